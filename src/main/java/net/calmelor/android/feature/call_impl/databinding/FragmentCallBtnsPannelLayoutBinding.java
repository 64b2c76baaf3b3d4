/*
 * Binds the call button panel: four actions (accept, deny, finish, open), each with a LinearLayout
 * container, an ImageButton and a TextView label, under a LinearLayout root. bind is called
 * directly or from FragmentCallBinding.bind with the view found under id callBtnPannel. It looks
 * up twelve children in a fixed order and throws for the first one absent. The root is exposed
 * twice, through getRoot and as the callBtnPannel field.
 */
package net.calmelor.android.feature.call_impl.databinding;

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

import net.calmelor.android.feature.call_impl.R;

public final class FragmentCallBtnsPannelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four containers holds one action's button and label, which are looked up
   * separately in bind.
   */
  @NonNull
  public final LinearLayout callAcceptBtnContainer;

  @NonNull
  public final ImageButton callBtnAccept;

  @NonNull
  public final ImageButton callBtnDeny;

  @NonNull
  public final ImageButton callBtnFinish;

  @NonNull
  public final ImageButton callBtnOpen;

  /**
   * Same object as rootView; bind sets it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout callBtnPannel;

  @NonNull
  public final LinearLayout callDenyBtnContainer;

  @NonNull
  public final LinearLayout callFinishBtnContainer;

  @NonNull
  public final LinearLayout callOpenBtnContainer;

  @NonNull
  public final TextView callTextAccept;

  @NonNull
  public final TextView callTextDeny;

  @NonNull
  public final TextView callTextFinish;

  @NonNull
  public final TextView callTextOpen;

  private FragmentCallBtnsPannelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callAcceptBtnContainer, @NonNull ImageButton callBtnAccept,
      @NonNull ImageButton callBtnDeny, @NonNull ImageButton callBtnFinish,
      @NonNull ImageButton callBtnOpen, @NonNull LinearLayout callBtnPannel,
      @NonNull LinearLayout callDenyBtnContainer, @NonNull LinearLayout callFinishBtnContainer,
      @NonNull LinearLayout callOpenBtnContainer, @NonNull TextView callTextAccept,
      @NonNull TextView callTextDeny, @NonNull TextView callTextFinish,
      @NonNull TextView callTextOpen) {
    this.rootView = rootView;
    this.callAcceptBtnContainer = callAcceptBtnContainer;
    this.callBtnAccept = callBtnAccept;
    this.callBtnDeny = callBtnDeny;
    this.callBtnFinish = callBtnFinish;
    this.callBtnOpen = callBtnOpen;
    this.callBtnPannel = callBtnPannel;
    this.callDenyBtnContainer = callDenyBtnContainer;
    this.callFinishBtnContainer = callFinishBtnContainer;
    this.callOpenBtnContainer = callOpenBtnContainer;
    this.callTextAccept = callTextAccept;
    this.callTextDeny = callTextDeny;
    this.callTextFinish = callTextFinish;
    this.callTextOpen = callTextOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBtnsPannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBtnsPannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_call_btns_pannel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBtnsPannelLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception after the block names the missing view. For
    // example, if callTextDeny is absent, the ten earlier lookups pass, id is left at
    // R.id.callTextDeny, and the message ends with its resource name.
    int id;
    missingId: {
      id = R.id.callAcceptBtnContainer;
      // Lookups run in field order: the accept container first, then the four buttons.
      LinearLayout callAcceptBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (callAcceptBtnContainer == null) {
        break missingId;
      }

      id = R.id.callBtnAccept;
      ImageButton callBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (callBtnAccept == null) {
        break missingId;
      }

      id = R.id.callBtnDeny;
      ImageButton callBtnDeny = ViewBindings.findChildViewById(rootView, id);
      if (callBtnDeny == null) {
        break missingId;
      }

      id = R.id.callBtnFinish;
      ImageButton callBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (callBtnFinish == null) {
        break missingId;
      }

      id = R.id.callBtnOpen;
      ImageButton callBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (callBtnOpen == null) {
        break missingId;
      }

      // No lookup and no id change happen here, because the panel is the root itself. This step
      // never takes the missing-id path, and a later failure still reports the view actually
      // missing. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout callBtnPannel = (LinearLayout) rootView;

      // The remaining three containers are checked next, then the four labels.
      id = R.id.callDenyBtnContainer;
      LinearLayout callDenyBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (callDenyBtnContainer == null) {
        break missingId;
      }

      id = R.id.callFinishBtnContainer;
      LinearLayout callFinishBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFinishBtnContainer == null) {
        break missingId;
      }

      id = R.id.callOpenBtnContainer;
      LinearLayout callOpenBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (callOpenBtnContainer == null) {
        break missingId;
      }

      id = R.id.callTextAccept;
      TextView callTextAccept = ViewBindings.findChildViewById(rootView, id);
      if (callTextAccept == null) {
        break missingId;
      }

      id = R.id.callTextDeny;
      TextView callTextDeny = ViewBindings.findChildViewById(rootView, id);
      if (callTextDeny == null) {
        break missingId;
      }

      id = R.id.callTextFinish;
      TextView callTextFinish = ViewBindings.findChildViewById(rootView, id);
      if (callTextFinish == null) {
        break missingId;
      }

      id = R.id.callTextOpen;
      TextView callTextOpen = ViewBindings.findChildViewById(rootView, id);
      if (callTextOpen == null) {
        break missingId;
      }

      // The first argument and callBtnPannel are the same view.
      return new FragmentCallBtnsPannelLayoutBinding((LinearLayout) rootView,
          callAcceptBtnContainer, callBtnAccept, callBtnDeny, callBtnFinish, callBtnOpen,
          callBtnPannel, callDenyBtnContainer, callFinishBtnContainer, callOpenBtnContainer,
          callTextAccept, callTextDeny, callTextFinish, callTextOpen);
    }
    // Reached only by break, so id is always one of the twelve looked-up ids, never the panel's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
