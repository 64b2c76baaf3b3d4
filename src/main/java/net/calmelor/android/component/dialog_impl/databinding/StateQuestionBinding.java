/*
 * Holds typed, non-null references to the children of the state_question layout: two buttons, a
 * title, a subtitle and a Barrier. Both inflate overloads end in bind, which looks each child up
 * by id and throws before construction if any is absent. A built instance never changes, and
 * getRoot returns the root view it was bound from.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButtonDialog;

    @NonNull
    public final MaterialButton secondaryButtonDialog;

    @NonNull
    public final MaterialTextView stateSubtitle;

    /**
     * A ConstraintLayout helper rather than a visible widget, but it is still required, so the
     * layout must keep this id or bind throws.
     */
    @NonNull
    public final Barrier stateTextBarrier;

    @NonNull
    public final MaterialTextView stateTitle;

    private StateQuestionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton primaryButtonDialog,
        @NonNull MaterialButton secondaryButtonDialog,
        @NonNull MaterialTextView stateSubtitle,
        @NonNull Barrier stateTextBarrier,
        @NonNull MaterialTextView stateTitle
    ) {
        this.rootView = rootView;
        this.primaryButtonDialog = primaryButtonDialog;
        this.secondaryButtonDialog = secondaryButtonDialog;
        this.stateSubtitle = stateSubtitle;
        this.stateTextBarrier = stateTextBarrier;
        this.stateTitle = stateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no layout params, and the view stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateQuestionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is passed so the inflater can build layout params, but attachToRoot stays false
        // so the call returns the inflated root itself, not parent, which bind needs. A true
        // attachToParent therefore needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.state_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateQuestionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only that one id is
            // reported even if several are absent.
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

            id = R.id.stateSubtitle;
            MaterialTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (stateSubtitle == null) {
                break missingId;
            }

            id = R.id.stateTextBarrier;
            Barrier stateTextBarrier = ViewBindings.findChildViewById(rootView, id);
            if (stateTextBarrier == null) {
                break missingId;
            }

            id = R.id.stateTitle;
            MaterialTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
            if (stateTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; rootView must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new StateQuestionBinding((ConstraintLayout) rootView, primaryButtonDialog,
                secondaryButtonDialog, stateSubtitle, stateTextBarrier, stateTitle);
        }
        // For example, if stateSubtitle is absent, id still holds R.id.stateSubtitle, and the
        // message ends with its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
