/*
 * Binds favorite_story_item: a ConstraintLayout root that holds a MaterialCardView and an image.
 * bind looks up the card and then the image, and throws a NullPointerException naming the first
 * one missing. storyRoot is the root view itself, so it is never looked up and cannot be reported
 * missing.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calmelor.stories.R;

public final class FavoriteStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView storyCard;

  @NonNull
  public final AppCompatImageView storyImage;

  /**
   * The same object as rootView; the root view carries the story_root id, so it is exposed under
   * that name as well.
   */
  @NonNull
  public final ConstraintLayout storyRoot;

  private FavoriteStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView storyCard, @NonNull AppCompatImageView storyImage,
      @NonNull ConstraintLayout storyRoot) {
    this.rootView = rootView;
    this.storyCard = storyCard;
    this.storyImage = storyImage;
    this.storyRoot = storyRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here without attaching; it is only attached below when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.favorite_story_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FavoriteStoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run card first, then image. If both are absent, the error names story_card, because
    // the block exits at the first miss.
    missingId: {
      id = R.id.story_card;
      MaterialCardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.story_image;
      AppCompatImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so storyRoot and getRoot always return the
      // same object.
      ConstraintLayout storyRoot = (ConstraintLayout) rootView;

      // Casts to ConstraintLayout, which throws ClassCastException for any other root type.
      return new FavoriteStoryItemBinding((ConstraintLayout) rootView, storyCard, storyImage,
          storyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
