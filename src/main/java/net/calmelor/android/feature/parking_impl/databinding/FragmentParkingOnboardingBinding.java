/*
 * Gives typed access to the fragment_parking_onboarding layout, whose root is a LinearLayout
 * holding a close image, a TabLayout and a ViewPager2. inflate creates the tree and passes it to
 * bind. bind finds the three children by id and returns a binding only if all of them exist.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.parking_impl.R;

/**
 * Онбординг
 */
public final class FragmentParkingOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeOnboarding;

  @NonNull
  public final TabLayout tabLayoutOnboarding;

  @NonNull
  public final ViewPager2 viewpagerOnboarding;

  private FragmentParkingOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeOnboarding, @NonNull TabLayout tabLayoutOnboarding,
      @NonNull ViewPager2 viewpagerOnboarding) {
    this.rootView = rootView;
    this.closeOnboarding = closeOnboarding;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.viewpagerOnboarding = viewpagerOnboarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added only here by addView, and only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_parking_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the missing one in it. For
    // example, if tabLayoutOnboarding is absent, closeOnboarding passes, the second lookup breaks,
    // and the message names tabLayoutOnboarding.
    missingId: {
      id = R.id.closeOnboarding;
      AppCompatImageView closeOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (closeOnboarding == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnboarding;
      TabLayout tabLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding == null) {
        break missingId;
      }

      id = R.id.viewpagerOnboarding;
      ViewPager2 viewpagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboarding == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentParkingOnboardingBinding((LinearLayout) rootView, closeOnboarding,
          tabLayoutOnboarding, viewpagerOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
