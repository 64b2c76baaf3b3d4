/*
 * Gives typed access to the four required child views of the link_not_available_bottom_sheet
 * layout, whose root is a ConstraintLayout. The inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id in a fixed order and returns a binding only when all
 * four are found; otherwise it throws, naming the first missing id. getRoot returns the root that
 * was passed to bind.
 */
package net.calmelor.android.feature.yard_share_video_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_share_video_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class LinkNotAvailableBottomSheetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetImage;

  @NonNull
  public final MaterialTextView bottomSheetSubtitle;

  @NonNull
  public final MaterialTextView bottomSheetTitle;

  @NonNull
  public final TopBar titleDivider;

  private LinkNotAvailableBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetImage, @NonNull MaterialTextView bottomSheetSubtitle,
      @NonNull MaterialTextView bottomSheetTitle, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.bottomSheetImage = bottomSheetImage;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkNotAvailableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkNotAvailableBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so parent may be null only when
    // attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.link_not_available_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkNotAvailableBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_sheet_image;
      ImageView bottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_subtitle;
      MaterialTextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      MaterialTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only once all four views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LinkNotAvailableBottomSheetBinding((ConstraintLayout) rootView, bottomSheetImage,
          bottomSheetSubtitle, bottomSheetTitle, titleDivider);
    }
    // id still holds the failed lookup: if bottom_sheet_image is found but bottom_sheet_subtitle
    // is not, this resolves bottom_sheet_subtitle to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
