/*
 * Gives typed access to the twelve child views of the yard_intercom_item_view layout, so callers
 * need no lookups of their own. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * child in a fixed order and hands them to the private constructor. An instance exists only after
 * every child was found, so each public field is non-null for the binding's whole life. If any
 * child is absent, bind throws a NullPointerException that names its resource and returns no
 * partial binding.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView;

public final class YardIntercomItemViewBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references. It is still a
   * required child, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final TextView yardIntercomDetails;

  @NonNull
  public final View yardIntercomGradientBkg;

  @NonNull
  public final TextView yardIntercomHouse;

  @NonNull
  public final View yardIntercomNotAccessOverlay;

  @NonNull
  public final ImageButton yardIntercomOpenBtn;

  @NonNull
  public final ImageView yardIntercomPlaceholder;

  @NonNull
  public final CircularProgressView yardIntercomProgress;

  @NonNull
  public final ImageView yardIntercomSnapshot;

  @NonNull
  public final TextView yardIntercomTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing the
   * group's visibility therefore also shows or hides those views.
   */
  @NonNull
  public final Group yardIntercomTitleGroup;

  @NonNull
  public final TextView yardOpenState;

  /**
   * Private, so bind is the only way to create an instance. It receives views that were already
   * checked for null and only stores them.
   */
  private YardIntercomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier horizontalBarrier, @NonNull TextView yardIntercomDetails,
      @NonNull View yardIntercomGradientBkg, @NonNull TextView yardIntercomHouse,
      @NonNull View yardIntercomNotAccessOverlay, @NonNull ImageButton yardIntercomOpenBtn,
      @NonNull ImageView yardIntercomPlaceholder, @NonNull CircularProgressView yardIntercomProgress,
      @NonNull ImageView yardIntercomSnapshot, @NonNull TextView yardIntercomTitle,
      @NonNull Group yardIntercomTitleGroup, @NonNull TextView yardOpenState) {
    this.rootView = rootView;
    this.horizontalBarrier = horizontalBarrier;
    this.yardIntercomDetails = yardIntercomDetails;
    this.yardIntercomGradientBkg = yardIntercomGradientBkg;
    this.yardIntercomHouse = yardIntercomHouse;
    this.yardIntercomNotAccessOverlay = yardIntercomNotAccessOverlay;
    this.yardIntercomOpenBtn = yardIntercomOpenBtn;
    this.yardIntercomPlaceholder = yardIntercomPlaceholder;
    this.yardIntercomProgress = yardIntercomProgress;
    this.yardIntercomSnapshot = yardIntercomSnapshot;
    this.yardIntercomTitle = yardIntercomTitle;
    this.yardIntercomTitleGroup = yardIntercomTitleGroup;
    this.yardOpenState = yardOpenState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root,
    // and nothing is attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent then
    // only supplies layout params, and the returned View is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.yard_intercom_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomItemViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing child. For
    // example, if horizontal_barrier is found but yard_intercom_details is not, the error names
    // yard_intercom_details and the later ids are never checked.
    missingId: {
      id = R.id.horizontal_barrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.yard_intercom_details;
      TextView yardIntercomDetails = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomDetails == null) {
        break missingId;
      }

      id = R.id.yard_intercom_gradient_bkg;
      View yardIntercomGradientBkg = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomGradientBkg == null) {
        break missingId;
      }

      id = R.id.yard_intercom_house;
      TextView yardIntercomHouse = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomHouse == null) {
        break missingId;
      }

      id = R.id.yard_intercom_not_access_overlay;
      View yardIntercomNotAccessOverlay = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomNotAccessOverlay == null) {
        break missingId;
      }

      id = R.id.yard_intercom_open_btn;
      ImageButton yardIntercomOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomOpenBtn == null) {
        break missingId;
      }

      id = R.id.yard_intercom_placeholder;
      ImageView yardIntercomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomPlaceholder == null) {
        break missingId;
      }

      id = R.id.yard_intercom_progress;
      CircularProgressView yardIntercomProgress = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomProgress == null) {
        break missingId;
      }

      id = R.id.yard_intercom_snapshot;
      ImageView yardIntercomSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSnapshot == null) {
        break missingId;
      }

      id = R.id.yard_intercom_title;
      TextView yardIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomTitle == null) {
        break missingId;
      }

      id = R.id.yard_intercom_title_group;
      Group yardIntercomTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomTitleGroup == null) {
        break missingId;
      }

      id = R.id.yard_open_state;
      TextView yardOpenState = ViewBindings.findChildViewById(rootView, id);
      if (yardOpenState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new YardIntercomItemViewBinding((ConstraintLayout) rootView, horizontalBarrier,
          yardIntercomDetails, yardIntercomGradientBkg, yardIntercomHouse,
          yardIntercomNotAccessOverlay, yardIntercomOpenBtn, yardIntercomPlaceholder,
          yardIntercomProgress, yardIntercomSnapshot, yardIntercomTitle, yardIntercomTitleGroup,
          yardOpenState);
    }
    // getResourceName turns the numeric id into the resource's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
