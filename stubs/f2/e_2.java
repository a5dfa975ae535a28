// Stand-in for log4j's lazy-value NULL marker (R8 merged it, as kind 13, with other small classes): an object that marks a null result and prints as "null".
package f2;

public final class e_2 {
    public e_2(int kind) {
    }

    @Override
    public String toString() {
        return "null";
    }
}
