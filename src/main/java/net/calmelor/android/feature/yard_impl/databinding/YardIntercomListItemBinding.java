/*
 * Gives typed access to the yard_intercom_list_item layout, whose root is a MaterialCardView
 * holding an IntercomItemView. bind looks up only the IntercomItemView by id. The card field is
 * the root itself, so getRoot and yardIntercomItemRoot return the same object.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomItemView;

public final class YardIntercomListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final IntercomItemView yardContentItem;

  /**
   * The same object as rootView. bind takes it from the root by a cast rather than by a lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final MaterialCardView yardIntercomItemRoot;

  private YardIntercomListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull IntercomItemView yardContentItem,
      @NonNull MaterialCardView yardIntercomItemRoot) {
    this.rootView = rootView;
    this.yardContentItem = yardContentItem;
    this.yardIntercomItemRoot = yardIntercomItemRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind gets the card
    // itself as its root.
    View root = inflater.inflate(R.layout.yard_intercom_list_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // yardContentItem is the only child this binding looks up, so it is the only id the error
      // below can name.
      id = R.id.yardContentItem;
      IntercomItemView yardContentItem = ViewBindings.findChildViewById(rootView, id);
      if (yardContentItem == null) {
        break missingId;
      }

      // The root is the card itself, so no lookup is needed. A root of another type fails here
      // with a ClassCastException, before the constructor runs.
      MaterialCardView yardIntercomItemRoot = (MaterialCardView) rootView;

      return new YardIntercomListItemBinding((MaterialCardView) rootView, yardContentItem,
          yardIntercomItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
