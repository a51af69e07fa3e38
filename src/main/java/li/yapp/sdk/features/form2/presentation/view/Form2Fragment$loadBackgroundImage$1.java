/*
 * Receives the bitmap Glide loads for the form's background and sets it as the background of the
 * fragment's view.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The target of Form2Fragment.loadBackgroundImage: the loaded bitmap becomes the background of the
 * fragment's view (nothing happens once the view is gone).
 */
public final class Form2Fragment$loadBackgroundImage$1 extends CustomTarget<Bitmap> {
    public final Form2Fragment this$0;

    public Form2Fragment$loadBackgroundImage$1(Form2Fragment form2Fragment) {
        this.this$0 = form2Fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        View view = this.this$0.getView();
        // getView returns null once the fragment's view is destroyed, so a load that finishes late
        // is ignored.
        if (view != null) {
            view.setBackground(new BitmapDrawable(this.this$0.getResources(), resource));
        }
    }

    /**
     * Nothing is done when Glide clears the load, and any background already set stays in place.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
