/*
 * Gives typed access to the views of the parental-control fragment layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id, wraps
 * two included sub-layouts in their own binding objects, and stores everything in final fields
 * through the private constructor. Lookups run in a fixed order and stop at the first absent view,
 * which is reported by resource name in a NullPointerException.
 */
package net.calmelor.android.feature.parental_control_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parental_control_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonHelpBinding;
import net.calmelor.android.library.core_common_ui.databinding.ViewContractSelectorBinding;

public final class FragmentParentalControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blockingOverlay;

  @NonNull
  public final AppCompatImageButton buttonParentControl;

  /**
   * Binding of an included layout rather than a plain view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewContractSelectorBinding contractSelector;

  @NonNull
  public final ScrollView mainContent;

  /**
   * Also a nested binding for an included layout, built by ButtonHelpBinding.bind during bind.
   */
  @NonNull
  public final ButtonHelpBinding parentalControlHelpButton;

  @NonNull
  public final ProgressBar parentalControlProgressBar;

  @NonNull
  public final MaterialTextView textStateParent;

  @NonNull
  public final MaterialTextView textViewAboutParental;

  @NonNull
  public final MaterialTextView textViewDescTimer;

  @NonNull
  public final MaterialTextView textViewFootnoteRole;

  @NonNull
  public final MaterialTextView textViewTimer;

  private FragmentParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blockingOverlay, @NonNull AppCompatImageButton buttonParentControl,
      @NonNull ViewContractSelectorBinding contractSelector, @NonNull ScrollView mainContent,
      @NonNull ButtonHelpBinding parentalControlHelpButton,
      @NonNull ProgressBar parentalControlProgressBar, @NonNull MaterialTextView textStateParent,
      @NonNull MaterialTextView textViewAboutParental,
      @NonNull MaterialTextView textViewDescTimer, @NonNull MaterialTextView textViewFootnoteRole,
      @NonNull MaterialTextView textViewTimer) {
    this.rootView = rootView;
    this.blockingOverlay = blockingOverlay;
    this.buttonParentControl = buttonParentControl;
    this.contractSelector = contractSelector;
    this.mainContent = mainContent;
    this.parentalControlHelpButton = parentalControlHelpButton;
    this.parentalControlProgressBar = parentalControlProgressBar;
    this.textStateParent = textStateParent;
    this.textViewAboutParental = textViewAboutParental;
    this.textViewDescTimer = textViewDescTimer;
    this.textViewFootnoteRole = textViewFootnoteRole;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false. The parent, when given, only supplies layout
    // params, and attaching is done by hand below so that root stays the inflated layout rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_parental_control, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Locals declared here go out of scope after the block, so the only way to leave it with a
    // result is the return at its end.
    missingId: {
      id = R.id.blocking_overlay;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      View blockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockingOverlay == null) {
        break missingId;
      }

      id = R.id.button_parent_control;
      AppCompatImageButton buttonParentControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonParentControl == null) {
        break missingId;
      }

      id = R.id.contract_selector;
      View contractSelector = ViewBindings.findChildViewById(rootView, id);
      if (contractSelector == null) {
        break missingId;
      }
      // The included view is found first and then bound; if a view that
      // ViewContractSelectorBinding needs is absent, that bind throws its own exception before the
      // later lookups here run.
      ViewContractSelectorBinding binding_contractSelector = ViewContractSelectorBinding.bind(contractSelector);

      id = R.id.main_content;
      ScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.parental_control_help_button;
      View parentalControlHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (parentalControlHelpButton == null) {
        break missingId;
      }
      ButtonHelpBinding binding_parentalControlHelpButton = ButtonHelpBinding.bind(parentalControlHelpButton);

      id = R.id.parental_control_progress_bar;
      ProgressBar parentalControlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (parentalControlProgressBar == null) {
        break missingId;
      }

      id = R.id.text_state_parent;
      MaterialTextView textStateParent = ViewBindings.findChildViewById(rootView, id);
      if (textStateParent == null) {
        break missingId;
      }

      id = R.id.text_view_about_parental;
      MaterialTextView textViewAboutParental = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutParental == null) {
        break missingId;
      }

      id = R.id.text_view_desc_timer;
      MaterialTextView textViewDescTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescTimer == null) {
        break missingId;
      }

      id = R.id.text_view_footnote_role;
      MaterialTextView textViewFootnoteRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewFootnoteRole == null) {
        break missingId;
      }

      id = R.id.text_view_timer;
      MaterialTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentParentalControlBinding((ConstraintLayout) rootView, blockingOverlay,
          buttonParentControl, binding_contractSelector, mainContent,
          binding_parentalControlHelpButton, parentalControlProgressBar, textStateParent,
          textViewAboutParental, textViewDescTimer, textViewFootnoteRole, textViewTimer);
    }
    // Reached only through a break. For example, if every view except text_view_timer exists, id
    // is R.id.text_view_timer here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
