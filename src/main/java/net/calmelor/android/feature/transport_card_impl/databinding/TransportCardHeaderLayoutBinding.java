/*
 * Binds the transport_card_header_layout, whose root is a ConstraintLayout holding a single
 * required TextView, recycler_header. Both inflate methods end in bind, which looks that view up
 * and builds the binding, or throws if the view is absent.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class TransportCardHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView recyclerHeader;

    private TransportCardHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView recyclerHeader) {
        this.rootView = rootView;
        this.recyclerHeader = recyclerHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transport_card_header_layout, parent, false);
        // addView runs after inflation because the inflater is given false; a true flag with a
        // null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportCardHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so a missing recycler_header is the only way to reach the
            // throw below, and the message then names that id.
            id = R.id.recycler_header;
            TextView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHeader == null) {
                break missingId;
            }

            return new TransportCardHeaderLayoutBinding((ConstraintLayout) rootView, recyclerHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
