/*
 * Gives typed access to the fragment_payment_success layout: its root ConstraintLayout plus
 * fifteen child views held in final fields, so callers skip repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by id in a fixed order
 * and calls the private constructor only after all fifteen are found, so an instance never holds a
 * null view. A layout missing any of those ids makes bind throw instead of returning. No state
 * exists beyond the references set once at construction.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velrovio.sdk.R;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once from a bind lookup that already rejected null, which is what makes
   * the NonNull annotation hold.
   */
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
  public final AppCompatTextView goalCurrentView;

  @NonNull
  public final ProgressBar goalProgressbarView;

  @NonNull
  public final AppCompatTextView goalTargetView;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final LinearLayoutCompat priceGoalLayout;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatTextView titleTextview;

  /**
   * Private so that bind is the only way in; it stores the references as given and checks nothing
   * itself.
   */
  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull AppCompatImageView avatarView,
      @NonNull FrameLayout backgroundImageLayout, @NonNull AppCompatImageView backgroundImageView,
      @NonNull FrameLayout backgroundLayout, @NonNull AppCompatTextView goalCurrentView,
      @NonNull ProgressBar goalProgressbarView, @NonNull AppCompatTextView goalTargetView,
      @NonNull AppCompatImageButton headerCloseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView logoView, @NonNull AppCompatButton mainButton,
      @NonNull LinearLayoutCompat priceGoalLayout, @NonNull AppCompatTextView subtitleTextview,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.backgroundImageLayout = backgroundImageLayout;
    this.backgroundImageView = backgroundImageView;
    this.backgroundLayout = backgroundLayout;
    this.goalCurrentView = goalCurrentView;
    this.goalProgressbarView = goalProgressbarView;
    this.goalTargetView = goalTargetView;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.mainButton = mainButton;
    this.priceGoalLayout = priceGoalLayout;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that a container would supply are not created
   * for the root.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent without adding the view, leaving the attach decision to the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added after inflation
    // finishes and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; rootView must
   * itself be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run from avatar_layout to title_textview and stop at the first miss: if
    // avatar_layout is present but avatar_view is not, the break happens with id equal to
    // R.id.avatar_view and the later lookups never run.
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and the generic
      // result is cast on assignment, so an id bound to a different widget class throws
      // ClassCastException here rather than yielding null.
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

      id = R.id.goal_current_view;
      AppCompatTextView goalCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (goalCurrentView == null) {
        break missingId;
      }

      id = R.id.goal_progressbar_view;
      ProgressBar goalProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressbarView == null) {
        break missingId;
      }

      id = R.id.goal_target_view;
      AppCompatTextView goalTargetView = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetView == null) {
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

      id = R.id.price_goal_layout;
      LinearLayoutCompat priceGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceGoalLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppCompatTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, backgroundImageLayout, backgroundImageView, backgroundLayout,
          goalCurrentView, goalProgressbarView, goalTargetView, headerCloseButton, headerLayout,
          logoView, mainButton, priceGoalLayout, subtitleTextview, titleTextview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
