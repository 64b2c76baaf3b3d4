/*
 * Holds the views of the appeal_comment_item layout: three text views for comment, date and user
 * name under a ConstraintLayout root. Callers either inflate it, optionally into a parent, or bind
 * an already inflated root. Both routes go through the same lookups in bind, so a binding is
 * created only when all three children are present.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class AppealCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView userName;

  private AppealCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView comment, @NonNull MaterialTextView date,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attachment is done manually below and needs
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.appeal_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealCommentItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView, not rootView itself. An ID
      // placed on the root is therefore reported as missing.
      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type then throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new AppealCommentItemBinding((ConstraintLayout) rootView, comment, date, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
