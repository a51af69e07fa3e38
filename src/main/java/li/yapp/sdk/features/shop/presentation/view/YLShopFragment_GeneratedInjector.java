/*
 * Hilt entry point in the fragment component. Hilt_YLShopFragment.inject casts its component to
 * this so YLShopFragment gets designSettingsUseCase.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLShopFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLShopFragment);
}
