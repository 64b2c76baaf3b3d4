/*
 * Binds the chat control panel layout: a ConstraintLayout root with an attach button, call and
 * send AppCompat image buttons, and a TextInputEditText. bind looks up the four children in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. The root is held twice, as rootView and as controlPanel. Callers get the holder from
 * inflate, or from bind when the view tree already exists.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAttachFile;

  @NonNull
  public final AppCompatImageButton buttonCallView;

  @NonNull
  public final AppCompatImageButton buttonSendView;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final TextInputEditText inputView;

  private ChatControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAttachFile, @NonNull AppCompatImageButton buttonCallView,
      @NonNull AppCompatImageButton buttonSendView, @NonNull ConstraintLayout controlPanel,
      @NonNull TextInputEditText inputView) {
    this.rootView = rootView;
    this.buttonAttachFile = buttonAttachFile;
    this.buttonCallView = buttonCallView;
    this.buttonSendView = buttonSendView;
    this.controlPanel = controlPanel;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break out of this block reports exactly the
    // missing view. For example, if buttonSendView is absent, the message names that ID even
    // though the first two buttons were found.
    missingId: {
      id = R.id.buttonAttachFile;
      ImageButton buttonAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachFile == null) {
        break missingId;
      }

      id = R.id.buttonCallView;
      AppCompatImageButton buttonCallView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallView == null) {
        break missingId;
      }

      id = R.id.buttonSendView;
      AppCompatImageButton buttonSendView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout controlPanel = (ConstraintLayout) rootView;

      id = R.id.inputView;
      TextInputEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      return new ChatControlPanelBinding((ConstraintLayout) rootView, buttonAttachFile,
          buttonCallView, buttonSendView, controlPanel, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
