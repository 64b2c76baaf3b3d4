/*
 * Holds typed references to the views of the garbage_comment_card layout. The inflate overloads
 * build the view tree from that layout and hand its root to bind. bind finds each required child
 * by id and returns one object holding them all. The root must be a MaterialCardView, and a
 * binding is returned only when every child is present; otherwise bind throws, naming the first
 * absent id. Callers keep the returned object and read its public fields instead of searching the
 * tree again.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageCommentCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the garbageCard field below refers to this same
   * view object.
   */
  private final MaterialCardView rootView;

  public final MaterialCardView garbageCard;

  public final ConstraintLayout garbageCardLayout;

  public final TextInputEditText garbageCommentEnter;

  public final RecyclerView garbageCommentRecycler;

  public final MaterialTextView garbageCommentTitle;

  public final MaterialTextView garbageEmptyComment;

  public final ImageButton sendComment;

  private GarbageCommentCardBinding(MaterialCardView rootView, MaterialCardView garbageCard,
      ConstraintLayout garbageCardLayout, TextInputEditText garbageCommentEnter,
      RecyclerView garbageCommentRecycler, MaterialTextView garbageCommentTitle,
      MaterialTextView garbageEmptyComment, ImageButton sendComment) {
    this.rootView = rootView;
    this.garbageCard = garbageCard;
    this.garbageCardLayout = garbageCardLayout;
    this.garbageCommentEnter = garbageCommentEnter;
    this.garbageCommentRecycler = garbageCommentRecycler;
    this.garbageCommentTitle = garbageCommentTitle;
    this.garbageEmptyComment = garbageEmptyComment;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left false here and done by hand below. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.garbage_comment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageCommentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view not found, checked in the order written.
    missingId: {
      // The root itself is the card; the cast throws ClassCastException if bind is given a view of
      // another type, before any child is looked up.
      MaterialCardView garbageCard = (MaterialCardView) rootView;

      id = R.id.garbageCardLayout;
      ConstraintLayout garbageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (garbageCardLayout == null) {
        break missingId;
      }

      id = R.id.garbageCommentEnter;
      TextInputEditText garbageCommentEnter = ViewBindings.findChildViewById(rootView, id);
      if (garbageCommentEnter == null) {
        break missingId;
      }

      id = R.id.garbageCommentRecycler;
      RecyclerView garbageCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (garbageCommentRecycler == null) {
        break missingId;
      }

      id = R.id.garbageCommentTitle;
      MaterialTextView garbageCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageCommentTitle == null) {
        break missingId;
      }

      id = R.id.garbageEmptyComment;
      MaterialTextView garbageEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (garbageEmptyComment == null) {
        break missingId;
      }

      id = R.id.sendComment;
      ImageButton sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      return new GarbageCommentCardBinding((MaterialCardView) rootView, garbageCard,
          garbageCardLayout, garbageCommentEnter, garbageCommentRecycler, garbageCommentTitle,
          garbageEmptyComment, sendComment);
    }
    // Turns the id into its full resource name, of the form package:id/entry, for the message; for
    // example, a missing sendComment after the other five were found yields a name ending in
    // id/sendComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
