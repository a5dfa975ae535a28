// Stand-in for org.apache.poi.hssf.record.aggregates.PageSettingsBlock (R8 name l3.k_2): z is its list of late header/footer records (_sviewHeaderFooters), private in POI.
package l3;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<Object> z = new ArrayList<>();
}
