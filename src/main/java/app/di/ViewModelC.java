/*
 * Every concrete view-model component gets the same assisted map: an immutable empty map, so
 * lookups return null and puts throw UnsupportedOperationException.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;

import java.util.Map;

/**
 * The view-model component type: Hilt's view-model factories entry point. No view model of the
 * app is made with assisted arguments through this component, so the assisted map is empty.
 */
public abstract class ViewModelC extends AppActivityEntryPoint implements ViewModelComponent {
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
