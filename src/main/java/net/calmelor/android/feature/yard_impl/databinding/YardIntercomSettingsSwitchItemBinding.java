/*
 * Gives typed references to a title, a subtitle, a switch and a divider in the
 * yard_intercom_settings_switch_item layout, whose root is a ConstraintLayout. inflate inflates
 * the layout detached, optionally adds it to a parent and hands the root to bind. bind resolves
 * the four children by ID in order and returns a populated binding. If any lookup returns null it
 * throws instead, naming the first missing ID. Every public field is therefore non-null on any
 * binding this class returns.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView yardIntercomSettingsSubtitle;

  @NonNull
  public final SwitchMaterial yardIntercomSettingsSwitch;

  @NonNull
  public final View yardIntercomSettingsSwitchDivider;

  @NonNull
  public final MaterialTextView yardIntercomSettingsTitle;

  private YardIntercomSettingsSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView yardIntercomSettingsSubtitle,
      @NonNull SwitchMaterial yardIntercomSettingsSwitch,
      @NonNull View yardIntercomSettingsSwitchDivider,
      @NonNull MaterialTextView yardIntercomSettingsTitle) {
    this.rootView = rootView;
    this.yardIntercomSettingsSubtitle = yardIntercomSettingsSubtitle;
    this.yardIntercomSettingsSwitch = yardIntercomSettingsSwitch;
    this.yardIntercomSettingsSwitchDivider = yardIntercomSettingsSwitchDivider;
    this.yardIntercomSettingsTitle = yardIntercomSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters still come from the parent. A true
    // attachToParent needs a non-null parent for addView.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsSwitchItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup skip straight to the error path, with id still set to the
    // ID being searched. The order subtitle, switch, divider, title decides which ID is named when
    // more than one is absent.
    missingId: {
      id = R.id.yardIntercomSettingsSubtitle;
      MaterialTextView yardIntercomSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsSubtitle == null) {
        break missingId;
      }

      // The same ID constant is also looked up by the plain settings item binding. Each bind
      // searches only beneath its own root, so reuse across layouts does not make the two lookups
      // interfere.
      id = R.id.yardIntercomSettingsSwitch;
      SwitchMaterial yardIntercomSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsSwitchDivider;
      View yardIntercomSettingsSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsSwitchDivider == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsTitle;
      MaterialTextView yardIntercomSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsTitle == null) {
        break missingId;
      }

      // All four children were found. A non-ConstraintLayout root would fail this cast with
      // ClassCastException.
      return new YardIntercomSettingsSwitchItemBinding((ConstraintLayout) rootView,
          yardIntercomSettingsSubtitle, yardIntercomSettingsSwitch,
          yardIntercomSettingsSwitchDivider, yardIntercomSettingsTitle);
    }
    // Converts the numeric ID of the missing view into its resource name for a readable exception
    // message.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
