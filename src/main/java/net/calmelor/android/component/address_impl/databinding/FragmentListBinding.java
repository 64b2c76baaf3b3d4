/*
 * Binds thirteen views of the fragment_list layout, including a RecyclerView, a SwitchMaterial and
 * a CustomAccountView, all held under a ScrollView root. inflate builds the layout and passes its
 * root to bind, which looks up the views one at a time in constructor order and gives up at the
 * first one absent. The private constructor is reached only when all thirteen were found, so every
 * public field is set once and is never null.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.calmelor.android.component.address_impl.R;
import net.calmelor.library.core_common_ui.account.view.CustomAccountView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button acceptAddressButton;

  @NonNull
  public final CustomAccountView accountField;

  @NonNull
  public final TextInputEditText editFlatEditText;

  @NonNull
  public final TextInputLayout editFlatInputLayout;

  @NonNull
  public final TextInputLayout editRegionInputLayout;

  @NonNull
  public final TextInputEditText editRegionText;

  @NonNull
  public final SwitchMaterial flatInputSwitch;

  @NonNull
  public final TextView flatInputText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final RecyclerView searchedAddressList;

  /**
   * Parameter order must match the argument order in bind; many neighbours share a type, such as
   * the five TextViews in a row, so a swap would still compile but put views in the wrong fields.
   */
  private FragmentListBinding(@NonNull ScrollView rootView, @NonNull Button acceptAddressButton,
      @NonNull CustomAccountView accountField, @NonNull TextInputEditText editFlatEditText,
      @NonNull TextInputLayout editFlatInputLayout,
      @NonNull TextInputLayout editRegionInputLayout, @NonNull TextInputEditText editRegionText,
      @NonNull SwitchMaterial flatInputSwitch, @NonNull TextView flatInputText,
      @NonNull TextView flatText, @NonNull TextView helperText, @NonNull TextView helperTitle,
      @NonNull TextView regionText, @NonNull RecyclerView searchedAddressList) {
    this.rootView = rootView;
    this.acceptAddressButton = acceptAddressButton;
    this.accountField = accountField;
    this.editFlatEditText = editFlatEditText;
    this.editFlatInputLayout = editFlatInputLayout;
    this.editRegionInputLayout = editRegionInputLayout;
    this.editRegionText = editRegionText;
    this.flatInputSwitch = flatInputSwitch;
    this.flatInputText = flatInputText;
    this.flatText = flatText;
    this.helperText = helperText;
    this.helperTitle = helperTitle;
    this.regionText = regionText;
    this.searchedAddressList = searchedAddressList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so parent.addView is never reached from this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the ScrollView root that bind expects; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Several ids here use snake case (accept_address_button, account_field, flat_input_switch,
      // flat_input_text) while their fields use camel case, so searching for a field name will not
      // find its id.
      id = R.id.accept_address_button;
      Button acceptAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptAddressButton == null) {
        break missingId;
      }

      id = R.id.account_field;
      // CustomAccountView comes from another package; the generic lookup casts to it at this
      // assignment, so a view of another class under this id throws ClassCastException.
      CustomAccountView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.editFlatEditText;
      TextInputEditText editFlatEditText = ViewBindings.findChildViewById(rootView, id);
      if (editFlatEditText == null) {
        break missingId;
      }

      id = R.id.editFlatInputLayout;
      TextInputLayout editFlatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFlatInputLayout == null) {
        break missingId;
      }

      id = R.id.editRegionInputLayout;
      TextInputLayout editRegionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRegionInputLayout == null) {
        break missingId;
      }

      id = R.id.editRegionText;
      TextInputEditText editRegionText = ViewBindings.findChildViewById(rootView, id);
      if (editRegionText == null) {
        break missingId;
      }

      id = R.id.flat_input_switch;
      SwitchMaterial flatInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flatInputSwitch == null) {
        break missingId;
      }

      id = R.id.flat_input_text;
      TextView flatInputText = ViewBindings.findChildViewById(rootView, id);
      if (flatInputText == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.helperTitle;
      TextView helperTitle = ViewBindings.findChildViewById(rootView, id);
      if (helperTitle == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all thirteen views exist. Example: if only
      // helperText and regionText are absent, the break happens at helperText and regionText is
      // never checked.
      id = R.id.searchedAddressList;
      RecyclerView searchedAddressList = ViewBindings.findChildViewById(rootView, id);
      if (searchedAddressList == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here.
      return new FragmentListBinding((ScrollView) rootView, acceptAddressButton, accountField,
          editFlatEditText, editFlatInputLayout, editRegionInputLayout, editRegionText,
          flatInputSwitch, flatInputText, flatText, helperText, helperTitle, regionText,
          searchedAddressList);
    }
    // Turns the int id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
