/*
 * Wraps the FAQ dialog layout: a ConstraintLayout root and one TopBar found by the id
 * title_divider. It is reached either through inflate or by passing an existing root to bind,
 * which throws if that single view is absent.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.notifications_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class NotificationsFaqDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBar titleDivider;

    private NotificationsFaqDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TopBar titleDivider) {
        this.rootView = rootView;
        this.titleDivider = titleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the dialog's root. addView then attaches it
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.notifications_faq_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsFaqDialogBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block: the null check throws at once,
        // naming <package>:id/title_divider in the message.
        int id = R.id.title_divider;
        TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
        if (titleDivider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast happens after the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException only once title_divider was found.
        return new NotificationsFaqDialogBinding((ConstraintLayout) rootView, titleDivider);
    }
}
