/*
 * Binds a layout whose only view is its FragmentContainerView root, exposed both through getRoot
 * and as yardInputAddressContainer. bind performs no child lookups, so it cannot fail on a missing
 * id. It rejects only a null root or a root of another type.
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

public final class FragmentYardMainAddressBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView yardInputAddressContainer;

  private FragmentYardMainAddressBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView yardInputAddressContainer) {
    this.rootView = rootView;
    this.yardInputAddressContainer = yardInputAddressContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardMainAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardMainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yard_main_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardMainAddressBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding nulls. This check rejects a null root
    // up front with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so it is cast rather than searched, and a root of another
    // type throws a ClassCastException.
    FragmentContainerView yardInputAddressContainer = (FragmentContainerView) rootView;

    return new FragmentYardMainAddressBinding((FragmentContainerView) rootView,
        yardInputAddressContainer);
  }
}
