/*
 * Binds a one-view layout whose root is a MaterialButton. button and rootView refer to the same
 * object, so no child lookup can fail. inflate builds the view and passes it to bind.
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

public final class ChatIncomingWidgetDeepLinkButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ChatIncomingWidgetDeepLinkButtonBinding(@NonNull MaterialButton rootView,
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
  public static ChatIncomingWidgetDeepLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncomingWidgetDeepLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is left to the check below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_incoming_widget_deep_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncomingWidgetDeepLinkButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException that carries the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    MaterialButton button = (MaterialButton) rootView;

    return new ChatIncomingWidgetDeepLinkButtonBinding((MaterialButton) rootView, button);
  }
}
