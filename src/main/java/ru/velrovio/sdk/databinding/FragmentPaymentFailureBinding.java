/*
 * Binds the payment-failure screen layout to typed references to its root and ten child views.
 * Either inflate overload turns the layout resource into a view tree and passes it to bind. bind
 * looks up every child by ID in a fixed order and stops at the first one that is absent. The
 * resulting object keeps the views in final fields, so callers reach them without repeated
 * lookups.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velrovio.sdk.R;

public final class FragmentPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final FrameLayout backgroundImageLayout;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field really holds a
   * non-null view.
   */
  private FragmentPaymentFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull AppCompatImageView avatarView,
      @NonNull FrameLayout backgroundImageLayout, @NonNull AppCompatImageView backgroundImageView,
      @NonNull FrameLayout backgroundLayout, @NonNull AppCompatImageButton headerCloseButton,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView logoView,
      @NonNull AppCompatButton mainButton, @NonNull AppCompatTextView subtitleTextview) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.backgroundImageLayout = backgroundImageLayout;
    this.backgroundImageView = backgroundImageView;
    this.backgroundLayout = backgroundLayout;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.mainButton = mainButton;
    this.subtitleTextview = subtitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the root's layout params
    // come from that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment_failure, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return below and falls through to the exception,
    // with id still naming the view whose lookup failed.
    missingId: {
      // id is set before each lookup rather than after, so at any break it holds the ID that was
      // just searched for and not found.
      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.background_image_layout;
      FrameLayout backgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.header_close_button;
      AppCompatImageButton headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.main_button;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppCompatTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view tree whose root is not a ConstraintLayout fails
      // with a ClassCastException even when every child is present.
      return new FragmentPaymentFailureBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, backgroundImageLayout, backgroundImageView, backgroundLayout,
          headerCloseButton, headerLayout, logoView, mainButton, subtitleTextview);
    }
    // Only the first missing ID is reported; if both logo_view and main_button were absent, the
    // message would name logo_view, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
