/*
 * Installed in the fragment component. Hilt_YLProductFragment.inject casts the generated component
 * to this type and calls it.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLProductFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLProductFragment);
}
