/*
 * Binds the item_code_edit_text layout, a FrameLayout root holding one EditText, authCodeItem,
 * which bind finds by id or names in a NullPointerException when it is absent.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class ItemCodeEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText authCodeItem;

  /**
   * Receives the root and its single child once; both fields are final.
   */
  private ItemCodeEditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText authCodeItem) {
    this.rootView = rootView;
    this.authCodeItem = authCodeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the FrameLayout root; attachToParent true calls addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_code_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so any failure reports R.id.auth_code_item; a root that is not a
    // ViewGroup also lands here because the lookup returns null.
    missingId: {
      id = R.id.auth_code_item;
      EditText authCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (authCodeItem == null) {
        break missingId;
      }

      // A ViewGroup root that is not a FrameLayout fails this cast with ClassCastException after
      // the lookup succeeded.
      return new ItemCodeEditTextBinding((FrameLayout) rootView, authCodeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
