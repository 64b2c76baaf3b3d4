/*
 * Holds the pager and tab strip of the fragment_address_selector_page layout. inflate builds the
 * layout and bind looks up addressPages and then addressTab; if both exist they are wrapped with
 * the ConstraintLayout root, otherwise an exception names the first absent id.
 */
package net.calmelor.android.component.address_impl.databinding;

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

import net.calmelor.android.component.address_impl.R;

public final class FragmentAddressSelectorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 addressPages;

  @NonNull
  public final TabLayout addressTab;

  private FragmentAddressSelectorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 addressPages, @NonNull TabLayout addressTab) {
    this.rootView = rootView;
    this.addressPages = addressPages;
    this.addressTab = addressTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSelectorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSelectorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, not parent; attaching, if
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_address_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectorPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.addressPages;
      // The assignment casts to ViewPager2; a view with this id of another type throws
      // ClassCastException rather than breaking out.
      ViewPager2 addressPages = ViewBindings.findChildViewById(rootView, id);
      if (addressPages == null) {
        break missingId;
      }

      id = R.id.addressTab;
      TabLayout addressTab = ViewBindings.findChildViewById(rootView, id);
      // Only checked after addressPages was found, so a layout lacking both reports addressPages.
      if (addressTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAddressSelectorPageBinding((ConstraintLayout) rootView, addressPages,
          addressTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
