/*
 * Ties the fragment_equipment_detail layout to typed references for its thirteen child views and
 * its root ConstraintLayout. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when all of them are
 * found. The first absent id ends the lookups and is reported by its resource name in a
 * NullPointerException. The btn_panel child is kept as its own EquipmentAddPanelBinding rather
 * than as a raw view.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.ui_kit.components.custom_switch.AppSwitchView;

/**
 * Holds only final references, so one instance stays tied to the single view tree it was bound to.
 * A new tree, such as one from a fresh inflate, needs a new binding from bind or inflate.
 */
public final class FragmentEquipmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under btn_panel. Reach that subtree's views through
   * it rather than through this class.
   */
  @NonNull
  public final EquipmentAddPanelBinding btnPanel;

  @NonNull
  public final ImageView buttonPanelGradient;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final AppSwitchView creditSwitch;

  @NonNull
  public final MaterialTextView creditTime;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final RecyclerView params;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentEquipmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EquipmentAddPanelBinding btnPanel, @NonNull ImageView buttonPanelGradient,
      @NonNull TextView creditLabel, @NonNull AppSwitchView creditSwitch,
      @NonNull MaterialTextView creditTime, @NonNull MaterialTextView description,
      @NonNull ShapeableImageView image, @NonNull TextView label, @NonNull MaterialTextView name,
      @NonNull RecyclerView params, @NonNull MaterialTextView price,
      @NonNull LinearLayout priceContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnPanel = btnPanel;
    this.buttonPanelGradient = buttonPanelGradient;
    this.creditLabel = creditLabel;
    this.creditSwitch = creditSwitch;
    this.creditTime = creditTime;
    this.description = description;
    this.image = image;
    this.label = label;
    this.name = name;
    this.params = params;
    this.price = price;
    this.priceContainer = priceContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root element has no container from which its layout
   * parameters can be resolved. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root itself rather than the parent. parent only
    // supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_equipment_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, for example one inflated elsewhere. The
   * children are searched below rootView, and rootView itself must be a ConstraintLayout or the
   * cast in the final step throws ClassCastException.
   */
  @NonNull
  public static FragmentEquipmentDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still set to the last id tried. For example, if credit_label and price were both absent, the
    // lookups stop at credit_label. The message then names credit_label, and price is never looked
    // up.
    missingId: {
      id = R.id.btn_panel;
      View btnPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnPanel == null) {
        break missingId;
      }
      // The panel view is wrapped as soon as it is found, before the later ids are checked.
      // Anything this call throws therefore comes ahead of a missing-view error for the rest.
      EquipmentAddPanelBinding binding_btnPanel = EquipmentAddPanelBinding.bind(btnPanel);

      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.credit_label;
      TextView creditLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditLabel == null) {
        break missingId;
      }

      id = R.id.credit_switch;
      AppSwitchView creditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditSwitch == null) {
        break missingId;
      }

      id = R.id.creditTime;
      MaterialTextView creditTime = ViewBindings.findChildViewById(rootView, id);
      if (creditTime == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point, so every field receives a non-null view.
      return new FragmentEquipmentDetailBinding((ConstraintLayout) rootView, binding_btnPanel,
          buttonPanelGradient, creditLabel, creditSwitch, creditTime, description, image, label,
          name, params, price, priceContainer, progress);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
