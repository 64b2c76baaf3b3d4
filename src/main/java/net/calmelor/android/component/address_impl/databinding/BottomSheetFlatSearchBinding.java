/*
 * Gives typed access to the views of the bottom_sheet_flat_search layout. Either inflate overload
 * builds the layout and hands its root to bind, which fetches eight child views in a fixed order
 * and passes them to the private constructor only when all are present. The resulting object never
 * changes: each view is a final field, and the root FrameLayout is reachable only through getRoot.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.calmelor.android.component.address_impl.R;

public final class BottomSheetFlatSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialButton btnSelectFlat;

  @NonNull
  public final MaterialButton btnSelectType;

  @NonNull
  public final ProgressBar flatProgressBar;

  @NonNull
  public final TextInputLayout flatSearchContainer;

  @NonNull
  public final TextView flatSearchDescription;

  @NonNull
  public final TextInputEditText flatSearcher;

  @NonNull
  public final LinearLayout sheetContainer;

  /**
   * Reached only from bind, after every argument has been checked for null, so no public field is
   * ever null.
   */
  private BottomSheetFlatSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressText, @NonNull MaterialButton btnSelectFlat,
      @NonNull MaterialButton btnSelectType, @NonNull ProgressBar flatProgressBar,
      @NonNull TextInputLayout flatSearchContainer, @NonNull TextView flatSearchDescription,
      @NonNull TextInputEditText flatSearcher, @NonNull LinearLayout sheetContainer) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btnSelectFlat = btnSelectFlat;
    this.btnSelectType = btnSelectType;
    this.flatProgressBar = flatProgressBar;
    this.flatSearchContainer = flatSearchContainer;
    this.flatSearchDescription = flatSearchDescription;
    this.flatSearcher = flatSearcher;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies the root's layout params,
    // and the inflater then returns the layout's own root instead of parent, which bind needs.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_flat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlatSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // A failed check leaves id holding the id just tried and breaks out of this block, while
    // success returns from inside it, so the code after the block runs only on failure. Example:
    // with flatProgressBar absent, the break happens while id is R.id.flatProgressBar and the last
    // four lookups never run.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnSelectFlat;
      MaterialButton btnSelectFlat = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFlat == null) {
        break missingId;
      }

      id = R.id.btnSelectType;
      MaterialButton btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.flatProgressBar;
      ProgressBar flatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flatProgressBar == null) {
        break missingId;
      }

      id = R.id.flatSearchContainer;
      TextInputLayout flatSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatSearchContainer == null) {
        break missingId;
      }

      id = R.id.flatSearchDescription;
      TextView flatSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (flatSearchDescription == null) {
        break missingId;
      }

      id = R.id.flatSearcher;
      TextInputEditText flatSearcher = ViewBindings.findChildViewById(rootView, id);
      if (flatSearcher == null) {
        break missingId;
      }

      id = R.id.sheetContainer;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetFlatSearchBinding((FrameLayout) rootView, addressText, btnSelectFlat,
          btnSelectType, flatProgressBar, flatSearchContainer, flatSearchDescription, flatSearcher,
          sheetContainer);
    }
    // getResourceName turns the int back into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
