// Stand-in for androidx.lifecycle.viewmodel.ViewModelInitializer: a model class and the factory that creates it.
package app.viewmodel;

public final class InitializerEntry {
    public final Class modelClass;
    public final InitializerFactory factory;

    public InitializerEntry(Class modelClass, InitializerFactory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
