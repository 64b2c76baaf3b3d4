/*
 * Binds the activity_section layout. inflate builds the view tree, and bind finds two toolbars and
 * a fragment host by ID, returning a binding that holds them next to the LinearLayout root.
 * Lookups run in field order, and the first absent view ends binding with a NullPointerException
 * that names its resource.
 */
package com.calmelor.lk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.calmelor.lk.R;

public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final MaterialToolbar appToolbarLeft;

  @NonNull
  public final FragmentContainerView hostFragment;

  private ActivitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appToolbar, @NonNull MaterialToolbar appToolbarLeft,
      @NonNull FragmentContainerView hostFragment) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.appToolbarLeft = appToolbarLeft;
    this.hostFragment = hostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is set, so
    // bind always gets the layout root; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = net.calmelor.android.library.core_common.R.id.appToolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Both toolbar IDs come from the core_common library resources, while hostFragment uses this
      // module's own R.
      id = net.calmelor.android.library.core_common.R.id.appToolbarLeft;
      MaterialToolbar appToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarLeft == null) {
        break missingId;
      }

      id = R.id.hostFragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      return new ActivitySectionBinding((LinearLayout) rootView, appToolbar, appToolbarLeft,
          hostFragment);
    }
    // id holds the lookup that broke out of the block; getResourceName turns it into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
