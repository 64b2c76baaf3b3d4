/*
 * Binds the simple story item layout to typed fields: a FrameLayout root holding a
 * StoryBackgroundView, a main image, a sticker image and a title. inflate builds the tree and
 * passes it to bind. bind looks up all four children by id in a fixed order and throws with the
 * resource name of the first one it cannot find, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.stories.R;
import com.calmelor.stories.view.StoryBackgroundView;

public final class SimpleStoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView storyImage;

  /**
   * storyRoot here is a descendant found by id beneath the FrameLayout root, so it is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final StoryBackgroundView storyRoot;

  @NonNull
  public final AppCompatImageView storySticker;

  @NonNull
  public final TextView storyTitle;

  private SimpleStoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView storyImage, @NonNull StoryBackgroundView storyRoot,
      @NonNull AppCompatImageView storySticker, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.storyImage = storyImage;
    this.storyRoot = storyRoot;
    this.storySticker = storySticker;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attaching is done below only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleStoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order story_image, story_root, story_sticker, story_title. For example, a
    // layout lacking both story_sticker and story_title produces an error naming only
    // story_sticker.
    missingId: {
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

      id = R.id.story_sticker;
      AppCompatImageView storySticker = ViewBindings.findChildViewById(rootView, id);
      if (storySticker == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // Unchecked cast: a top view that is not a FrameLayout throws ClassCastException instead of
      // the missing-view error.
      return new SimpleStoryItemBinding((FrameLayout) rootView, storyImage, storyRoot, storySticker,
          storyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a fixed prefix with the resource name resolved from the last id
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
