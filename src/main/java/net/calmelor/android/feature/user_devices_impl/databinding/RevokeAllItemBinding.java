/*
 * Binds the revoke_all_item layout, whose root is itself a MaterialTextView with no child views to
 * look up. Inflating delegates to bind, which only checks the root for null and casts it, so
 * getRoot is the sole way to reach the text view.
 */
package net.calmelor.android.feature.user_devices_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.user_devices_impl.R;

public final class RevokeAllItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private RevokeAllItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.revoke_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevokeAllItemBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a non-null root of another view type fails at the
    // cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RevokeAllItemBinding((MaterialTextView) rootView);
  }
}
