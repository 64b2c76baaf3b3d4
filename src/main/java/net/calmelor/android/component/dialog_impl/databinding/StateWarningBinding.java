/*
 * Exposes the state_warning layout's root and its required children (two buttons, an image, a
 * title and a subtitle) as final public fields. Callers inflate through either inflate overload or
 * pass an existing root to bind. bind resolves each child by id and either returns a complete
 * binding or throws naming the first absent id. Nothing else is held, and getRoot returns the
 * bound root.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButtonDialog;

    @NonNull
    public final MaterialButton secondaryButtonDialog;

    /**
     * Required like the others, so a layout without this id fails in bind.
     */
    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final MaterialTextView stateSubtitle;

    @NonNull
    public final MaterialTextView stateTitle;

    private StateWarningBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton primaryButtonDialog,
        @NonNull MaterialButton secondaryButtonDialog,
        @NonNull ImageView stateImage,
        @NonNull MaterialTextView stateSubtitle,
        @NonNull MaterialTextView stateTitle
    ) {
        this.rootView = rootView;
        this.primaryButtonDialog = primaryButtonDialog;
        this.secondaryButtonDialog = secondaryButtonDialog;
        this.stateImage = stateImage;
        this.stateSubtitle = stateSubtitle;
        this.stateTitle = stateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent-built layout params, and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateWarningBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the call yields this layout's root. When
        // attachToParent is true, addView attaches it afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.state_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateWarningBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The checks run top to bottom. If, say, both the secondary button and stateTitle are
            // absent, only the secondary button's id is reported.
            id = R.id.primary_button_dialog;
            MaterialButton primaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
            if (primaryButtonDialog == null) {
                break missingId;
            }

            id = R.id.secondary_button_dialog;
            MaterialButton secondaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButtonDialog == null) {
                break missingId;
            }

            id = R.id.stateImage;
            ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
            if (stateImage == null) {
                break missingId;
            }

            id = R.id.stateSubtitle;
            MaterialTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (stateSubtitle == null) {
                break missingId;
            }

            id = R.id.stateTitle;
            MaterialTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
            if (stateTitle == null) {
                break missingId;
            }

            // All five children were found. rootView must be a ConstraintLayout, or this cast
            // throws.
            return new StateWarningBinding((ConstraintLayout) rootView, primaryButtonDialog,
                secondaryButtonDialog, stateImage, stateSubtitle, stateTitle);
        }
        // id still holds the failed lookup's value here, which getResourceName turns into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
