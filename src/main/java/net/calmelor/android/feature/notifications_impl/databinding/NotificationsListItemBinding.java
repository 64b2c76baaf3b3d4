/*
 * Holds typed references to the views of the notifications_list_item layout so callers reach them
 * as fields instead of repeated lookups. Both inflate overloads inflate that layout and pass the
 * root to bind. bind resolves eleven child IDs in a fixed order and builds the immutable holder,
 * or throws naming the first ID it could not find. rootView and notificationView end up as the
 * same ConstraintLayout object, because the root is cast rather than searched for.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineIsNewIcon;

  @NonNull
  public final Guideline guidelineTime;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final MaterialTextView notificationAddress;

  @NonNull
  public final MaterialTextView notificationSubject;

  /**
   * Not resolved by ID: it is the inflated root, so code that changes it also changes what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout notificationView;

  @NonNull
  public final Button primaryButtonView;

  @NonNull
  public final Button secondaryButtonView;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewMessage;

  private NotificationsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull Guideline guidelineButton,
      @NonNull Guideline guidelineIsNewIcon, @NonNull Guideline guidelineTime,
      @NonNull ImageView imgView, @NonNull MaterialTextView notificationAddress,
      @NonNull MaterialTextView notificationSubject, @NonNull ConstraintLayout notificationView,
      @NonNull Button primaryButtonView, @NonNull Button secondaryButtonView,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewMessage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guidelineButton = guidelineButton;
    this.guidelineIsNewIcon = guidelineIsNewIcon;
    this.guidelineTime = guidelineTime;
    this.imgView = imgView;
    this.notificationAddress = notificationAddress;
    this.notificationSubject = notificationSubject;
    this.notificationView = notificationView;
    this.primaryButtonView = primaryButtonView;
    this.secondaryButtonView = secondaryButtonView;
    this.textViewDate = textViewDate;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no LayoutParams built for a container, so a caller
    // that adds it somewhere later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. Attachment
    // is false here and done by hand below, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the block itself
    // can only end in the return.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null when the root is not a ViewGroup. The result is cast to the variable's
      // type, so a view of another class under this ID throws ClassCastException on this line.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.guidelineButton;
      Guideline guidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton == null) {
        break missingId;
      }

      id = R.id.guidelineIsNewIcon;
      Guideline guidelineIsNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIsNewIcon == null) {
        break missingId;
      }

      id = R.id.guidelineTime;
      Guideline guidelineTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTime == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.notification_address;
      MaterialTextView notificationAddress = ViewBindings.findChildViewById(rootView, id);
      if (notificationAddress == null) {
        break missingId;
      }

      id = R.id.notificationSubject;
      MaterialTextView notificationSubject = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubject == null) {
        break missingId;
      }

      // Taken from the root by a cast, because findChildViewById would never match the root
      // itself.
      ConstraintLayout notificationView = (ConstraintLayout) rootView;

      id = R.id.primaryButtonView;
      Button primaryButtonView = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonView == null) {
        break missingId;
      }

      id = R.id.secondaryButtonView;
      Button secondaryButtonView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new NotificationsListItemBinding((ConstraintLayout) rootView, bottomLine,
          guidelineButton, guidelineIsNewIcon, guidelineTime, imgView, notificationAddress,
          notificationSubject, notificationView, primaryButtonView, secondaryButtonView,
          textViewDate, textViewMessage);
    }
    // Turns the numeric ID into its full resource name; for example, a missing imgView gives a
    // message ending in <package>:id/imgView. Only the first missing ID in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends here, so the layout's IDs and this lookup list have to change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
