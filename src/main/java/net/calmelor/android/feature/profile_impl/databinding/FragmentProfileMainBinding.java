/*
 * Binds the profile main screen's MotionLayout root and eleven views inside it. inflate builds
 * R.layout.fragment_profile_main and passes its root to bind, which looks each view up by id in
 * order and stops at the first one missing. The view with id content is not kept as a plain view:
 * bind passes it to FragmentProfileMainContentBinding.bind, so the scrolling body is checked and
 * wrapped before the remaining outer views are looked up. Only bind calls the private constructor,
 * so every field is non-null once a binding exists.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentProfileMainBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * This is a nested binding for the content view, and callers reach its children, such as
   * menuItems and currentInfo, through it.
   */
  @NonNull
  public final FragmentProfileMainContentBinding content;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final ComposeView runningLine;

  @NonNull
  public final FrameLayout settingsContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView subtitleChevron;

  @NonNull
  public final ConstraintLayout subtitleContainer;

  @NonNull
  public final ShimmerFrameLayout subtitleShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This field is kept as a plain View, so a view of any type with id toolbar satisfies bind.
   */
  @NonNull
  public final View toolbar;

  /**
   * The constructor is private so that instances come only from bind; each argument is stored as
   * given.
   */
  private FragmentProfileMainBinding(@NonNull MotionLayout rootView,
      @NonNull FragmentProfileMainContentBinding content, @NonNull Guideline guidelineToolbar,
      @NonNull ComposeView runningLine, @NonNull FrameLayout settingsContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView subtitleChevron,
      @NonNull ConstraintLayout subtitleContainer, @NonNull ShimmerFrameLayout subtitleShimmer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView title,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineToolbar = guidelineToolbar;
    this.runningLine = runningLine;
    this.settingsContainer = settingsContainer;
    this.subtitle = subtitle;
    this.subtitleChevron = subtitleChevron;
    this.subtitleContainer = subtitleContainer;
    this.subtitleShimmer = subtitleShimmer;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, while parent still
    // supplies its LayoutParams; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The outer views are looked up in the order below. A failure inside the nested content binding
   * ends the method before any outer view after content is checked.
   */
  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs here, before guideline_toolbar is searched. If a view inside content
      // is missing (say menu_items), that bind throws its own NullPointerException naming the
      // inner id, and this method exits without reaching its error path below.
      FragmentProfileMainContentBinding binding_content = FragmentProfileMainContentBinding.bind(content);

      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.running_line;
      ComposeView runningLine = ViewBindings.findChildViewById(rootView, id);
      if (runningLine == null) {
        break missingId;
      }

      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_chevron;
      AppCompatImageView subtitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (subtitleChevron == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      ConstraintLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_shimmer;
      ShimmerFrameLayout subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a MotionLayout; any other type fails with
      // ClassCastException after all lookups pass.
      return new FragmentProfileMainBinding((MotionLayout) rootView, binding_content,
          guidelineToolbar, runningLine, settingsContainer, subtitle, subtitleChevron,
          subtitleContainer, subtitleShimmer, swipeRefresh, title, toolbar);
    }
    // id holds the last value assigned before the break, which is the first missing outer view;
    // errors from the nested content bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
