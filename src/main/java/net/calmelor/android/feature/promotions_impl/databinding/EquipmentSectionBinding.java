/*
 * Binds the equipment_section layout: a LinearLayoutCompat root holding a title and two
 * RecyclerViews, one for recommended equipment and one for the rest. inflate passes the tree to
 * bind, which resolves all three children in order and throws naming the first one absent. Each
 * list needs its own adapter set from code before it shows anything.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

public final class EquipmentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate RecyclerView from recommendedEquipments, so each keeps its own adapter and scroll
   * position.
   */
  @NonNull
  public final RecyclerView equipmentsWithoutRecommended;

  @NonNull
  public final RecyclerView recommendedEquipments;

  @NonNull
  public final MaterialTextView sectionTitle;

  private EquipmentSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView equipmentsWithoutRecommended,
      @NonNull RecyclerView recommendedEquipments, @NonNull MaterialTextView sectionTitle) {
    this.rootView = rootView;
    this.equipmentsWithoutRecommended = equipmentsWithoutRecommended;
    this.recommendedEquipments = recommendedEquipments;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. Attaching is
    // done explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.equipment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and the first null ends the block, so only the earliest missing
    // child is reported.
    missingId: {
      id = R.id.equipments_without_recommended;
      RecyclerView equipmentsWithoutRecommended = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsWithoutRecommended == null) {
        break missingId;
      }

      id = R.id.recommended_equipments;
      RecyclerView recommendedEquipments = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEquipments == null) {
        break missingId;
      }

      id = R.id.section_title;
      MaterialTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException only once every id resolves.
      return new EquipmentSectionBinding((LinearLayoutCompat) rootView,
          equipmentsWithoutRecommended, recommendedEquipments, sectionTitle);
    }
    // For example, if both lists exist but section_title does not, id holds R.id.section_title and
    // the message names a resource ending in id/section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
