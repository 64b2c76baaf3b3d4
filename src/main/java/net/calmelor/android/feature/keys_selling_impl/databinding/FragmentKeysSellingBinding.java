/*
 * Binds the keys-selling layout to nine typed views under a ConstraintLayout root. These are two
 * buttons, an image, a text view, a Barrier, a progress indicator, a custom banner view from the
 * presenter package and a RecyclerView, plus the root itself as keysContainer. inflate creates the
 * tree and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first absent one with its resource name; otherwise it calls the private constructor. rootView
 * and keysContainer end up as the same object.
 */
package net.calmelor.android.feature.keys_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_selling_impl.R;
import net.calmelor.feature.keys_selling_impl.presenter.compose_ui.KeysOzonSellingBannerView;

public final class FragmentKeysSellingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton activateKeyButton;

    @NonNull
    public final ImageView blankKeysIcon;

    @NonNull
    public final MaterialTextView blankKeysText;

    /**
     * A Barrier is a ConstraintLayout helper placed from the views it references. It is still
     * found by id like an ordinary child.
     */
    @NonNull
    public final Barrier buttonsBarrier;

    @NonNull
    public final MaterialButton continuePayButton;

    /**
     * Holds the same object as rootView, taken from the root rather than from a child lookup, so
     * it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout keysContainer;

    @NonNull
    public final CircularProgressIndicator keysLoading;

    /**
     * The custom banner type is looked up the same way as framework views, so a view with this id
     * of another class fails the inferred cast.
     */
    @NonNull
    public final KeysOzonSellingBannerView keysOzonSellingBanner;

    @NonNull
    public final RecyclerView listKeys;

    /**
     * Parameter order mirrors the fields. bind supplies the root twice, once as rootView and once
     * as keysContainer.
     */
    private FragmentKeysSellingBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton activateKeyButton, @NonNull final ImageView blankKeysIcon, @NonNull final MaterialTextView blankKeysText, @NonNull final Barrier buttonsBarrier, @NonNull final MaterialButton continuePayButton, @NonNull final ConstraintLayout keysContainer, @NonNull final CircularProgressIndicator keysLoading, @NonNull final KeysOzonSellingBannerView keysOzonSellingBanner, @NonNull final RecyclerView listKeys) {
        this.rootView = rootView;
        this.activateKeyButton = activateKeyButton;
        this.blankKeysIcon = blankKeysIcon;
        this.blankKeysText = blankKeysText;
        this.buttonsBarrier = buttonsBarrier;
        this.continuePayButton = continuePayButton;
        this.keysContainer = keysContainer;
        this.keysLoading = keysLoading;
        this.keysOzonSellingBanner = keysOzonSellingBanner;
        this.listKeys = listKeys;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeysSellingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeysSellingBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params. addView below
        // attaches it before bind runs, and throws NullPointerException if attaching is asked with
        // a null parent.
        final View root = inflater.inflate(R.layout.fragment_keys_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeysSellingBinding bind(@NonNull final View rootView) {
        int id;
        // id records the lookup in progress. Breaking out of this labeled block leaves it naming
        // the missing view for the error after the block.
        missingId: {
            id = R.id.activateKeyButton;
            MaterialButton activateKeyButton = ViewBindings.findChildViewById(rootView, id);
            if (activateKeyButton == null) {
                break missingId;
            }

            id = R.id.blankKeysIcon;
            ImageView blankKeysIcon = ViewBindings.findChildViewById(rootView, id);
            if (blankKeysIcon == null) {
                break missingId;
            }

            id = R.id.blankKeysText;
            MaterialTextView blankKeysText = ViewBindings.findChildViewById(rootView, id);
            if (blankKeysText == null) {
                break missingId;
            }

            id = R.id.buttonsBarrier;
            Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBarrier == null) {
                break missingId;
            }

            id = R.id.continuePayButton;
            MaterialButton continuePayButton = ViewBindings.findChildViewById(rootView, id);
            if (continuePayButton == null) {
                break missingId;
            }

            // No lookup and no null check happen for the container. id keeps the previous value,
            // which does no harm because it is reassigned before the next lookup.
            final ConstraintLayout keysContainer = (ConstraintLayout) rootView;

            id = R.id.keysLoading;
            CircularProgressIndicator keysLoading = ViewBindings.findChildViewById(rootView, id);
            if (keysLoading == null) {
                break missingId;
            }

            id = R.id.keys_ozon_selling_banner;
            KeysOzonSellingBannerView keysOzonSellingBanner = ViewBindings.findChildViewById(rootView, id);
            if (keysOzonSellingBanner == null) {
                break missingId;
            }

            id = R.id.listKeys;
            RecyclerView listKeys = ViewBindings.findChildViewById(rootView, id);
            if (listKeys == null) {
                break missingId;
            }

            // Reached only after all eight child lookups succeed. The root cast fails with
            // ClassCastException if the given view is not a ConstraintLayout.
            return new FragmentKeysSellingBinding((ConstraintLayout) rootView, activateKeyButton,
                    blankKeysIcon, blankKeysText, buttonsBarrier, continuePayButton, keysContainer,
                    keysLoading, keysOzonSellingBanner, listKeys);
        }
        // Converts the failing id to its resource name so the message shows the layout entry
        // rather than a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
