/*
 * Wraps the inflated bottom_sheet_address_map layout: a LinearLayout root with a confirm button, a
 * flat number input, titles for the flat and street, a street subtitle and a divider. bind
 * resolves all six children by id in a fixed order. It returns a binding only when every child is
 * found; otherwise it throws a NullPointerException naming the first absent id. Both inflate
 * overloads end in bind, so they share that all-or-nothing rule.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.address_impl.R;

public final class BottomSheetAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EditText flatNumber;

  @NonNull
  public final MaterialTextView flatTitle;

  @NonNull
  public final MaterialTextView streetSubtitle;

  @NonNull
  public final MaterialTextView streetTitle;

  /**
   * Held as a plain View, so any view type under title_divider is accepted.
   */
  @NonNull
  public final View titleDivider;

  private BottomSheetAddressMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull EditText flatNumber,
      @NonNull MaterialTextView flatTitle, @NonNull MaterialTextView streetSubtitle,
      @NonNull MaterialTextView streetTitle, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.flatNumber = flatNumber;
    this.flatTitle = flatTitle;
    this.streetSubtitle = streetSubtitle;
    this.streetTitle = streetTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true the view is added afterwards, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressMapBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The resource ids use snake_case while the fields use camelCase; for example,
      // R.id.flat_number becomes flatNumber.
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.flat_number;
      EditText flatNumber = ViewBindings.findChildViewById(rootView, id);
      if (flatNumber == null) {
        break missingId;
      }

      id = R.id.flat_title;
      MaterialTextView flatTitle = ViewBindings.findChildViewById(rootView, id);
      if (flatTitle == null) {
        break missingId;
      }

      id = R.id.street_subtitle;
      MaterialTextView streetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (streetSubtitle == null) {
        break missingId;
      }

      id = R.id.street_title;
      MaterialTextView streetTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetTitle == null) {
        break missingId;
      }

      // Last lookup: if only title_divider is absent, all five earlier views were found, yet the
      // call still throws and names title_divider.
      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new BottomSheetAddressMapBinding((LinearLayout) rootView, confirmButton, flatNumber,
          flatTitle, streetSubtitle, streetTitle, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
