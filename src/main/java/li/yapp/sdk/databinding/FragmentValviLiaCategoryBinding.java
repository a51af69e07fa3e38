/*
 * Holds typed references to a frame-layout root and its category pager, built by inflating the
 * layout resource or by wrapping an existing view tree. Both inflate overloads end in bind, which
 * looks up the pager by ID and throws at once if it is absent, so a binding never holds a null
 * pager.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLValviLiaCategoryViewPager;

public final class FragmentValviLiaCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YLValviLiaCategoryViewPager categoryPager;

  private FragmentValviLiaCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull YLValviLiaCategoryViewPager categoryPager) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting a non-null parent supply
    // layout params; attachment happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_valvi_lia_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.category_pager;
    YLValviLiaCategoryViewPager categoryPager = ViewBindings.findChildViewById(rootView, id);
    if (categoryPager == null) {
      // The ID is turned into its resource name only to make the error message readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new FragmentValviLiaCategoryBinding((FrameLayout) rootView, categoryPager);
  }
}
