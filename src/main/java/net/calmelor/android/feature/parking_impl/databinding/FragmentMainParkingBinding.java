/*
 * Binds the fragment_main_parking layout: a LinearLayout root holding a ComposeView bottom sheet,
 * a ViewPager2 and a TabLayout. inflate produces the view tree and hands it to bind. bind resolves
 * the three children in the order bottom_sheet, pages, tabLayoutParking and builds the object only
 * once all three are found.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentMainParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView host; this binding sets no content on it, so its Compose content comes from the
   * caller.
   */
  @NonNull
  public final ComposeView bottomSheet;

  /**
   * Pager and tabs are separate fields and this binding does not connect them, so any link between
   * tabs and pages is made by the caller.
   */
  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabLayoutParking;

  private FragmentMainParkingBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bottomSheet, @NonNull ViewPager2 pages,
      @NonNull TabLayout tabLayoutParking) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.pages = pages;
    this.tabLayoutParking = tabLayoutParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabLayoutParking;
      TabLayout tabLayoutParking = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutParking == null) {
        break missingId;
      }

      return new FragmentMainParkingBinding((LinearLayout) rootView, bottomSheet, pages,
          tabLayoutParking);
    }
    // The missing view is reported by resource name; e.g. a layout without pages reports the pages
    // id after bottom_sheet was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
