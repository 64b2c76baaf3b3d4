/*
 * Binds the notifications_phone_containter_sms layout: a ConfirmCodeEditText for the code,
 * description, error and title texts, and the root as smsContainer. inflate produces the root and
 * hands it to bind. bind checks four child IDs in order and either builds the holder or throws a
 * NullPointerException carrying the name of the first missing ID. The fields are final, so a
 * binding reflects exactly the views found when bind ran.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText;

public final class NotificationsPhoneContainterSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmCodeEditText confirmCode;

  @NonNull
  public final MaterialTextView descConfirmCode;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final ConstraintLayout smsContainer;

  @NonNull
  public final MaterialTextView titleConfirmCode;

  private NotificationsPhoneContainterSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmCodeEditText confirmCode, @NonNull MaterialTextView descConfirmCode,
      @NonNull MaterialTextView errorLabel, @NonNull ConstraintLayout smsContainer,
      @NonNull MaterialTextView titleConfirmCode) {
    this.rootView = rootView;
    this.confirmCode = confirmCode;
    this.descConfirmCode = descConfirmCode;
    this.errorLabel = errorLabel;
    this.smsContainer = smsContainer;
    this.titleConfirmCode = titleConfirmCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPhoneContainterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPhoneContainterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.notifications_phone_containter_sms, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPhoneContainterSmsBinding bind(@NonNull View rootView) {
    // Updated before every lookup; the error path reads it to name whichever ID broke the block.
    int id;
    missingId: {
      id = R.id.confirm_code;
      // confirm_code is checked first, so if several IDs are absent the error names confirm_code.
      ConfirmCodeEditText confirmCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmCode == null) {
        break missingId;
      }

      id = R.id.desc_confirm_code;
      MaterialTextView descConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (descConfirmCode == null) {
        break missingId;
      }

      id = R.id.error_label;
      MaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // The root is reused by cast, since the child search never returns the root view itself.
      ConstraintLayout smsContainer = (ConstraintLayout) rootView;

      id = R.id.title_confirm_code;
      MaterialTextView titleConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmCode == null) {
        break missingId;
      }

      return new NotificationsPhoneContainterSmsBinding((ConstraintLayout) rootView, confirmCode,
          descConfirmCode, errorLabel, smsContainer, titleConfirmCode);
    }
    // For example, a layout without error_label yields a message ending in
    // <package>:id/error_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
