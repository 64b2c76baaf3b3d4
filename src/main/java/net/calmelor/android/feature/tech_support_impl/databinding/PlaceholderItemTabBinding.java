/*
 * Wraps the placeholder_item_tab layout, whose FrameLayout root is the only view it holds. bind
 * performs no ID lookups, just a null check and a cast, so it cannot fail on a missing child.
 */
package net.calmelor.android.feature.tech_support_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import net.calmelor.android.feature.tech_support_impl.R;

public final class PlaceholderItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlaceholderItemTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.placeholder_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new PlaceholderItemTabBinding((FrameLayout) rootView);
  }
}

