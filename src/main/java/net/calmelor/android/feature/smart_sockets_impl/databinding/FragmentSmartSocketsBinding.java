/*
 * Holds typed references to the views of the smart sockets screen, so callers reach them through
 * fields instead of repeated id lookups. Either inflate method builds the view tree from
 * R.layout.fragment_smart_sockets, and both then call bind. Callers can also call bind directly on
 * a tree that already exists. bind looks up each of the eleven child views by id and passes them
 * to the private constructor. Every field is final and set once, and getRoot returns the top
 * ConstraintLayout for attaching to the screen.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the public fields are the only other way
 * callers reach the views.
 */
public final class FragmentSmartSocketsBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backGroundBlockButtons;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBlockButtons;

  @NonNull
  public final MaterialButton smartSocketsAdd;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of the views it
   * references in one call.
   */
  @NonNull
  public final Group smartSocketsEmptyContent;

  @NonNull
  public final ImageView smartSocketsEmptyImage;

  @NonNull
  public final MaterialTextView smartSocketsEmptyText;

  @NonNull
  public final RecyclerView smartSocketsList;

  @NonNull
  public final ProgressBar smartSocketsLoading;

  @NonNull
  public final MaterialButton smartSocketsMore;

  @NonNull
  public final SwipeRefreshLayout smartSocketsRefreshLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling.
   */
  private FragmentSmartSocketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backGroundBlockButtons, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBlockButtons, @NonNull MaterialButton smartSocketsAdd,
      @NonNull Group smartSocketsEmptyContent, @NonNull ImageView smartSocketsEmptyImage,
      @NonNull MaterialTextView smartSocketsEmptyText, @NonNull RecyclerView smartSocketsList,
      @NonNull ProgressBar smartSocketsLoading, @NonNull MaterialButton smartSocketsMore,
      @NonNull SwipeRefreshLayout smartSocketsRefreshLayout) {
    this.rootView = rootView;
    this.backGroundBlockButtons = backGroundBlockButtons;
    this.guideline = guideline;
    this.guidelineBlockButtons = guidelineBlockButtons;
    this.smartSocketsAdd = smartSocketsAdd;
    this.smartSocketsEmptyContent = smartSocketsEmptyContent;
    this.smartSocketsEmptyImage = smartSocketsEmptyImage;
    this.smartSocketsEmptyText = smartSocketsEmptyText;
    this.smartSocketsList = smartSocketsList;
    this.smartSocketsLoading = smartSocketsLoading;
    this.smartSocketsMore = smartSocketsMore;
    this.smartSocketsRefreshLayout = smartSocketsRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller gets a root view that sits in no hierarchy and
   * must add it somewhere.
   */
  @NonNull
  public static FragmentSmartSocketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSocketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the new root itself rather than the parent; the
    // parent, when present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_smart_sockets, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected view, so a returned binding always has
    // all fields set.
    return bind(root);
  }

  /**
   * Works on any existing tree. The root must be a ConstraintLayout and must hold all eleven ids,
   * otherwise a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static FragmentSmartSocketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, if both guideline and
    // smartSocketsMore are absent, the search stops at guideline with id still set to
    // R.id.guideline, and the later view is never searched.
    missingId: {
      id = R.id.backGroundBlockButtons;
      View backGroundBlockButtons = ViewBindings.findChildViewById(rootView, id);
      if (backGroundBlockButtons == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBlockButtons;
      Guideline guidelineBlockButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBlockButtons == null) {
        break missingId;
      }

      id = R.id.smartSocketsAdd;
      MaterialButton smartSocketsAdd = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsAdd == null) {
        break missingId;
      }

      id = R.id.smartSocketsEmptyContent;
      Group smartSocketsEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsEmptyContent == null) {
        break missingId;
      }

      id = R.id.smartSocketsEmptyImage;
      ImageView smartSocketsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsEmptyImage == null) {
        break missingId;
      }

      id = R.id.smartSocketsEmptyText;
      MaterialTextView smartSocketsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsEmptyText == null) {
        break missingId;
      }

      id = R.id.smartSocketsList;
      RecyclerView smartSocketsList = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsList == null) {
        break missingId;
      }

      id = R.id.smartSocketsLoading;
      ProgressBar smartSocketsLoading = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsLoading == null) {
        break missingId;
      }

      id = R.id.smartSocketsMore;
      MaterialButton smartSocketsMore = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsMore == null) {
        break missingId;
      }

      id = R.id.smartSocketsRefreshLayout;
      SwipeRefreshLayout smartSocketsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartSocketsRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type fails with
      // ClassCastException rather than a missing-view message.
      return new FragmentSmartSocketsBinding((ConstraintLayout) rootView, backGroundBlockButtons,
          guideline, guidelineBlockButtons, smartSocketsAdd, smartSocketsEmptyContent,
          smartSocketsEmptyImage, smartSocketsEmptyText, smartSocketsList, smartSocketsLoading,
          smartSocketsMore, smartSocketsRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the stored int id into its readable
    // resource name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
