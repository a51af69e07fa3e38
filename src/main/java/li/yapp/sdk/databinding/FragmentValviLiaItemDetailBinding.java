/*
 * Abstract data binding for an item detail layout that exposes its image list, text labels, option
 * containers and action buttons as public final fields. Every inflate and bind overload resolves
 * to ViewDataBinding with the layout resource fragment_ec_connect_item_detail. The overloads that
 * lack a component argument substitute DataBindingUtil.getDefaultComponent(). The fields are set
 * once, in the constructor, from views the concrete subclass has already located.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout colors;

  @NonNull
  public final LinearLayout sizes;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView descriptionButton;

  @NonNull
  public final TextView cartButton;

  /**
   * Parameter order matters: five are TextView and two are ImageView, so swapping same-typed
   * arguments in the subclass's call would compile and silently wire the wrong view.
   */
  protected FragmentValviLiaItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      RecyclerView images,
      TextView brandName,
      TextView name,
      TextView price,
      LinearLayout colors,
      LinearLayout sizes,
      ImageView favoriteButton,
      TextView descriptionButton,
      TextView cartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.images = images;
    this.brandName = brandName;
    this.name = name;
    this.price = price;
    this.colors = colors;
    this.sizes = sizes;
    this.favoriteButton = favoriteButton;
    this.descriptionButton = descriptionButton;
    this.cartButton = cartButton;
  }

  @NonNull
  public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry point; the component comes from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new layout root.
    return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached and without parent layout params.
    return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, component);
  }

  public static FragmentValviLiaItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of this layout.
    return (FragmentValviLiaItemDetailBinding)bind(component, view, R.layout.fragment_ec_connect_item_detail);
  }
}
