/*
 * Holds typed references to the views of the fragment_services layout, whose root must be a
 * MotionLayout. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each required child by id in a fixed order. If every child is found, bind builds the binding
 * through the private constructor. The first child that is not found ends the lookup with a
 * NullPointerException naming that id.
 */
package net.calmelor.android.feature.services_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.services_impl.R;

public final class FragmentServicesBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, typed as MotionLayout because bind casts the
     * inflated root to it.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final RecyclerView cityServices;

    @NonNull
    public final Guideline guidelineToolbar;

    @NonNull
    public final MaterialTextView labelCityServices;

    @NonNull
    public final MaterialTextView labelPersonalServices;

    @NonNull
    public final RecyclerView personalServices;

    @NonNull
    public final ComposeView runningLine;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View toolbar;

    private FragmentServicesBinding(@NonNull MotionLayout rootView, @NonNull RecyclerView cityServices, @NonNull Guideline guidelineToolbar, @NonNull MaterialTextView labelCityServices, @NonNull MaterialTextView labelPersonalServices, @NonNull RecyclerView personalServices, @NonNull ComposeView runningLine, @NonNull NestedScrollView scrollContainer, @NonNull AppCompatTextView title, @NonNull View toolbar) {
        this.rootView = rootView;
        this.cityServices = cityServices;
        this.guidelineToolbar = guidelineToolbar;
        this.labelCityServices = labelCityServices;
        this.labelPersonalServices = labelPersonalServices;
        this.personalServices = personalServices;
        this.runningLine = runningLine;
        this.scrollContainer = scrollContainer;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent can supply layout params while the root
        // is still returned. It is then added by hand. A true flag therefore needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServicesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the first missing view.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            // The lookups run in this order, so when several views are missing, the error names
            // the earliest one in the sequence.
            id = R.id.cityServices;
            RecyclerView cityServices = ViewBindings.findChildViewById(rootView, id);
            if (cityServices == null) {
                break missingId;
            }

            id = R.id.guideline_toolbar;
            Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
            if (guidelineToolbar == null) {
                break missingId;
            }

            id = R.id.labelCityServices;
            MaterialTextView labelCityServices = ViewBindings.findChildViewById(rootView, id);
            if (labelCityServices == null) {
                break missingId;
            }

            id = R.id.labelPersonalServices;
            MaterialTextView labelPersonalServices = ViewBindings.findChildViewById(rootView, id);
            if (labelPersonalServices == null) {
                break missingId;
            }

            id = R.id.personalServices;
            RecyclerView personalServices = ViewBindings.findChildViewById(rootView, id);
            if (personalServices == null) {
                break missingId;
            }

            id = R.id.running_line;
            ComposeView runningLine = ViewBindings.findChildViewById(rootView, id);
            if (runningLine == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Bound as a plain View, so any view type with this id is accepted.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // MotionLayout, even when all children were found.
            return new FragmentServicesBinding((MotionLayout) rootView, cityServices, guidelineToolbar,
                    labelCityServices, labelPersonalServices, personalServices, runningLine,
                    scrollContainer, title, toolbar);
        }
        // getResourceName turns the numeric id into "package:id/name". For example, if
        // guideline_toolbar is absent, id holds R.id.guideline_toolbar and the message ends with
        // ":id/guideline_toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
