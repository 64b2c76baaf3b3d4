/*
 * Binds the views of the appeal details layout, whose root is a SwipeRefreshLayout. The inflate
 * methods build the tree from that layout and pass it to bind. Bind looks up each child in a fixed
 * order and binds two included layouts, the appeal block and the rating block, through their own
 * bindings. It then builds the object, or throws naming the first missing view. The root serves
 * both getRoot and the swipeRefreshLayout field.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The Group fields here apply visibility to all the views they reference, so each section
   * (actual, add-comment, comment, photo) can be shown or hidden as a unit.
   */
  @NonNull
  public final Group actualGroup;

  @NonNull
  public final MaterialTextView actualTitle;

  @NonNull
  public final Group addCommentGroup;

  /**
   * Binding of an included layout; the views inside it are reached through this object's own
   * fields.
   */
  @NonNull
  public final AppealBinding appealLayout;

  @NonNull
  public final MaterialButton btnActual;

  @NonNull
  public final MaterialButton btnSendComment;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final MaterialTextView commentTitle;

  @NonNull
  public final MaterialTextView noCommentText;

  @NonNull
  public final Group photoGroup;

  @NonNull
  public final MaterialTextView photoTitle;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final ProgressBar progressBarAttachments;

  /**
   * Binding of the included rating layout, created by that binding's own bind, which checks the
   * views inside the include.
   */
  @NonNull
  public final FragmentRatingIncidentBinding ratingIncident;

  /**
   * The same object as rootView. Bind takes it from the root by a cast rather than by an id
   * lookup, so no child with its own id is required.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAppealDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group actualGroup, @NonNull MaterialTextView actualTitle,
      @NonNull Group addCommentGroup, @NonNull AppealBinding appealLayout,
      @NonNull MaterialButton btnActual, @NonNull MaterialButton btnSendComment,
      @NonNull TextInputEditText comment, @NonNull Group commentGroup,
      @NonNull RecyclerView commentRecycler, @NonNull MaterialTextView commentTitle,
      @NonNull MaterialTextView noCommentText, @NonNull Group photoGroup,
      @NonNull MaterialTextView photoTitle, @NonNull RecyclerView photosRecycler,
      @NonNull ProgressBar progressBarAttachments,
      @NonNull FragmentRatingIncidentBinding ratingIncident,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actualGroup = actualGroup;
    this.actualTitle = actualTitle;
    this.addCommentGroup = addCommentGroup;
    this.appealLayout = appealLayout;
    this.btnActual = btnActual;
    this.btnSendComment = btnSendComment;
    this.comment = comment;
    this.commentGroup = commentGroup;
    this.commentRecycler = commentRecycler;
    this.commentTitle = commentTitle;
    this.noCommentText = noCommentText;
    this.photoGroup = photoGroup;
    this.photoTitle = photoTitle;
    this.photosRecycler = photosRecycler;
    this.progressBarAttachments = progressBarAttachments;
    this.ratingIncident = ratingIncident;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so the inflater returns the layout's root, not the
    // parent, while still using the parent for layout params.
    View root = inflater.inflate(R.layout.fragment_appeal_details, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // The order sets which id the error names. For example, if comment and photos_recycler were
    // both absent, the message would name comment.
    missingId: {
      id = R.id.actual_group;
      Group actualGroup = ViewBindings.findChildViewById(rootView, id);
      if (actualGroup == null) {
        break missingId;
      }

      id = R.id.actual_title;
      MaterialTextView actualTitle = ViewBindings.findChildViewById(rootView, id);
      if (actualTitle == null) {
        break missingId;
      }

      id = R.id.add_comment_group;
      Group addCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (addCommentGroup == null) {
        break missingId;
      }

      id = R.id.appealLayout;
      View appealLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealLayout == null) {
        break missingId;
      }
      // May throw its own missing-view error for views inside the include before the remaining ids
      // here are checked.
      AppealBinding binding_appealLayout = AppealBinding.bind(appealLayout);

      id = R.id.btn_actual;
      MaterialButton btnActual = ViewBindings.findChildViewById(rootView, id);
      if (btnActual == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      MaterialButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_group;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.comment_title;
      MaterialTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.no_comment_text;
      MaterialTextView noCommentText = ViewBindings.findChildViewById(rootView, id);
      if (noCommentText == null) {
        break missingId;
      }

      id = R.id.photo_group;
      Group photoGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoGroup == null) {
        break missingId;
      }

      id = R.id.photo_title;
      MaterialTextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.photos_recycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar_attachments;
      ProgressBar progressBarAttachments = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAttachments == null) {
        break missingId;
      }

      id = R.id.rating_incident;
      View ratingIncident = ViewBindings.findChildViewById(rootView, id);
      if (ratingIncident == null) {
        break missingId;
      }
      // Like the appeal layout above, this include is validated by its own bind, which can fail
      // ahead of the checks in this method.
      FragmentRatingIncidentBinding binding_ratingIncident = FragmentRatingIncidentBinding.bind(ratingIncident);

      // Throws a ClassCastException if the root is not a SwipeRefreshLayout. The cast comes after
      // every lookup, so missing children are reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentAppealDetailsBinding((SwipeRefreshLayout) rootView, actualGroup,
          actualTitle, addCommentGroup, binding_appealLayout, btnActual, btnSendComment, comment,
          commentGroup, commentRecycler, commentTitle, noCommentText, photoGroup, photoTitle,
          photosRecycler, progressBarAttachments, binding_ratingIncident, swipeRefreshLayout);
    }
    // Converts the recorded id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
