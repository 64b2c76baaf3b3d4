/*
 * Binds editable_story_item: a FrameLayout root that holds an included simple story item and a
 * remove image. bind first finds the included item's root by id and binds it through
 * SimpleStoryItemBinding.bind, then finds the remove image. If either id is missing, bind throws a
 * NullPointerException that names it.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.stories.R;

public final class EditableStoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding of the included item rather than a plain view, so callers reach the item's own
   * children through it.
   */
  @NonNull
  public final SimpleStoryItemBinding simpleStoryItem;

  @NonNull
  public final AppCompatImageView storyRemoveImage;

  private EditableStoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleStoryItemBinding simpleStoryItem,
      @NonNull AppCompatImageView storyRemoveImage) {
    this.rootView = rootView;
    this.simpleStoryItem = simpleStoryItem;
    this.storyRemoveImage = storyRemoveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens afterwards and requires a non-null parent.
    View view = inflater.inflate(R.layout.editable_story_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EditableStoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // When the block is left early, id holds the first id not found: simple_story_item if the
    // include is missing, otherwise story_remove_image.
    missingId: {
      id = R.id.simple_story_item;
      View simpleStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (simpleStoryItem == null) {
        break missingId;
      }
      // The nested bind runs before the remove image is looked up, so any exception it throws
      // comes ahead of a missing story_remove_image.
      SimpleStoryItemBinding binding_simpleStoryItem = SimpleStoryItemBinding.bind(simpleStoryItem);

      id = R.id.story_remove_image;
      AppCompatImageView storyRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (storyRemoveImage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException if the layout's root is of
      // another type.
      return new EditableStoryItemBinding((FrameLayout) rootView, binding_simpleStoryItem,
          storyRemoveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
