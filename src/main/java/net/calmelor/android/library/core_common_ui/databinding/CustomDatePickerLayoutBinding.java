/*
 * Inflates custom_date_picker_layout and exposes two NumberPicker views, month and year, under a
 * ConstraintLayout root. inflate builds the tree from the layout resource, attaches it to a parent
 * only when asked, and passes it to bind. bind requires both pickers to be present before it
 * constructs the binding.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class CustomDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final NumberPicker year;

  /**
   * The constructor is private, so instances come only from bind, after both pickers have been
   * checked as non-null.
   */
  private CustomDatePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker month, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the inflater gets attachToRoot false, and the explicit addView below
    // does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.custom_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // month is resolved before year. If month is missing, the block breaks at once and year is
    // never looked up, so the message names month even when both are absent.
    missingId: {
      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new CustomDatePickerLayoutBinding((ConstraintLayout) rootView, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
