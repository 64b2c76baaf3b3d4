/*
 * Binds the fragment_streets_map layout: a CoordinatorLayout root with an included map info block
 * and a progress bar. Inflation leads to bind. It finds the include and wraps it in a
 * StreetsMapInfoBinding, then finds the progress bar, and throws with the resource name of the
 * first id it cannot find.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.streets_impl.R;

public final class FragmentStreetsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included map_info view rather than the raw view, so its children are
   * reached through it.
   */
  @NonNull
  public final StreetsMapInfoBinding mapInfo;

  @NonNull
  public final ProgressBar streetsMapProgress;

  private FragmentStreetsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StreetsMapInfoBinding mapInfo, @NonNull ProgressBar streetsMapProgress) {
    this.rootView = rootView;
    this.mapInfo = mapInfo;
    this.streetsMapProgress = streetsMapProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters only. A true attachToParent requires a non-null parent,
   * which receives the view through addView.
   */
  @NonNull
  public static FragmentStreetsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streets_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetsMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.map_info;
      View mapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapInfo == null) {
        break missingId;
      }
      // Built only after the null check, so a missing include is reported as map_info.
      StreetsMapInfoBinding binding_mapInfo = StreetsMapInfoBinding.bind(mapInfo);

      id = R.id.streetsMapProgress;
      ProgressBar streetsMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (streetsMapProgress == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; another root type throws ClassCastException.
      return new FragmentStreetsMapBinding((CoordinatorLayout) rootView, binding_mapInfo,
          streetsMapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
