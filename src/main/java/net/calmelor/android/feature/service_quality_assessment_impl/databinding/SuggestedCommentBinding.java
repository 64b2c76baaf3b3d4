/*
 * Wraps the suggested_comment layout, whose top element is the MaterialTextView itself, so bind
 * does no child lookup and only checks for null and casts the root.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.service_quality_assessment_impl.R;

public final class SuggestedCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as rootView: bind stores the one view in both fields.
   */
  @NonNull
  public final MaterialTextView comment;

  private SuggestedCommentBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.suggested_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedCommentBinding bind(@NonNull View rootView) {
    // With no child lookup to report a missing id, null is caught here directly, and the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    MaterialTextView comment = (MaterialTextView) rootView;

    return new SuggestedCommentBinding((MaterialTextView) rootView, comment);
  }
}
