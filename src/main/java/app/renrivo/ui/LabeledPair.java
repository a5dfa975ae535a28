/*
 * Mutable record pairing a type label with expense and income amounts.
 */
package app.renrivo.ui;

public final class LabeledPair {
    public String type;
    public double expense;
    public double income;
}
