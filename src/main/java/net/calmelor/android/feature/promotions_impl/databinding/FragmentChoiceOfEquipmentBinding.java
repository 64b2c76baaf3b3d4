/*
 * Binds the fragment_choice_of_equipment layout, exposing a list, a progress bar, a label, an
 * error state, a content area and a bottom panel with two button panels and a gradient image.
 * Plain views are found directly. The two button panels are included layouts, so bind finds each
 * one's root and wraps it in a ButtonPanelLayoutBinding, which gives callers nested binding
 * objects rather than raw views. inflate builds the tree and hands it to bind, which checks ids in
 * a fixed order and stops at the first absent one with a NullPointerException naming it.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentChoiceOfEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Nested binding for an included button panel; reach the panel's own views through this object,
   * not through a view field of this class.
   */
  @NonNull
  public final ButtonPanelLayoutBinding buttonPanelContinue;

  @NonNull
  public final ImageView buttonPanelGradient;

  /**
   * A second instance of the same ButtonPanelLayoutBinding type, told apart from
   * buttonPanelContinue only by its id, R.id.button_panel_skip.
   */
  @NonNull
  public final ButtonPanelLayoutBinding buttonPanelSkip;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  private FragmentChoiceOfEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel,
      @NonNull ButtonPanelLayoutBinding buttonPanelContinue,
      @NonNull ImageView buttonPanelGradient, @NonNull ButtonPanelLayoutBinding buttonPanelSkip,
      @NonNull ConstraintLayout content, @NonNull ErrorStateView errorState,
      @NonNull MaterialTextView label, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.buttonPanelContinue = buttonPanelContinue;
    this.buttonPanelGradient = buttonPanelGradient;
    this.buttonPanelSkip = buttonPanelSkip;
    this.content = content;
    this.errorState = errorState;
    this.label = label;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceOfEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceOfEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters without adding the
    // view. The explicit addView below then attaches it, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choice_of_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceOfEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss wins. If bottom_panel exists but
    // button_panel_continue does not, id holds R.id.button_panel_continue when control breaks out,
    // and the later views are never searched.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.button_panel_continue;
      View buttonPanelContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelContinue == null) {
        break missingId;
      }
      // The include is wrapped only after its root view is known to exist. The panel's own
      // children are resolved by ButtonPanelLayoutBinding.bind, which is called on that found
      // root.
      ButtonPanelLayoutBinding binding_buttonPanelContinue = ButtonPanelLayoutBinding.bind(buttonPanelContinue);

      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.button_panel_skip;
      View buttonPanelSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelSkip == null) {
        break missingId;
      }
      ButtonPanelLayoutBinding binding_buttonPanelSkip = ButtonPanelLayoutBinding.bind(buttonPanelSkip);

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_state;
      ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentChoiceOfEquipmentBinding((ConstraintLayout) rootView, bottomPanel,
          binding_buttonPanelContinue, buttonPanelGradient, binding_buttonPanelSkip, content,
          errorState, label, progress, recycler);
    }
    // Converts the stored numeric id to its resource name, so the message names a layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
