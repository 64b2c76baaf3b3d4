/*
 * Gives typed access to the default variant screen layout, whose root must be a MotionLayout
 * holding a required icon ImageView. Both inflate overloads inflate the layout, add it to the
 * parent only when asked, and then hand the root to bind, which looks up the icon and fails if it
 * is missing.
 */
package net.calmelor.android.feature.synchronization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.synchronization_impl.R;

public final class DefaultVariantScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView icon;

  private DefaultVariantScreenBinding(@NonNull final MotionLayout rootView,
      @NonNull final ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultVariantScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultVariantScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, so bind searches the right tree; attaching is then done by hand.
    final View root = inflater.inflate(R.layout.default_variant_screen, parent, false);
    if (attachToParent) {
      // The parent is marked nullable, but it must be non-null whenever attachToParent is true, or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultVariantScreenBinding bind(@NonNull final View rootView) {
    int id;
    // A break leaves this block with id still holding the id that failed, so the error message
    // below names the missing view.
    missingId: {
      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MotionLayout.
      return new DefaultVariantScreenBinding((MotionLayout) rootView, icon);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
