/*
 * Declares no members of its own; its whole contract is inherited from c3.t_2.
 */
package util;

public interface CharSequenceFormatter extends c3.t_2 {
}
