/*
 * Implemented by values that write their own text into a StringBuilder;
 * ObjectFormatter.appendValue defers to it.
 */
package util;

public interface AppendableValue {
    void appendTo(StringBuilder sb);
}
