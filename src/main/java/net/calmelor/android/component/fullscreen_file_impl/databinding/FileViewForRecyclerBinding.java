/*
 * Gives typed access to the views of the file_view_for_recycler layout. inflate builds the view
 * tree and passes its root to bind. bind finds the back and image children by ID and wraps them,
 * with the root, in a holder whose fields cannot change. If either child is missing, bind throws
 * rather than returning a partly filled holder, so callers can use every field without checking
 * for null.
 */
package net.calmelor.android.component.fullscreen_file_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.calmelor.android.component.fullscreen_file_impl.R;

public final class FileViewForRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView back;

    @NonNull
    public final ShapeableImageView image;

    /**
     * Only bind calls this, and only after both lookups have succeeded, so neither field is ever
     * null.
     */
    private FileViewForRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView back,
            @NonNull ShapeableImageView image
    ) {
        this.rootView = rootView;
        this.back = back;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileViewForRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileViewForRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand just below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.file_view_for_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FileViewForRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still names the view that was
        // not found. back is checked first, so if both views are missing the error names back and
        // image is never looked up.
        missingId:
        {
            id = R.id.back;
            ShapeableImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // here with a ClassCastException, not with the missing-ID error.
            return new FileViewForRecyclerBinding((ConstraintLayout) rootView, back, image);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
