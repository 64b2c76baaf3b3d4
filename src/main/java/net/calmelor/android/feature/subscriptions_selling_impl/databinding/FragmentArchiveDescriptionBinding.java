/*
 * Inflates or wraps the archive description layout and exposes its description text and selling
 * image as fields. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and fails with the missing id's resource name if one is absent. The binding keeps
 * the root LinearLayoutCompat for getRoot.
 */
package net.calmelor.android.feature.subscriptions_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.subscriptions_selling_impl.R;

public final class FragmentArchiveDescriptionBinding implements ViewBinding {
    public final MaterialTextView description;

    public final AppCompatImageView sellingImage;

    private final LinearLayoutCompat rootView;

    private FragmentArchiveDescriptionBinding(LinearLayoutCompat rootView, MaterialTextView description,
            AppCompatImageView sellingImage) {
        this.rootView = rootView;
        this.description = description;
        this.sellingImage = sellingImage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentArchiveDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArchiveDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while attachToParent
        // decides the attach separately. parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_archive_description, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArchiveDescriptionBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the view that was not found. For
        // example, a missing sellingImage reports R.id.sellingImage.
        missingId: {
            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.sellingImage;
            AppCompatImageView sellingImage = ViewBindings.findChildViewById(rootView, id);
            if (sellingImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new FragmentArchiveDescriptionBinding((LinearLayoutCompat) rootView, description,
                                    sellingImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
