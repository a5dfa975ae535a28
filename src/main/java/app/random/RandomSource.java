/*
 * Base for integer sources. Its static block creates the shared serializable delegate first, then
 * asks the platform implementations for the default source.
 */
package app.random;

import platform.PlatformSupport;

public abstract class RandomSource {
    public static final SerializedRandomSource serializableSource;
    public static final RandomSource defaultSource;

    static {
        serializableSource = new SerializedRandomSource();
        // The serializable source forwards to this field, so its methods work only once this
        // static block has finished.
        defaultSource = PlatformSupport.implementations.defaultRandom();
    }

    public abstract int nextBoundedInt();

    public abstract int nextInt();
}
