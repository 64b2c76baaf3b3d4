/*
 * Inflates or binds the faq_bottom_sheet layout and returns its LinearLayout root, the list and
 * the top bar as typed fields. Both inflate overloads call bind. bind looks up list and then
 * title_divider, and returns a binding only when both exist, otherwise it throws naming the first
 * one missing.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/**
 * Typed handles to the views of faq_bottom_sheet, the FAQ bottom sheet: its top bar and the question list; all non-null once bind returns.
 */
public final class FaqBottomSheetBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TopBar titleDivider;

  private FaqBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.list = list;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, since attach is false. The explicit addView
    // attaches the root, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faq_bottom_sheet, parent, false);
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
  public static FaqBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps to the throw with id set to the id that failed. For example,
    // if title_divider is missing, list was found but is discarded, and the message names
    // title_divider.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a LinearLayout.
      return new FaqBottomSheetBinding((LinearLayout) rootView, list, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
