// Stand-in for androidx.lifecycle.ViewModelProvider, with only its Factory: create(modelClass, extras).
package androidx.lifecycle;

import app.viewmodel.CreationData;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationData extras);
    }
}
