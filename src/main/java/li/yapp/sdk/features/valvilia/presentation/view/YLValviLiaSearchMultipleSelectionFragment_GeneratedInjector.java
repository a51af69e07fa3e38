/*
 * Hilt entry point in the fragment component for the multiple-selection search fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLValviLiaSearchMultipleSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; the fragment's Hilt base class calls it once, casting
   * the component to this interface.
   */
  void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment);
}
