/*
 * Installed in the fragment component. The generated base class casts the component to this type
 * to inject the fragment, as Hilt_YLProductFragment does with its own injector.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLProductDetailVerticalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLProductDetailVerticalFragment_GeneratedInjector {
  void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment);
}
