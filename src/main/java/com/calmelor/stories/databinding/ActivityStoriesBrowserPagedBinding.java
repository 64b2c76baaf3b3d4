/*
 * Binds activity_stories_browser_paged, whose root view is itself a ViewPager2, so getRoot and
 * pager return the same object. inflate creates the view, attaches it if asked, and passes it to
 * bind. bind only casts the root, so a root that is not a ViewPager2 makes it throw
 * ClassCastException.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmelor.stories.R;

public final class ActivityStoriesBrowserPagedBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * The same instance as rootView, exposed as a public field for code that works with the pager.
   */
  @NonNull
  public final ViewPager2 pager;

  private ActivityStoriesBrowserPagedBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBrowserPagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBrowserPagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so a null parent only works while attachToParent is false.
    View view = inflater.inflate(R.layout.activity_stories_browser_paged, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityStoriesBrowserPagedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the pager is the root, so bind cannot fail with a
    // missing-view error.
    ViewPager2 pager = (ViewPager2) rootView;

    return new ActivityStoriesBrowserPagedBinding((ViewPager2) rootView, pager);
  }
}
