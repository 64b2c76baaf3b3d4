/*
 * Binds the tariff info layout, whose root is a shimmer container, to typed fields so callers can
 * reach its views without repeated lookups. Both inflate overloads end in bind, and the connect
 * and available screen bindings also call bind directly on their included tariff_info view. bind
 * resolves each required child by id in a fixed order and throws on the first one it cannot find,
 * so a binding it returns never has a null field.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffInfoBinding implements ViewBinding {
    /**
     * The same object as tariffInfoShimmer, because bind casts the root for both fields; getRoot
     * hands it out.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final MaterialTextView connectionDateInfo;

    @NonNull
    public final MaterialTextView connectionSpeedInfo;

    @NonNull
    public final AppCompatImageView iconTariff;

    @NonNull
    public final ConstraintLayout tariffInfoContainer;

    /**
     * Holds the root view itself rather than a descendant, so changes made through this field
     * apply to the whole layout.
     */
    @NonNull
    public final ShimmerFrameLayout tariffInfoShimmer;

    @NonNull
    public final MaterialTextView tariffName;

    private FragmentTariffInfoBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull MaterialTextView connectionDateInfo,
            @NonNull MaterialTextView connectionSpeedInfo,
            @NonNull AppCompatImageView iconTariff,
            @NonNull ConstraintLayout tariffInfoContainer,
            @NonNull ShimmerFrameLayout tariffInfoShimmer,
            @NonNull MaterialTextView tariffName) {
        this.rootView = rootView;
        this.connectionDateInfo = connectionDateInfo;
        this.connectionSpeedInfo = connectionSpeedInfo;
        this.iconTariff = iconTariff;
        this.tariffInfoContainer = tariffInfoContainer;
        this.tariffInfoShimmer = tariffInfoShimmer;
        this.tariffName = tariffName;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params from parent,
        // and the view is added by hand only on request. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tariff_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.connectionDateInfo;
            MaterialTextView connectionDateInfo = ViewBindings.findChildViewById(rootView, id);
            if (connectionDateInfo == null) {
                break missingId;
            }

            id = R.id.connectionSpeedInfo;
            MaterialTextView connectionSpeedInfo = ViewBindings.findChildViewById(rootView, id);
            if (connectionSpeedInfo == null) {
                break missingId;
            }

            id = R.id.iconTariff;
            AppCompatImageView iconTariff = ViewBindings.findChildViewById(rootView, id);
            if (iconTariff == null) {
                break missingId;
            }

            id = R.id.tariff_info_container;
            ConstraintLayout tariffInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (tariffInfoContainer == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root shimmer is taken by cast
            // instead of by lookup. An included tariff_info view of another type fails here with
            // ClassCastException, not with the missing-view error.
            ShimmerFrameLayout tariffInfoShimmer = (ShimmerFrameLayout) rootView;

            id = R.id.tariffName;
            MaterialTextView tariffName = ViewBindings.findChildViewById(rootView, id);
            if (tariffName == null) {
                break missingId;
            }

            return new FragmentTariffInfoBinding((ShimmerFrameLayout) rootView, connectionDateInfo,
                    connectionSpeedInfo, iconTariff, tariffInfoContainer, tariffInfoShimmer,
                    tariffName);
        }
        // getResourceName turns the saved id into a package:id/name string, so a layout without
        // tariffName gives a message ending in id/tariffName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
