/*
 * Gives typed access to fragment_full_screen_view, whose ConstraintLayout root must contain four
 * children: a RecyclerView, a ViewPager2, a ProgressBar and a FragmentContainerView. bind checks
 * them in that fixed order and stops at the first one missing, throwing a NullPointerException
 * that carries its resource name. Only when all four are found does it build the holder. The
 * one-argument inflate delegates with no parent, so the root gets no parent-derived layout params.
 */
package net.calmelor.android.component.fullscreen_file_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.calmelor.android.component.fullscreen_file_impl.R;

public final class FragmentFullScreenViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView filesRecyclerView;

    @NonNull
    public final ViewPager2 filesViewPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FragmentContainerView singleMode;

    /**
     * The fields are final and assigned once here, so a holder keeps pointing at the same views
     * for its whole life. A freshly inflated tree needs a new bind call.
     */
    private FragmentFullScreenViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView filesRecyclerView,
            @NonNull ViewPager2 filesViewPager,
            @NonNull ProgressBar progressBar,
            @NonNull FragmentContainerView singleMode
    ) {
        this.rootView = rootView;
        this.filesRecyclerView = filesRecyclerView;
        this.filesViewPager = filesViewPager;
        this.progressBar = progressBar;
        this.singleMode = singleMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullScreenViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is created detached, and the addView below is the only place it is attached.
        // This keeps attachment under the flag, but it fails if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.fragment_full_screen_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentFullScreenViewBinding bind(@NonNull View rootView) {
        // Example: if files_recycler_view and files_view_pager are found but progress_bar is not,
        // id holds R.id.progress_bar at the break. The error text is then the fixed prefix
        // followed by that resource name, and single_mode is never looked up.
        int id;
        missingId:
        {
            id = R.id.files_recycler_view;
            RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filesRecyclerView == null) {
                break missingId;
            }

            id = R.id.files_view_pager;
            ViewPager2 filesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (filesViewPager == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.single_mode;
            FragmentContainerView singleMode = ViewBindings.findChildViewById(rootView, id);
            if (singleMode == null) {
                break missingId;
            }

            return new FragmentFullScreenViewBinding(
                    (ConstraintLayout) rootView,
                    filesRecyclerView,
                    filesViewPager,
                    progressBar,
                    singleMode
            );
        }

        // getResourceName turns the numeric ID into its resource name so the message is readable,
        // and concat appends that name to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
