/*
 * Wraps the activity_intercom_history layout, whose root is itself the fragment container, so a
 * caller can inflate or bind it and reach that container as a typed field. Both inflate overloads
 * end in bind, which casts the root and stores it twice.
 */
package net.calmelor.android.feature.history_call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.history_call_impl.R;

public final class ActivityIntercomHistoryBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityIntercomHistoryBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand; with attachToParent true and a
    // null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_intercom_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and fragmentContainer are the same object, and a root of any other type fails this
    // cast with a ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityIntercomHistoryBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
