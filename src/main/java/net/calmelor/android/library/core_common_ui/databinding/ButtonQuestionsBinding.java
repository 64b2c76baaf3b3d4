/*
 * Wraps a ConstraintLayout containing one questions button. inflate creates button_questions and
 * passes its root to bind, which requires that button and reports its resource name if it cannot
 * be found.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class ButtonQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button, so the view with ID questions must be a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button questions;

  /**
   * Private, so a binding always holds a resolved button.
   */
  private ButtonQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button questions) {
    this.rootView = rootView;
    this.questions = questions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root reaches bind; attachToParent then uses addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a break here always leaves id equal to the questions ID.
    missingId: {
      id = R.id.questions;
      Button questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ButtonQuestionsBinding((ConstraintLayout) rootView, questions);
    }
    // Gives the full resource name of the missing button for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
