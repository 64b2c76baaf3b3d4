/*
 * Binds the content_main_screen layout, whose root is a NestedScrollView, to typed references for
 * its barriers, balance card, fragment containers, order status view, search bar and Compose
 * banner holder. inflate creates the tree. bind then checks each required child in turn and either
 * returns a full binding or throws a NullPointerException naming the first absent ID. The
 * scrollView field is the root itself, so it and getRoot() return the same object.
 */
package com.calmelor.lk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.lk.R;
import com.calmelor.lk.ui.root.screens.home.order_status.card.OrderStatusView;

import net.calmelor.library.ui_kit.components.search.SearchBarView;

public final class ContentMainScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field here, this ConstraintLayout Barrier must exist in the layout, or bind throws.
   */
  @NonNull
  public final Barrier actionsOrBalance;

  @NonNull
  public final Barrier afterStoriesBarrier;

  @NonNull
  public final CardView balanceContainer;

  @NonNull
  public final FragmentContainerView balanceFragmentContainer;

  @NonNull
  public final FragmentContainerView favoritesFragment;

  @NonNull
  public final ConstraintLayout mainScreenBackground;

  /**
   * findChildViewById returns its generic type unchecked, so the layout element with this ID must
   * really be an OrderStatusView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final OrderStatusView orderStatus;

  @NonNull
  public final FragmentContainerView quickActionsFragmentContainer;

  /**
   * This is the same object as rootView, kept as a named field next to the child views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final ComposeView startBannerHolder;

  @NonNull
  public final FragmentContainerView storiesFragment;

  private ContentMainScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier actionsOrBalance, @NonNull Barrier afterStoriesBarrier,
      @NonNull CardView balanceContainer, @NonNull FragmentContainerView balanceFragmentContainer,
      @NonNull FragmentContainerView favoritesFragment,
      @NonNull ConstraintLayout mainScreenBackground, @NonNull OrderStatusView orderStatus,
      @NonNull FragmentContainerView quickActionsFragmentContainer,
      @NonNull NestedScrollView scrollView, @NonNull SearchBarView searchBar,
      @NonNull ComposeView startBannerHolder, @NonNull FragmentContainerView storiesFragment) {
    this.rootView = rootView;
    this.actionsOrBalance = actionsOrBalance;
    this.afterStoriesBarrier = afterStoriesBarrier;
    this.balanceContainer = balanceContainer;
    this.balanceFragmentContainer = balanceFragmentContainer;
    this.favoritesFragment = favoritesFragment;
    this.mainScreenBackground = mainScreenBackground;
    this.orderStatus = orderStatus;
    this.quickActionsFragmentContainer = quickActionsFragmentContainer;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.startBannerHolder = startBannerHolder;
    this.storiesFragment = storiesFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so bind gets the NestedScrollView
    // root; passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.content_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.actionsOrBalance;
      Barrier actionsOrBalance = ViewBindings.findChildViewById(rootView, id);
      if (actionsOrBalance == null) {
        break missingId;
      }

      id = R.id.afterStoriesBarrier;
      Barrier afterStoriesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (afterStoriesBarrier == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      CardView balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceFragmentContainer;
      FragmentContainerView balanceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.favoritesFragment;
      FragmentContainerView favoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFragment == null) {
        break missingId;
      }

      id = R.id.mainScreenBackground;
      ConstraintLayout mainScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenBackground == null) {
        break missingId;
      }

      // The layout uses snake_case IDs for order_status and search_bar, while the matching fields
      // use camelCase names.
      id = R.id.order_status;
      OrderStatusView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.quickActionsFragmentContainer;
      FragmentContainerView quickActionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsFragmentContainer == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so id is not changed here; a later miss still
      // reports the ID set at that later step.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.search_bar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.startBannerHolder;
      ComposeView startBannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (startBannerHolder == null) {
        break missingId;
      }

      id = R.id.storiesFragment;
      FragmentContainerView storiesFragment = ViewBindings.findChildViewById(rootView, id);
      if (storiesFragment == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and a root that isn't a NestedScrollView would
      // already have thrown at the earlier cast.
      return new ContentMainScreenBinding((NestedScrollView) rootView, actionsOrBalance,
          afterStoriesBarrier, balanceContainer, balanceFragmentContainer, favoritesFragment,
          mainScreenBackground, orderStatus, quickActionsFragmentContainer, scrollView, searchBar,
          startBannerHolder, storiesFragment);
    }
    // This is reached only through break: if storiesFragment is the only missing view, every
    // earlier check passes, id is R.id.storiesFragment, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
