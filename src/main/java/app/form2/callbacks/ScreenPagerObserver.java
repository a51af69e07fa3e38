/*
 * Moves the form's pager and its page indicator to the page index of each observed input screen.
 * Screens of any other kind leave both untouched.
 */
package app.form2.callbacks;

import androidx.lifecycle.Observer;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPagerObserver implements Observer<Form2ViewModel.Screen> {
    public final FragmentForm2InputPagerBinding binding;
    public final Form2InputPagerFragment fragment;

    public ScreenPagerObserver(FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding, Form2InputPagerFragment form2InputPagerFragment) {
        this.binding = fragmentForm2InputPagerBinding;
        this.fragment = form2InputPagerFragment;
    }

    @Override
    public final void onChanged(Form2ViewModel.Screen screen) {
        Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (screen instanceof Form2ViewModel.Screen.Input) {
            // Scrolling is animated only while the fragment is resumed. A value that arrives
            // before it resumes jumps straight to the page without animation.
            this.binding.viewPager.setCurrentItem(((Form2ViewModel.Screen.Input) screen).getIndex(), this.fragment.isResumed());
            // The indicator takes the same index as the pager, e.g. index 2 selects the third page
            // and the third indicator entry.
            this.binding.pageIndicator.setSelectIndex(((Form2ViewModel.Screen.Input) screen).getIndex());
        }
    }
}
