/*
 * Wraps the fragment_subscription_terms layout, a LinearLayout root with one required
 * MaterialButton. inflate builds the tree and passes it to bind, which finds the button by ID and
 * throws if it is missing, so termsButton is never null in a returned binding.
 */
package net.calmelor.android.feature.subscriptions_management_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import net.calmelor.android.feature.subscriptions_management_impl.R;

/**
 * Binding for fragment_subscription_terms: the button that opens the subscription terms.
 */
public final class FragmentSubscriptionTermsBinding implements ViewBinding {
    public final MaterialButton termsButton;

    private final LinearLayout rootView;

    private FragmentSubscriptionTermsBinding(LinearLayout rootView, MaterialButton termsButton) {
        this.rootView = rootView;
        this.termsButton = termsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionTermsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_terms, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionTermsBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigned before the lookup so the code after the block can turn it into a resource
            // name.
            id = R.id.termsButton;
            MaterialButton termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            return new FragmentSubscriptionTermsBinding((LinearLayout) rootView, termsButton);
        }
        // getResourceName gives a name of the form package:id/termsButton, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
