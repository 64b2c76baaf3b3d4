/*
 * Binds the intercom activation bottom sheet layout, rooted at a ConstraintLayout, to typed fields
 * for its step image, step number, step text and TopBar. inflate creates the view tree and passes
 * its root to bind. bind finds each child by id in a fixed order. It either builds the binding
 * through the private constructor or throws a NullPointerException naming the missing id.
 */
package net.calmelor.android.feature.keys_activation_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_activation_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class KeysIntercomActivationBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final ImageView stepImage;
    public final MaterialTextView stepNum;
    public final MaterialTextView stepText;
    public final TopBar titleDivider;

    private KeysIntercomActivationBottomSheetBinding(ConstraintLayout rootView, ImageView stepImage, MaterialTextView stepNum, MaterialTextView stepText, TopBar titleDivider) {
        this.rootView = rootView;
        this.stepImage = stepImage;
        this.stepNum = stepNum;
        this.stepText = stepText;
        this.titleDivider = titleDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static KeysIntercomActivationBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only used for layout params during inflation. The root is added to it
     * afterwards when attachToParent is true, so a null parent is acceptable only with false.
     */
    public static KeysIntercomActivationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keys_intercom_activation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeysIntercomActivationBottomSheetBinding bind(View rootView) {
        String missingId;
        // Lookups run in the order step_image, step_num, step_text, title_divider, and id is
        // updated before each one. If step_num is absent, the checks stop there and the message
        // uses the step_num resource name.
        int id = R.id.step_image;
        ImageView stepImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (stepImage != null) {
            id = R.id.step_num;
            MaterialTextView stepNum = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepNum != null) {
                id = R.id.step_text;
                MaterialTextView stepText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (stepText != null) {
                    id = R.id.title_divider;
                    TopBar titleDivider = (TopBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleDivider != null) {
                        // Reached only when all four views are non-null. The cast requires the
                        // root passed to bind to be a ConstraintLayout.
                        return new KeysIntercomActivationBottomSheetBinding((ConstraintLayout) rootView, stepImage, stepNum, stepText, titleDivider);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
