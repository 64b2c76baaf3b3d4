/*
 * Binds the parking_favorite_setting_layout: a LinearLayout root, exposed both by getRoot() and as
 * favoriteLayout, and the switchFavorite switch found below it. inflate builds the layout and
 * delegates to bind, which throws a NullPointerException naming the switch's id when that switch
 * is missing.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class ParkingFavoriteSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final SwitchCompat switchFavorite;

  private ParkingFavoriteSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoriteLayout, @NonNull SwitchCompat switchFavorite) {
    this.rootView = rootView;
    this.favoriteLayout = favoriteLayout;
    this.switchFavorite = switchFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFavoriteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFavoriteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the LinearLayout root for bind; a non-null parent
    // is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_favorite_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFavoriteSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is its own favoriteLayout, so it is cast rather than looked up; findChildViewById
      // skips the root and would not find it.
      LinearLayout favoriteLayout = (LinearLayout) rootView;

      id = R.id.switchFavorite;
      SwitchCompat switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      // rootView and favoriteLayout are the same object here.
      return new ParkingFavoriteSettingLayoutBinding((LinearLayout) rootView, favoriteLayout,
          switchFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
