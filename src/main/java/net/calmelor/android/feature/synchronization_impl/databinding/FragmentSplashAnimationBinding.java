/*
 * Gives typed access to the splash animation layout, whose ConstraintLayout root holds a required
 * Guideline and a required Lottie animation view. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then delegate to bind. bind resolves
 * each child in turn and throws if any is absent.
 */
package net.calmelor.android.feature.synchronization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.calmelor.android.feature.synchronization_impl.R;

public final class FragmentSplashAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView lottieSplash;

  private FragmentSplashAnimationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline, @NonNull final LottieAnimationView lottieSplash) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lottieSplash = lottieSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAnimationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashAnimationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a null
    // parent is only allowed when attachToParent is false.
    final View root = inflater.inflate(R.layout.fragment_splash_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashAnimationBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup, and the guideline is checked before the animation view.
    // If both are missing, the guideline's name is the one reported.
    missingId: {
      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottie_splash;
      final LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      // Both children were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentSplashAnimationBinding((ConstraintLayout) rootView, guideline, lottieSplash);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
