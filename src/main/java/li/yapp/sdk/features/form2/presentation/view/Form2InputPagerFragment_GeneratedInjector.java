/*
 * Hilt entry point for the fragment component. Hilt_Form2InputPagerFragment.inject casts its
 * component to this interface and calls the method once per fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Form2InputPagerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Form2InputPagerFragment_GeneratedInjector {
  void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}
