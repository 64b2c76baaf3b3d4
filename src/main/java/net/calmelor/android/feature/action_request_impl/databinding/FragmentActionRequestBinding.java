/*
 * Binds the fragment_action_request layout, a ConstraintLayout root holding two buttons, two image
 * views and two text views. inflate loads the layout unattached, adds it to the parent on request
 * and hands it to bind, which looks up all six children by ID in a fixed order. A binding is
 * created only when every lookup succeeds. The first failed lookup ends the search and raises a
 * NullPointerException that carries that view's resource name.
 */
package net.calmelor.android.feature.action_request_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.action_request_impl.R;

/**
 * A view binding for the {@code fragment_action_request.xml} resource.
 */
@SuppressWarnings("all")
public final class FragmentActionRequestBinding implements ViewBinding {

    /**
     * The layout's root, exposed through getRoot(); unlike the child fields it is not found by ID
     * but cast from the view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * The main button to action request.
     */
    @NonNull
    public final MaterialButton actionRequestButtonMain;

    /**
     * The secondary button to action request.
     */
    @NonNull
    public final MaterialButton actionRequestButtonSecondary;

    /**
     * The view is exit from a action request.
     */
    @NonNull
    public final AppCompatImageView actionRequestExit;

    /**
     * The image view for show to request.
     */
    @NonNull
    public final AppCompatImageView actionRequestImage;

    /**
     * The subtitle of request action.
     */
    @NonNull
    public final MaterialTextView actionRequestSubtitle;

    /**
     * The title of request action.
     */
    @NonNull
    public final MaterialTextView actionRequestTitle;

    private FragmentActionRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionRequestButtonMain,
            @NonNull MaterialButton actionRequestButtonSecondary,
            @NonNull AppCompatImageView actionRequestExit,
            @NonNull AppCompatImageView actionRequestImage,
            @NonNull MaterialTextView actionRequestSubtitle,
            @NonNull MaterialTextView actionRequestTitle) {
        this.rootView = rootView;
        this.actionRequestButtonMain = actionRequestButtonMain;
        this.actionRequestButtonSecondary = actionRequestButtonSecondary;
        this.actionRequestExit = actionRequestExit;
        this.actionRequestImage = actionRequestImage;
        this.actionRequestSubtitle = actionRequestSubtitle;
        this.actionRequestTitle = actionRequestTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout parameters and
        // attachment stays under the flag below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_action_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionRequestBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: id is set before every lookup, so a break leaves id
        // pointing at the missing view. The order is main button, secondary button, exit, image,
        // subtitle, title. For example, with the image absent, the first three succeed, id equals
        // R.id.action_request_image and the remaining two are never searched.
        missingId: {
            id = R.id.action_request_button_main;
            MaterialButton actionRequestButtonMain = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestButtonMain == null) {
                break missingId;
            }

            id = R.id.action_request_button_secondary;
            MaterialButton actionRequestButtonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestButtonSecondary == null) {
                break missingId;
            }

            id = R.id.action_request_exit;
            AppCompatImageView actionRequestExit = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestExit == null) {
                break missingId;
            }

            id = R.id.action_request_image;
            AppCompatImageView actionRequestImage = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestImage == null) {
                break missingId;
            }

            id = R.id.action_request_subtitle;
            MaterialTextView actionRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestSubtitle == null) {
                break missingId;
            }

            id = R.id.action_request_title;
            MaterialTextView actionRequestTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionRequestTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root is cast to ConstraintLayout
            // here, so a root of another type fails with ClassCastException only after the child
            // lookups pass.
            return new FragmentActionRequestBinding((ConstraintLayout) rootView,
                    actionRequestButtonMain, actionRequestButtonSecondary, actionRequestExit,
                    actionRequestImage, actionRequestSubtitle, actionRequestTitle);
        }
        // Resolves the failing ID to its full package:type/entry resource name so the message
        // identifies which view the layout lacks.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
