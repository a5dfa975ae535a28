// Stand-in for a ViewModelInitializer's initializer lambda (CreationExtras.() -> T).
package app.viewmodel;

public interface InitializerFactory {
    Object create(CreationData extras);
}
