/*
 * Binds the item_favorite layout: inflate loads it without attaching, attaches it to parent only
 * on request, and passes the root to bind. bind looks up badge, baseline, icon and label by id and
 * takes the root itself as itemService. It then hands all five, with the root, to the private
 * constructor. The first lookup that returns null aborts with a NullPointerException naming that
 * id.
 */
package net.calmelor.android.feature.favorites_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.favorites_impl.R;

public final class ItemFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView badge;

    @NonNull
    public final BaselineLayout baseline;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Same object as rootView and getRoot, filled from the root rather than found by id.
     */
    @NonNull
    public final ConstraintLayout itemService;

    @NonNull
    public final MaterialTextView label;

    private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView badge,
                                @NonNull BaselineLayout baseline, @NonNull AppCompatImageView icon,
                                @NonNull ConstraintLayout itemService, @NonNull MaterialTextView label) {
        this.rootView = rootView;
        this.badge = badge;
        this.baseline = baseline;
        this.icon = icon;
        this.itemService = itemService;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite, parent, false);
        // parent must be non-null when attachToParent is true; the inflater itself was told not to
        // attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup so that, after a break, it names the child that was
        // missing; with badge present and baseline absent, the break leaves id at R.id.baseline.
        missingId:
        {
            id = R.id.badge;
            MaterialTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.baseline;
            BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Sits among the lookups but does no search; the cast throws ClassCastException if the
            // root is not a ConstraintLayout, before label is checked.
            ConstraintLayout itemService = (ConstraintLayout) rootView;

            id = R.id.label;
            MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ItemFavoriteBinding((ConstraintLayout) rootView, badge, baseline, icon,
                    itemService, label);
        }
        // Turns the stored id into its resource name so the message shows the name rather than the
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
