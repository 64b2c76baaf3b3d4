/*
 * Binds the transport_card_nfc_activation_validation_layout: two text input fields with their
 * containers, two title texts, a LinearLayout, a ProgressBar and an add-card button. Inflation and
 * manual binding both end in bind, which resolves nine required views in declaration order and
 * passes them, with the ConstraintLayout root, to the private constructor. Callers then work
 * through the public final fields, and getRoot returns the root for placing it in a hierarchy. A
 * missing view stops binding with a NullPointerException whose message names the first absent id.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;

public final class TransportCardNfcActivationValidationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonAddCard;

    /**
     * The edit text and its TextInputLayout container are separate required lookups, each with its
     * own id, so the layout must provide both.
     */
    @NonNull
    public final TextInputEditText cardNameEditText;

    @NonNull
    public final TextInputLayout cardNameEditTextContainer;

    @NonNull
    public final MaterialTextView cardNameTitleText;

    @NonNull
    public final MaterialTextView cardPhoneNumberTitleText;

    @NonNull
    public final LinearLayout infoInputsLayout;

    @NonNull
    public final ProgressBar keysActivationProgress;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextInputLayout phoneEditTextContainer;

    /**
     * Only bind calls this, after checking every argument for null, so the fields never hold null.
     */
    private TransportCardNfcActivationValidationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonAddCard, @NonNull TextInputEditText cardNameEditText,
            @NonNull TextInputLayout cardNameEditTextContainer,
            @NonNull MaterialTextView cardNameTitleText,
            @NonNull MaterialTextView cardPhoneNumberTitleText,
            @NonNull LinearLayout infoInputsLayout, @NonNull ProgressBar keysActivationProgress,
            @NonNull TextInputEditText phoneEditText,
            @NonNull TextInputLayout phoneEditTextContainer) {
        this.rootView = rootView;
        this.buttonAddCard = buttonAddCard;
        this.cardNameEditText = cardNameEditText;
        this.cardNameEditTextContainer = cardNameEditTextContainer;
        this.cardNameTitleText = cardNameTitleText;
        this.cardPhoneNumberTitleText = cardPhoneNumberTitleText;
        this.infoInputsLayout = infoInputsLayout;
        this.keysActivationProgress = keysActivationProgress;
        this.phoneEditText = phoneEditText;
        this.phoneEditTextContainer = phoneEditTextContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportCardNfcActivationValidationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportCardNfcActivationValidationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root, which bind
        // needs. Attaching is done afterwards with addView when attachToParent is true, and that
        // step needs a non-null parent.
        View root = inflater.inflate(R.layout.transport_card_nfc_activation_validation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportCardNfcActivationValidationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each findChildViewById, so a break carries the failing id out of
        // the block. For instance, if the first five views resolve and info_inputs_layout does
        // not, the message names R.id.info_inputs_layout, and later views such as the progress bar
        // are never looked up.
        missingId: {
            id = R.id.button_add_card;
            MaterialButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCard == null) {
                break missingId;
            }

            id = R.id.card_name_edit_text;
            TextInputEditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (cardNameEditText == null) {
                break missingId;
            }

            id = R.id.card_name_edit_text_container;
            TextInputLayout cardNameEditTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardNameEditTextContainer == null) {
                break missingId;
            }

            id = R.id.card_name_title_text;
            MaterialTextView cardNameTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cardNameTitleText == null) {
                break missingId;
            }

            id = R.id.card_phone_number_title_text;
            MaterialTextView cardPhoneNumberTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cardPhoneNumberTitleText == null) {
                break missingId;
            }

            id = R.id.info_inputs_layout;
            LinearLayout infoInputsLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoInputsLayout == null) {
                break missingId;
            }

            id = R.id.keysActivationProgress;
            ProgressBar keysActivationProgress = ViewBindings.findChildViewById(rootView, id);
            if (keysActivationProgress == null) {
                break missingId;
            }

            id = R.id.phone_edit_text;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phone_edit_text_container;
            TextInputLayout phoneEditTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditTextContainer == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout root; nothing earlier checks its type, so
            // any other root throws ClassCastException.
            return new TransportCardNfcActivationValidationLayoutBinding((ConstraintLayout) rootView,
                    buttonAddCard, cardNameEditText, cardNameEditTextContainer, cardNameTitleText,
                    cardPhoneNumberTitleText, infoInputsLayout, keysActivationProgress,
                    phoneEditText, phoneEditTextContainer);
        }
        // Reached only by a break; the resource name makes the exception say which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
