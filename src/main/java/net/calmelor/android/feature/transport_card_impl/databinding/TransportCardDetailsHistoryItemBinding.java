/*
 * Binds the views of the transport_card_details_history_item layout to typed fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * five required child views and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. If any of those views is missing, bind throws instead of returning a partly filled
 * binding, so every public field is set once an instance exists.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;

public final class TransportCardDetailsHistoryItemBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way callers reach the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView date;

    @NonNull
    public final MaterialTextView historySum;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final MaterialTextView routeName;

    private TransportCardDetailsHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView date, @NonNull MaterialTextView historySum,
            @NonNull ImageView itemIcon, @NonNull Barrier nameBarrier,
            @NonNull MaterialTextView routeName) {
        this.rootView = rootView;
        this.date = date;
        this.historySum = historySum;
        this.itemIcon = itemIcon;
        this.nameBarrier = nameBarrier;
        this.routeName = routeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportCardDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportCardDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters for
        // the root, and attaching happens just below. With attachToParent true and a null parent,
        // addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.transport_card_details_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportCardDetailsHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so when a lookup returns null the break
        // leaves id naming that view. For example, if date is found but history_sum is not, id
        // equals R.id.history_sum when the block exits.
        missingId: {
            id = R.id.date;
            MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.history_sum;
            MaterialTextView historySum = ViewBindings.findChildViewById(rootView, id);
            if (historySum == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.name_barrier;
            Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameBarrier == null) {
                break missingId;
            }

            id = R.id.route_name;
            MaterialTextView routeName = ViewBindings.findChildViewById(rootView, id);
            if (routeName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type would
            // throw ClassCastException here.
            return new TransportCardDetailsHistoryItemBinding((ConstraintLayout) rootView, date,
                    historySum, itemIcon, nameBarrier, routeName);
        }
        // Reached only through a break; getResourceName turns the saved id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
