/*
 * Binds the fragment_first_slide layout, which exposes no child views, so the binding carries only
 * its RelativeLayout root. inflate builds the view and passes it to bind, which checks for null
 * and casts.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentFirstSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFirstSlideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstSlideBinding bind(@NonNull View rootView) {
    // With no child ids to look up, null is the only input rejected here; a root that is not a
    // RelativeLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFirstSlideBinding((RelativeLayout) rootView);
  }
}
