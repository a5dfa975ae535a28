// Stand-in for Apache POI's POIFS block store as ChainLoopDetector reads it: the size of one block.
package app.block;

public interface BlockSource {
    long blockSize();
}
