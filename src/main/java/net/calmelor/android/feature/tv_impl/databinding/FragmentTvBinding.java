/*
 * Binds the tv fragment layout, whose root is a LinearLayout, to typed fields for its compose
 * bottom sheet, page pager and tab strip. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws with the resource name of the first one it cannot find.
 */
package net.calmelor.android.feature.tv_impl.databinding;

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

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public final ViewPager2 tvPages;

  @NonNull
  public final TabLayout tvTabLayout;

  private FragmentTvBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bottomSheet,
      @NonNull ViewPager2 tvPages, @NonNull TabLayout tvTabLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvPages = tvPages;
    this.tvTabLayout = tvTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees the detached root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, it names tvPages when bottom_sheet exists but tvPages does not.
    missingId: {
      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.tvPages;
      ViewPager2 tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tvTabLayout;
      TabLayout tvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTvBinding((LinearLayout) rootView, bottomSheet, tvPages, tvTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
