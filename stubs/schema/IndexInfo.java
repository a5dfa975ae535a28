// Stand-in for androidx.room.util.TableInfo.Index.
package schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    public IndexInfo(String name, List columns) {
        this(name, false, columns, new ArrayList(Collections.nCopies(columns.size(), "ASC")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        // Room counts any two names starting with "index_" as equal, while this stub needs the
        // names to match exactly.
        return unique == other.unique && name.equals(other.name) && columns.equals(other.columns) && orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
