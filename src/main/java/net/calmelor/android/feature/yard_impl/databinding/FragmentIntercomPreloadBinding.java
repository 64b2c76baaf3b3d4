/*
 * Binds the fragment_intercom_preload layout, whose FrameLayout root holds one required
 * CircularProgressIndicator. inflate builds the tree and bind checks that single id before
 * constructing the binding. If the id is absent, bind throws a NullPointerException naming it.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentIntercomPreloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator intercomPreloadProgress;

  private FragmentIntercomPreloadBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator intercomPreloadProgress) {
    this.rootView = rootView;
    this.intercomPreloadProgress = intercomPreloadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercomPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params while keeping the returned view
    // as the layout root.
    View root = inflater.inflate(R.layout.fragment_intercom_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomPreloadBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check throws directly instead.
    int id = R.id.intercomPreloadProgress;
    CircularProgressIndicator intercomPreloadProgress = ViewBindings.findChildViewById(rootView, id);
    if (intercomPreloadProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the inflated root to be a FrameLayout.
    return new FragmentIntercomPreloadBinding((FrameLayout) rootView, intercomPreloadProgress);
  }
}
