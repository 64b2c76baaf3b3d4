/*
 * Binds one video list row from R.layout.yard_video_list_item, holding two image views, the
 * yardVideoMore image, the yardVideoNotAccessOverlay view, title and subtitle texts, and a second
 * reference to the root. bind checks six child IDs in declaration order and returns a binding only
 * when all six exist; otherwise it throws with the first missing ID. The root is used twice: as
 * the private rootView behind getRoot and as the public yardVideoItemRoot field.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class YardVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView yardVideoBlockingImg;

  @NonNull
  public final ImageView yardVideoImg;

  /**
   * Always the same object that getRoot() returns, since bind fills both from rootView.
   */
  @NonNull
  public final LinearLayoutCompat yardVideoItemRoot;

  @NonNull
  public final ImageView yardVideoMore;

  /**
   * Declared as a plain View, so any view class with this ID satisfies bind, and no cast to a
   * narrower type can fail for it.
   */
  @NonNull
  public final View yardVideoNotAccessOverlay;

  @NonNull
  public final TextView yardVideoSubtitle;

  @NonNull
  public final TextView yardVideoTitle;

  private YardVideoListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView yardVideoBlockingImg, @NonNull ImageView yardVideoImg,
      @NonNull LinearLayoutCompat yardVideoItemRoot, @NonNull ImageView yardVideoMore,
      @NonNull View yardVideoNotAccessOverlay, @NonNull TextView yardVideoSubtitle,
      @NonNull TextView yardVideoTitle) {
    this.rootView = rootView;
    this.yardVideoBlockingImg = yardVideoBlockingImg;
    this.yardVideoImg = yardVideoImg;
    this.yardVideoItemRoot = yardVideoItemRoot;
    this.yardVideoMore = yardVideoMore;
    this.yardVideoNotAccessOverlay = yardVideoNotAccessOverlay;
    this.yardVideoSubtitle = yardVideoSubtitle;
    this.yardVideoTitle = yardVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YardVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned. When attachToParent is true the row is
    // added to parent directly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.yard_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardVideoListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.yardVideoBlockingImg;
      ImageView yardVideoBlockingImg = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoBlockingImg == null) {
        break missingId;
      }

      id = R.id.yardVideoImg;
      ImageView yardVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoImg == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup, so it never triggers the missing-view
      // error and id is not updated here. A root that is not a LinearLayoutCompat fails with
      // ClassCastException.
      LinearLayoutCompat yardVideoItemRoot = (LinearLayoutCompat) rootView;

      id = R.id.yardVideoMore;
      ImageView yardVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoMore == null) {
        break missingId;
      }

      id = R.id.yardVideoNotAccessOverlay;
      View yardVideoNotAccessOverlay = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoNotAccessOverlay == null) {
        break missingId;
      }

      id = R.id.yardVideoSubtitle;
      TextView yardVideoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.yardVideoTitle;
      TextView yardVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoTitle == null) {
        break missingId;
      }

      return new YardVideoListItemBinding((LinearLayoutCompat) rootView, yardVideoBlockingImg,
          yardVideoImg, yardVideoItemRoot, yardVideoMore, yardVideoNotAccessOverlay,
          yardVideoSubtitle, yardVideoTitle);
    }
    // Because id is only reassigned before a lookup, a missing yardVideoMore reports
    // yardVideoMore, not the root cast just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
