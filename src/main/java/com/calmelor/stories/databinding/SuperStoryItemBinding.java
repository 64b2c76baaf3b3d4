/*
 * Binds the super story item layout to typed fields under a FrameLayout root: a guideline, a
 * StoryBackgroundView, a main image, top and bottom sticker images, and a title and subtitle.
 * inflate creates the tree and hands it to bind. bind looks up all seven children by id and stops
 * at the first one missing, throwing with its resource name. A returned binding therefore always
 * holds every view, and callers can use any field without null checks.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.stories.R;
import com.calmelor.stories.view.StoryBackgroundView;

public final class SuperStoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like any visible child: if the guideline id is absent from the layout, binding fails
   * just as it would for a missing image or text.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The top and bottom stickers are separate image views with their own ids, and each must be
   * present for binding to succeed.
   */
  @NonNull
  public final AppCompatImageView storyBottomSticker;

  @NonNull
  public final AppCompatImageView storyImage;

  /**
   * Found by id below the root, so this StoryBackgroundView is a different view from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final StoryBackgroundView storyRoot;

  @NonNull
  public final AppCompatImageView storyTopSticker;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SuperStoryItemBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView storyBottomSticker, @NonNull AppCompatImageView storyImage,
      @NonNull StoryBackgroundView storyRoot, @NonNull AppCompatImageView storyTopSticker,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.storyBottomSticker = storyBottomSticker;
    this.storyImage = storyImage;
    this.storyRoot = storyRoot;
    this.storyTopSticker = storyTopSticker;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view. When attachToParent is true
    // the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.super_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperStoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in the order guideline, story_bottom_sticker, story_image, story_root,
    // story_top_sticker, subtitle, title, and only the first failure is reported. Example: a
    // layout missing both subtitle and title produces an error naming subtitle, since its lookup
    // comes sixth and title's seventh.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.story_bottom_sticker;
      AppCompatImageView storyBottomSticker = ViewBindings.findChildViewById(rootView, id);
      if (storyBottomSticker == null) {
        break missingId;
      }

      id = R.id.story_image;
      AppCompatImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_root;
      StoryBackgroundView storyRoot = ViewBindings.findChildViewById(rootView, id);
      if (storyRoot == null) {
        break missingId;
      }

      id = R.id.story_top_sticker;
      AppCompatImageView storyTopSticker = ViewBindings.findChildViewById(rootView, id);
      if (storyTopSticker == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unchecked cast: a top view that is not a FrameLayout throws ClassCastException here, after
      // all seven lookups have succeeded.
      return new SuperStoryItemBinding((FrameLayout) rootView, guideline, storyBottomSticker,
          storyImage, storyRoot, storyTopSticker, subtitle, title);
    }
    // id still holds the value set just before the failed lookup, so the resolved name always
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
