/*
 * Binds the active tariffs layout, which has a ConstraintLayout root, to typed fields, including a
 * nested binding for an included placeholder layout. Both inflate overloads end in bind. bind
 * resolves the required ids in a fixed order and hands the placeholder view to that layout's own
 * bind. It throws NullPointerException naming the first id it cannot find, so a binding it returns
 * has every field set.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton changeTariffButton;

    /**
     * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
     * references, not only the group itself.
     */
    @NonNull
    public final Group content;

    @NonNull
    public final MaterialTextView cost;

    @NonNull
    public final MaterialTextView costWithoutDiscount;

    @NonNull
    public final MaterialTextView discountLabel;

    /**
     * Also a Group, so one visibility change here reaches all the discount-related views it
     * references at once.
     */
    @NonNull
    public final Group discountViews;

    /**
     * The placeholder layout's own views are reached through this nested binding rather than as
     * fields of this class.
     */
    @NonNull
    public final PlaceholderTariffsActiveLayoutBinding mockContent;

    @NonNull
    public final ShimmerFrameLayout shimmerHolder;

    @NonNull
    public final RecyclerView tariffs;

    @NonNull
    public final MaterialTextView total;

    private FragmentTariffsActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton changeTariffButton, @NonNull Group content,
            @NonNull MaterialTextView cost, @NonNull MaterialTextView costWithoutDiscount,
            @NonNull MaterialTextView discountLabel, @NonNull Group discountViews,
            @NonNull PlaceholderTariffsActiveLayoutBinding mockContent,
            @NonNull ShimmerFrameLayout shimmerHolder, @NonNull RecyclerView tariffs,
            @NonNull MaterialTextView total) {
        this.rootView = rootView;
        this.changeTariffButton = changeTariffButton;
        this.content = content;
        this.cost = cost;
        this.costWithoutDiscount = costWithoutDiscount;
        this.discountLabel = discountLabel;
        this.discountViews = discountViews;
        this.mockContent = mockContent;
        this.shimmerHolder = shimmerHolder;
        this.tariffs = tariffs;
        this.total = total;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffsActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffsActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent but does not attach the view. It is added
        // by hand only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_tariffs_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffsActiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several views are
            // absent only the earliest one is reported.
            id = R.id.change_tariff_button;
            MaterialButton changeTariffButton = ViewBindings.findChildViewById(rootView, id);
            if (changeTariffButton == null) {
                break missingId;
            }

            id = R.id.content;
            Group content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cost;
            MaterialTextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.costWithoutDiscount;
            MaterialTextView costWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (costWithoutDiscount == null) {
                break missingId;
            }

            id = R.id.discountLabel;
            MaterialTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.discountViews;
            Group discountViews = ViewBindings.findChildViewById(rootView, id);
            if (discountViews == null) {
                break missingId;
            }

            id = R.id.mockContent;
            // The included layout is looked up as a plain View because its typed access comes from
            // the nested binding built just below.
            View mockContent = ViewBindings.findChildViewById(rootView, id);
            if (mockContent == null) {
                break missingId;
            }
            // The nested bind runs before shimmerHolder, tariffs and total are checked. A view
            // missing inside the placeholder therefore throws from there first and names that
            // inner id.
            PlaceholderTariffsActiveLayoutBinding binding_mockContent = PlaceholderTariffsActiveLayoutBinding.bind(mockContent);

            id = R.id.shimmerHolder;
            ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
            if (shimmerHolder == null) {
                break missingId;
            }

            id = R.id.tariffs;
            RecyclerView tariffs = ViewBindings.findChildViewById(rootView, id);
            if (tariffs == null) {
                break missingId;
            }

            id = R.id.total;
            MaterialTextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with
            // ClassCastException instead of the missing-view error.
            return new FragmentTariffsActiveBinding((ConstraintLayout) rootView, changeTariffButton,
                    content, cost, costWithoutDiscount, discountLabel, discountViews,
                    binding_mockContent, shimmerHolder, tariffs, total);
        }
        // The id saved before the break becomes a readable package:id/name string. For example, a
        // missing total view yields a message ending in id/total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
