/*
 * Binds the state_success layout's root and its five required children (two buttons, an image, a
 * title and a subtitle) into final public fields. Both inflate overloads delegate to bind, which
 * finds each child by id under the root. A missing child makes bind throw a NullPointerException
 * naming it, so no instance ever has a null field.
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

public final class StateSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButtonDialog;

    @NonNull
    public final MaterialButton secondaryButtonDialog;

    /**
     * A plain ImageView. The lookup only checks that the id resolves under the root, so any view
     * type with that id is accepted here.
     */
    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final MaterialTextView stateSubtitle;

    @NonNull
    public final MaterialTextView stateTitle;

    private StateSuccessBinding(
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
    public static StateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the result is detached, and the root's layout_ attributes get
        // no parent-built params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateSuccessBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes this return the layout's own root, so bind
        // receives it rather than parent. attachToParent true then attaches it with addView, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.state_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateSuccessBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // Each step records the id before searching, so on a miss the code after the block
            // still knows which view to name.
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

            // Only reached when every lookup found its view. The cast needs rootView to be a
            // ConstraintLayout.
            return new StateSuccessBinding((ConstraintLayout) rootView, primaryButtonDialog,
                secondaryButtonDialog, stateImage, stateSubtitle, stateTitle);
        }
        // Runs only after a break out of missingId. getResourceName turns the saved id into a
        // package:type/entry string, e.g. a missing stateImage is reported by that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
