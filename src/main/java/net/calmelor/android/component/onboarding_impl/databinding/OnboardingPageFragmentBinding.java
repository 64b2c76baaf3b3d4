/*
 * Gives typed access to onboarding_page_fragment, whose NestedScrollView root holds a
 * ShapeableImageView and two MaterialTextViews. inflate creates the tree and passes its root to
 * bind. bind looks up the image, then the subtitle, then the title, and returns a holder only if
 * all three exist. Otherwise it throws, naming the first missing ID.
 */
package net.calmelor.android.component.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.onboarding_impl.R;

public final class OnboardingPageFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ShapeableImageView onboardingPageImg;

    @NonNull
    public final MaterialTextView onboardingPageSubtitle;

    @NonNull
    public final MaterialTextView onboardingPageTitle;

    private OnboardingPageFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ShapeableImageView onboardingPageImg,
            @NonNull MaterialTextView onboardingPageSubtitle,
            @NonNull MaterialTextView onboardingPageTitle
    ) {
        this.rootView = rootView;
        this.onboardingPageImg = onboardingPageImg;
        this.onboardingPageSubtitle = onboardingPageSubtitle;
        this.onboardingPageTitle = onboardingPageTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPageFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only supplies layout params during inflation. Attaching happens
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.onboarding_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static OnboardingPageFragmentBinding bind(@NonNull View rootView) {
        // Lookups run image, subtitle, title. When subtitle and title are both absent, the error
        // names onboarding_page_subtitle, since it is checked first and the block is left before
        // title is tried.
        int id;
        missingId:
        {
            id = R.id.onboarding_page_img;
            ShapeableImageView onboardingPageImg = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPageImg == null) {
                break missingId;
            }

            id = R.id.onboarding_page_subtitle;
            MaterialTextView onboardingPageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPageSubtitle == null) {
                break missingId;
            }

            id = R.id.onboarding_page_title;
            MaterialTextView onboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPageTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView. Any other root type
            // fails with a ClassCastException instead of the missing-ID message.
            return new OnboardingPageFragmentBinding(
                    (NestedScrollView) rootView,
                    onboardingPageImg,
                    onboardingPageSubtitle,
                    onboardingPageTitle
            );
        }

        // getResourceName turns the id recorded at the break into a readable resource name, which
        // concat appends to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
