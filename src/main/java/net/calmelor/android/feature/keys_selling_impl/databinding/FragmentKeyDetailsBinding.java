/*
 * Binds the key-details layout, whose root is a NestedScrollView, to sixteen typed child views.
 * These are seven text views, a button, a card, a ConstraintLayout container, a Group, a switch,
 * an edit text, an image button and two views typed only as View. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in declaration order and stops at the first
 * one absent, throwing with that id's resource name; otherwise it passes all sixteen to the
 * private constructor. No field is reassigned after construction, so one binding always points at
 * one view tree.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_selling_impl.R;

public final class FragmentKeyDetailsBinding implements ViewBinding {
    /**
     * The root is not looked up like the children. It is the view given to bind, cast to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton keyDetailsBtn;

    @NonNull
    public final MaterialCardView keyDetailsCard;

    @NonNull
    public final ConstraintLayout keyDetailsContainer;

    @NonNull
    public final MaterialTextView keyDetailsId;

    @NonNull
    public final MaterialTextView keyDetailsName;

    @NonNull
    public final MaterialTextView keyDetailsNotifyDesc;

    /**
     * A ConstraintLayout Group is a helper that applies visibility to the views it references
     * together. Here it is held and found like any other child.
     */
    @NonNull
    public final Group keyDetailsNotifyGroup;

    @NonNull
    public final MaterialTextView keyDetailsNotifySubtitle;

    @NonNull
    public final SwitchCompat keyDetailsNotifySwitch;

    /**
     * Typed as plain View, so any view class carrying this id passes the lookup and no cast can
     * fail for it.
     */
    @NonNull
    public final View keyDetailsNotifySwitchDummy;

    @NonNull
    public final MaterialTextView keyDetailsNotifyTitle;

    @NonNull
    public final TextInputEditText keyDetailsRenameInput;

    @NonNull
    public final ImageButton keyDetailsRenameInputClear;

    /**
     * Also a plain View, so only its absence, never its class, can make bind fail.
     */
    @NonNull
    public final View keyDetailsRenameInputDummy;

    @NonNull
    public final MaterialTextView keyDetailsRenameTitle;

    @NonNull
    public final MaterialTextView keyDetailsStatus;

    /**
     * Parameters follow the field order, and bind passes them in that same order. Adding or
     * removing a view means changing the field, this signature and the call in bind together.
     */
    private FragmentKeyDetailsBinding(@NonNull final NestedScrollView rootView, @NonNull final MaterialButton keyDetailsBtn, @NonNull final MaterialCardView keyDetailsCard, @NonNull final ConstraintLayout keyDetailsContainer, @NonNull final MaterialTextView keyDetailsId, @NonNull final MaterialTextView keyDetailsName, @NonNull final MaterialTextView keyDetailsNotifyDesc, @NonNull final Group keyDetailsNotifyGroup, @NonNull final MaterialTextView keyDetailsNotifySubtitle, @NonNull final SwitchCompat keyDetailsNotifySwitch, @NonNull final View keyDetailsNotifySwitchDummy, @NonNull final MaterialTextView keyDetailsNotifyTitle, @NonNull final TextInputEditText keyDetailsRenameInput, @NonNull final ImageButton keyDetailsRenameInputClear, @NonNull final View keyDetailsRenameInputDummy, @NonNull final MaterialTextView keyDetailsRenameTitle, @NonNull final MaterialTextView keyDetailsStatus) {
        this.rootView = rootView;
        this.keyDetailsBtn = keyDetailsBtn;
        this.keyDetailsCard = keyDetailsCard;
        this.keyDetailsContainer = keyDetailsContainer;
        this.keyDetailsId = keyDetailsId;
        this.keyDetailsName = keyDetailsName;
        this.keyDetailsNotifyDesc = keyDetailsNotifyDesc;
        this.keyDetailsNotifyGroup = keyDetailsNotifyGroup;
        this.keyDetailsNotifySubtitle = keyDetailsNotifySubtitle;
        this.keyDetailsNotifySwitch = keyDetailsNotifySwitch;
        this.keyDetailsNotifySwitchDummy = keyDetailsNotifySwitchDummy;
        this.keyDetailsNotifyTitle = keyDetailsNotifyTitle;
        this.keyDetailsRenameInput = keyDetailsRenameInput;
        this.keyDetailsRenameInputClear = keyDetailsRenameInputClear;
        this.keyDetailsRenameInputDummy = keyDetailsRenameInputDummy;
        this.keyDetailsRenameTitle = keyDetailsRenameTitle;
        this.keyDetailsStatus = keyDetailsStatus;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached even when attaching is requested, so the inflater can use the parent
        // for layout params without adding the view itself.
        final View root = inflater.inflate(R.layout.fragment_key_details, parent, false);
        // addView runs before bind, so if a child is missing the exception comes after the root
        // has already joined the parent. A null parent with attachToParent true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyDetailsBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup writes its id into id first. A break out of this block then leaves id naming
        // the view that failed, which the code after the block reports.
        missingId: {
            id = R.id.key_details_btn;
            // The result type is inferred from the variable, so a view with this id but another
            // class throws ClassCastException at this point, not the missing-view error.
            MaterialButton keyDetailsBtn = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsBtn == null) {
                break missingId;
            }

            id = R.id.key_details_card;
            MaterialCardView keyDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsCard == null) {
                break missingId;
            }

            id = R.id.key_details_container;
            ConstraintLayout keyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsContainer == null) {
                break missingId;
            }

            id = R.id.key_details_id;
            MaterialTextView keyDetailsId = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsId == null) {
                break missingId;
            }

            id = R.id.key_details_name;
            MaterialTextView keyDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsName == null) {
                break missingId;
            }

            id = R.id.key_details_notify_desc;
            MaterialTextView keyDetailsNotifyDesc = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifyDesc == null) {
                break missingId;
            }

            id = R.id.key_details_notify_group;
            // The Group is part of the view hierarchy, so the same child lookup finds it, and it
            // can be missing like any view.
            Group keyDetailsNotifyGroup = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifyGroup == null) {
                break missingId;
            }

            id = R.id.key_details_notify_subtitle;
            MaterialTextView keyDetailsNotifySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifySubtitle == null) {
                break missingId;
            }

            id = R.id.key_details_notify_switch;
            SwitchCompat keyDetailsNotifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifySwitch == null) {
                break missingId;
            }

            id = R.id.key_details_notify_switch_dummy;
            // The lookup result needs no cast beyond View, so only an absent id can trigger the
            // break.
            View keyDetailsNotifySwitchDummy = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifySwitchDummy == null) {
                break missingId;
            }

            id = R.id.key_details_notify_title;
            MaterialTextView keyDetailsNotifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsNotifyTitle == null) {
                break missingId;
            }

            id = R.id.key_details_rename_input;
            TextInputEditText keyDetailsRenameInput = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsRenameInput == null) {
                break missingId;
            }

            id = R.id.key_details_rename_input_clear;
            ImageButton keyDetailsRenameInputClear = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsRenameInputClear == null) {
                break missingId;
            }

            id = R.id.key_details_rename_input_dummy;
            // Like the other dummy view, it is checked only for presence.
            View keyDetailsRenameInputDummy = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsRenameInputDummy == null) {
                break missingId;
            }

            id = R.id.key_details_rename_title;
            MaterialTextView keyDetailsRenameTitle = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsRenameTitle == null) {
                break missingId;
            }

            id = R.id.key_details_status;
            MaterialTextView keyDetailsStatus = ViewBindings.findChildViewById(rootView, id);
            if (keyDetailsStatus == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views. Casting the root
            // throws ClassCastException if bind was given a root that is not a NestedScrollView.
            return new FragmentKeyDetailsBinding((NestedScrollView) rootView, keyDetailsBtn, keyDetailsCard,
                    keyDetailsContainer, keyDetailsId, keyDetailsName, keyDetailsNotifyDesc,
                    keyDetailsNotifyGroup, keyDetailsNotifySubtitle, keyDetailsNotifySwitch,
                    keyDetailsNotifySwitchDummy, keyDetailsNotifyTitle, keyDetailsRenameInput,
                    keyDetailsRenameInputClear, keyDetailsRenameInputDummy, keyDetailsRenameTitle,
                    keyDetailsStatus);
        }
        // The resource name, such as package:id/entry, makes the message point at the exact view
        // in the layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
