/*
 * Holds typed references to an action row that has a title, a subtitle, an icon and a
 * checked-state icon. inflate creates bottom_sheet_action_with_icon and hands its root to bind.
 * bind checks the four required children in order, reuses the root as actionLayout and builds the
 * instance, or names the first missing ID in a NullPointerException.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class BottomSheetActionWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView action;

  /**
   * Same object as rootView, since bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MaterialTextView actionSubText;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so instances come only from bind after all four children are found.
   */
  private BottomSheetActionWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView action, @NonNull LinearLayout actionLayout,
      @NonNull MaterialTextView actionSubText, @NonNull ImageView checkedIcon,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.action = action;
    this.actionLayout = actionLayout;
    this.actionSubText = actionSubText;
    this.checkedIcon = checkedIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind; the manual addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_action_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionWithIconBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name whichever ID broke out of the block.
    int id;
    missingId: {
      id = R.id.action;
      MaterialTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root is reused as the action layout. It must be a LinearLayout or this cast fails
      // before any further checks run.
      LinearLayout actionLayout = (LinearLayout) rootView;

      // If action was found but actionSubText is missing, the loop stops here, and checkedIcon and
      // icon are never searched.
      id = R.id.actionSubText;
      MaterialTextView actionSubText = ViewBindings.findChildViewById(rootView, id);
      if (actionSubText == null) {
        break missingId;
      }

      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when action, actionSubText, checkedIcon and icon all resolved.
      return new BottomSheetActionWithIconBinding((LinearLayout) rootView, action, actionLayout,
          actionSubText, checkedIcon, icon);
    }
    // getResourceName expands the stored ID into its full name for the exception text, so the
    // message shows the layout's resource name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
