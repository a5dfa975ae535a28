// Stand-in for UMP's consent form loader (holds its builder).
package consent;

public final class ConsentFormLoaderTask {
    public final ConsentFormBuilderTask builder;

    public ConsentFormLoaderTask(ConsentProvider loader, ConsentFormBuilderTask builder) {
        this.builder = builder;
    }
}
