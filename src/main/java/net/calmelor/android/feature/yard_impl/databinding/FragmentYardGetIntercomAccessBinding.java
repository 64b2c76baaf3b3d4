/*
 * Binds the fragment_yard_get_intercom_access layout, a NestedScrollView whose content includes a
 * code input with its title and error text, two descriptions, an activate button, a container and
 * a TopBar header. Both inflate overloads end in bind, which resolves the eight children in a
 * fixed order and stops at the first absent one. A caller gets either a binding with every field
 * set or a NullPointerException naming the missing id, never a partly filled binding.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentYardGetIntercomAccessBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, already typed as NestedScrollView so callers need
   * no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton activateBtn;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final MaterialTextView codeInputError;

  @NonNull
  public final MaterialTextView codeInputTitle;

  @NonNull
  public final MaterialTextView descriptionMain;

  @NonNull
  public final MaterialTextView descriptionSecondary;

  @NonNull
  public final ConstraintLayout getAccessContainer;

  @NonNull
  public final TopBar modalTitle;

  /**
   * Private, so every instance comes from bind, where each argument has passed its null check
   * first.
   */
  private FragmentYardGetIntercomAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton activateBtn, @NonNull TextInputEditText codeInput,
      @NonNull MaterialTextView codeInputError, @NonNull MaterialTextView codeInputTitle,
      @NonNull MaterialTextView descriptionMain, @NonNull MaterialTextView descriptionSecondary,
      @NonNull ConstraintLayout getAccessContainer, @NonNull TopBar modalTitle) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.codeInput = codeInput;
    this.codeInputError = codeInputError;
    this.codeInputTitle = codeInputTitle;
    this.descriptionMain = descriptionMain;
    this.descriptionSecondary = descriptionSecondary;
    this.getAccessContainer = getAccessContainer;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardGetIntercomAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardGetIntercomAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so parent only contributes layout
    // params and attaching happens once, below.
    View root = inflater.inflate(R.layout.fragment_yard_get_intercom_access, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardGetIntercomAccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in declared order, so when several views are absent only the first is reported,
      // for example activateBtn ahead of codeInput.
      id = R.id.activateBtn;
      MaterialButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeInputError;
      MaterialTextView codeInputError = ViewBindings.findChildViewById(rootView, id);
      if (codeInputError == null) {
        break missingId;
      }

      id = R.id.codeInputTitle;
      MaterialTextView codeInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeInputTitle == null) {
        break missingId;
      }

      id = R.id.descriptionMain;
      MaterialTextView descriptionMain = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMain == null) {
        break missingId;
      }

      id = R.id.descriptionSecondary;
      MaterialTextView descriptionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSecondary == null) {
        break missingId;
      }

      id = R.id.getAccessContainer;
      ConstraintLayout getAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (getAccessContainer == null) {
        break missingId;
      }

      id = R.id.modalTitle;
      // TopBar follows the same rules as the Material views: found beneath the root by id and
      // typed through the generic return.
      TopBar modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // If the layout's root is not a NestedScrollView, this cast throws ClassCastException even
      // after all eight lookups succeeded.
      return new FragmentYardGetIntercomAccessBinding((NestedScrollView) rootView, activateBtn,
          codeInput, codeInputError, codeInputTitle, descriptionMain, descriptionSecondary,
          getAccessContainer, modalTitle);
    }
    // With codeInputTitle absent, id ends as R.id.codeInputTitle and the message becomes the fixed
    // prefix followed by its package:id/codeInputTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
