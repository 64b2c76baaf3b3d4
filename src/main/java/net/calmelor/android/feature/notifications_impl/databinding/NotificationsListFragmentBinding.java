/*
 * Gives the notification list screen one object holding its ConstraintLayout root, the ImageView
 * emptyNotificationsIcon, a text label and a RecyclerView. Both inflate paths end in bind, which
 * finds the three children by id under the root. It either builds the object or throws, naming the
 * first missing id.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyNotificationsIcon;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final RecyclerView recyclerViewNotifications;

    /**
     * Private; instances come only from bind, after each of the three views was found.
     */
    private NotificationsListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyNotificationsIcon, @NonNull MaterialTextView label,
            @NonNull RecyclerView recyclerViewNotifications) {
        this.rootView = rootView;
        this.emptyNotificationsIcon = emptyNotificationsIcon;
        this.label = label;
        this.recyclerViewNotifications = recyclerViewNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is left detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root for bind. Attaching is done
        // by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.notifications_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsListFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked in this order: if label and recyclerViewNotifications are both missing, only
            // label is named.
            id = R.id.empty_notifications_icon;
            ImageView emptyNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyNotificationsIcon == null) {
                break missingId;
            }

            id = R.id.label;
            MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.recyclerViewNotifications;
            RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNotifications == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast to ConstraintLayout follows
            // them.
            return new NotificationsListFragmentBinding((ConstraintLayout) rootView,
                    emptyNotificationsIcon, label, recyclerViewNotifications);
        }
        // getResourceName expands the failed id into a name such as <package>:id/label for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
