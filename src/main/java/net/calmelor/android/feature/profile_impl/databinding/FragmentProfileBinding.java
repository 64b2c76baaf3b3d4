/*
 * Turns the fragment_profile layout, whose root is a FragmentContainerView, into a holder with no
 * separate children. hostFragment and rootView refer to the same object.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView hostFragment;

  private FragmentProfileBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView hostFragment) {
    this.rootView = rootView;
    this.hostFragment = hostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calls addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The host container is the root itself, so it is cast, not searched for. A root of another
    // type throws a ClassCastException.
    FragmentContainerView hostFragment = (FragmentContainerView) rootView;

    return new FragmentProfileBinding((FragmentContainerView) rootView, hostFragment);
  }
}
