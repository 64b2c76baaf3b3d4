/*
 * Binds the available tariffs layout, which has a ConstraintLayout root, to typed fields, with the
 * current tariff block held as a nested FragmentTariffInfoBinding. Both inflate overloads end in
 * bind. bind resolves the required ids in a fixed order, binds the included tariff info through
 * that class's bind, and throws NullPointerException naming the first id it cannot find.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsAvailableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any widget with this id satisfies the lookup, and callers get only
     * the plain View API through this field.
     */
    @NonNull
    public final View backLabel;

    @NonNull
    public final MaterialTextView emptyAvailableTariffs;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Built from the view with id tariff_info. Because FragmentTariffInfoBinding casts its root,
     * that view must be a ShimmerFrameLayout.
     */
    @NonNull
    public final FragmentTariffInfoBinding tariffInfo;

    @NonNull
    public final RecyclerView tariffs;

    @NonNull
    public final MaterialTextView tariffsLabel;

    private FragmentTariffsAvailableBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backLabel, @NonNull MaterialTextView emptyAvailableTariffs,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FragmentTariffInfoBinding tariffInfo,
            @NonNull RecyclerView tariffs, @NonNull MaterialTextView tariffsLabel) {
        this.rootView = rootView;
        this.backLabel = backLabel;
        this.emptyAvailableTariffs = emptyAvailableTariffs;
        this.shimmerLayout = shimmerLayout;
        this.tariffInfo = tariffInfo;
        this.tariffs = tariffs;
        this.tariffsLabel = tariffsLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent without attaching the view. The view is
        // added manually only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tariffs_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffsAvailableBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.backLabel;
            View backLabel = ViewBindings.findChildViewById(rootView, id);
            if (backLabel == null) {
                break missingId;
            }

            id = R.id.empty_available_tariffs;
            MaterialTextView emptyAvailableTariffs = ViewBindings.findChildViewById(rootView, id);
            if (emptyAvailableTariffs == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tariff_info;
            View tariffInfo = ViewBindings.findChildViewById(rootView, id);
            if (tariffInfo == null) {
                break missingId;
            }
            // This nested bind checks its own ids before tariffs and tariffsLabel are looked up
            // here, so a missing inner view is reported first and by its own id.
            FragmentTariffInfoBinding binding_tariffInfo = FragmentTariffInfoBinding.bind(tariffInfo);

            id = R.id.tariffs;
            RecyclerView tariffs = ViewBindings.findChildViewById(rootView, id);
            if (tariffs == null) {
                break missingId;
            }

            id = R.id.tariffsLabel;
            MaterialTextView tariffsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tariffsLabel == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
            return new FragmentTariffsAvailableBinding((ConstraintLayout) rootView, backLabel,
                    emptyAvailableTariffs, shimmerLayout, binding_tariffInfo, tariffs, tariffsLabel);
        }
        // Turns the id kept at the break into a package:id/name string, for example one ending in
        // id/tariffsLabel when that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
