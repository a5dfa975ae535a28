// Stand-in for the Google Mobile Ads SDK flag registry: the one flag store.
package adconfig;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final FlagStore flags = new FlagStore();
}
