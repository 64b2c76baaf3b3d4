/*
 * Gives typed, non-null access to the chat screen's content layout: a FrameLayout root holding the
 * message list, a hints list and its container, an attachments fragment container, a loading bar,
 * a disclaimer text, scroll-down and unread-message views, and a nested control panel. inflate
 * builds the tree and passes it to bind, which finds each child by ID in a fixed order and throws,
 * naming the first one missing. The control panel is an included layout, so bind wraps its root in
 * a ChatControlPanelBinding and this binding holds that nested binding rather than a plain view.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.chat_impl.R;

public final class FragmentContentChatBinding implements ViewBinding {
  /**
   * Typed as FrameLayout. bind casts the given root to this type, so a different top-level view
   * type ends in ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView attachmentsGroup;

  /**
   * A nested binding rather than a view, built in bind from the included panel's root.
   */
  @NonNull
  public final ChatControlPanelBinding chatControlPanel;

  @NonNull
  public final RecyclerView dialogView;

  @NonNull
  public final RecyclerView hints;

  @NonNull
  public final LinearLayout hintsContainer;

  @NonNull
  public final TextView llmDisclaimer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout scrollDown;

  @NonNull
  public final AppCompatImageButton scrollDownButton;

  @NonNull
  public final TextView unreadMessage;

  @NonNull
  public final FrameLayout unreadMessageLayout;

  private FragmentContentChatBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView attachmentsGroup,
      @NonNull ChatControlPanelBinding chatControlPanel, @NonNull RecyclerView dialogView,
      @NonNull RecyclerView hints, @NonNull LinearLayout hintsContainer,
      @NonNull TextView llmDisclaimer, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout scrollDown, @NonNull AppCompatImageButton scrollDownButton,
      @NonNull TextView unreadMessage, @NonNull FrameLayout unreadMessageLayout) {
    this.rootView = rootView;
    this.attachmentsGroup = attachmentsGroup;
    this.chatControlPanel = chatControlPanel;
    this.dialogView = dialogView;
    this.hints = hints;
    this.hintsContainer = hintsContainer;
    this.llmDisclaimer = llmDisclaimer;
    this.loading = loading;
    this.scrollDown = scrollDown;
    this.scrollDownButton = scrollDownButton;
    this.unreadMessage = unreadMessage;
    this.unreadMessageLayout = unreadMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root picks up layout params, but attaching is left to the addView
    // below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_content_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // The first lookup to return null ends the block, with id at that lookup's ID. For example, if
    // hints is missing, attachments_group, chat_control_panel and dialogView have already passed
    // and the panel binding has been built, so the message names R.id.hints.
    missingId: {
      id = R.id.attachments_group;
      FragmentContainerView attachmentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsGroup == null) {
        break missingId;
      }

      id = R.id.chat_control_panel;
      // Found as a plain View because the included layout's top element is passed whole to the
      // nested binding.
      View chatControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatControlPanel == null) {
        break missingId;
      }
      // Runs before dialogView and the later lookups are tried. Any exception from the panel's own
      // bind therefore comes out before a later missing view here could be reported.
      ChatControlPanelBinding binding_chatControlPanel = ChatControlPanelBinding.bind(chatControlPanel);

      id = R.id.dialogView;
      RecyclerView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.hints;
      RecyclerView hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.hintsContainer;
      LinearLayout hintsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintsContainer == null) {
        break missingId;
      }

      id = R.id.llm_disclaimer;
      TextView llmDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llmDisclaimer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollDown;
      ConstraintLayout scrollDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollDown == null) {
        break missingId;
      }

      id = R.id.scrollDownButton;
      AppCompatImageButton scrollDownButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownButton == null) {
        break missingId;
      }

      id = R.id.unread_message;
      TextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      id = R.id.unread_message_layout;
      FrameLayout unreadMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageLayout == null) {
        break missingId;
      }

      // Passes the nested panel binding, not the raw panel view, into the constructor.
      return new FragmentContentChatBinding((FrameLayout) rootView, attachmentsGroup,
          binding_chatControlPanel, dialogView, hints, hintsContainer, llmDisclaimer, loading,
          scrollDown, scrollDownButton, unreadMessage, unreadMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
