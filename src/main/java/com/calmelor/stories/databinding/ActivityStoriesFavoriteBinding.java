/*
 * Binds activity_stories_favorite: a LinearLayout root that holds a FrameLayout fragment container
 * and a MaterialToolbar. inflate creates the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. The fields are
 * final and only set when both lookups succeed, so every instance holds both children.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.calmelor.stories.R;

public final class ActivityStoriesFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFavorite;

  /**
   * Looked up by the stories_favorite_toolbar id, which differs from the field name's spelling.
   */
  @NonNull
  public final MaterialToolbar storiesFavoriteToolbar;

  private ActivityStoriesFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerFavorite,
      @NonNull MaterialToolbar storiesFavoriteToolbar) {
    this.rootView = rootView;
    this.fragmentContainerFavorite = fragmentContainerFavorite;
    this.storiesFavoriteToolbar = storiesFavoriteToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true, so parent may be null
    // otherwise.
    View view = inflater.inflate(R.layout.activity_stories_favorite, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityStoriesFavoriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names the missing view. For example, if the container is found but the toolbar is not, the
    // block exits with id equal to R.id.stories_favorite_toolbar.
    missingId: {
      id = R.id.fragmentContainerFavorite;
      FrameLayout fragmentContainerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFavorite == null) {
        break missingId;
      }

      id = R.id.stories_favorite_toolbar;
      MaterialToolbar storiesFavoriteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storiesFavoriteToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the root is a LinearLayout and
      // throws ClassCastException if it is not.
      return new ActivityStoriesFavoriteBinding((LinearLayout) rootView, fragmentContainerFavorite,
          storiesFavoriteToolbar);
    }
    // Turns the numeric id into its resource name so the message says which view is missing rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
