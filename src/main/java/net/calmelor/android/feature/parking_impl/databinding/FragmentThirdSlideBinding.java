/*
 * Gives typed access to the fragment_third_slide layout, whose RelativeLayout root holds two
 * MaterialTextViews named num1 and num2. bind resolves both by id and returns a binding only when
 * both exist. The inflate overloads create the view tree and route it through bind.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentThirdSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView num1;

  @NonNull
  public final MaterialTextView num2;

  private FragmentThirdSlideBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView num1, @NonNull MaterialTextView num2) {
    this.rootView = rootView;
    this.num1 = num1;
    this.num2 = num2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the tree without attaching; the addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_third_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdSlideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a null result breaks out with that id kept. If only
    // num2 is missing, num1 passes and the message names num2.
    missingId: {
      id = R.id.num1;
      MaterialTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      MaterialTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new FragmentThirdSlideBinding((RelativeLayout) rootView, num1, num2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
