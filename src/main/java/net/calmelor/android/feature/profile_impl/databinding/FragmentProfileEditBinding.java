/*
 * Holds typed references to the views of the profile edit layout so callers need no repeated id
 * lookups. Either inflate overload builds the view tree from R.layout.fragment_profile_edit and
 * hands its root to bind. bind looks up thirteen child views by id in a fixed order and throws on
 * the first one that is absent. Only bind calls the private constructor, so an instance exists
 * only once every referenced view has been found, and its fields never change afterwards.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * This is the outer view of the layout; bind casts the view it is given to ConstraintLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialTextView changesNotice;

  @NonNull
  public final MaterialTextView firstNameHeader;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final MaterialTextView lastNameHeader;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView secondNameHeader;

  @NonNull
  public final TextInputEditText secondNameInput;

  @NonNull
  public final TextInputLayout secondNameLayout;

  @NonNull
  public final Space spacer;

  /**
   * The constructor is private so that instances come only from bind after every lookup has
   * succeeded; each argument is stored as given.
   */
  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull MaterialTextView changesNotice,
      @NonNull MaterialTextView firstNameHeader, @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputLayout firstNameLayout, @NonNull MaterialTextView lastNameHeader,
      @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout lastNameLayout,
      @NonNull MaterialButton saveButton, @NonNull MaterialTextView secondNameHeader,
      @NonNull TextInputEditText secondNameInput, @NonNull TextInputLayout secondNameLayout,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.changesNotice = changesNotice;
    this.firstNameHeader = firstNameHeader;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameHeader = lastNameHeader;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.saveButton = saveButton;
    this.secondNameHeader = secondNameHeader;
    this.secondNameInput = secondNameInput;
    this.secondNameLayout = secondNameLayout;
    this.spacer = spacer;
  }

  /**
   * Returns the same ConstraintLayout that bind received, with a narrower type than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the inflater has
   * no parent from which to build LayoutParams for the root.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build fitting LayoutParams for the root, while the explicit addView below does the
    // attaching, so the view handed to bind is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each required child is looked up by id in the order below, so when several are missing only
   * the first one reached is reported (bottom_container before changes_notice, and so on).
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.changes_notice;
      MaterialTextView changesNotice = ViewBindings.findChildViewById(rootView, id);
      if (changesNotice == null) {
        break missingId;
      }

      id = R.id.first_name_header;
      MaterialTextView firstNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHeader == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_header;
      MaterialTextView lastNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHeader == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.second_name_header;
      MaterialTextView secondNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondNameHeader == null) {
        break missingId;
      }

      id = R.id.second_name_input;
      TextInputEditText secondNameInput = ViewBindings.findChildViewById(rootView, id);
      if (secondNameInput == null) {
        break missingId;
      }

      id = R.id.second_name_layout;
      TextInputLayout secondNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondNameLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is
      // checked only after all thirteen lookups succeed.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, bottomContainer,
          changesNotice, firstNameHeader, firstNameInput, firstNameLayout, lastNameHeader,
          lastNameInput, lastNameLayout, saveButton, secondNameHeader, secondNameInput,
          secondNameLayout, spacer);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup. For example, if save_button is absent, id is R.id.save_button, and getResourceName
    // turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
