/*
 * Wraps the inflated intercom list layout, whose root is a SwipeRefreshLayout, and exposes its
 * RecyclerView, ComposeView banner container and BannerLayout as typed fields. Callers either use
 * an inflate overload, which inflates the layout resource and hands the root to bind, or call bind
 * directly on a view they already hold. bind looks up each required child by id and either builds
 * the binding through the private constructor or throws an exception naming the first id it could
 * not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.materialbanner.BannerLayout;

public final class FragmentYardIntercomListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView intercomsFullRV;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final BannerLayout yardAutoStartBanner;

  /**
   * Same object as rootView, because bind fills both from the single root cast, so refresh calls
   * on either field act on one widget.
   */
  @NonNull
  public final SwipeRefreshLayout yardListRefresh;

  private FragmentYardIntercomListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView intercomsFullRV, @NonNull ComposeView sellingBannerContainer,
      @NonNull BannerLayout yardAutoStartBanner, @NonNull SwipeRefreshLayout yardListRefresh) {
    this.rootView = rootView;
    this.intercomsFullRV = intercomsFullRV;
    this.sellingBannerContainer = sellingBannerContainer;
    this.yardAutoStartBanner = yardAutoStartBanner;
    this.yardListRefresh = yardListRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding the root to it. The add happens below only when asked, and with
    // attachToParent true and a null parent that addView call throws.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.intercomsFullRV;
      RecyclerView intercomsFullRV = ViewBindings.findChildViewById(rootView, id);
      if (intercomsFullRV == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.yardAutoStartBanner;
      BannerLayout yardAutoStartBanner = ViewBindings.findChildViewById(rootView, id);
      if (yardAutoStartBanner == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it is taken by cast instead of a
      // lookup. A root of any other type fails here with a ClassCastException.
      SwipeRefreshLayout yardListRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentYardIntercomListBinding((SwipeRefreshLayout) rootView, intercomsFullRV,
          sellingBannerContainer, yardAutoStartBanner, yardListRefresh);
    }
    // getResourceName turns the int id left by the break into a readable resource name. For
    // example, a layout lacking selling_banner_container reports that name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
