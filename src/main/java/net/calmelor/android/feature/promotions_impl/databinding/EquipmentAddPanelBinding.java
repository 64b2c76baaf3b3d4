/*
 * Binds the equipment_add_panel layout, a ConstraintLayout holding add, label, minus and plus
 * buttons together with a divider, a group and a guideline. bind checks each child in order and
 * throws for the first one absent. It is called after inflate here, and EquipmentItemBinding also
 * calls it on the panel found inside an item card. In that case its checks and its root cast run
 * as part of the outer bind and can make that bind fail.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.promotions_impl.R;

public final class EquipmentAddPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnLabel;

  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  /**
   * Typed only as View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * Changing this Group's visibility applies to every view it references, so that set can be shown
   * or hidden with one call.
   */
  @NonNull
  public final Group extendedGroup;

  /**
   * A Guideline is a ConstraintLayout helper that positions constrained views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout panel;

  private EquipmentAddPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnLabel,
      @NonNull MaterialButton btnMinus, @NonNull MaterialButton btnPlus, @NonNull View divider,
      @NonNull Group extendedGroup, @NonNull Guideline guideline,
      @NonNull ConstraintLayout panel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnLabel = btnLabel;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.divider = divider;
    this.extendedGroup = extendedGroup;
    this.guideline = guideline;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentAddPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentAddPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. Attaching is
    // done explicitly below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.equipment_add_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentAddPanelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    // The first child that cannot be found ends the block, so only the earliest missing id in this
    // order is reported.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_label;
      MaterialButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      MaterialButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extended_group;
      Group extendedGroup = ViewBindings.findChildViewById(rootView, id);
      if (extendedGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root of another type fails with
      // ClassCastException only once every id resolves. Inside an item card, the root cast here is
      // the view found under equipment_add_panel.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      return new EquipmentAddPanelBinding((ConstraintLayout) rootView, btnAdd, btnLabel, btnMinus,
          btnPlus, divider, extendedGroup, guideline, panel);
    }
    // For example, if btn_add and btn_label exist but btn_minus does not, id holds R.id.btn_minus
    // and the message names a resource ending in id/btn_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
