/*
 * Wraps the synchronization screen layout, whose root is a FragmentContainerView that is exposed
 * both as the root and as the scene field. Unlike the other bindings, bind performs no child
 * lookup. It checks only for null and casts, so any non-null FragmentContainerView is accepted.
 */
package net.calmelor.android.feature.synchronization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.synchronization_impl.R;

public final class SynchronizationFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView scene;

  private SynchronizationFragmentBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView scene) {
    this.rootView = rootView;
    this.scene = scene;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchronizationFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchronizationFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached so that bind receives the container itself; when
    // attachToParent is true, the parent must be non-null.
    final View root = inflater.inflate(R.layout.synchronization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchronizationFragmentBinding bind(@NonNull final View rootView) {
    // This is the only validation, and a null root fails with the message rootView. A root of
    // another type fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is also the scene container
    return new SynchronizationFragmentBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
  }
}
