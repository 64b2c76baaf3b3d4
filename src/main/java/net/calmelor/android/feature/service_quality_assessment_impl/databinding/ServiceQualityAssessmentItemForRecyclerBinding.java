/*
 * Gives typed access to the service_quality_assessment_item_for_recycler layout, a CardView
 * holding an item view and an expanded item group. bind first casts the root to CardView, then
 * finds the constraint, expanded and main children by id and hands the last two to their own bind
 * methods. Those nested calls search only their own subtrees and throw their own missing-id
 * errors, which pass straight through this method. A returned instance therefore holds a complete
 * view tree for both parts.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.service_quality_assessment_impl.R;

public final class ServiceQualityAssessmentItemForRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind casts the root itself and stores it in both fields.
   */
  @NonNull
  public final CardView card;

  /**
   * bind requires this view to be present but keeps it only as a field.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ServiceQualityAssessmentExpandedItemGroupBinding expanded;

  @NonNull
  public final ServiceQualityAssessmentItemBinding main;

  private ServiceQualityAssessmentItemForRecyclerBinding(@NonNull CardView rootView,
      @NonNull CardView card, @NonNull ConstraintLayout constraint,
      @NonNull ServiceQualityAssessmentExpandedItemGroupBinding expanded,
      @NonNull ServiceQualityAssessmentItemBinding main) {
    this.rootView = rootView;
    this.card = card;
    this.constraint = constraint;
    this.expanded = expanded;
    this.main = main;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceQualityAssessmentItemForRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQualityAssessmentItemForRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_quality_assessment_item_for_recycler, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceQualityAssessmentItemForRecyclerBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException at once; id is still unassigned here, which the compiler allows because
      // it is set before the first break.
      CardView card = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.expanded;
      View expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }
      // A view missing inside the expanded subtree makes this nested bind throw, naming that inner
      // id, before main is looked up.
      ServiceQualityAssessmentExpandedItemGroupBinding binding_expanded = ServiceQualityAssessmentExpandedItemGroupBinding.bind(expanded);

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // The item is bound after the expanded group, so when both parts lack views the exception
      // concerns the expanded group.
      ServiceQualityAssessmentItemBinding binding_main = ServiceQualityAssessmentItemBinding.bind(main);

      // rootView is passed twice, once as root and once as card; the second cast cannot fail,
      // because the first one has already succeeded.
      return new ServiceQualityAssessmentItemForRecyclerBinding((CardView) rootView, card,
          constraint, binding_expanded, binding_main);
    }
    // Reached only for the three ids looked up directly here; failures inside the nested binds
    // throw from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
