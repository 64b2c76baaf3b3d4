/*
 * Wraps the fragment_yard layout, whose root is itself a FragmentContainerView, so the binding
 * exposes that one view both as the root and as hostFragment; both inflate overloads build the
 * view tree and hand it to bind, which does the casting.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView hostFragment;

  private FragmentYardBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentYardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, so parent only supplies layout params
    // here; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_yard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // hostFragment and the root are the same object, and a root of any other type fails this cast
    // with ClassCastException.
    FragmentContainerView hostFragment = (FragmentContainerView) rootView;
    return new FragmentYardBinding((FragmentContainerView) rootView, hostFragment);
  }
}
