/*
 * Binds the order result layout: close button, result icon, next-step button and result text under
 * a ConstraintLayout root. inflate produces the view tree and hands it to bind. bind resolves the
 * four children by id in order and either constructs the binding or throws a NullPointerException
 * carrying the missing view's resource name. Callers reach the children through public final
 * fields and the root through getRoot.
 */
package net.calmelor.android.feature.subscriptions_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.subscriptions_selling_impl.R;

public final class FragmentOrderResultBinding implements ViewBinding {
    /**
     * closeBtn is a plain ImageButton while nextStep is a MaterialButton. Each field type must
     * match the layout's view, because the generic lookup result is cast on assignment and a
     * mismatch throws ClassCastException inside bind.
     */
    public final ImageButton closeBtn;

    public final AppCompatImageView iconResult;

    public final MaterialButton nextStep;

    public final MaterialTextView textResult;

    private final ConstraintLayout rootView;

    private FragmentOrderResultBinding(ConstraintLayout rootView, ImageButton closeBtn,
            AppCompatImageView iconResult, MaterialButton nextStep, MaterialTextView textResult) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.iconResult = iconResult;
        this.nextStep = nextStep;
        this.textResult = textResult;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on the root.
        // addView attaches it only when requested and fails if parent is null.
        View root = inflater.inflate(R.layout.fragment_order_result, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderResultBinding bind(View rootView) {
        int id;
        // A null result at any step breaks out with id naming that view. For example, a missing
        // nextStep skips the textResult lookup and reports R.id.nextStep.
        missingId: {
            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.iconResult;
            AppCompatImageView iconResult = ViewBindings.findChildViewById(rootView, id);
            if (iconResult == null) {
                break missingId;
            }

            id = R.id.nextStep;
            MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.textResult;
            MaterialTextView textResult = ViewBindings.findChildViewById(rootView, id);
            if (textResult == null) {
                break missingId;
            }

            // Reached only when all four children exist. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentOrderResultBinding((ConstraintLayout) rootView, closeBtn,
                                    iconResult, nextStep, textResult);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
