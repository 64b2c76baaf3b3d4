/*
 * Holds typed references to the seven child views of the key_item layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id and constructs the binding only when all are found, so every public
 * field is non-null once an instance exists. A layout lacking any listed id makes bind throw
 * instead of returning a partial binding.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_selling_impl.R;

public final class KeyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier keyBarrier;

    @NonNull
    public final AppCompatImageView keyChevron;

    @NonNull
    public final MaterialTextView keyId;

    @NonNull
    public final ImageView keyImage;

    @NonNull
    public final MaterialTextView keyName;

    @NonNull
    public final AppCompatImageView keyNotifyImage;

    @NonNull
    public final MaterialTextView keyState;

    private KeyItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier keyBarrier,
            @NonNull AppCompatImageView keyChevron, @NonNull MaterialTextView keyId,
            @NonNull ImageView keyImage, @NonNull MaterialTextView keyName,
            @NonNull AppCompatImageView keyNotifyImage, @NonNull MaterialTextView keyState) {
        this.rootView = rootView;
        this.keyBarrier = keyBarrier;
        this.keyChevron = keyChevron;
        this.keyId = keyId;
        this.keyImage = keyImage;
        this.keyName = keyName;
        this.keyNotifyImage = keyNotifyImage;
        this.keyState = keyState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand below, so bind always gets
        // the inflated layout itself rather than parent, while parent still supplies matching
        // layout params. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.key_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found;
        // with several absent, the earliest in this order is reported, keyBarrier first.
        missingId: {
            id = R.id.keyBarrier;
            Barrier keyBarrier = ViewBindings.findChildViewById(rootView, id);
            if (keyBarrier == null) {
                break missingId;
            }

            id = R.id.keyChevron;
            AppCompatImageView keyChevron = ViewBindings.findChildViewById(rootView, id);
            if (keyChevron == null) {
                break missingId;
            }

            id = R.id.keyId;
            MaterialTextView keyId = ViewBindings.findChildViewById(rootView, id);
            if (keyId == null) {
                break missingId;
            }

            id = R.id.keyImage;
            ImageView keyImage = ViewBindings.findChildViewById(rootView, id);
            if (keyImage == null) {
                break missingId;
            }

            id = R.id.keyName;
            MaterialTextView keyName = ViewBindings.findChildViewById(rootView, id);
            if (keyName == null) {
                break missingId;
            }

            // This id is spelled key_notify_image, unlike the camelCase ids around it, so it does
            // not match the field name keyNotifyImage.
            id = R.id.key_notify_image;
            AppCompatImageView keyNotifyImage = ViewBindings.findChildViewById(rootView, id);
            if (keyNotifyImage == null) {
                break missingId;
            }

            id = R.id.keyState;
            MaterialTextView keyState = ViewBindings.findChildViewById(rootView, id);
            if (keyState == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
            // raises ClassCastException here.
            return new KeyItemBinding((ConstraintLayout) rootView, keyBarrier, keyChevron, keyId,
                    keyImage, keyName, keyNotifyImage, keyState);
        }
        // getResourceName returns the package:type/entry form, so an absent keyChevron gives a
        // message ending in id/keyChevron.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
