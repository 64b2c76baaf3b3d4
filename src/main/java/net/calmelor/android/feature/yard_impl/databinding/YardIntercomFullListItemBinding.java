/*
 * Binds the views of the yard_intercom_full_list_item layout: a LinearLayout root, a custom
 * IntercomContentView and a divider view. inflate creates the tree and hands it to bind. bind
 * returns an immutable instance once both children are found, or throws a NullPointerException
 * naming the first one missing.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomContentView;

/**
 * A view binding class for the {@code yard_intercom_full_list_item} layout XML resource.
 */
public final class YardIntercomFullListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IntercomContentView intercomContentView;

  @NonNull
  public final View intercomDivider;

  /**
   * The list card is the LinearLayout root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout intercomListCard;

  private YardIntercomFullListItemBinding(@NonNull LinearLayout rootView,
      @NonNull IntercomContentView intercomContentView, @NonNull View intercomDivider,
      @NonNull LinearLayout intercomListCard) {
    this.rootView = rootView;
    this.intercomContentView = intercomContentView;
    this.intercomDivider = intercomDivider;
    this.intercomListCard = intercomListCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomFullListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout parameters, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomFullListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters, and the layout root is
    // returned. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.yard_intercom_full_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomFullListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The content view is checked before the divider, so if both are missing the exception names
    // intercomContentView. A view of the wrong type under either ID throws ClassCastException
    // instead.
    missingId: {
      id = R.id.intercomContentView;
      IntercomContentView intercomContentView = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentView == null) {
        break missingId;
      }

      id = R.id.intercomDivider;
      View intercomDivider = ViewBindings.findChildViewById(rootView, id);
      if (intercomDivider == null) {
        break missingId;
      }

      // The list card is taken from the root without a lookup, after both children are found. It
      // throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout intercomListCard = (LinearLayout) rootView;

      return new YardIntercomFullListItemBinding((LinearLayout) rootView, intercomContentView,
          intercomDivider, intercomListCard);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
