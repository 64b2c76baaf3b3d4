/*
 * Gives typed access to the yard_intercom_settings_sip_item layout, whose root is itself a
 * MaterialTextView. inflate inflates it detached, optionally adds it to a parent and calls bind.
 * bind casts the root once and uses it as both the getRoot value and the public yardSettingsSip
 * field, so the two are always one object.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsSipItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView yardSettingsSip;

  private YardIntercomSettingsSipItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView yardSettingsSip) {
    this.rootView = rootView;
    this.yardSettingsSip = yardSettingsSip;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsSipItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsSipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_sip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsSipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to search. Any root that is not a MaterialTextView fails this cast
    // with ClassCastException.
    MaterialTextView yardSettingsSip = (MaterialTextView) rootView;

    return new YardIntercomSettingsSipItemBinding((MaterialTextView) rootView, yardSettingsSip);
  }
}
