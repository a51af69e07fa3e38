/*
 * Entry point in the fragment component; Hilt_YLHomeHorizontalFragment casts its component to this
 * type and calls the method to fill the fragment's injected members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLHomeHorizontalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
