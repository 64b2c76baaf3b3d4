/*
 * Binds fragment_favorite: a ConstraintLayout root that holds an empty-list icon, an empty-list
 * text and a RecyclerView. inflate creates the view tree and hands it to bind. bind looks up the
 * three children in a fixed order: icon, text, then recycler. The first id not found ends the
 * labeled block and becomes a NullPointerException carrying that id's resource name. An instance
 * exists only when all three lookups succeed, so its fields are never null.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calmelor.stories.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView favoriteEmptyListIcon;

  @NonNull
  public final MaterialTextView favoriteEmptyListText;

  /**
   * Looked up by the stories_favorite_recycler id; like the other fields, it is final and set only
   * in the constructor.
   */
  @NonNull
  public final RecyclerView storiesFavoriteRecycler;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView favoriteEmptyListIcon,
      @NonNull MaterialTextView favoriteEmptyListText,
      @NonNull RecyclerView storiesFavoriteRecycler) {
    this.rootView = rootView;
    this.favoriteEmptyListIcon = favoriteEmptyListIcon;
    this.favoriteEmptyListText = favoriteEmptyListText;
    this.storiesFavoriteRecycler = storiesFavoriteRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this call is the same whether or not parent is null;
    // attachment happens next.
    View view = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // For example, with the icon and text present but the recycler absent, the block exits with id
    // equal to R.id.stories_favorite_recycler, and the message names that resource.
    missingId: {
      id = R.id.favorite_empty_list_icon;
      AppCompatImageView favoriteEmptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyListIcon == null) {
        break missingId;
      }

      id = R.id.favorite_empty_list_text;
      MaterialTextView favoriteEmptyListText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyListText == null) {
        break missingId;
      }

      id = R.id.stories_favorite_recycler;
      RecyclerView storiesFavoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storiesFavoriteRecycler == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, favoriteEmptyListIcon,
          favoriteEmptyListText, storiesFavoriteRecycler);
    }
    // Resolves the saved id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
