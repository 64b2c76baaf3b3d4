/*
 * Binds an inflated code-entry item layout: a FrameLayout root holding one required EditText.
 * inflate creates the view and delegates to bind, which finds the EditText by ID and builds the
 * binding, or throws naming the missing ID.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auth_impl.R;

public final class ItemCodeEditTextBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final EditText authCodeItem;

    private ItemCodeEditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText authCodeItem) {
        this.rootView = rootView;
        this.authCodeItem = authCodeItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCodeEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.item_code_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCodeEditTextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.auth_code_item;
            EditText authCodeItem = ViewBindings.findChildViewById(rootView, id);
            if (authCodeItem == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout, even when the EditText
            // was found.
            return new ItemCodeEditTextBinding((FrameLayout) rootView, authCodeItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
