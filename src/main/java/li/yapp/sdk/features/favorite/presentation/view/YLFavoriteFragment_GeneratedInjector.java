/*
 * Implemented by the fragment component; Hilt_YLFavoriteFragment casts its component to this
 * interface to inject YLFavoriteFragment.
 */
package li.yapp.sdk.features.favorite.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it in FragmentComponent makes every fragment component provide this method.
 */
@OriginatingElement(topLevelClass = YLFavoriteFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment);
}
