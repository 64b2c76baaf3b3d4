/*
 * Wraps the fragment_yard_parking layout, a NestedScrollView holding a ComposeView and a
 * RecyclerView, in final fields that bind fills by id. The inflate overloads inflate the layout
 * and delegate to bind. bind requires both views and throws a NullPointerException naming the
 * first one it cannot find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardParkingBinding implements ViewBinding {
  /**
   * This is cast from the view given to bind, so a root that is not a NestedScrollView throws a
   * ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final RecyclerView yardParkingList;

  private FragmentYardParkingBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView sellingBannerContainer, @NonNull RecyclerView yardParkingList) {
    this.rootView = rootView;
    this.sellingBannerContainer = sellingBannerContainer;
    this.yardParkingList = yardParkingList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root rather than the parent, while still
    // using parent to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_yard_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardParkingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets a failed lookup jump straight to the throw with id still naming that view.
    missingId: {
      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.yardParkingList;
      RecyclerView yardParkingList = ViewBindings.findChildViewById(rootView, id);
      if (yardParkingList == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any ClassCastException could occur.
      return new FragmentYardParkingBinding((NestedScrollView) rootView, sellingBannerContainer,
          yardParkingList);
    }
    // For example, with selling_banner_container absent the message names it, and yardParkingList
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
