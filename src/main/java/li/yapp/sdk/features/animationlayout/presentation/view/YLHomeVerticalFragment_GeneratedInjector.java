/*
 * Fragment-component entry point; Hilt_YLHomeVerticalFragment casts its component to it and calls
 * the method to fill YLHomeVerticalFragment's injected members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLHomeVerticalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLHomeVerticalFragment_GeneratedInjector {
  void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
