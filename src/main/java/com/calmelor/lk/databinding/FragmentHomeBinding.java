/*
 * Binds the fragment_home layout, rooted in a MotionLayout, to typed references for its toolbar
 * parts, badge, status and notification icons, swipe-refresh container, scroll container, content
 * fragment host and Compose running line. bind looks up fifteen children by ID in field order and
 * reuses the root itself for homePageMotionLayout. The first missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.calmelor.lk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calmelor.lk.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialTextView badge;

  @NonNull
  public final ConstraintLayout badgeContainer;

  /**
   * A ConstraintLayout Guideline; it is required and looked up like every other child here.
   */
  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final FragmentContainerView homeContent;

  /**
   * This is the same MotionLayout as rootView, held under its own field name.
   */
  @NonNull
  public final MotionLayout homePageMotionLayout;

  @NonNull
  public final SwipeRefreshLayout homePageRefresh;

  @NonNull
  public final NestedScrollView homeParesScrollContainer;

  @NonNull
  public final ConstraintLayout homePersonalization;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ComposeView runningLine;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusIconContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatImageView subTitleChevron;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed only as View, so callers get no toolbar-specific API and must cast if they need one.
   */
  @NonNull
  public final View toolbar;

  private FragmentHomeBinding(@NonNull MotionLayout rootView, @NonNull MaterialTextView badge,
      @NonNull ConstraintLayout badgeContainer, @NonNull Guideline guidelineToolbar,
      @NonNull FragmentContainerView homeContent,
      @NonNull MotionLayout homePageMotionLayout,
      @NonNull SwipeRefreshLayout homePageRefresh,
      @NonNull NestedScrollView homeParesScrollContainer,
      @NonNull ConstraintLayout homePersonalization, @NonNull AppCompatImageView notificationIcon,
      @NonNull ComposeView runningLine, @NonNull AppCompatImageView statusIcon,
      @NonNull ConstraintLayout statusIconContainer, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatImageView subTitleChevron, @NonNull AppCompatTextView title,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.guidelineToolbar = guidelineToolbar;
    this.homeContent = homeContent;
    this.homePageMotionLayout = homePageMotionLayout;
    this.homePageRefresh = homePageRefresh;
    this.homeParesScrollContainer = homeParesScrollContainer;
    this.homePersonalization = homePersonalization;
    this.notificationIcon = notificationIcon;
    this.runningLine = runningLine;
    this.statusIcon = statusIcon;
    this.statusIconContainer = statusIconContainer;
    this.subTitle = subTitle;
    this.subTitleChevron = subTitleChevron;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation with addView, so bind always sees the MotionLayout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.badge;
      MaterialTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      ConstraintLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // guideline_toolbar and running_line are snake_case IDs in the layout, mapped to camelCase
      // fields.
      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.homeContent;
      FragmentContainerView homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id keeps R.id.homeContent until the next lookup
      // reassigns it; a root that is not a MotionLayout throws ClassCastException here.
      MotionLayout homePageMotionLayout = (MotionLayout) rootView;

      id = R.id.homePageRefresh;
      SwipeRefreshLayout homePageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homePageRefresh == null) {
        break missingId;
      }

      id = R.id.homeParesScrollContainer;
      NestedScrollView homeParesScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeParesScrollContainer == null) {
        break missingId;
      }

      id = R.id.homePersonalization;
      ConstraintLayout homePersonalization = ViewBindings.findChildViewById(rootView, id);
      if (homePersonalization == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.running_line;
      ComposeView runningLine = ViewBindings.findChildViewById(rootView, id);
      if (runningLine == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIconContainer;
      ConstraintLayout statusIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleChevron;
      AppCompatImageView subTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (subTitleChevron == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Any View with this ID passes because the field type is plain View; only a missing view
      // leads to the error path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (ConstraintLayout, AppCompatImageView, AppCompatTextView), so a swapped pair would still
      // compile.
      return new FragmentHomeBinding((MotionLayout) rootView, badge, badgeContainer,
          guidelineToolbar, homeContent, homePageMotionLayout, homePageRefresh,
          homeParesScrollContainer, homePersonalization, notificationIcon, runningLine, statusIcon,
          statusIconContainer, subTitle, subTitleChevron, title, toolbar);
    }
    // This is reached only through break: if every view is present except title, the checks up to
    // subTitleChevron pass, id is R.id.title, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
