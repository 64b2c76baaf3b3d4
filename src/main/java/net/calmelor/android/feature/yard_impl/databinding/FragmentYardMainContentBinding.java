/*
 * Holds typed references to the fragment_yard_main_content layout, a LinearLayoutCompat root
 * containing a ViewPager2, a TabLayout and a banner. It can inflate the layout itself or wrap a
 * view that is already inflated, as FragmentYardMainBinding does for its content include. bind
 * checks pages, then tabLayout, then yardConfirmAddressBanner, and throws a NullPointerException
 * naming the first one it cannot find.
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
import net.calmelor.materialbanner.BannerLayout;

public final class FragmentYardMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BannerLayout yardConfirmAddressBanner;

  /**
   * Holds the same object as rootView, since the root carries this id.
   */
  @NonNull
  public final LinearLayoutCompat yardContentContainer;

  private FragmentYardMainContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 pages, @NonNull TabLayout tabLayout,
      @NonNull BannerLayout yardConfirmAddressBanner,
      @NonNull LinearLayoutCompat yardContentContainer) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabLayout = tabLayout;
    this.yardConfirmAddressBanner = yardConfirmAddressBanner;
    this.yardContentContainer = yardContentContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Any attaching is done below, so bind gets the
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_yard_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardMainContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.yardConfirmAddressBanner;
      BannerLayout yardConfirmAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (yardConfirmAddressBanner == null) {
        break missingId;
      }

      // This view is taken by cast rather than lookup because findChildViewById only searches
      // below the root. A root of another class fails with a ClassCastException.
      LinearLayoutCompat yardContentContainer = (LinearLayoutCompat) rootView;

      return new FragmentYardMainContentBinding((LinearLayoutCompat) rootView, pages, tabLayout,
          yardConfirmAddressBanner, yardContentContainer);
    }
    // For example, a layout without tabLayout breaks with id set to R.id.tabLayout, and the pages
    // view already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
