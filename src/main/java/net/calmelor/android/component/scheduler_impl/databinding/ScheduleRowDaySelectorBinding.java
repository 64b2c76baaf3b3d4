/*
 * Binds the schedule_row_day_selector layout, whose root view is itself the day label. inflate
 * loads the layout unattached, adds it to the parent on request, then passes it to bind. bind
 * casts the root to MaterialTextView and stores that one object as both root and dayLabel, so no
 * child is looked up by ID.
 */
package net.calmelor.android.component.scheduler_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.scheduler_impl.R;

/**
 * A view binding for the {@code schedule_row_day_selector.xml} resource.
 */
@SuppressWarnings("all")
public final class ScheduleRowDaySelectorBinding implements ViewBinding {

    private final MaterialTextView rootView;

    /**
     * The text view with the day label.
     */
    @NonNull
    public final MaterialTextView dayLabel;

    private ScheduleRowDaySelectorBinding(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView dayLabel) {
        this.rootView = rootView;
        this.dayLabel = dayLabel;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleRowDaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleRowDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters while
        // attachment happens explicitly below; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.schedule_row_day_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleRowDaySelectorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast once more and reused, so dayLabel and getRoot() return the same view; a
        // root of another type throws ClassCastException.
        MaterialTextView view = (MaterialTextView) rootView;

        return new ScheduleRowDaySelectorBinding((MaterialTextView) rootView, view);
    }
}
