/*
 * Gives typed references to five children of the yard_intercom_settings_xiaomi_item layout: title,
 * subtitle, autostart and permission texts plus an info ImageButton, all under a ConstraintLayout
 * root. inflate inflates the layout detached, optionally adds it to a parent and passes the root
 * to bind. bind checks each ID in a fixed order. It returns a binding only when all five are
 * present and otherwise throws naming the first missing ID. The private constructor makes bind the
 * sole way to get an instance.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsXiaomiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView yardIntercomSettingsAutostart;

  /**
   * Must be an ImageButton or a subclass, because the lookup result is cast to this type when bind
   * assigns it.
   */
  @NonNull
  public final ImageButton yardIntercomSettingsInfoBtn;

  @NonNull
  public final MaterialTextView yardIntercomSettingsPerm;

  @NonNull
  public final MaterialTextView yardIntercomSettingsSubtitle;

  @NonNull
  public final MaterialTextView yardIntercomSettingsTitle;

  private YardIntercomSettingsXiaomiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView yardIntercomSettingsAutostart,
      @NonNull ImageButton yardIntercomSettingsInfoBtn,
      @NonNull MaterialTextView yardIntercomSettingsPerm,
      @NonNull MaterialTextView yardIntercomSettingsSubtitle,
      @NonNull MaterialTextView yardIntercomSettingsTitle) {
    this.rootView = rootView;
    this.yardIntercomSettingsAutostart = yardIntercomSettingsAutostart;
    this.yardIntercomSettingsInfoBtn = yardIntercomSettingsInfoBtn;
    this.yardIntercomSettingsPerm = yardIntercomSettingsPerm;
    this.yardIntercomSettingsSubtitle = yardIntercomSettingsSubtitle;
    this.yardIntercomSettingsTitle = yardIntercomSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsXiaomiItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsXiaomiItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. When attachToParent is true the parent
    // must be non-null, because addView is invoked on it.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_xiaomi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsXiaomiItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Before each search id is set to the ID being looked up, so after a break it names the view
    // that was not found. Lookups run autostart, info, perm, subtitle, title. If the info button
    // and the title are both missing, only the info button is reported.
    missingId: {
      id = R.id.yardIntercomSettingsAutostart;
      MaterialTextView yardIntercomSettingsAutostart = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsAutostart == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsInfoBtn;
      ImageButton yardIntercomSettingsInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsInfoBtn == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsPerm;
      MaterialTextView yardIntercomSettingsPerm = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsPerm == null) {
        break missingId;
      }

      // The subtitle and title IDs are the same constants the switch item binding uses. The
      // lookups are scoped to this rootView, so views in other layouts with the same IDs are never
      // returned here.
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

      // Reached only when all five children were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new YardIntercomSettingsXiaomiItemBinding((ConstraintLayout) rootView,
          yardIntercomSettingsAutostart, yardIntercomSettingsInfoBtn, yardIntercomSettingsPerm,
          yardIntercomSettingsSubtitle, yardIntercomSettingsTitle);
    }
    // Resolves the recorded ID to its full resource name so the exception message shows which view
    // is missing.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
