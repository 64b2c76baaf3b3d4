/*
 * Binds the pay_places_main_fragment layout, a ConstraintLayout root containing a TabLayout and a
 * ViewPager2. bind first aliases the root as payPlacesMainFragment, then looks up tabs before
 * viewPager. If either is absent it throws a NullPointerException whose message is the resource
 * name of the first ID not found.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout payPlacesMainFragment;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private PayPlacesMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payPlacesMainFragment, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.payPlacesMainFragment = payPlacesMainFragment;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent
    // without adding the view. Attaching is then done by hand only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_places_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesMainFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The root cast has no ID, so a wrong root type throws ClassCastException before any lookup
      // runs.
      ConstraintLayout payPlacesMainFragment = (ConstraintLayout) rootView;

      // tabs is checked before viewPager, so if both are missing the message names tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PayPlacesMainFragmentBinding((ConstraintLayout) rootView, payPlacesMainFragment,
          tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
