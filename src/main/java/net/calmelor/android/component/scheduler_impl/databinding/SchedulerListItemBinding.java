/*
 * Binds the scheduler_list_item layout to typed fields. inflate loads it unattached, optionally
 * adds it to the parent, then bind casts the root to LinearLayoutCompat and finds four child views
 * by ID. The root doubles as the card field. A binding is built only when every child lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package net.calmelor.android.component.scheduler_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.scheduler_impl.R;

/**
 * A view binding for the {@code scheduler_list_item.xml} resource.
 */
@SuppressWarnings("all")
public final class SchedulerListItemBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    /**
     * The view group to hold all views.
     */
    @NonNull
    public final LinearLayoutCompat card;

    /**
     * The view for show progress.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * The switch for set status.
     */
    @NonNull
    public final SwitchMaterial statusSwitch;

    /**
     * The text view for time.
     */
    @NonNull
    public final MaterialTextView time;

    /**
     * The text view for title.
     */
    @NonNull
    public final MaterialTextView title;

    private SchedulerListItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat card, @NonNull CircularProgressIndicator progressBar,
            @NonNull SwitchMaterial statusSwitch, @NonNull MaterialTextView time,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.progressBar = progressBar;
        this.statusSwitch = statusSwitch;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SchedulerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters; when attachToParent
        // is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.scheduler_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchedulerListItemBinding bind(@NonNull View rootView) {
        // The root itself is the card, so card and getRoot() hold the same object; a root that is
        // not a LinearLayoutCompat throws ClassCastException here, before any lookup.
        LinearLayoutCompat card = (LinearLayoutCompat) rootView;

        int id;
        // Each step stores its ID in id before searching, so breaking out leaves id on the first
        // view not found; lookups run progress_bar, status_switch, time, title. For example, if
        // only time is missing, the first two succeed, id is R.id.time, and that ID reaches the
        // message below.
        missingId: {
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_switch;
            SwitchMaterial statusSwitch = ViewBindings.findChildViewById(rootView, id);
            if (statusSwitch == null) {
                break missingId;
            }

            id = R.id.time;
            MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SchedulerListItemBinding((LinearLayoutCompat) rootView, card, progressBar,
                    statusSwitch, time, title);
        }
        // getResourceName turns the ID into its package:type/entry name for the exception text.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
