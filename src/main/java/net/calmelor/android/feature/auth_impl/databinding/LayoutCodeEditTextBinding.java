/*
 * Binds an inflated code-entry container layout: a FrameLayout root around the LinearLayout
 * codeWrapper. bind finds codeWrapper by ID after inflate has created the view, and getRoot
 * returns the FrameLayout.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auth_impl.R;

public final class LayoutCodeEditTextBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout codeWrapper;

    private LayoutCodeEditTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout codeWrapper) {
        this.rootView = rootView;
        this.codeWrapper = codeWrapper;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCodeEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left to the addView below, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.layout_code_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Succeeds only when the root is a FrameLayout with a code_wrapper descendant. Otherwise it
     * throws NullPointerException naming code_wrapper, or ClassCastException for a different root
     * type.
     */
    public static LayoutCodeEditTextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.code_wrapper;
            LinearLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (codeWrapper == null) {
                break missingId;
            }
            return new LayoutCodeEditTextBinding((FrameLayout) rootView, codeWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
