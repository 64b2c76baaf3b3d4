/*
 * Wraps the root of the layout_stroies_view layout without binding any child view, so getRoot is
 * the only accessor. inflate creates the tree and passes it to bind, which just stores it.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmelor.stories.R;

public final class LayoutStroiesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutStroiesViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStroiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStroiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view, then attaches it only if asked;
    // asking requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_stroies_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStroiesViewBinding bind(@NonNull View view) {
    // An explicit null check makes a null argument fail at once with the message "rootView"
    // instead of surfacing later through getRoot.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutStroiesViewBinding(view);
  }
}
