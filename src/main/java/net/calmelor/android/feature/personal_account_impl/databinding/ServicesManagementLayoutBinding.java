/*
 * Wraps the root FrameLayout of the services management layout. It exposes no child views, so bind
 * does no ID lookups and never throws the missing-view error.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;

import net.calmelor.android.feature.personal_account_impl.R;

public final class ServicesManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ServicesManagementLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added to parent on the next line only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.services_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesManagementLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ServicesManagementLayoutBinding((FrameLayout) rootView);
  }
}
