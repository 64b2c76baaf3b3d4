/*
 * Wraps the chat_message_outcoming_info layout, a ConstraintLayout with a time label and a status
 * icon, so callers reach both children without repeated lookups. Both inflate overloads funnel
 * into bind, which finds each child by ID. It throws NullPointerException naming the first child
 * it cannot find; otherwise it returns a binding whose fields all point at views inside that root.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatMessageOutcomingInfoBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatOutcomingMessageTimeText;

  @NonNull
  public final AppCompatImageView status;

  private ChatMessageOutcomingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatOutcomingMessageTimeText, @NonNull AppCompatImageView status) {
    this.rootView = rootView;
    this.chatOutcomingMessageTimeText = chatOutcomingMessageTimeText;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageOutcomingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOutcomingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the view is added to it by
    // hand after being inflated unattached.
    View root = inflater.inflate(R.layout.chat_message_outcoming_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageOutcomingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // If the time label is absent, the status lookup never runs and the message names
    // chat_outcoming_message_time_text. The ID is resolved to a readable name only on this failure
    // path.
    missingId: {
      id = R.id.chat_outcoming_message_time_text;
      AppCompatTextView chatOutcomingMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chatOutcomingMessageTimeText == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ChatMessageOutcomingInfoBinding((ConstraintLayout) rootView,
          chatOutcomingMessageTimeText, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
