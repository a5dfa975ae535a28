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
     * Null builders and builders whose capacity is at most maxSize are left alone. Otherwise content
     * past maxSize is cut and spare capacity is released. Example: a capacity of 1024 and maxSize =
     * 512 leaves a builder sized to its 512-character length.
     */
    public static void trimToSize(int maxSize, StringBuilder sb) {
        if (sb != null && sb.capacity() > maxSize) {
            sb.setLength(maxSize);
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
    public static boolean appendValue(StringBuilder sb, Object value) {
        // A null value goes through append(String), which writes the text "null".
        if (value == null || (value instanceof String)) {
            sb.append((String) value);
            return true;
        } else if (value instanceof AppendableValue) {
            ((AppendableValue) value).appendTo(sb);
            return true;
        } else if (value instanceof CharSequence) {
            sb.append((CharSequence) value);
            return true;
        } else if (value instanceof Integer) {
            sb.append(((Integer) value).intValue());
            return true;
        } else if (value instanceof Long) {
            sb.append(((Long) value).longValue());
            return true;
        } else if (value instanceof Double) {
            sb.append(((Double) value).doubleValue());
            return true;
        } else if (value instanceof Boolean) {
            sb.append(((Boolean) value).booleanValue());
            return true;
        } else if (value instanceof Character) {
            sb.append(((Character) value).charValue());
            return true;
        } else if (value instanceof Short) {
            sb.append(((Short) value).shortValue());
            return true;
        } else if (value instanceof Float) {
            sb.append(((Float) value).floatValue());
            return true;
        } else if (value instanceof Byte) {
            sb.append(((Byte) value).byteValue());
            return true;
        } else {
            // SQL time and date values and java.time Temporal values are appended through their
            // string form. Anything else returns false.
            Class timeClass = sqlTimeClass;
            if (timeClass != null && timeClass.isAssignableFrom(value.getClass())) {
                sb.append(value);
                return true;
            }
            Class dateClass = sqlDateClass;
            if (dateClass != null && dateClass.isAssignableFrom(value.getClass())) {
                sb.append(value);
                return true;
            } else if (!(value instanceof Temporal)) {
                return false;
            } else {
                sb.append(value);
                return true;
            }
        }
    }
}
