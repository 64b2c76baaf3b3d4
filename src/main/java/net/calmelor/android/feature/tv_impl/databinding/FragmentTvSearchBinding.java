/*
 * Binds the TV search screen: a LinearLayout root holding a ViewPager2 for pages, a Search view
 * and a TabLayout. Inflate builds the tree from fragment_tv_search and passes it to bind. Bind
 * fetches the three children and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.tv_impl.R;
import net.calmelor.library.core_common_ui.search.Search;

public final class FragmentTvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 tvPages;

  /**
   * findChildViewById returns the view cast to the declared type, so an element of another class
   * fails at the assignment in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Search tvSearch;

  @NonNull
  public final TabLayout tvTabLayout;

  private FragmentTvSearchBinding(@NonNull final LinearLayout rootView,
      @NonNull final ViewPager2 tvPages, @NonNull final Search tvSearch,
      @NonNull final TabLayout tvTabLayout) {
    this.rootView = rootView;
    this.tvPages = tvPages;
    this.tvSearch = tvSearch;
    this.tvTabLayout = tvTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only shapes the root's layout parameters during inflation; the conditional addView
    // below is the only place the root joins parent.
    final View root = inflater.inflate(R.layout.fragment_tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups go tvPages, tvSearch, tvTabLayout; the first null jumps past the return, so a
    // binding is never built with a missing child.
    missingId: {
      id = R.id.tvPages;
      final ViewPager2 tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      final Search tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTabLayout;
      final TabLayout tvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayout == null) {
        break missingId;
      }

      return new FragmentTvSearchBinding((LinearLayout) rootView, tvPages, tvSearch, tvTabLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
