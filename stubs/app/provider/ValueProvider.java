// Stand-in for the provider type a TaggedWrapper of tag 4 holds (type only).
package app.provider;

public interface ValueProvider {
}
