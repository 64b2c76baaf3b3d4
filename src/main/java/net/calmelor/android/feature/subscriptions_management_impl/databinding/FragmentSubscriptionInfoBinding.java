/*
 * Wraps the fragment_subscription_info layout, a LinearLayout root with one required text view.
 * Both inflate methods build the view tree and hand it to bind, which finds the child by ID and
 * throws if it is absent, so a returned binding never holds a null view.
 */
package net.calmelor.android.feature.subscriptions_management_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import net.calmelor.android.feature.subscriptions_management_impl.R;

/**
 * Binding for fragment_subscription_info: the text about the next payment or the end of the subscription.
 */
public final class FragmentSubscriptionInfoBinding implements ViewBinding {
    public final MaterialTextView subscriptionInfo;

    private final LinearLayout rootView;

    private FragmentSubscriptionInfoBinding(LinearLayout rootView, MaterialTextView subscriptionInfo) {
        this.rootView = rootView;
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionInfoBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root detached, without layout parameters from any
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root; addView below does so only on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_subscription_info, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionInfoBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when the block is left by break it names the missing
        // view for the message below.
        missingId: {
            id = R.id.subscriptionInfo;
            MaterialTextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionInfo == null) {
                break missingId;
            }

            return new FragmentSubscriptionInfoBinding((LinearLayout) rootView, subscriptionInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
