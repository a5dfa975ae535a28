package app.collect;

import app.api.ClientBuilder;

// Empty marker base subclass.
// Used by IterableLists.
public abstract class ListBase extends ClientBuilder {
}
