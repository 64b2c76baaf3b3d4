/*
 * Binds fragment_yard_grant_intercom_access, a LinearLayoutCompat with a TopBar header, a
 * ViewPager2 and a TabLayout. Both inflate overloads create the views and hand them to bind, which
 * checks the three children in order and returns the binding or throws with the first missing id.
 * The binding only holds references; connecting the tabs to the pager is left to its holder.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentYardGrantIntercomAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar grantAccessHeader;

  @NonNull
  public final ViewPager2 grantAccessPages;

  @NonNull
  public final TabLayout grantAccessTabLayout;

  /**
   * Private, so each instance is built by bind once all three views have been found.
   */
  private FragmentYardGrantIntercomAccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopBar grantAccessHeader, @NonNull ViewPager2 grantAccessPages,
      @NonNull TabLayout grantAccessTabLayout) {
    this.rootView = rootView;
    this.grantAccessHeader = grantAccessHeader;
    this.grantAccessPages = grantAccessPages;
    this.grantAccessTabLayout = grantAccessTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardGrantIntercomAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardGrantIntercomAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps addView below the single place the view joins parent; parent
    // otherwise only provides layout params.
    View root = inflater.inflate(R.layout.fragment_yard_grant_intercom_access, parent, false);
    // A true flag needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardGrantIntercomAccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes which view is reported: with both the header and the pager absent, the
      // message names grantAccessHeader.
      id = R.id.grantAccessHeader;
      TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessHeader == null) {
        break missingId;
      }

      id = R.id.grantAccessPages;
      ViewPager2 grantAccessPages = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessPages == null) {
        break missingId;
      }

      id = R.id.grantAccessTabLayout;
      TabLayout grantAccessTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessTabLayout == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException after the three lookups
      // succeed.
      return new FragmentYardGrantIntercomAccessBinding((LinearLayoutCompat) rootView,
          grantAccessHeader, grantAccessPages, grantAccessTabLayout);
    }
    // id holds the last attempted lookup, the one that returned null, and getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
