/*
 * Holds typed references to the views of the fragment_yard_main layout, whose root is a
 * MotionLayout, so callers reach each view through a field instead of a repeated lookup. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required id
 * under that root and builds the nested address and content bindings through their own bind
 * methods. It throws a NullPointerException naming the first id it cannot find. The fields are
 * final after construction, and getRoot and yardMainContent return the same MotionLayout instance.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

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

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.ui_kit.components.vpn.VpnSnackBarView;

public final class FragmentYardMainBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to MotionLayout, so a root of another class fails there
   * with a ClassCastException. getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Nested binding for the included address layout, built by passing the view found under
   * R.id.address to that class's bind.
   */
  @NonNull
  public final FragmentYardMainAddressBinding address;

  /**
   * Nested binding for the included content layout. Its bind in turn requires pages, tabLayout and
   * yardConfirmAddressBanner under that view.
   */
  @NonNull
  public final FragmentYardMainContentBinding content;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final ComposeView runningLine;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final VpnSnackBarView vpnSnackbarView;

  /**
   * Holds the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final MotionLayout yardMainContent;

  @NonNull
  public final ViewFlipper yardMainFlipper;

  @NonNull
  public final LinearLayout yardMainMenu;

  @NonNull
  public final SwipeRefreshLayout yardMainRefresh;

  @NonNull
  public final ConstraintLayout yardPersonalization;

  @NonNull
  public final AppCompatImageView yardQuestionBtn;

  @NonNull
  public final AppCompatImageView yardSubTitleArrow;

  @NonNull
  public final AppCompatImageView yardSubsBtn;

  private FragmentYardMainBinding(@NonNull MotionLayout rootView,
      @NonNull FragmentYardMainAddressBinding address,
      @NonNull FragmentYardMainContentBinding content, @NonNull Guideline guidelineToolbar,
      @NonNull ComposeView runningLine, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull View toolbar,
      @NonNull VpnSnackBarView vpnSnackbarView, @NonNull MotionLayout yardMainContent,
      @NonNull ViewFlipper yardMainFlipper, @NonNull LinearLayout yardMainMenu,
      @NonNull SwipeRefreshLayout yardMainRefresh, @NonNull ConstraintLayout yardPersonalization,
      @NonNull AppCompatImageView yardQuestionBtn, @NonNull AppCompatImageView yardSubTitleArrow,
      @NonNull AppCompatImageView yardSubsBtn) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.guidelineToolbar = guidelineToolbar;
    this.runningLine = runningLine;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.vpnSnackbarView = vpnSnackbarView;
    this.yardMainContent = yardMainContent;
    this.yardMainFlipper = yardMainFlipper;
    this.yardMainMenu = yardMainMenu;
    this.yardMainRefresh = yardMainRefresh;
    this.yardPersonalization = yardPersonalization;
    this.yardQuestionBtn = yardQuestionBtn;
    this.yardSubTitleArrow = yardSubTitleArrow;
    this.yardSubsBtn = yardSubsBtn;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater still builds the root's layout
    // params from it but returns the root rather than the parent. The root is then added by hand
    // only when asked, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_yard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so any break leaves it holding the view that was
    // absent. Reaching the return skips the throw after the block.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Address is bound before content is looked up, so if both are absent the error names
      // address.
      FragmentYardMainAddressBinding binding_address = FragmentYardMainAddressBinding.bind(address);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If a child of the content include is missing, that class's bind throws its own
      // NullPointerException here, before guideline_toolbar is checked.
      FragmentYardMainContentBinding binding_content = FragmentYardMainContentBinding.bind(content);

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

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      id = R.id.vpn_snackbar_view;
      VpnSnackBarView vpnSnackbarView = ViewBindings.findChildViewById(rootView, id);
      if (vpnSnackbarView == null) {
        break missingId;
      }

      // This view is taken by cast, not lookup, because it is the root itself and
      // findChildViewById only searches below the root. The cast does not touch id.
      MotionLayout yardMainContent = (MotionLayout) rootView;

      id = R.id.yardMainFlipper;
      ViewFlipper yardMainFlipper = ViewBindings.findChildViewById(rootView, id);
      if (yardMainFlipper == null) {
        break missingId;
      }

      id = R.id.yardMainMenu;
      LinearLayout yardMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (yardMainMenu == null) {
        break missingId;
      }

      id = R.id.yardMainRefresh;
      SwipeRefreshLayout yardMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (yardMainRefresh == null) {
        break missingId;
      }

      id = R.id.yardPersonalization;
      ConstraintLayout yardPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (yardPersonalization == null) {
        break missingId;
      }

      id = R.id.yard_question_btn;
      AppCompatImageView yardQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardQuestionBtn == null) {
        break missingId;
      }

      id = R.id.yardSubTitleArrow;
      AppCompatImageView yardSubTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (yardSubTitleArrow == null) {
        break missingId;
      }

      id = R.id.yardSubsBtn;
      AppCompatImageView yardSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardSubsBtn == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as yardMainContent.
      return new FragmentYardMainBinding((MotionLayout) rootView, binding_address, binding_content,
          guidelineToolbar, runningLine, subTitle, title, toolbar, vpnSnackbarView,
          (MotionLayout) rootView, yardMainFlipper, yardMainMenu, yardMainRefresh,
          yardPersonalization, yardQuestionBtn, yardSubTitleArrow, yardSubsBtn);
    }
    // For example, if yardMainMenu is absent, id still holds R.id.yardMainMenu and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
