/*
 * Binds the pay offer layout, a ScrollView root with one required TextView, to typed fields.
 * Callers either inflate the layout, which then hands the new view to bind, or pass an already
 * inflated view to bind directly. Both paths give a binding only when the offer view is found;
 * otherwise an exception names the missing id.
 */
package net.calmelor.android.component.pay_offer_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.pay_offer_impl.R;

public final class PayOfferFragmentBinding implements ViewBinding {
    public final TextView offer;
    public final ScrollView payOfferFragment;
    private final ScrollView rootView;

    private PayOfferFragmentBinding(ScrollView rootView, TextView offer, ScrollView payOfferFragment) {
        this.rootView = rootView;
        this.offer = offer;
        this.payOfferFragment = payOfferFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static PayOfferFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayOfferFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent still supplies layout params for the root. The view is
        // added by hand only when asked, so both overloads share one path into bind.
        View root = inflater.inflate(R.layout.pay_offer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayOfferFragmentBinding bind(View rootView) {
        int id = R.id.offer;
        TextView offer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (offer != null) {
            // the root view itself is the payOfferFragment view
            ScrollView payOfferFragment = (ScrollView) rootView;
            // The same ScrollView fills both the private root slot and the public payOfferFragment
            // field, so getRoot and payOfferFragment return one object.
            return new PayOfferFragmentBinding(payOfferFragment, offer, payOfferFragment);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
