/*
 * Wraps the rating_bar layout, whose top element is itself the SimpleRatingBar, so bind does no
 * child lookup and just casts the root.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import net.calmelor.android.feature.service_quality_assessment_impl.R;

public final class RatingBarBinding implements ViewBinding {
  @NonNull
  private final SimpleRatingBar rootView;

  /**
   * The same object as rootView, since bind stores the one view in both fields.
   */
  @NonNull
  public final SimpleRatingBar rating;

  private RatingBarBinding(@NonNull SimpleRatingBar rootView,
      @NonNull SimpleRatingBar rating) {
    this.rootView = rootView;
    this.rating = rating;
  }

  @Override
  @NonNull
  public SimpleRatingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBarBinding bind(@NonNull View rootView) {
    // With no lookup whose failure could report a missing id, bind checks for null directly; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a SimpleRatingBar makes this cast throw ClassCastException; the expanded
    // item group's bind passes its rating_bar child here.
    SimpleRatingBar rating = (SimpleRatingBar) rootView;

    return new RatingBarBinding((SimpleRatingBar) rootView, rating);
  }
}
