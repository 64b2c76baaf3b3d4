/*
 * Binds the views of the garbage_comment_card_placeholder layout. The inflate overloads build the
 * tree and pass its root to bind, which checks that the card root holds the three required
 * children and wraps them in one object. Two of those children are held only as plain View, so
 * callers get nothing beyond the View API for them. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageCommentCardPlaceholderBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  public final MaterialCardView cardPlaceholder;

  public final View firstRecyclerItem;

  public final MaterialTextView garbageCommentTitle;

  public final View secondRecyclerItem;

  private GarbageCommentCardPlaceholderBinding(MaterialCardView rootView,
      MaterialCardView cardPlaceholder, View firstRecyclerItem,
      MaterialTextView garbageCommentTitle, View secondRecyclerItem) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.firstRecyclerItem = firstRecyclerItem;
    this.garbageCommentTitle = garbageCommentTitle;
    this.secondRecyclerItem = secondRecyclerItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageCommentCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageCommentCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container; the
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.garbage_comment_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageCommentCardPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order first_recycler_item, garbageCommentTitle,
    // second_recycler_item, and id keeps the last one tried, so the thrown message names the first
    // that is absent.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if children are missing too.
      MaterialCardView cardPlaceholder = (MaterialCardView) rootView;

      id = R.id.first_recycler_item;
      View firstRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerItem == null) {
        break missingId;
      }

      id = R.id.garbageCommentTitle;
      MaterialTextView garbageCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageCommentTitle == null) {
        break missingId;
      }

      id = R.id.second_recycler_item;
      View secondRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerItem == null) {
        break missingId;
      }

      return new GarbageCommentCardPlaceholderBinding((MaterialCardView) rootView, cardPlaceholder,
          firstRecyclerItem, garbageCommentTitle, secondRecyclerItem);
    }
    // Resolves the id to a name of the form package:id/entry; if only second_recycler_item is
    // absent, the message ends in id/second_recycler_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
