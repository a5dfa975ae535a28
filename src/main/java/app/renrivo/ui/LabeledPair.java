package app.renrivo.ui;

public final class LabeledPair {
    public String text;
    public double first;
    public double second;
}
