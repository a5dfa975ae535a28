// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (shrunk name P_2): l = create(modelClass, extras).
package androidx.lifecycle;

import app.viewmodel.CreationData;

public interface P_2 {
    N_2 l(Class modelClass, CreationData extras);
}
