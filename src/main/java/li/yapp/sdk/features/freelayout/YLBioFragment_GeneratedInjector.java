/*
 * Lets Hilt's fragment component inject a YLBioFragment's @Inject fields; the component implements
 * this interface, and injectYLBioFragment fills them.
 */
package li.yapp.sdk.features.freelayout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLBioFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment yLBioFragment);
}
