/*
 * Binds the placeholder_item_favorite layout to typed references for its four children: baseline,
 * icon, label and labelTwoLine. inflate loads the layout, attaches it by hand only when asked, and
 * calls bind. bind looks the children up by id in that order, then builds the instance through the
 * private constructor. The first child not found makes bind throw a NullPointerException naming
 * its id.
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

public final class PlaceholderItemFavoriteBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; no public field points to the root in this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaselineLayout baseline;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialTextView labelTwoLine;

    private PlaceholderItemFavoriteBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull BaselineLayout baseline, @NonNull AppCompatImageView icon,
                                           @NonNull MaterialTextView label, @NonNull MaterialTextView labelTwoLine) {
        this.rootView = rootView;
        this.baseline = baseline;
        this.icon = icon;
        this.label = label;
        this.labelTwoLine = labelTwoLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here and done below with addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.placeholder_item_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderItemFavoriteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves it on the missing child; if labelTwoLine is
        // the only one absent, the first three lookups succeed and the message names labelTwoLine.
        missingId:
        {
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

            id = R.id.label;
            MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.labelTwoLine;
            MaterialTextView labelTwoLine = ViewBindings.findChildViewById(rootView, id);
            if (labelTwoLine == null) {
                break missingId;
            }

            // Reached only if all four lookups found a view; the root is cast to ConstraintLayout
            // here, which fails with ClassCastException for any other root type.
            return new PlaceholderItemFavoriteBinding((ConstraintLayout) rootView, baseline, icon,
                    label, labelTwoLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
