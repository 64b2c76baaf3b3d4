/*
 * Binds a bottom-sheet layout whose only exposed view is its LinearLayoutCompat root; no child
 * views are looked up, so binding cannot fail on a missing id.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.profile_impl.R;

public final class ProfileLevelsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ProfileLevelsBottomSheetBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLevelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLevelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params while returning the inflated root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.profile_levels_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLevelsBottomSheetBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null view would yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileLevelsBottomSheetBinding((LinearLayoutCompat) rootView);
  }
}
