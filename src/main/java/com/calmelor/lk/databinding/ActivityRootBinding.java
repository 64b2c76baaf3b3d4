/*
 * Binds the activity_root layout to typed view references so callers can use the toolbar, bottom
 * navigation, progress bar, pager and screen container without repeated lookups. inflate creates
 * the view tree, and bind finds each required child by ID and builds the binding. The root must be
 * a LinearLayout, and every listed child must exist, or bind fails with a NullPointerException
 * naming the missing ID.
 */
package com.calmelor.lk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelor.lk.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 rootViewPager;

  @NonNull
  public final LinearLayoutCompat screenView;

  private ActivityRootBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appToolbar, @NonNull BottomNavigationView bottomNavView,
      @NonNull ProgressBar progress, @NonNull ViewPager2 rootViewPager,
      @NonNull LinearLayoutCompat screenView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomNavView = bottomNavView;
    this.progress = progress;
    this.rootViewPager = rootViewPager;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout root rather than the parent; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This ID comes from the core_common library resources, not this module's R, so the layout
      // must contain a view with that library ID.
      id = net.calmelor.android.library.core_common.R.id.appToolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rootViewPager;
      ViewPager2 rootViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rootViewPager == null) {
        break missingId;
      }

      id = R.id.screenView;
      LinearLayoutCompat screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRootBinding((LinearLayout) rootView, appToolbar, bottomNavView, progress,
          rootViewPager, screenView);
    }
    // This is reached only through break, and id still holds the first ID not found: if progress
    // is missing, id is R.id.progress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
