// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: values keyed for a view model factory.
package app.viewmodel;

import java.util.LinkedHashMap;

public final class CreationData {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
