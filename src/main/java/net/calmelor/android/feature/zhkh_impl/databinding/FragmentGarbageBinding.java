/*
 * Binds the garbage screen: text views for the title and the history, a list, a new-appeal button
 * and a swipe-refresh container. inflate passes the tree to bind. bind resolves six children in a
 * fixed order, stops at the first missing id, and casts the root to ConstraintLayout. All fields
 * are final and set once, so a binding stays tied to the tree it was made from.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentGarbageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView garbageEmptyHistoryText;

  @NonNull
  public final MaterialTextView garbageHistory;

  @NonNull
  public final RecyclerView garbageList;

  @NonNull
  public final MaterialButton garbageNewAppealButton;

  @NonNull
  public final SwipeRefreshLayout garbageSwipeRefreshLayout;

  @NonNull
  public final MaterialTextView garbageText;

  private FragmentGarbageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView garbageEmptyHistoryText,
      @NonNull MaterialTextView garbageHistory, @NonNull RecyclerView garbageList,
      @NonNull MaterialButton garbageNewAppealButton,
      @NonNull SwipeRefreshLayout garbageSwipeRefreshLayout,
      @NonNull MaterialTextView garbageText) {
    this.rootView = rootView;
    this.garbageEmptyHistoryText = garbageEmptyHistoryText;
    this.garbageHistory = garbageHistory;
    this.garbageList = garbageList;
    this.garbageNewAppealButton = garbageNewAppealButton;
    this.garbageSwipeRefreshLayout = garbageSwipeRefreshLayout;
    this.garbageText = garbageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarbageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_garbage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view, for
    // example garbageEmptyHistoryText ahead of garbageText.
    missingId: {
      id = R.id.garbageEmptyHistoryText;
      MaterialTextView garbageEmptyHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (garbageEmptyHistoryText == null) {
        break missingId;
      }

      id = R.id.garbageHistory;
      MaterialTextView garbageHistory = ViewBindings.findChildViewById(rootView, id);
      if (garbageHistory == null) {
        break missingId;
      }

      id = R.id.garbageList;
      RecyclerView garbageList = ViewBindings.findChildViewById(rootView, id);
      if (garbageList == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealButton;
      MaterialButton garbageNewAppealButton = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealButton == null) {
        break missingId;
      }

      id = R.id.garbageSwipeRefreshLayout;
      // The swipe-refresh container is looked up by id like any other child.
      SwipeRefreshLayout garbageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (garbageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.garbageText;
      MaterialTextView garbageText = ViewBindings.findChildViewById(rootView, id);
      if (garbageText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new FragmentGarbageBinding((ConstraintLayout) rootView, garbageEmptyHistoryText,
          garbageHistory, garbageList, garbageNewAppealButton, garbageSwipeRefreshLayout,
          garbageText);
    }
    // Converts the failing id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
