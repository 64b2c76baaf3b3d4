/*
 * Gives typed references to the four children of the yard_intercom_settings_item layout: an
 * address text, a divider, an image and a switch inside a ConstraintLayout root. inflate inflates
 * the layout, optionally adds it to a parent and hands the root to bind. bind resolves each child
 * by ID and then either builds the binding or throws an exception naming the first ID it could not
 * find. The constructor is private, so bind is the only way to get an instance, and every public
 * field is non-null once it returns.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView yardIntercomSettingsAddress;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View yardIntercomSettingsDivider;

  @NonNull
  public final ImageView yardIntercomSettingsImg;

  @NonNull
  public final SwitchMaterial yardIntercomSettingsSwitch;

  private YardIntercomSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView yardIntercomSettingsAddress, @NonNull View yardIntercomSettingsDivider,
      @NonNull ImageView yardIntercomSettingsImg, @NonNull SwitchMaterial yardIntercomSettingsSwitch) {
    this.rootView = rootView;
    this.yardIntercomSettingsAddress = yardIntercomSettingsAddress;
    this.yardIntercomSettingsDivider = yardIntercomSettingsDivider;
    this.yardIntercomSettingsImg = yardIntercomSettingsImg;
    this.yardIntercomSettingsSwitch = yardIntercomSettingsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can still provide layout parameters. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break leaves the labeled block it still
    // holds the ID that was missing. Lookups run address, divider, image, switch. If both the
    // address and the switch are absent, only the address is reported.
    missingId: {
      id = R.id.yardIntercomSettingsAddress;
      MaterialTextView yardIntercomSettingsAddress = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsAddress == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsDivider;
      View yardIntercomSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsDivider == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsImg;
      ImageView yardIntercomSettingsImg = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsImg == null) {
        break missingId;
      }

      id = R.id.yardIntercomSettingsSwitch;
      SwitchMaterial yardIntercomSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSettingsSwitch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new YardIntercomSettingsItemBinding((ConstraintLayout) rootView,
          yardIntercomSettingsAddress, yardIntercomSettingsDivider, yardIntercomSettingsImg,
          yardIntercomSettingsSwitch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view readably instead of by an integer.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
