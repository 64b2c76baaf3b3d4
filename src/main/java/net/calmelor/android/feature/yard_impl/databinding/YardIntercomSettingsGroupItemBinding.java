/*
 * Gives typed access to the yard_intercom_settings_group_item layout, whose root is itself a
 * single MaterialTextView with no children to look up. Both inflate overloads end in bind. bind
 * casts the root and stores it twice, as the private root returned by getRoot and as the public
 * yardSettingsGroupName field, so both always refer to the same view object.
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

public final class YardIntercomSettingsGroupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView yardSettingsGroupName;

  private YardIntercomSettingsGroupItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView yardSettingsGroupName) {
    this.rootView = rootView;
    this.yardSettingsGroupName = yardSettingsGroupName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a root of any other class fails here with ClassCastException
    // before a binding is built.
    MaterialTextView yardSettingsGroupName = (MaterialTextView) rootView;

    return new YardIntercomSettingsGroupItemBinding((MaterialTextView) rootView, yardSettingsGroupName);
  }
}
