/*
 * Inflates and binds the date bottom sheet layout, whose ConstraintLayout root holds a custom date
 * picker, a TopBar stored under the field name divider, and a select-date button. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find, turning that id
 * into a resource name for the error message. The binding is built only when all three children
 * exist, so every public field is non-null once bind returns.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;
import net.calmelor.library.core_common_ui.date_picker.CustomDatePicker;

public final class DateBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDatePicker customDatePicker;

  @NonNull
  public final TopBar divider;

  @NonNull
  public final MaterialButton selectDateButton;

  private DateBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDatePicker customDatePicker, @NonNull TopBar divider,
      @NonNull MaterialButton selectDateButton) {
    this.rootView = rootView;
    this.customDatePicker = customDatePicker;
    this.divider = divider;
    this.selectDateButton = selectDateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step records the id before its lookup, so after an early exit id still holds the id
    // that failed; for example, a layout without select_date_button exits after the picker and
    // TopBar are found, and the error reports that id.
    missingId: {
      id = R.id.custom_date_picker;
      CustomDatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.select_date_button;
      MaterialButton selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      return new DateBottomSheetLayoutBinding((ConstraintLayout) rootView, customDatePicker, divider,
          selectDateButton);
    }
    // getResourceName turns the integer id into its package:type/entry form for a readable
    // message; it throws instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
