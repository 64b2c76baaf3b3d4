/*
 * Holds the views of the set_rating_item layout: a label, a rating bar and an editable comment box
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * finds each child by id in the order comment, label, rating_bar, and throws a
 * NullPointerException naming the first one that is absent.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class SetRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final RatingBar ratingBar;

  private SetRatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText comment,
      @NonNull MaterialTextView label, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.comment = comment;
    this.label = label;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.set_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies the view that was not
    // found. If both label and rating_bar are missing, only label is reported, because the checks
    // stop at the first miss.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type fails with
      // ClassCastException only after all three children were found.
      return new SetRatingItemBinding((ConstraintLayout) rootView, comment, label, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
