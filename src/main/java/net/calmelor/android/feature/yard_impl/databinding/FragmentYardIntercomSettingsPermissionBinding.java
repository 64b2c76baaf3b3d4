/*
 * Binds the permission settings layout: a LinearLayoutCompat root with a TopBar header and a
 * MaterialButton. inflate produces the root from the layout resource and calls bind. bind checks
 * the header first and the button second, and constructs the binding only if both are present.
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

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentYardIntercomSettingsPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar grantAccessHeader;

  @NonNull
  public final MaterialButton yardIntercomSettingPermissionBtn;

  private FragmentYardIntercomSettingsPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopBar grantAccessHeader, @NonNull MaterialButton yardIntercomSettingPermissionBtn) {
    this.rootView = rootView;
    this.grantAccessHeader = grantAccessHeader;
    this.yardIntercomSettingPermissionBtn = yardIntercomSettingPermissionBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomSettingsPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomSettingsPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. The
    // real attach is the conditional addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_settings_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomSettingsPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so whichever check fails first leaves its own id for
    // the error message. A missing header is reported even if the button is missing too.
    missingId: {
      id = R.id.grantAccessHeader;
      TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessHeader == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingPermissionBtn;
      MaterialButton yardIntercomSettingPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingPermissionBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayoutCompat throws a
      // ClassCastException here.
      return new FragmentYardIntercomSettingsPermissionBinding((LinearLayoutCompat) rootView,
          grantAccessHeader, yardIntercomSettingPermissionBtn);
    }
    // getResourceName resolves the leftover id into text for the exception raised when a required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
