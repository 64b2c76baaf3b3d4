/*
 * Binds the activity_stories_browser layout and exposes only its root view. inflate creates the
 * view, attaches it to a parent if asked, and passes it to bind. bind looks up no children, so it
 * succeeds for any non-null view.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmelor.stories.R;

public final class ActivityStoriesBrowserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityStoriesBrowserBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.activity_stories_browser, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityStoriesBrowserBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check makes a null root fail with a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStoriesBrowserBinding(rootView);
  }
}
