package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Wraps the theme's entry point so the application component can implement it.
 */
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface HiltWrapper_HiltEntryPoint extends HiltEntryPoint {
}
