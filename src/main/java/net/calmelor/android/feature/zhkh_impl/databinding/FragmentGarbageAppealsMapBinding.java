/*
 * Binds the garbage appeals map screen and exposes its progress bar and an included info panel.
 * inflate feeds bind, which checks the progress bar first and then binds the info panel through
 * GarbageAppealMapInfoBinding. bind then casts the root to CoordinatorLayout.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentGarbageAppealsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar garbageAppealsMapProgressBar;

  @NonNull
  public final GarbageAppealMapInfoBinding garbageMapInfo;

  private FragmentGarbageAppealsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar garbageAppealsMapProgressBar,
      @NonNull GarbageAppealMapInfoBinding garbageMapInfo) {
    this.rootView = rootView;
    this.garbageAppealsMapProgressBar = garbageAppealsMapProgressBar;
    this.garbageMapInfo = garbageMapInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarbageAppealsMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageAppealsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens through addView so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_garbage_appeals_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbageAppealsMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.garbageAppealsMapProgressBar;
      ProgressBar garbageAppealsMapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealsMapProgressBar == null) {
        break missingId;
      }

      id = R.id.garbageMapInfo;
      // Found as a plain View; the nested bind checks its own children.
      View garbageMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (garbageMapInfo == null) {
        break missingId;
      }
      // If a view is missing inside the info layout, that nested bind throws first, naming its own
      // id.
      GarbageAppealMapInfoBinding binding_garbageMapInfo = GarbageAppealMapInfoBinding.bind(garbageMapInfo);

      // Reached only after both parts resolved; the root must be a CoordinatorLayout or the cast
      // throws.
      return new FragmentGarbageAppealsMapBinding((CoordinatorLayout) rootView,
          garbageAppealsMapProgressBar, binding_garbageMapInfo);
    }
    // Names garbageAppealsMapProgressBar or garbageMapInfo, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
