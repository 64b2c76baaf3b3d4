/*
 * Binds the request-access-by-code layout: a LinearLayoutCompat root holding two text views, a
 * continue button and an ExpandableHelpCardView. inflate builds
 * R.layout.fragment_request_access_by_code and passes the root to bind. bind looks up the four
 * views in order and, on the first one absent, throws with that view's resource name. Only bind
 * creates instances, so every field is non-null once a binding exists.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;
import net.calmelor.library.ui_kit.components.help.ExpandableHelpCardView;

public final class FragmentRequestAccessByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView addressEdit;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialTextView contractEdit;

  @NonNull
  public final ExpandableHelpCardView instruction;

  /**
   * The constructor is private so that instances come only from bind; each argument is stored as
   * given.
   */
  private FragmentRequestAccessByCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView addressEdit, @NonNull MaterialButton continueBtn,
      @NonNull MaterialTextView contractEdit, @NonNull ExpandableHelpCardView instruction) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.continueBtn = continueBtn;
    this.contractEdit = contractEdit;
    this.instruction = instruction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccessByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentRequestAccessByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_request_access_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order address_edit, continue_btn, contract_edit, instruction. If
   * both contract_edit and instruction are missing, only contract_edit is named.
   */
  @NonNull
  public static FragmentRequestAccessByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_edit;
      MaterialTextView addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.contract_edit;
      MaterialTextView contractEdit = ViewBindings.findChildViewById(rootView, id);
      if (contractEdit == null) {
        break missingId;
      }

      id = R.id.instruction;
      ExpandableHelpCardView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and happens only after all four
      // lookups succeed.
      return new FragmentRequestAccessByCodeBinding((LinearLayoutCompat) rootView, addressEdit,
          continueBtn, contractEdit, instruction);
    }
    // id holds the value assigned just before the break, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
