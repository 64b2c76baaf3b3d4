/*
 * Binds the fragment_zhkh_full_screen_view layout to typed fields. The layout has a
 * ConstraintLayout root with a close button, a PhotoView for images and a VideoView for video.
 * inflate builds the tree and delegates to bind. bind requires all three children and throws a
 * NullPointerException naming the first id that is absent.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentZhkhFullScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeFab;

  /**
   * PhotoView is an ImageView subclass from the PhotoView library that adds pinch-zoom and pan
   * handling.
   */
  @NonNull
  public final PhotoView fullScreenImage;

  @NonNull
  public final VideoView fullScreenVideo;

  private FragmentZhkhFullScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeFab, @NonNull PhotoView fullScreenImage,
      @NonNull VideoView fullScreenVideo) {
    this.rootView = rootView;
    this.closeFab = closeFab;
    this.fullScreenImage = fullScreenImage;
    this.fullScreenVideo = fullScreenVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhkhFullScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhkhFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens, if asked for, on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_zhkh_full_screen_view, parent, false);
    if (attachToParent) {
      // A null parent is only valid when attachToParent is false, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhkhFullScreenViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeFab;
      ImageButton closeFab = ViewBindings.findChildViewById(rootView, id);
      if (closeFab == null) {
        break missingId;
      }

      id = R.id.fullScreenImage;
      PhotoView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.fullScreenVideo;
      VideoView fullScreenVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideo == null) {
        break missingId;
      }

      // Reached only when closeFab, fullScreenImage and fullScreenVideo were all found; the root
      // must be a ConstraintLayout or the cast throws.
      return new FragmentZhkhFullScreenViewBinding((ConstraintLayout) rootView, closeFab,
          fullScreenImage, fullScreenVideo);
    }
    // Example: if closeFab and fullScreenImage exist but the video view does not, id is
    // R.id.fullScreenVideo and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
