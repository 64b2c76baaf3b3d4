/*
 * Binds the intercom_main_full_screen layout: a FrameLayout root with an ImageButton and an
 * UpdateImageView inside. inflate produces the tree, and bind resolves both children by id,
 * returning a binding or throwing a NullPointerException that names the first missing id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.yardViews.UpdateImageView;

public final class IntercomMainFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton intercomMainFullCloseBtn;

  @NonNull
  public final UpdateImageView intercomMainFullImg;

  /**
   * Only bind reaches this constructor, after both lookups succeed.
   */
  private IntercomMainFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton intercomMainFullCloseBtn,
      @NonNull UpdateImageView intercomMainFullImg) {
    this.rootView = rootView;
    this.intercomMainFullCloseBtn = intercomMainFullCloseBtn;
    this.intercomMainFullImg = intercomMainFullImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the FrameLayout detached; the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static IntercomMainFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomMainFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a given parent only contributes layout params; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.intercom_main_full_screen, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomMainFullScreenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // The close button is looked up before the image, so if both are absent the error names
    // intercomMainFullCloseBtn.
    missingId: {
      id = R.id.intercomMainFullCloseBtn;
      ImageButton intercomMainFullCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (intercomMainFullCloseBtn == null) {
        break missingId;
      }

      id = R.id.intercomMainFullImg;
      // A view with this id that is not an UpdateImageView fails the cast with ClassCastException
      // instead of the missing-view error.
      UpdateImageView intercomMainFullImg = ViewBindings.findChildViewById(rootView, id);
      if (intercomMainFullImg == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new IntercomMainFullScreenBinding((FrameLayout) rootView, intercomMainFullCloseBtn,
          intercomMainFullImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
