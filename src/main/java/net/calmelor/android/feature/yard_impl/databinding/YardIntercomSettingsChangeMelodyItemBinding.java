/*
 * Gives typed access to the yard_intercom_settings_change_melody_item layout: a ConstraintLayout
 * root with an image, a divider and a title and subtitle. Both inflate overloads end in bind,
 * which finds the four children by id in a fixed order. It creates the instance only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsChangeMelodyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a button class. Click handling, if any, has to be set on this view by the
   * caller.
   */
  @NonNull
  public final ImageView icButtonGoToMelodyChange;

  @NonNull
  public final View yardIntercomSettingsDivider;

  @NonNull
  public final MaterialTextView yardIntercomSettingsSubtitle;

  @NonNull
  public final MaterialTextView yardIntercomSettingsTitle;

  private YardIntercomSettingsChangeMelodyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icButtonGoToMelodyChange, @NonNull View yardIntercomSettingsDivider,
      @NonNull MaterialTextView yardIntercomSettingsSubtitle,
      @NonNull MaterialTextView yardIntercomSettingsTitle) {
    this.rootView = rootView;
    this.icButtonGoToMelodyChange = icButtonGoToMelodyChange;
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
  public static YardIntercomSettingsChangeMelodyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsChangeMelodyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params, and the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.yard_intercom_settings_change_melody_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsChangeMelodyItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so when both this image and any later child are absent, the error names
      // ic_button_go_to_melody_change.
      id = R.id.ic_button_go_to_melody_change;
      ImageView icButtonGoToMelodyChange = ViewBindings.findChildViewById(rootView, id);
      if (icButtonGoToMelodyChange == null) {
        break missingId;
      }

      // The divider, subtitle and title ids share their names with the settings button item
      // layout, but each lookup searches only under this root.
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

      // Reached only when all four lookups succeeded. The cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new YardIntercomSettingsChangeMelodyItemBinding((ConstraintLayout) rootView,
          icButtonGoToMelodyChange, yardIntercomSettingsDivider, yardIntercomSettingsSubtitle,
          yardIntercomSettingsTitle);
    }
    // getResourceName turns the numeric id into the resource's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
