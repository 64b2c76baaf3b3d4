/*
 * Gives code one object for the notification menu layout: a ConstraintLayout root plus seven child
 * views held in final fields, so callers reach them without repeated lookups. Both inflate methods
 * end in bind, and code that already has an inflated root may call bind itself. bind resolves
 * every child by id and builds the instance only when all seven are found. Otherwise it throws, so
 * a constructed binding never carries a null view.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.notifications_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentNotificationMenuBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which hands it back typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deleteAllNotification;

    @NonNull
    public final TopBar grantAccessHeader;

    @NonNull
    public final ImageView iconDeleteAllNotification;

    @NonNull
    public final ImageView iconReadAllNotification;

    @NonNull
    public final ImageView iconSettings;

    @NonNull
    public final TextView readAllNotification;

    @NonNull
    public final TextView settingsNotification;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private FragmentNotificationMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deleteAllNotification, @NonNull TopBar grantAccessHeader,
            @NonNull ImageView iconDeleteAllNotification, @NonNull ImageView iconReadAllNotification,
            @NonNull ImageView iconSettings, @NonNull TextView readAllNotification,
            @NonNull TextView settingsNotification) {
        this.rootView = rootView;
        this.deleteAllNotification = deleteAllNotification;
        this.grantAccessHeader = grantAccessHeader;
        this.iconDeleteAllNotification = iconDeleteAllNotification;
        this.iconReadAllNotification = iconReadAllNotification;
        this.iconSettings = iconSettings;
        this.readAllNotification = readAllNotification;
        this.settingsNotification = settingsNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater build fitting layout params for the root.
        // Attaching happens below, so attachToParent true with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_notification_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when both delete_all_notification and icon_settings
            // are absent the exception names delete_all_notification, the earlier one.
            id = R.id.delete_all_notification;
            TextView deleteAllNotification = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllNotification == null) {
                break missingId;
            }

            id = R.id.grant_access_header;
            TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
            if (grantAccessHeader == null) {
                break missingId;
            }

            id = R.id.icon_delete_all_notification;
            ImageView iconDeleteAllNotification = ViewBindings.findChildViewById(rootView, id);
            if (iconDeleteAllNotification == null) {
                break missingId;
            }

            id = R.id.icon_read_all_notification;
            ImageView iconReadAllNotification = ViewBindings.findChildViewById(rootView, id);
            if (iconReadAllNotification == null) {
                break missingId;
            }

            id = R.id.icon_settings;
            ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
            if (iconSettings == null) {
                break missingId;
            }

            id = R.id.read_all_notification;
            TextView readAllNotification = ViewBindings.findChildViewById(rootView, id);
            if (readAllNotification == null) {
                break missingId;
            }

            id = R.id.settings_notification;
            TextView settingsNotification = ViewBindings.findChildViewById(rootView, id);
            if (settingsNotification == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after every child was found, so a
            // root of the wrong type surfaces as ClassCastException only once all seven lookups
            // have succeeded.
            return new FragmentNotificationMenuBinding((ConstraintLayout) rootView,
                    deleteAllNotification, grantAccessHeader, iconDeleteAllNotification,
                    iconReadAllNotification, iconSettings, readAllNotification,
                    settingsNotification);
        }
        // getResourceName turns the numeric id into a readable full name such as
        // <package>:id/icon_settings for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
