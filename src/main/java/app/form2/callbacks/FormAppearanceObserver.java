/*
 * Applies a form's appearance settings to its screen each time a new value is observed. The value
 * goes into the data binding, and both progress animations are tinted with the same colour. A
 * background image is requested only when the appearance carries a URL. That load is handed the
 * URL as a string along with an object built from the fragment.
 */
package app.form2.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.util.binding.LottieAnimationViewBindingAdapterKt;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$loadBackgroundImage$1;
import li.yapp.sdk.support.YLGlideSupport;

import kotlin.jvm.internal.Intrinsics;

public final class FormAppearanceObserver implements Observer<FormLayoutInfo.Appearance> {
    public final FragmentForm2Binding binding;
    public final Form2Fragment fragment;

    /**
     * Both references live as long as the observer. The fragment supplies the context that an
     * image load needs.
     */
    public FormAppearanceObserver(FragmentForm2Binding fragmentForm2Binding, Form2Fragment form2Fragment) {
        this.binding = fragmentForm2Binding;
        this.fragment = form2Fragment;
    }

    @Override
    public final void onChanged(FormLayoutInfo.Appearance appearance) {
        Form2Fragment.Companion companion = Form2Fragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Handing the appearance to the binding updates whatever the layout derives from it. The
        // two progress animations get their tint separately below.
        this.binding.setAppearance(appearance);
        LottieAnimationView lottieAnimationView = this.binding.progressBarBlur;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "progressBarBlur");
        // The blurred and the plain progress animation share one colour, so a change in
        // progressBarColor reaches both.
        LottieAnimationViewBindingAdapterKt.setTintColor(lottieAnimationView, appearance.getProgressBarColor());
        LottieAnimationView lottieAnimationView2 = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "progressBar");
        LottieAnimationViewBindingAdapterKt.setTintColor(lottieAnimationView2, appearance.getProgressBarColor());
        // With no background URL nothing is loaded, and any image already shown is left as it is.
        if (appearance.getBackgroundImageUrl() != null) {
            Uri backgroundImageUrl = appearance.getBackgroundImageUrl();
            YLGlideSupport.Companion companion2 = YLGlideSupport.Companion;
            // requireContext throws if the fragment is not attached, so an appearance with a URL
            // must only arrive while it is.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            YLGlideSupport support = companion2.with(requireContext);
            String uri = backgroundImageUrl.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            support.load(uri, new Form2Fragment$loadBackgroundImage$1(this.fragment));
        }
    }
}
