/*
 * Holds typed references to the required views of the fragment_assessment_is_network_connection
 * layout under a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which finds each child by id, wraps the comment and both rating children in their own bindings,
 * and either constructs the binding or throws naming the first view it could not find.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.InputBinding;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/**
 * Data view binding for res/layout/fragment_assessment_is_network_connection.xml.
 */
public final class FragmentAssessmentIsNetworkConnectionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view found under R.id.comment rather than the view itself; ratingQ1 and
   * ratingQ2 do the same.
   */
  @NonNull
  public final InputBinding comment;

  @NonNull
  public final RatingBarBinding ratingQ1;

  @NonNull
  public final RatingBarBinding ratingQ2;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView textQ1;

  @NonNull
  public final TextView textQ2;

  @NonNull
  public final TopBar titleDivider;

  private FragmentAssessmentIsNetworkConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputBinding comment, @NonNull RatingBarBinding ratingQ1,
      @NonNull RatingBarBinding ratingQ2, @NonNull MaterialButton send,
      @NonNull TextView textQ1, @NonNull TextView textQ2, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.comment = comment;
    this.ratingQ1 = ratingQ1;
    this.ratingQ2 = ratingQ2;
    this.send = send;
    this.textQ1 = textQ1;
    this.textQ2 = textQ2;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentIsNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentIsNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for it, while attaching by hand keeps the new
    // view as the return value; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assessment_is_network_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentIsNetworkConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
    // example, if the ratingQ2 view is absent, the comment and ratingQ1 bindings are already built
    // and the error names ratingQ2.
    missingId: {
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // Binds the included layout's own children now, so a view missing inside it fails here,
      // before any later id is checked.
      InputBinding binding_comment = InputBinding.bind(comment);

      id = R.id.ratingQ1;
      View ratingQ1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingQ1 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingQ1 = RatingBarBinding.bind(ratingQ1);

      id = R.id.ratingQ2;
      View ratingQ2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingQ2 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingQ2 = RatingBarBinding.bind(ratingQ2);

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textQ1;
      TextView textQ1 = ViewBindings.findChildViewById(rootView, id);
      if (textQ1 == null) {
        break missingId;
      }

      id = R.id.textQ2;
      TextView textQ2 = ViewBindings.findChildViewById(rootView, id);
      if (textQ2 == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentAssessmentIsNetworkConnectionBinding((ConstraintLayout) rootView,
          binding_comment, binding_ratingQ1, binding_ratingQ2, send, textQ1, textQ2, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
