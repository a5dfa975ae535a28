/*
 * Static helpers that write common value types into a StringBuilder through direct append
 * overloads, plus a trim for oversized builders. java.sql.Time and java.sql.Date are looked up by
 * name once at class load. Where those classes cannot be loaded, their fields stay null and the
 * checks are skipped. appendValue returns false, leaving the builder untouched, for any type it
 * does not handle, so the caller can format that value another way.
 */
package util;

import java.time.temporal.Temporal;

public abstract class ObjectFormatter {
    /**
     * Null when the class cannot be loaded; appendValue checks for null before using it.
     */
    public static final Class sqlTimeClass;
    public static final Class sqlDateClass;

    /**
     * Null builders and builders whose capacity is at most i are left alone. Otherwise content
     * past i is cut and spare capacity is released. Example: a capacity of 1024 and i = 512 leaves
     * a builder sized to its 512-character length.
     */
    public static void trimToSize(int i, StringBuilder sb) {
        if (sb != null && sb.capacity() > i) {
            sb.setLength(i);
            sb.trimToSize();
        }
    }

    static {
        Class timeClass;
        Class dateClass = null;
        try {
            timeClass = Class.forName("java.sql.Time");
        } catch (ClassNotFoundException e) {
            timeClass = null;
        }
        sqlTimeClass = timeClass;
        try {
            dateClass = Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
        }
        sqlDateClass = dateClass;
    }

    /**
     * Returns true once the value is appended. The order of checks matters: AppendableValue comes
     * before CharSequence, so an object implementing both writes itself through appendTo. Boxed
     * primitives are unboxed and passed to the matching append overload.
     */
    public static boolean appendValue(StringBuilder sb, Object obj) {
        // A null value goes through append(String), which writes the text "null".
        if (obj == null || (obj instanceof String)) {
            sb.append((String) obj);
            return true;
        } else if (obj instanceof AppendableValue) {
            ((AppendableValue) obj).appendTo(sb);
            return true;
        } else if (obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
            return true;
        } else if (obj instanceof Integer) {
            sb.append(((Integer) obj).intValue());
            return true;
        } else if (obj instanceof Long) {
            sb.append(((Long) obj).longValue());
            return true;
        } else if (obj instanceof Double) {
            sb.append(((Double) obj).doubleValue());
            return true;
        } else if (obj instanceof Boolean) {
            sb.append(((Boolean) obj).booleanValue());
            return true;
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return true;
        } else if (obj instanceof Short) {
            sb.append(((Short) obj).shortValue());
            return true;
        } else if (obj instanceof Float) {
            sb.append(((Float) obj).floatValue());
            return true;
        } else if (obj instanceof Byte) {
            sb.append(((Byte) obj).byteValue());
            return true;
        } else {
            // SQL time and date values and java.time Temporal values are appended through their
            // string form. Anything else returns false.
            Class timeClass = sqlTimeClass;
            if (timeClass != null && timeClass.isAssignableFrom(obj.getClass())) {
                sb.append(obj);
                return true;
            }
            Class dateClass = sqlDateClass;
            if (dateClass != null && dateClass.isAssignableFrom(obj.getClass())) {
                sb.append(obj);
                return true;
            } else if (!(obj instanceof Temporal)) {
                return false;
            } else {
                sb.append((Object) obj);
                return true;
            }
        }
    }
}
