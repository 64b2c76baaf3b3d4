/*
 * Binds the chat_message_outcoming_root layout, giving non-null access to a ComposeView container
 * and a guideline under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind can also be called on a root inflated elsewhere. Either way, it fails with
 * NullPointerException naming the first child ID it cannot find.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatMessageOutcomingRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  /**
   * A ConstraintLayout Guideline, a helper that other views constrain against. It is exposed here,
   * but the binding never moves it.
   */
  @NonNull
  public final Guideline guideline20Percent;

  private ChatMessageOutcomingRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer, @NonNull Guideline guideline20Percent) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.guideline20Percent = guideline20Percent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageOutcomingRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOutcomingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_outcoming_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageOutcomingRootBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // composeContainer is checked before guideline_20_percent. Because both lookups share the one
    // id variable, the throw reports whichever lookup was tried last, which is the one that came
    // back null.
    missingId: {
      id = R.id.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.guideline_20_percent;
      Guideline guideline20Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline20Percent == null) {
        break missingId;
      }

      return new ChatMessageOutcomingRootBinding((ConstraintLayout) rootView, composeContainer,
          guideline20Percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
