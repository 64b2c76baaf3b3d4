/*
 * Binds the keys_subs_bottom_sheet layout: a FrameLayout root holding a MaterialButton and a close
 * image, exposed as fields. inflate builds the tree and optionally adds it to a parent. bind then
 * looks up keys_subs_btn and keys_subs_close_btn in that order and either returns a complete
 * binding or throws.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.keys_selling_impl.R;

public final class KeysSubsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton keysSubsBtn;

    @NonNull
    public final AppCompatImageView keysSubsCloseBtn;

    private KeysSubsBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton keysSubsBtn, @NonNull AppCompatImageView keysSubsCloseBtn) {
        this.rootView = rootView;
        this.keysSubsBtn = keysSubsBtn;
        this.keysSubsCloseBtn = keysSubsCloseBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeysSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeysSubsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and calling addView afterwards means bind always receives
        // the inflated FrameLayout, never parent; attachToParent true with a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.keys_subs_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeysSubsBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.keys_subs_btn;
            MaterialButton keysSubsBtn = ViewBindings.findChildViewById(rootView, id);
            if (keysSubsBtn == null) {
                break missingId;
            }

            // This lookup runs only when keys_subs_btn was found, so an absent close button is
            // reported by its own id.
            id = R.id.keys_subs_close_btn;
            AppCompatImageView keysSubsCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (keysSubsCloseBtn == null) {
                break missingId;
            }

            return new KeysSubsBottomSheetBinding((FrameLayout) rootView, keysSubsBtn,
                    keysSubsCloseBtn);
        }
        // This runs only after a break, with id still set to the last id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
