/*
 * Gives typed access to the onboarding_bottom_sheet layout, whose root is a FrameLayout holding a
 * MaterialButton, an AppCompatImageView, a TabLayout and a ViewPager2. inflate creates the tree,
 * can attach it to a parent and then delegates to bind. bind resolves the four children by ID in a
 * fixed order and builds the holder only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package net.calmelor.android.component.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.component.onboarding_impl.R;

public final class OnboardingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton onboardingBottomSheetBtn;

    @NonNull
    public final AppCompatImageView onboardingBottomSheetClose;

    @NonNull
    public final TabLayout onboardingBottomSheetDots;

    @NonNull
    public final ViewPager2 onboardingBottomSheetPager;

    private OnboardingBottomSheetBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton onboardingBottomSheetBtn,
            @NonNull AppCompatImageView onboardingBottomSheetClose,
            @NonNull TabLayout onboardingBottomSheetDots,
            @NonNull ViewPager2 onboardingBottomSheetPager
    ) {
        this.rootView = rootView;
        this.onboardingBottomSheetBtn = onboardingBottomSheetBtn;
        this.onboardingBottomSheetClose = onboardingBottomSheetClose;
        this.onboardingBottomSheetDots = onboardingBottomSheetDots;
        this.onboardingBottomSheetPager = onboardingBottomSheetPager;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers can use FrameLayout methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment. The root therefore gets default layout params
        // until something else adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false and then calling addView keeps the parent's role in
        // building layout params separate from attaching. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.onboarding_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static OnboardingBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a break leaves it naming the failed view. Order
        // matters for the message: if both the button and the pager are missing, the error reports
        // onboarding_bottom_sheet_btn because it is checked first.
        int id;
        missingId:
        {
            id = R.id.onboarding_bottom_sheet_btn;
            MaterialButton onboardingBottomSheetBtn = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBottomSheetBtn == null) {
                break missingId;
            }

            id = R.id.onboarding_bottom_sheet_close;
            AppCompatImageView onboardingBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.onboarding_bottom_sheet_dots;
            TabLayout onboardingBottomSheetDots = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBottomSheetDots == null) {
                break missingId;
            }

            id = R.id.onboarding_bottom_sheet_pager;
            ViewPager2 onboardingBottomSheetPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBottomSheetPager == null) {
                break missingId;
            }

            // All four lookups have returned views by this point. The cast expects the inflated
            // root to be a FrameLayout and throws a ClassCastException for any other root type.
            return new OnboardingBottomSheetBinding(
                    (FrameLayout) rootView,
                    onboardingBottomSheetBtn,
                    onboardingBottomSheetClose,
                    onboardingBottomSheetDots,
                    onboardingBottomSheetPager
            );
        }

        // The numeric id is resolved to its resource name, so the exception reads as the fixed
        // prefix followed by the missing view's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
