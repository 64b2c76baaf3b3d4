/*
 * Binds a shimmer placeholder item layout: a ConstraintLayout root that contains a
 * ShimmerFrameLayout and a MaterialCardView. bind finds the two children by id in order,
 * shimmerHolder then story_card, and throws with the resource name of the first one missing. The
 * third field needs no lookup because it is the root view itself.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.calmelor.stories.R;

public final class ShimmerStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final MaterialCardView storyCard;

  /**
   * Holds the same instance as rootView. It comes from casting the root in bind, not from an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout storyRoot;

  private ShimmerStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull MaterialCardView storyCard,
      @NonNull ConstraintLayout storyRoot) {
    this.rootView = rootView;
    this.shimmerHolder = shimmerHolder;
    this.storyCard = storyCard;
    this.storyRoot = storyRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerStoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both shimmerHolder and story_card are absent, the thrown message names only
    // shimmerHolder, because that lookup runs first.
    missingId: {
      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.story_card;
      MaterialCardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      // storyRoot is taken directly from the root. findChildViewById searches only below the view
      // it is given, so it could not match the root itself.
      ConstraintLayout storyRoot = (ConstraintLayout) rootView;

      return new ShimmerStoryItemBinding((ConstraintLayout) rootView, shimmerHolder, storyCard,
          storyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id held in id when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
