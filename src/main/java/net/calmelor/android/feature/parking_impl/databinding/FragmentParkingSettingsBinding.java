/*
 * Gives typed access to the fragment_parking_settings layout, a LinearLayout root with a nested
 * LinearLayout and a SwitchCompat. inflate creates the tree and passes it to bind. bind resolves
 * both children by id and only then builds the binding; a missing child makes bind throw instead.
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

/**
 * Настройки парковки
 */
public final class FragmentParkingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsMapLayout;

  @NonNull
  public final SwitchCompat switchMapMainScreen;

  private FragmentParkingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsMapLayout, @NonNull SwitchCompat switchMapMainScreen) {
    this.rootView = rootView;
    this.settingsMapLayout = settingsMapLayout;
    this.switchMapMainScreen = switchMapMainScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does so when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_parking_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing one. getResourceName then
    // turns, for example, the switchMapMainScreen id into its full resource name for the
    // NullPointerException message.
    missingId: {
      id = R.id.settings_map_layout;
      LinearLayout settingsMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMapLayout == null) {
        break missingId;
      }

      id = R.id.switchMapMainScreen;
      SwitchCompat switchMapMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchMapMainScreen == null) {
        break missingId;
      }

      return new FragmentParkingSettingsBinding((LinearLayout) rootView, settingsMapLayout,
          switchMapMainScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
