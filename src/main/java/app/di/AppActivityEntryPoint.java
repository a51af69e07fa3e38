/*
 * A memberless abstract type that only combines Hilt's ViewModelFactoriesEntryPoint with the
 * GeneratedComponent marker.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class AppActivityEntryPoint implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
