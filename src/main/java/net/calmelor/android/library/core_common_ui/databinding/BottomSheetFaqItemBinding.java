/*
 * Gives typed access to the four child views of a question-and-answer row, whose root is a
 * ConstraintLayout. inflate creates bottom_sheet_faq_item and passes the root to bind. bind
 * resolves answer, arrow, divider and question in that order, and throws naming the first one that
 * is absent.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class BottomSheetFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so any view class with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView question;

  /**
   * Private, so every instance comes from a bind call in which all four lookups succeeded.
   */
  private BottomSheetFaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ImageView arrow, @NonNull View divider, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.arrow = arrow;
    this.divider = divider;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView is used when attachToParent is true; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's ID, and control skips the
    // constructor.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Unlike the other lookups, this one places no type demand on the found view beyond View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was handed another
      // layout's root.
      return new BottomSheetFaqItemBinding((ConstraintLayout) rootView, answer, arrow, divider,
          question);
    }
    // For example, a row missing only its arrow reports the arrow ID here, after answer has
    // already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
