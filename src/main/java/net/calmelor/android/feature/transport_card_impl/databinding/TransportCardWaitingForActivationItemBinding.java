/*
 * Binds the transport_card_waiting_for_activation_item layout: a ConstraintLayout root with an
 * ImageView and two TextViews, all required. Both inflate methods hand the inflated root to bind,
 * which finds item_icon, name_text and number_text in that order and returns the binding or
 * throws.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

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

import net.calmelor.android.feature.transport_card_impl.R;

public final class TransportCardWaitingForActivationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    private TransportCardWaitingForActivationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemIcon, @NonNull TextView nameText, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportCardWaitingForActivationItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-based layout parameters
        // when it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportCardWaitingForActivationItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root rather than parent.
        // addView then attaches it if asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.transport_card_waiting_for_activation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportCardWaitingForActivationItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the view that was missing. If item_icon is
        // found but name_text is not, the thrown message names R.id.name_text, and number_text is
        // never searched.
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // All three views are non-null here; the cast fails with ClassCastException if the
            // root is not a ConstraintLayout.
            return new TransportCardWaitingForActivationItemBinding((ConstraintLayout) rootView,
                    itemIcon, nameText, numberText);
        }
        // getResourceName turns the integer id saved before the break into its readable resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
