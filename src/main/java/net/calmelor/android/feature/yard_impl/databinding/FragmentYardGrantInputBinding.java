/*
 * Binds fragment_yard_grant_input, a NestedScrollView holding name and phone inputs with their
 * titles, a phone error text, an add-user button, a TopBar header, a container and a further
 * title. The view is built by inflate and passed to bind, which finds the nine children below the
 * root in a fixed sequence. If any is absent, bind breaks out of the labeled block with that id
 * still set and throws; otherwise it returns a binding whose public fields hold every found view.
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

public final class FragmentYardGrantInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addUserBtn;

  @NonNull
  public final ConstraintLayout grantAccessContainer;

  @NonNull
  public final TopBar grantAccessHeader;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialTextView nameInputTitle;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialTextView phoneInputError;

  @NonNull
  public final MaterialTextView phoneInputTitle;

  @NonNull
  public final MaterialTextView yardTemporaryTitle;

  /**
   * Private so that instances come only from bind, after each view has been found and checked for
   * null.
   */
  private FragmentYardGrantInputBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addUserBtn, @NonNull ConstraintLayout grantAccessContainer,
      @NonNull TopBar grantAccessHeader, @NonNull TextInputEditText nameInput,
      @NonNull MaterialTextView nameInputTitle, @NonNull TextInputEditText phoneInput,
      @NonNull MaterialTextView phoneInputError, @NonNull MaterialTextView phoneInputTitle,
      @NonNull MaterialTextView yardTemporaryTitle) {
    this.rootView = rootView;
    this.addUserBtn = addUserBtn;
    this.grantAccessContainer = grantAccessContainer;
    this.grantAccessHeader = grantAccessHeader;
    this.nameInput = nameInput;
    this.nameInputTitle = nameInputTitle;
    this.phoneInput = phoneInput;
    this.phoneInputError = phoneInputError;
    this.phoneInputTitle = phoneInputTitle;
    this.yardTemporaryTitle = yardTemporaryTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardGrantInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardGrantInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added at most once, by addView below, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_yard_grant_input, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardGrantInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addUserBtn;
      MaterialButton addUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (addUserBtn == null) {
        break missingId;
      }

      id = R.id.grantAccessContainer;
      ConstraintLayout grantAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessContainer == null) {
        break missingId;
      }

      id = R.id.grantAccessHeader;
      TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessHeader == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // nameInput and phoneInput share the type TextInputEditText, so only their ids tell them
      // apart; a swapped id in the layout would bind them the other way without any error.
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputTitle;
      MaterialTextView nameInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameInputTitle == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneInputError;
      MaterialTextView phoneInputError = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputError == null) {
        break missingId;
      }

      id = R.id.phoneInputTitle;
      MaterialTextView phoneInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputTitle == null) {
        break missingId;
      }

      // Last check: if only yardTemporaryTitle is missing, eight lookups succeed, id ends as
      // R.id.yardTemporaryTitle and the error names that view.
      id = R.id.yardTemporaryTitle;
      MaterialTextView yardTemporaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new FragmentYardGrantInputBinding((NestedScrollView) rootView, addUserBtn,
          grantAccessContainer, grantAccessHeader, nameInput, nameInputTitle, phoneInput,
          phoneInputError, phoneInputTitle, yardTemporaryTitle);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed prefix
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
