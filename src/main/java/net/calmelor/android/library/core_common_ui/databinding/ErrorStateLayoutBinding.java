/*
 * Inflates or binds the error_state_layout screen and returns typed fields for its icon, three
 * text views and two buttons. Both inflate overloads end in bind. bind looks up all six ids in a
 * fixed order and constructs the binding only after every one is found, so a caller never holds a
 * partly filled binding. A missing view ends in a NullPointerException naming it.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

/**
 * Typed handles to the views of error_state_layout, the error state screen: icon, title, subtitle, the two buttons and the link text; all non-null once bind returns.
 */
public final class ErrorStateLayoutBinding implements ViewBinding {
  /**
   * Private and returned from getRoot as a ConstraintLayout, a narrower type than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final MaterialTextView spannableText;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final MaterialTextView title;

  private ErrorStateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionBtn, @NonNull MaterialButton secondaryBtn, @NonNull MaterialTextView spannableText, @NonNull MaterialTextView subTitle, @NonNull ImageView targetIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.secondaryBtn = secondaryBtn;
    this.spannableText = spannableText;
    this.subTitle = subTitle;
    this.targetIcon = targetIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params but leaves
    // the view unattached. attachToParent then adds it through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.error_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is named in the thrown
   * NullPointerException.
   */
  @NonNull
  public static ErrorStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order action_btn, secondary_btn, spannable_text, sub_title,
    // target_icon, title. For example, if sub_title is absent, the first three views are found and
    // then discarded, target_icon and title are never looked up, and the exception names
    // sub_title.
    missingId: {
      id = R.id.action_btn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      MaterialButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.spannable_text;
      MaterialTextView spannableText = ViewBindings.findChildViewById(rootView, id);
      if (spannableText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.target_icon;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ErrorStateLayoutBinding((ConstraintLayout) rootView, actionBtn, secondaryBtn, spannableText, subTitle, targetIcon, title);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
