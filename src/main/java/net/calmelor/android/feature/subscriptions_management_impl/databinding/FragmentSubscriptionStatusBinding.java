/*
 * Wraps the fragment_subscription_status layout, a LinearLayout root holding a plain View for the
 * icon and a text view for the status line. inflate builds the tree and passes it to bind, which
 * looks up both children in order and throws on the first one missing, so a returned binding holds
 * both views.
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
 * Binding for fragment_subscription_status: the status icon and the status line.
 */
public final class FragmentSubscriptionStatusBinding implements ViewBinding {
    /**
     * Typed as plain View, so the layout may use any view class under this ID.
     */
    public final View statusIcon;

    public final MaterialTextView statusInfoText;

    private final LinearLayout rootView;

    private FragmentSubscriptionStatusBinding(LinearLayout rootView, View statusIcon, MaterialTextView statusInfoText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.statusInfoText = statusInfoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; addView below attaches the root only when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subscription_status, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.statusIcon;
            View statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Reached only when statusIcon was found; id switches here so that a failure now
            // reports statusInfoText instead.
            id = R.id.statusInfoText;
            MaterialTextView statusInfoText = ViewBindings.findChildViewById(rootView, id);
            if (statusInfoText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentSubscriptionStatusBinding((LinearLayout) rootView, statusIcon, statusInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
