/*
 * Binds the keys_activation_select_bottom_sheet layout, a LinearLayoutCompat root holding two
 * MaterialButtons, so callers reach the buttons as typed fields. inflate creates the tree and
 * passes it to bind, which resolves both buttons by id and throws an exception naming the first
 * one absent. A binding is created only when both buttons are found.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.keys_selling_impl.R;

public final class KeysActivationSelectBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton keysActivationIntercomBtn;

    @NonNull
    public final MaterialButton keysActivationNfcBtn;

    private KeysActivationSelectBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton keysActivationIntercomBtn,
            @NonNull MaterialButton keysActivationNfcBtn) {
        this.rootView = rootView;
        this.keysActivationIntercomBtn = keysActivationIntercomBtn;
        this.keysActivationNfcBtn = keysActivationNfcBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static KeysActivationSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeysActivationSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps root as the layout's
        // own top view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.keys_activation_select_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeysActivationSelectBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The intercom button is checked first, so if both buttons are absent the error names
            // keys_activation_intercom_btn.
            id = R.id.keys_activation_intercom_btn;
            MaterialButton keysActivationIntercomBtn = ViewBindings.findChildViewById(rootView, id);
            if (keysActivationIntercomBtn == null) {
                break missingId;
            }

            id = R.id.keys_activation_nfc_btn;
            MaterialButton keysActivationNfcBtn = ViewBindings.findChildViewById(rootView, id);
            if (keysActivationNfcBtn == null) {
                break missingId;
            }

            // The cast assumes the bound view is the layout's LinearLayoutCompat root; any other
            // view type raises ClassCastException here.
            return new KeysActivationSelectBottomSheetBinding((LinearLayoutCompat) rootView,
                    keysActivationIntercomBtn, keysActivationNfcBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
