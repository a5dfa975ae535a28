// Stand-in for a library callback interface that R8 merged into app.result.ActivityResultHandler: receives items one at a time.
package app.collect;

import app.packet.Item;

public interface Collector {
    void collect(Item item);
}
