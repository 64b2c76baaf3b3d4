/*
 * Binds one equipment_item card. bind resolves fourteen children below a CardView root, including
 * the equipment_add_panel subtree. It hands that subtree to EquipmentAddPanelBinding.bind, so the
 * nested panel comes back as its own binding instead of a plain view. A missing view anywhere, in
 * this layout or inside the panel, throws NullPointerException naming its id before any binding
 * object is created. Both inflate overloads end in the same bind.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

public final class EquipmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group creditGroup;

  @NonNull
  public final MaterialTextView creditSubtitle;

  /**
   * This is the framework android.widget.Switch, not a Material or AppCompat variant.
   */
  @NonNull
  public final Switch creditSwitch;

  @NonNull
  public final MaterialTextView creditTitle;

  /**
   * A nested binding, not a view. Its getRoot returns the panel's ConstraintLayout, and its button
   * fields reach the panel's children.
   */
  @NonNull
  public final EquipmentAddPanelBinding equipmentAddPanel;

  @NonNull
  public final Group equipmentInfoGroup;

  @NonNull
  public final ConstraintLayout equipmentItemHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isRecommended;

  @NonNull
  public final MaterialTextView name;

  /**
   * A RecyclerView inside the card, which shows no rows until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView params;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final ProgressBar progress;

  private EquipmentItemBinding(@NonNull CardView rootView, @NonNull Group creditGroup,
      @NonNull MaterialTextView creditSubtitle, @NonNull Switch creditSwitch,
      @NonNull MaterialTextView creditTitle, @NonNull EquipmentAddPanelBinding equipmentAddPanel,
      @NonNull Group equipmentInfoGroup, @NonNull ConstraintLayout equipmentItemHeader,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView isRecommended,
      @NonNull MaterialTextView name, @NonNull RecyclerView params,
      @NonNull MaterialTextView price, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.creditGroup = creditGroup;
    this.creditSubtitle = creditSubtitle;
    this.creditSwitch = creditSwitch;
    this.creditTitle = creditTitle;
    this.equipmentAddPanel = equipmentAddPanel;
    this.equipmentInfoGroup = equipmentInfoGroup;
    this.equipmentItemHeader = equipmentItemHeader;
    this.guideline = guideline;
    this.image = image;
    this.isRecommended = isRecommended;
    this.name = name;
    this.params = params;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the card is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only shapes layout params. Attaching
    // happens explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups follow field order and the first null ends the block, so only that id is reported.
    missingId: {
      id = R.id.credit_group;
      Group creditGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditGroup == null) {
        break missingId;
      }

      id = R.id.credit_subtitle;
      MaterialTextView creditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditSubtitle == null) {
        break missingId;
      }

      id = R.id.credit_switch;
      Switch creditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditSwitch == null) {
        break missingId;
      }

      id = R.id.credit_title;
      MaterialTextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.equipment_add_panel;
      // The panel is looked up as a plain View first. A missing panel is therefore reported with
      // this layout's id before any of the panel's own checks run.
      View equipmentAddPanel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentAddPanel == null) {
        break missingId;
      }
      // Delegates to the panel's bind, which checks the panel's children and casts the panel root
      // to ConstraintLayout. A child missing there throws from inside this call with the panel's
      // id (for example id/btn_plus), and the lookups below never run.
      EquipmentAddPanelBinding binding_equipmentAddPanel = EquipmentAddPanelBinding.bind(equipmentAddPanel);

      id = R.id.equipment_info_group;
      Group equipmentInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (equipmentInfoGroup == null) {
        break missingId;
      }

      id = R.id.equipment_item_header;
      ConstraintLayout equipmentItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemHeader == null) {
        break missingId;
      }

      // R.id.guideline is also used inside the add panel. This lookup searches the card's
      // descendants and returns the first view with that id that it reaches.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_recommended;
      TextView isRecommended = ViewBindings.findChildViewById(rootView, id);
      if (isRecommended == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.params;
      RecyclerView params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The CardView cast comes last, after all fourteen children and the nested panel are bound.
      return new EquipmentItemBinding((CardView) rootView, creditGroup, creditSubtitle, creditSwitch,
          creditTitle, binding_equipmentAddPanel, equipmentInfoGroup, equipmentItemHeader, guideline,
          image, isRecommended, name, params, price, progress);
    }
    // For example, if everything up to name exists but params does not, id holds R.id.params and
    // the message names a resource ending in id/params.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
