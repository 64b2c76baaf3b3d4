/*
 * Gives typed, non-null access to the views of the service_quality_assessment_expanded_item_group
 * layout, including two included layouts kept as nested bindings: an InputBinding for the comment
 * and a RatingBarBinding for the rating bar. bind looks up each id in a fixed order within
 * rootView's subtree and throws on the first one missing. The recycler and single-mode item
 * bindings call this bind on their child with id expanded, so this layout's lookups stay confined
 * to that child.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.InputBinding;

public final class ServiceQualityAssessmentExpandedItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included comment input, not a View.
   */
  @NonNull
  public final InputBinding comment;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final Group expandedGroup;

  /**
   * Nested binding whose root and rating field are both the same SimpleRatingBar view.
   */
  @NonNull
  public final RatingBarBinding ratingBar;

  @NonNull
  public final MaterialTextView ratingLabel;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final MaterialButton send;

  /**
   * bind only finds this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView suggestedComments;

  private ServiceQualityAssessmentExpandedItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputBinding comment, @NonNull Group commentGroup, @NonNull Group expandedGroup,
      @NonNull RatingBarBinding ratingBar, @NonNull MaterialTextView ratingLabel,
      @NonNull TextView reviewLabel, @NonNull MaterialButton send,
      @NonNull RecyclerView suggestedComments) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentGroup = commentGroup;
    this.expandedGroup = expandedGroup;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.reviewLabel = reviewLabel;
    this.send = send;
    this.suggestedComments = suggestedComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceQualityAssessmentExpandedItemGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQualityAssessmentExpandedItemGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root; it is added to parent below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_quality_assessment_expanded_item_group, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceQualityAssessmentExpandedItemGroupBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    // Any failed lookup breaks out to the error code below; success returns from inside the block.
    missingId: {
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // Binding the included layout right after finding it means an exception from
      // InputBinding.bind surfaces before comment_group or any later id is checked.
      InputBinding binding_comment = InputBinding.bind(comment);

      id = R.id.comment_group;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.expanded_group;
      Group expandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandedGroup == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      // RatingBarBinding.bind casts this view to SimpleRatingBar, so the view with id rating_bar
      // must be one or ClassCastException is thrown here.
      RatingBarBinding binding_ratingBar = RatingBarBinding.bind(ratingBar);

      id = R.id.rating_label;
      MaterialTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      // The same id name is used in fragment_tips, but each lookup searches only rootView's
      // subtree, so the two layouts do not interfere.
      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.suggested_comments;
      RecyclerView suggestedComments = ViewBindings.findChildViewById(rootView, id);
      if (suggestedComments == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup and both nested binds have
      // succeeded.
      return new ServiceQualityAssessmentExpandedItemGroupBinding((ConstraintLayout) rootView,
          binding_comment, commentGroup, expandedGroup, binding_ratingBar, ratingLabel, reviewLabel,
          send, suggestedComments);
    }
    // The message names the first id that was missing in lookup order, not every one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
