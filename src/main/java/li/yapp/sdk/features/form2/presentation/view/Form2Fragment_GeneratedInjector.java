/*
 * Declares the entry point that Hilt's fragment component uses to inject Form2Fragment, and
 * injectForm2Fragment fills its injected members.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Form2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
