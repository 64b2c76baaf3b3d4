/*
 * Binds an inflated address list item. inflate inflates the layout into an optional parent, and
 * bind looks up the address text and the select button by ID. It then builds the binding with the
 * ConstraintLayout root, which is exposed twice, through getRoot and through itemRootView, both
 * referencing the same object.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auth_impl.R;

public final class ItemSelectAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView buttonSelect;

    @NonNull
    public final ConstraintLayout itemRootView;

    private ItemSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
                                     @NonNull ImageView buttonSelect,
                                     @NonNull ConstraintLayout itemRootView) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.buttonSelect = buttonSelect;
        this.itemRootView = itemRootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root keeps layout params built from parent; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_select_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up addressText, then buttonSelect. If both are absent the exception names addressText,
     * since id still holds the first failing ID.
     */
    public static ItemSelectAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.buttonSelect;
            ImageView buttonSelect = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelect == null) {
                break missingId;
            }
            // findChildViewById searches the root's descendants, not the root itself, so the root
            // is taken by casting instead of by lookup. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout itemRootView = (ConstraintLayout) rootView;

            return new ItemSelectAddressBinding((ConstraintLayout) rootView, addressText, buttonSelect,
                    itemRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
