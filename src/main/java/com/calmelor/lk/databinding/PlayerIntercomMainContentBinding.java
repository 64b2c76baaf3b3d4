/*
 * Holds the five views of player_intercom_main_content, with a LinearLayout root, found once by
 * id. inflate builds the view tree and hands it to bind. bind looks up each view and fails when
 * any is missing, so a binding exists only with all fields set. Callers use getRoot for the tree
 * and the public fields for the children.
 */
package com.calmelor.lk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.lk.R;

import net.calmelor.library.core_common_ui.yardviews.CircularProgressView;

/**
 * Typed references to the views of player_intercom_main_content.
 */
public final class PlayerIntercomMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton intercomContentOpenBtn;

  @NonNull
  public final CircularProgressView intercomContentProgress;

  @NonNull
  public final TextView playerIntercomSubtitle;

  @NonNull
  public final TextView playerIntercomTitle;

  @NonNull
  public final TextView playerOpenState;

  private PlayerIntercomMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton intercomContentOpenBtn,
      @NonNull CircularProgressView intercomContentProgress,
      @NonNull TextView playerIntercomSubtitle, @NonNull TextView playerIntercomTitle,
      @NonNull TextView playerOpenState) {
    this.rootView = rootView;
    this.intercomContentOpenBtn = intercomContentOpenBtn;
    this.intercomContentProgress = intercomContentProgress;
    this.playerIntercomSubtitle = playerIntercomSubtitle;
    this.playerIntercomTitle = playerIntercomTitle;
    this.playerOpenState = playerOpenState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerIntercomMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerIntercomMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets bind receive the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.player_intercom_main_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerIntercomMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id. E.g.
    // a layout lacking playerOpenState reaches the throw with id = R.id.playerOpenState.
    missingId: {
      id = R.id.intercomContentOpenBtn;
      // Searches the views below rootView, not rootView itself.
      ImageButton intercomContentOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentOpenBtn == null) {
        break missingId;
      }

      id = R.id.intercomContentProgress;
      CircularProgressView intercomContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentProgress == null) {
        break missingId;
      }

      id = R.id.playerIntercomSubtitle;
      TextView playerIntercomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (playerIntercomSubtitle == null) {
        break missingId;
      }

      id = R.id.playerIntercomTitle;
      TextView playerIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerIntercomTitle == null) {
        break missingId;
      }

      id = R.id.playerOpenState;
      TextView playerOpenState = ViewBindings.findChildViewById(rootView, id);
      if (playerOpenState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PlayerIntercomMainContentBinding((LinearLayout) rootView, intercomContentOpenBtn,
          intercomContentProgress, playerIntercomSubtitle, playerIntercomTitle, playerOpenState);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
