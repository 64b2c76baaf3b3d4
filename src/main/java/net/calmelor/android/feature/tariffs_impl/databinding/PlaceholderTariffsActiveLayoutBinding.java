/*
 * Wraps the placeholder_tariffs_active_layout layout, a FrameLayout root with no child views
 * exposed. inflate builds the tree, and bind only checks it for null and casts it, so the binding
 * gives access to nothing but the root.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.tariffs_impl.R;

public final class PlaceholderTariffsActiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlaceholderTariffsActiveLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTariffsActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the root detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTariffsActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_tariffs_active_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTariffsActiveLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlaceholderTariffsActiveLayoutBinding((FrameLayout) rootView);
  }
}
