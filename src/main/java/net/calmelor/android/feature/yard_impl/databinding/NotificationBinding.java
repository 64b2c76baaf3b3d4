/*
 * Binds the notification layout: a RelativeLayout root holding an ImageButton and a TextView.
 * inflate creates the tree, and bind finds both children by id, returning the binding or throwing
 * a NullPointerException that names the first id not found.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final TextView notificationDownloadLayoutTitle;

  /**
   * Reached only from bind, once both views are found.
   */
  private NotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton notificationButton,
      @NonNull TextView notificationDownloadLayoutTitle) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationDownloadLayoutTitle = notificationDownloadLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached RelativeLayout with no parent layout params.
   */
  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a supplied parent only provides layout params, and addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The button is checked first, so it is the one reported when both views are absent.
      id = R.id.notification_button;
      ImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_download_layout_title;
      TextView notificationDownloadLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDownloadLayoutTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NotificationBinding((RelativeLayout) rootView, notificationButton,
          notificationDownloadLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
