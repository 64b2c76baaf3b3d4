/*
 * Wraps a layout whose root is a single text view. bind checks the root and exposes it under two
 * names, getRoot and action, and the inflate overloads route through bind.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class BottomSheetActionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView action;

  private BottomSheetActionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the text view itself; attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionBinding bind(@NonNull View rootView) {
    // There are no child lookups here to report a missing ID, so a null root is rejected directly
    // with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The action view is the root, so action and rootView refer to the same object; a root of
    // another type throws ClassCastException.
    MaterialTextView action = (MaterialTextView) rootView;

    return new BottomSheetActionBinding((MaterialTextView) rootView, action);
  }
}
