/*
 * Holds typed references to the views of the add-appeal form layout, whose root is a ScrollView.
 * The static inflate methods build the view tree from that layout and pass it to bind. Bind looks
 * up every required child by id in a fixed order, binds the nested photos layout through its own
 * binding, and hands all results to the private constructor. A binding is therefore either
 * complete or never created, because bind throws as soon as one child is missing. Callers read the
 * public final fields, which are each set once and never changed.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

/**
 * Every field is assigned exactly once by the constructor from the views bind found, so no field
 * can hold null while the object exists.
 */
public final class FragmentAddAppealBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ScrollView, so the layout's root must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialTextView addressTitle;

  @NonNull
  public final CheckBox agreement;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so the
   * agreement views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group agreementGroup;

  @NonNull
  public final MaterialTextView agreementSubtitle;

  @NonNull
  public final MaterialTextView agreementTitle;

  @NonNull
  public final RadioButton apartment;

  /**
   * Binding of the included photos layout rather than a plain View; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final AppealAddingPhotosLayoutBinding appealAddingPhotosLayout;

  @NonNull
  public final Spinner appealCategorySpinner;

  @NonNull
  public final RadioGroup appealType;

  @NonNull
  public final MaterialTextView appealTypeTitle;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialTextView contactDataTitle;

  @NonNull
  public final EditText description;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final TextInputEditText fio;

  @NonNull
  public final RadioButton generalBuilding;

  @NonNull
  public final MaterialTextView managementCompany;

  @NonNull
  public final MaterialTextView managementCompanyTitle;

  @NonNull
  public final MaterialTextView noInternetMessage;

  @NonNull
  public final TextInputEditText numApartment;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentAddAppealBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView address, @NonNull MaterialTextView addressTitle,
      @NonNull CheckBox agreement, @NonNull Group agreementGroup,
      @NonNull MaterialTextView agreementSubtitle, @NonNull MaterialTextView agreementTitle,
      @NonNull RadioButton apartment, @NonNull AppealAddingPhotosLayoutBinding appealAddingPhotosLayout,
      @NonNull Spinner appealCategorySpinner, @NonNull RadioGroup appealType,
      @NonNull MaterialTextView appealTypeTitle, @NonNull MaterialButton btnSend,
      @NonNull MaterialTextView contactDataTitle, @NonNull EditText description,
      @NonNull MaterialTextView errorMessage, @NonNull TextInputEditText fio,
      @NonNull RadioButton generalBuilding, @NonNull MaterialTextView managementCompany,
      @NonNull MaterialTextView managementCompanyTitle, @NonNull MaterialTextView noInternetMessage,
      @NonNull TextInputEditText numApartment, @NonNull TextInputEditText phoneNumber,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.agreement = agreement;
    this.agreementGroup = agreementGroup;
    this.agreementSubtitle = agreementSubtitle;
    this.agreementTitle = agreementTitle;
    this.apartment = apartment;
    this.appealAddingPhotosLayout = appealAddingPhotosLayout;
    this.appealCategorySpinner = appealCategorySpinner;
    this.appealType = appealType;
    this.appealTypeTitle = appealTypeTitle;
    this.btnSend = btnSend;
    this.contactDataTitle = contactDataTitle;
    this.description = description;
    this.errorMessage = errorMessage;
    this.fio = fio;
    this.generalBuilding = generalBuilding;
    this.managementCompany = managementCompany;
    this.managementCompanyTitle = managementCompanyTitle;
    this.noInternetMessage = noInternetMessage;
    this.numApartment = numApartment;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // done separately below. If the inflater attached, it would return the parent instead of the
    // layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_appeal, parent, false);
    // Calling with attachToParent true requires a non-null parent; with a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the add-appeal layout or an equivalent tree, and returns a binding only
   * when all children are found.
   */
  @NonNull
  public static FragmentAddAppealBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Lookups run in the order written, and the first failure stops the search. For example, if
    // both agreement and btn_send were absent, the error would name agreement, because its check
    // comes first.
    missingId: {
      id = R.id.address;
      // findChildViewById searches only the descendants of rootView, never rootView itself. It
      // returns null when rootView is not a ViewGroup, so that case fails here on the first id.
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_title;
      MaterialTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_group;
      Group agreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreementGroup == null) {
        break missingId;
      }

      id = R.id.agreement_subtitle;
      MaterialTextView agreementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementSubtitle == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      MaterialTextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.apartment;
      RadioButton apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.appeal_adding_photos_layout;
      View appealAddingPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealAddingPhotosLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. It checks the views inside the
      // include and may throw its own missing-view error before any later id in this method is
      // checked.
      AppealAddingPhotosLayoutBinding binding_appealAddingPhotosLayout = AppealAddingPhotosLayoutBinding.bind(appealAddingPhotosLayout);

      id = R.id.appeal_category_spinner;
      Spinner appealCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (appealCategorySpinner == null) {
        break missingId;
      }

      id = R.id.appeal_type;
      RadioGroup appealType = ViewBindings.findChildViewById(rootView, id);
      if (appealType == null) {
        break missingId;
      }

      id = R.id.appeal_type_title;
      MaterialTextView appealTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appealTypeTitle == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contact_data_title;
      MaterialTextView contactDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactDataTitle == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_message;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fio;
      TextInputEditText fio = ViewBindings.findChildViewById(rootView, id);
      if (fio == null) {
        break missingId;
      }

      id = R.id.general_building;
      RadioButton generalBuilding = ViewBindings.findChildViewById(rootView, id);
      if (generalBuilding == null) {
        break missingId;
      }

      id = R.id.management_company;
      MaterialTextView managementCompany = ViewBindings.findChildViewById(rootView, id);
      if (managementCompany == null) {
        break missingId;
      }

      id = R.id.management_company_title;
      MaterialTextView managementCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (managementCompanyTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_message;
      MaterialTextView noInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMessage == null) {
        break missingId;
      }

      id = R.id.num_apartment;
      TextInputEditText numApartment = ViewBindings.findChildViewById(rootView, id);
      if (numApartment == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has passed. A root of another type
      // therefore fails with a ClassCastException here, not with the missing-view error.
      return new FragmentAddAppealBinding((ScrollView) rootView, address, addressTitle, agreement,
          agreementGroup, agreementSubtitle, agreementTitle, apartment,
          binding_appealAddingPhotosLayout, appealCategorySpinner, appealType, appealTypeTitle,
          btnSend, contactDataTitle, description, errorMessage, fio, generalBuilding,
          managementCompany, managementCompanyTitle, noInternetMessage, numApartment, phoneNumber,
          progressBar);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch errors by type
    // must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
