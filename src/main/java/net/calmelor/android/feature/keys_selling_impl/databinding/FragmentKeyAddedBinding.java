/*
 * Inflates or wraps the key-added layout and holds typed references to its six required child
 * views. inflate builds the view tree and hands it to bind. bind finds each child by id in a fixed
 * order. It either builds the binding with the root cast to ConstraintLayout or throws, naming the
 * first view not found. The fields are set once, in the private constructor, so callers get
 * instances only through inflate or bind.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_selling_impl.R;

public final class FragmentKeyAddedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton keyActivate;

    @NonNull
    public final MaterialButton keyAddMore;

    @NonNull
    public final LinearLayout keyButtonsLayout;

    @NonNull
    public final ImageView keysNfcImage;

    @NonNull
    public final MaterialTextView keysNfcPaymentInfo;

    @NonNull
    public final MaterialTextView keysNfcTitle;

    private FragmentKeyAddedBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton keyActivate, @NonNull final MaterialButton keyAddMore, @NonNull final LinearLayout keyButtonsLayout, @NonNull final ImageView keysNfcImage, @NonNull final MaterialTextView keysNfcPaymentInfo, @NonNull final MaterialTextView keysNfcTitle) {
        this.rootView = rootView;
        this.keyActivate = keyActivate;
        this.keyAddMore = keyAddMore;
        this.keyButtonsLayout = keyButtonsLayout;
        this.keysNfcImage = keysNfcImage;
        this.keysNfcPaymentInfo = keysNfcPaymentInfo;
        this.keysNfcTitle = keysNfcTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyAddedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as passing a null parent and false, so the inflater builds no layout params from a
        // parent for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyAddedBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still lets it build
        // layout params for the root. Attaching, when asked, happens in addView below, before
        // bind, so a bind failure leaves the root already added.
        final View root = inflater.inflate(R.layout.fragment_key_added, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyAddedBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to one shared error path. id is
        // assigned before each lookup, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.key_activate;
            // findChildViewById is generic, so a view with this id but a different class throws
            // ClassCastException here rather than reaching the missing-view error.
            MaterialButton keyActivate = ViewBindings.findChildViewById(rootView, id);
            if (keyActivate == null) {
                break missingId;
            }

            id = R.id.key_add_more;
            MaterialButton keyAddMore = ViewBindings.findChildViewById(rootView, id);
            if (keyAddMore == null) {
                break missingId;
            }

            id = R.id.key_buttons_layout;
            LinearLayout keyButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyButtonsLayout == null) {
                break missingId;
            }

            id = R.id.keys_nfc_image;
            ImageView keysNfcImage = ViewBindings.findChildViewById(rootView, id);
            if (keysNfcImage == null) {
                break missingId;
            }

            id = R.id.keys_nfc_payment_info;
            MaterialTextView keysNfcPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (keysNfcPaymentInfo == null) {
                break missingId;
            }

            id = R.id.keys_nfc_title;
            MaterialTextView keysNfcTitle = ViewBindings.findChildViewById(rootView, id);
            if (keysNfcTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentKeyAddedBinding((ConstraintLayout) rootView, keyActivate, keyAddMore,
                    keyButtonsLayout, keysNfcImage, keysNfcPaymentInfo, keysNfcTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
