/*
 * Turns the fragment_manage_address layout into a holder of typed references for an address
 * screen. The screen has add and connect buttons, a scroll view, an empty-state block, a Compose
 * host for a banner and a RecyclerView. inflate builds the tree and hands the root to bind. bind
 * finds six children by ID and builds the holder only when all are present. The root is a
 * SwipeRefreshLayout, and it is also exposed as swipeRefreshLayout instead of being looked up.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentManageAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton addNewAddressBtn;

  @NonNull
  public final NestedScrollView addressScrollView;

  @NonNull
  public final MaterialButton connectNewAddressBtn;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final RecyclerView sharingAddressContainer;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind. Both the first and last arguments receive the same
   * root view.
   */
  private FragmentManageAddressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton addNewAddressBtn, @NonNull NestedScrollView addressScrollView,
      @NonNull MaterialButton connectNewAddressBtn, @NonNull LinearLayout emptyState,
      @NonNull ComposeView sellingBannerContainer, @NonNull RecyclerView sharingAddressContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressScrollView = addressScrollView;
    this.connectNewAddressBtn = connectNewAddressBtn;
    this.emptyState = emptyState;
    this.sellingBannerContainer = sellingBannerContainer;
    this.sharingAddressContainer = sharingAddressContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root has to be placed in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below and only on request. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view in the order listed ends the block, and its ID is used for the
    // message below.
    missingId: {
      id = R.id.add_new_address_btn;
      MaterialButton addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_scroll_view;
      NestedScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = R.id.connect_new_address_btn;
      MaterialButton connectNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      // Holds a ComposeView, so the banner is drawn with Compose content inside this layout.
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.sharingAddressContainer;
      RecyclerView sharingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingAddressContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, because the view bound to swipeRefreshLayout is the root
      // itself. If the root is not a SwipeRefreshLayout, this throws a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentManageAddressBinding((SwipeRefreshLayout) rootView, addNewAddressBtn,
          addressScrollView, connectNewAddressBtn, emptyState, sellingBannerContainer,
          sharingAddressContainer, swipeRefreshLayout);
    }
    // Reached only by a break, with id naming the missing view, for example R.id.emptyState when
    // that block is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
