/*
 * Wraps an inflated select-address screen layout so callers read typed public fields instead of
 * calling findViewById. The static inflate overloads inflate the layout resource and hand the view
 * to bind. bind looks up seven required children by ID and passes them to the private constructor,
 * with the root cast to FrameLayout. The binding only holds references, and every field is
 * non-null once construction succeeds.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auth_impl.R;

public final class FragmentSelectAddressBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView addresses;

    @NonNull
    public final ImageView authArrow;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView infoAuth;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final View separator;

    private FragmentSelectAddressBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView addresses,
                                         @NonNull ImageView authArrow, @NonNull Barrier barrier, @NonNull ImageView infoAuth,
                                         @NonNull TextView label, @NonNull ProgressBar loading, @NonNull View separator) {
        this.rootView = rootView;
        this.addresses = addresses;
        this.authArrow = authArrow;
        this.barrier = barrier;
        this.infoAuth = infoAuth;
        this.label = label;
        this.loading = loading;
        this.separator = separator;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root's layout params from the layout file are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. The parent is used
        // only to build the root's layout params, and the addView below does the attaching. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_select_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks children in a fixed order, addresses first and separator last. id holds the ID being
     * checked when the block is left, so if both label and loading are absent the exception names
     * label. The root must be a FrameLayout or the cast at construction throws ClassCastException.
     */
    public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.addresses;
            RecyclerView addresses = ViewBindings.findChildViewById(rootView, id);
            if (addresses == null) {
                break missingId;
            }
            id = R.id.auth_arrow;
            ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
            if (authArrow == null) {
                break missingId;
            }
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.info_auth;
            ImageView infoAuth = ViewBindings.findChildViewById(rootView, id);
            if (infoAuth == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new FragmentSelectAddressBinding((FrameLayout) rootView, addresses, authArrow,
                    barrier, infoAuth, label, loading, separator);
        }
        // getResourceName returns the package:type/entry form, so a missing separator yields a
        // message ending in id/separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
