/*
 * Binds the actions layout, whose ConstraintLayout root holds a RecyclerView with ID
 * questionAnswers. inflate creates the view tree and passes it to bind, which finds the child and
 * wraps the root and the child in a holder of final fields. If the RecyclerView is absent, bind
 * throws a NullPointerException that names the missing resource.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.chat_impl.R;

public final class ActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView questionAnswers;

  private ActionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView questionAnswers) {
    this.rootView = rootView;
    this.container = container;
    this.questionAnswers = questionAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params, and attaching happens
    // next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsBinding bind(@NonNull View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, and the
    // code after the block turns that ID into a resource name for the error message.
    missingId: {
      id = R.id.questionAnswers;
      RecyclerView questionAnswers = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswers == null) {
        break missingId;
      }

      return new ActionsBinding((ConstraintLayout) rootView, container, questionAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
