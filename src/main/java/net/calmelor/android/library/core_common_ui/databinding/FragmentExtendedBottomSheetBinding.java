/*
 * Inflates or binds the fragment_extended_bottom_sheet layout and returns typed fields for its
 * banner, button, reasons list, rules text and title. Both inflate overloads end in bind. bind
 * tries the five ids in alphabetical field order and constructs the binding only after all of them
 * resolve, so no caller sees a partial binding. A missing view ends in a NullPointerException that
 * names it.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

/**
 * Typed handles to the views of fragment_extended_bottom_sheet, the extended bottom sheet: banner image, title, list of reasons, rules text and the button; all non-null once bind returns.
 */
public final class FragmentExtendedBottomSheetBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrower type LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView reasons;

  @NonNull
  public final MaterialTextView rules;

  @NonNull
  public final MaterialTextView title;

  private FragmentExtendedBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner, @NonNull MaterialButton button, @NonNull RecyclerView reasons, @NonNull MaterialTextView rules, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.reasons = reasons;
    this.rules = rules;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach is false. addView attaches the root afterwards,
    // so attachToParent true depends on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extended_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is named in the thrown
   * NullPointerException.
   */
  @NonNull
  public static FragmentExtendedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The order is banner, button, reasons, rules, title. For example, if rules is missing,
    // banner, button and reasons are found and dropped, title is never looked up, and the thrown
    // message names rules.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.reasons;
      RecyclerView reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.rules;
      MaterialTextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentExtendedBottomSheetBinding((LinearLayout) rootView, banner, button, reasons, rules, title);
    }
    // id is the id of the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
