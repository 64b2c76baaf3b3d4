/*
 * Binds the item_vertical_chat_button layout, whose top-level view is itself a MaterialTextView,
 * so no child lookup is needed. bind casts the root once and stores it both as the root and as
 * itemVerticalChatButtonText.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.chat_impl.R;

public final class ItemVerticalChatButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView, so changing its text or style changes the root.
   */
  @NonNull
  public final MaterialTextView itemVerticalChatButtonText;

  private ItemVerticalChatButtonBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView itemVerticalChatButtonText) {
    this.rootView = rootView;
    this.itemVerticalChatButtonText = itemVerticalChatButtonText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalChatButtonBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard before the cast below. A
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a MaterialTextView.
    MaterialTextView itemVerticalChatButtonText = (MaterialTextView) rootView;

    return new ItemVerticalChatButtonBinding((MaterialTextView) rootView,
        itemVerticalChatButtonText);
  }
}
