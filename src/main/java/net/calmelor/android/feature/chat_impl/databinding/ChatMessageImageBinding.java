/*
 * Holds typed references to the views of the chat_message_image layout: a shaped image with a
 * placeholder, a loading indicator, a resend control, two status icons with a background view, a
 * time label and three guidelines. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which looks up each child by
 * ID and throws if any is absent. After construction the object only stores the found views, so
 * every public field stays non-null for its lifetime.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatMessageImageBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and handed out through getRoot. bind casts the passed
   * root to ConstraintLayout, so a layout whose top element is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuidelineForStatus;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView notSentStatus;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView resend;

  @NonNull
  public final CircularProgressIndicator stateLoading;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final View statusBkg;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final Guideline verticalGuidelineForImageView;

  @NonNull
  public final Guideline verticalGuidelineForStatus;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ChatMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuidelineForStatus, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView notSentStatus, @NonNull ImageView placeholder,
      @NonNull ImageView resend, @NonNull CircularProgressIndicator stateLoading,
      @NonNull AppCompatImageView status, @NonNull View statusBkg,
      @NonNull AppCompatTextView timeText, @NonNull Guideline verticalGuidelineForImageView,
      @NonNull Guideline verticalGuidelineForStatus) {
    this.rootView = rootView;
    this.horizontalGuidelineForStatus = horizontalGuidelineForStatus;
    this.image = image;
    this.notSentStatus = notSentStatus;
    this.placeholder = placeholder;
    this.resend = resend;
    this.stateLoading = stateLoading;
    this.status = status;
    this.statusBkg = statusBkg;
    this.timeText = timeText;
    this.verticalGuidelineForImageView = verticalGuidelineForImageView;
    this.verticalGuidelineForStatus = verticalGuidelineForStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The inflater still uses
    // parent to build the root's layout params, and the view is added by hand below. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the ID that failed. Lookups run in a fixed order, so only the first missing view is
    // reported. For example, if status is absent, the checks from the horizontal guideline through
    // stateLoading pass, id is set to R.id.status, and the exception names that ID.
    missingId: {
      id = R.id.horizontal_guideline_for_status;
      Guideline horizontalGuidelineForStatus = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineForStatus == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_sent_status;
      AppCompatImageView notSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (notSentStatus == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.resend;
      ImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.stateLoading;
      CircularProgressIndicator stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_bkg;
      View statusBkg = ViewBindings.findChildViewById(rootView, id);
      if (statusBkg == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_for_image_view;
      Guideline verticalGuidelineForImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineForImageView == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_for_status;
      Guideline verticalGuidelineForStatus = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineForStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ChatMessageImageBinding((ConstraintLayout) rootView, horizontalGuidelineForStatus,
          image, notSentStatus, placeholder, resend, stateLoading, status, statusBkg, timeText,
          verticalGuidelineForImageView, verticalGuidelineForStatus);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
