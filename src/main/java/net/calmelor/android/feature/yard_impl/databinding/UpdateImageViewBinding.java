/*
 * Gives typed access to the views of the update_image_view layout, so callers do not have to look
 * each one up themselves. A caller either uses an inflate overload, which inflates the layout and
 * passes the result to bind, or calls bind directly on a view tree that is already inflated. bind
 * finds each required child by ID. If one is absent it throws a NullPointerException naming the
 * first missing view; otherwise it builds a single immutable instance whose public fields point at
 * those views. The root FrameLayout is reached both through getRoot and through
 * updateImageRootCard, and both refer to the same object.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ortiz.touchview.TouchImageView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * The constructor is private, so bind is the only way to get an instance. All fields are final, so
 * a binding stays tied to one view tree for its whole life.
 */
public final class UpdateImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notAccessLogo;

  @NonNull
  public final View notAccessOverlay;

  @NonNull
  public final ImageView updateImageCanPlayVideo;

  @NonNull
  public final ImageView updateImageNoVideo;

  @NonNull
  public final CircularProgressIndicator updateImageProgress;

  @NonNull
  public final ImageView updateImageRoot;

  @NonNull
  public final FrameLayout updateImageRootCard;

  /**
   * This zoomable TouchImageView is required in addition to the plain ImageView updateImageRoot;
   * bind fails if either one is absent.
   */
  @NonNull
  public final TouchImageView updateImageRootZoomed;

  private UpdateImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView notAccessLogo,
      @NonNull View notAccessOverlay, @NonNull ImageView updateImageCanPlayVideo,
      @NonNull ImageView updateImageNoVideo,
      @NonNull CircularProgressIndicator updateImageProgress, @NonNull ImageView updateImageRoot,
      @NonNull FrameLayout updateImageRootCard, @NonNull TouchImageView updateImageRootZoomed) {
    this.rootView = rootView;
    this.notAccessLogo = notAccessLogo;
    this.notAccessOverlay = notAccessOverlay;
    this.updateImageCanPlayVideo = updateImageCanPlayVideo;
    this.updateImageNoVideo = updateImageNoVideo;
    this.updateImageProgress = updateImageProgress;
    this.updateImageRoot = updateImageRoot;
    this.updateImageRootCard = updateImageRootCard;
    this.updateImageRootZoomed = updateImageRootZoomed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached to one, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent while still returning the layout root instead of the parent. Attaching is then done
    // separately, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.update_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the ID that was not
    // found. Example: if notAccessOverlay and updateImageRoot are both absent, the overlay check
    // breaks first and only notAccessOverlay is reported.
    missingId: {
      id = R.id.notAccessLogo;
      ImageView notAccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (notAccessLogo == null) {
        break missingId;
      }

      id = R.id.notAccessOverlay;
      View notAccessOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notAccessOverlay == null) {
        break missingId;
      }

      id = R.id.updateImageCanPlayVideo;
      ImageView updateImageCanPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (updateImageCanPlayVideo == null) {
        break missingId;
      }

      id = R.id.updateImageNoVideo;
      ImageView updateImageNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (updateImageNoVideo == null) {
        break missingId;
      }

      id = R.id.updateImageProgress;
      CircularProgressIndicator updateImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateImageProgress == null) {
        break missingId;
      }

      id = R.id.updateImageRoot;
      ImageView updateImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (updateImageRoot == null) {
        break missingId;
      }

      // This step has no lookup because the card is the root itself, so it cannot be missing. It
      // throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout updateImageRootCard = (FrameLayout) rootView;

      id = R.id.updateImageRootZoomed;
      TouchImageView updateImageRootZoomed = ViewBindings.findChildViewById(rootView, id);
      if (updateImageRootZoomed == null) {
        break missingId;
      }

      return new UpdateImageViewBinding((FrameLayout) rootView, notAccessLogo, notAccessOverlay,
          updateImageCanPlayVideo, updateImageNoVideo, updateImageProgress, updateImageRoot,
          updateImageRootCard, updateImageRootZoomed);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
