/*
 * Click handler for one image in the detail fragment's image adapter. It hands the adapter's
 * listener the image view, the adapter's full list of image URLs and this image's position.
 */
package app.valvilia.handlers;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class ImageClickListener implements View.OnClickListener {
    public final YLValviLiaDetailFragment.ImageAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public ImageClickListener(YLValviLiaDetailFragment.ImageAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaDetailFragment.ImageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(imageView, "$view");
        // The URL list is read from the adapter at click time rather than captured at creation, so
        // it matches the adapter's current contents.
        ArrayList<String> imageUrls = adapter.imageUrls;
        adapter.listener.onImageClick(imageView, imageUrls, this.position);
    }
}
