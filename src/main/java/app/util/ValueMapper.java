/*
 * Contract for turning one object into another through apply.
 */
package app.util;

public interface ValueMapper {

    public Object apply(Object input);
}
