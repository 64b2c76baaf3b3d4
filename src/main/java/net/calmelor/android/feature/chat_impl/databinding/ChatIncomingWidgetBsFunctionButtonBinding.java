/*
 * Binds a layout whose root is itself a MaterialButton, so there are no child views to look up.
 * bind casts the root and stores it both as rootView and as button.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatIncomingWidgetBsFunctionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ChatIncomingWidgetBsFunctionButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncomingWidgetBsFunctionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncomingWidgetBsFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_incoming_widget_bs_function_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncomingWidgetBsFunctionButtonBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;

    return new ChatIncomingWidgetBsFunctionButtonBinding((MaterialButton) rootView, button);
  }
}
