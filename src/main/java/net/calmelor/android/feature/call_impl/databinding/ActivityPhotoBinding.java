/*
 * Binds the activity_photo layout: a ConstraintLayout root holding one FragmentContainerView.
 * inflate creates the tree from the layout resource and passes it to bind, which looks the
 * container up by id and wraps both views, throwing NullPointerException if the container is
 * absent.
 */
package net.calmelor.android.feature.call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.call_impl.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView photoActivityFrame;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView photoActivityFrame) {
    this.rootView = rootView;
    this.photoActivityFrame = photoActivityFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching to it
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    // Requesting attachment with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id keeps the id whose lookup failed, and that
    // id is named in the exception.
    missingId: {
      id = R.id.photo_activity_frame;
      FragmentContainerView photoActivityFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoActivityFrame == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, photoActivityFrame);
    }
    // The full package:type/entry resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
