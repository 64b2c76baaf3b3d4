/*
 * Binds one row of the target audience list: a LinearLayoutCompat root holding a single
 * MaterialTextView with id tittle. inflate creates the row, and bind checks for that child and
 * throws with its resource name if it is absent.
 */
package net.calmelor.android.feature.subscriptions_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.subscriptions_selling_impl.R;

public final class ItemArchiveTargetAudienceBinding implements ViewBinding {
    public final MaterialTextView tittle;

    private final LinearLayoutCompat rootView;

    private ItemArchiveTargetAudienceBinding(LinearLayoutCompat rootView, MaterialTextView tittle) {
        this.rootView = rootView;
        this.tittle = tittle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemArchiveTargetAudienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArchiveTargetAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false gives the row layout params without adding it.
        // A RecyclerView adds rows itself, so an adapter would pass false here.
        View root = inflater.inflate(R.layout.item_archive_target_audience, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when tittle is found. The root cast throws ClassCastException for any
     * other root type.
     */
    public static ItemArchiveTargetAudienceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tittle;
            MaterialTextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            return new ItemArchiveTargetAudienceBinding((LinearLayoutCompat) rootView, tittle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
