// Stand-in for org.apache.poi.util.GenericRecordUtil (merged by R8 into this class): the property maps of the records, handed on to POI.
package app.map.bridge;

import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.util.GenericRecordUtil;

public abstract class BitmapUtils {

    public static Map mapOfTwo(String n1, Supplier s1, String n2, Supplier s2) {
        return GenericRecordUtil.getGenericProperties(n1, s1, n2, s2);
    }

    public static Map mapOfThree(String n1, Supplier s1, String n2, Supplier s2, String n3, Supplier s3) {
        return GenericRecordUtil.getGenericProperties(n1, s1, n2, s2, n3, s3);
    }

    public static Map mapOfFour(String n1, Supplier s1, String n2, Supplier s2, String n3, Supplier s3,
            String n4, Supplier s4) {
        return GenericRecordUtil.getGenericProperties(n1, s1, n2, s2, n3, s3, n4, s4);
    }

    public static Map mapOfFive(String n1, Supplier s1, String n2, Supplier s2, String n3, Supplier s3,
            String n4, Supplier s4, String n5, Supplier s5) {
        return GenericRecordUtil.getGenericProperties(n1, s1, n2, s2, n3, s3, n4, s4, n5, s5);
    }
}
