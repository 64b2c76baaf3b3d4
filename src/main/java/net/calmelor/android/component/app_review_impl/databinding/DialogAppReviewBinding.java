/*
 * Binds the views of the dialog_app_review layout. inflate builds the view tree and passes its
 * root to bind. bind looks up the rating bar and both buttons by id and keeps them together with
 * the root. The root must be a LinearLayout; it is exposed both by getRoot and as
 * appReviewContainer. bind throws a NullPointerException naming the first id it could not find.
 */
package net.calmelor.android.component.app_review_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.app_review_impl.R;

/**
 * A view binding for the {@code dialog_app_review.xml} resource.
 */
@SuppressWarnings("all")
public final class DialogAppReviewBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final RatingBar appRating;

    @NonNull
    public final Button appReviewButtonNotNow;

    @NonNull
    public final Button appReviewButtonRate;

    /**
     * The same object as rootView, because the container is the layout root.
     */
    @NonNull
    public final LinearLayout appReviewContainer;

    /**
     * Private, so bindings come only from bind, after all three child views have been found.
     */
    private DialogAppReviewBinding(@NonNull LinearLayout rootView, @NonNull RatingBar appRating,
            @NonNull Button appReviewButtonNotNow,
            @NonNull Button appReviewButtonRate,
            @NonNull LinearLayout appReviewContainer) {
        this.rootView = rootView;
        this.appRating = appRating;
        this.appReviewButtonNotNow = appReviewButtonNotNow;
        this.appReviewButtonRate = appReviewButtonRate;
        this.appReviewContainer = appReviewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied to the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards, so bind receives the new root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppReviewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the throw after the block names the view that
        // was missing.
        int id;
        // A break leaves this labelled block, skips the return and falls through to the throw.
        missingId: {
            id = R.id.appRating;
            RatingBar appRating = ViewBindings.findChildViewById(rootView, id);
            if (appRating == null) {
                break missingId;
            }

            id = R.id.appReviewButtonNotNow;
            Button appReviewButtonNotNow = ViewBindings.findChildViewById(rootView, id);
            if (appReviewButtonNotNow == null) {
                break missingId;
            }

            id = R.id.appReviewButtonRate;
            Button appReviewButtonRate = ViewBindings.findChildViewById(rootView, id);
            if (appReviewButtonRate == null) {
                break missingId;
            }

            // Cast without a check; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout appReviewContainer = (LinearLayout) rootView;

            return new DialogAppReviewBinding((LinearLayout) rootView, appRating,
                    appReviewButtonNotNow, appReviewButtonRate, appReviewContainer);
        }
        // getResourceName returns the full name in package:type/name form, which goes into the
        // error message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
