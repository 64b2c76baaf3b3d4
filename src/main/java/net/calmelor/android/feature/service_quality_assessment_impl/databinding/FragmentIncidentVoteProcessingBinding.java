/*
 * Holds typed references to the two required children of the fragment_incident_vote_processing
 * layout, a FragmentContainerView and a TopBar, under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind, which looks up both children and either constructs the
 * binding or throws naming the first absent one.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/**
 * Data view binding for res/layout/fragment_incident_vote_processing.xml.
 */
public final class FragmentIncidentVoteProcessingBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerState;

  @NonNull
  public final TopBar titleDivider;

  private FragmentIncidentVoteProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerState, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.containerState = containerState;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentVoteProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentVoteProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated view as the return value; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_incident_vote_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentVoteProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If container_state is missing the block ends at once with id still set to it, and
    // title_divider is never looked up.
    missingId: {
      id = R.id.container_state;
      FragmentContainerView containerState = ViewBindings.findChildViewById(rootView, id);
      if (containerState == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new FragmentIncidentVoteProcessingBinding((ConstraintLayout) rootView, containerState,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
