/*
 * Binds the fragment_home_cameras_onboarding layout, whose root is a LinearLayoutCompat, to a
 * single required button field. Inflation and binding follow the same path: inflate builds the
 * tree, bind finds onboarding_next_btn by id or throws, and getRoot returns the root.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;

@SuppressWarnings("all")
public final class FragmentHomeCamerasOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton onboardingNextBtn;

  /**
   * Private; bind supplies the root and the button it has already found.
   */
  private FragmentHomeCamerasOnboardingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton onboardingNextBtn) {
    this.rootView = rootView;
    this.onboardingNextBtn = onboardingNextBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_cameras_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_next_btn;
      MaterialButton onboardingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after the button lookup succeeds, so a root of
      // another type fails with ClassCastException.
      return new FragmentHomeCamerasOnboardingBinding((LinearLayoutCompat) rootView,
          onboardingNextBtn);
    }
    // Reached only when the button lookup returned null; the message names that id as
    // package:id/onboarding_next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
