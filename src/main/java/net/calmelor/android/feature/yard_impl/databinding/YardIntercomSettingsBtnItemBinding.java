/*
 * Gives typed access to the yard_intercom_settings_btn_item layout: a ConstraintLayout root with a
 * button, a divider and a title and subtitle. Both inflate overloads end in bind, which finds
 * these four children by id in a fixed order. It builds the instance only if each one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsBtnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named as a button, it is bound as a MaterialTextView, so only TextView methods are
   * reachable through this field.
   */
  @NonNull
  public final MaterialTextView yardIntercomSettingsBtn;

  /**
   * Typed as a plain View; bind only needs it to exist, whatever its concrete class.
   */
  @NonNull
  public final View yardIntercomSettingsDivider;

  @NonNull
  public final MaterialTextView yardIntercomSettingsSubtitle;

  @NonNull
  public final MaterialTextView yardIntercomSettingsTitle;

  private YardIntercomSettingsBtnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView yardIntercomSettingsBtn,
      @NonNull View yardIntercomSettingsDivider,
      @NonNull MaterialTextView yardIntercomSettingsSubtitle,
      @NonNull MaterialTextView yardIntercomSettingsTitle) {
    this.rootView = rootView;
    this.yardIntercomSettingsBtn = yardIntercomSettingsBtn;
    this.yardIntercomSettingsDivider = yardIntercomSettingsDivider;
    this.yardIntercomSettingsSubtitle = yardIntercomSettingsSubtitle;
    this.yardIntercomSettingsTitle = yardIntercomSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params and bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.yard_intercom_settings_btn_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsBtnItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // These ids use the same names as in the change-melody item layout. findChildViewById
      // searches only under the given root, so each binding finds the views of its own layout.
      id = R.id.yardIntercomSettingsBtn;
      MaterialTextView yardIntercomSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsBtn == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsDivider;
      View yardIntercomSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsDivider == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsSubtitle;
      MaterialTextView yardIntercomSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsTitle;
      MaterialTextView yardIntercomSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new YardIntercomSettingsBtnItemBinding((ConstraintLayout) rootView,
          yardIntercomSettingsBtn, yardIntercomSettingsDivider, yardIntercomSettingsSubtitle,
          yardIntercomSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
