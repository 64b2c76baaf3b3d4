/*
 * Gives typed access to the service_quality_assessment_item_for_single_mode layout, a
 * NestedScrollView holding an item view, an expanded item group and a TopBar. It reuses the same
 * two nested bindings as the recycler layout, so both screens share the same child lookups for
 * those parts. bind finds expanded, then main, then title_divider, binding each nested part right
 * away; the first failure, here or inside a nested bind, ends the call with an exception.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class ServiceQualityAssessmentItemForSingleModeBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view to NestedScrollView only after all lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by ServiceQualityAssessmentExpandedItemGroupBinding.bind, which searches only within
   * this child.
   */
  @NonNull
  public final ServiceQualityAssessmentExpandedItemGroupBinding expanded;

  @NonNull
  public final ServiceQualityAssessmentItemBinding main;

  @NonNull
  public final TopBar titleDivider;

  private ServiceQualityAssessmentItemForSingleModeBinding(@NonNull NestedScrollView rootView,
      @NonNull ServiceQualityAssessmentExpandedItemGroupBinding expanded,
      @NonNull ServiceQualityAssessmentItemBinding main, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.expanded = expanded;
    this.main = main;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceQualityAssessmentItemForSingleModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQualityAssessmentItemForSingleModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_quality_assessment_item_for_single_mode, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceQualityAssessmentItemForSingleModeBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    // A failed lookup breaks to the error code below; success returns from inside the block.
    missingId: {
      id = R.id.expanded;
      View expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }
      // A missing view inside the expanded subtree throws from this call and names that inner id,
      // so main and title_divider are not checked.
      ServiceQualityAssessmentExpandedItemGroupBinding binding_expanded = ServiceQualityAssessmentExpandedItemGroupBinding.bind(expanded);

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // Called only after the expanded group has bound completely, keeping the lookup order fixed.
      ServiceQualityAssessmentItemBinding binding_main = ServiceQualityAssessmentItemBinding.bind(main);

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, but only once
      // all lookups have passed.
      return new ServiceQualityAssessmentItemForSingleModeBinding((NestedScrollView) rootView,
          binding_expanded, binding_main, titleDivider);
    }
    // Covers only expanded, main and title_divider; missing views inside the nested layouts are
    // reported by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
