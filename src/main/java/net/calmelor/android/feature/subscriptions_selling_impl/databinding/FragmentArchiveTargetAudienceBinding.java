/*
 * Binds the archive target audience layout, whose root LinearLayoutCompat must contain a
 * RecyclerView with id audience. inflate creates the tree and passes it to bind, which returns the
 * binding or throws naming the missing id.
 */
package net.calmelor.android.feature.subscriptions_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.subscriptions_selling_impl.R;

public final class FragmentArchiveTargetAudienceBinding implements ViewBinding {
    public final RecyclerView audience;

    private final LinearLayoutCompat rootView;

    private FragmentArchiveTargetAudienceBinding(LinearLayoutCompat rootView, RecyclerView audience) {
        this.rootView = rootView;
        this.audience = audience;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentArchiveTargetAudienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArchiveTargetAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root gets layout params from parent but is attached only through addView when
        // attachToParent is true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_archive_target_audience, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArchiveTargetAudienceBinding bind(View rootView) {
        int id;
        // With one required view the labelled block has a single exit: a null audience breaks out
        // with id still set to R.id.audience.
        missingId: {
            id = R.id.audience;
            RecyclerView audience = ViewBindings.findChildViewById(rootView, id);
            if (audience == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new FragmentArchiveTargetAudienceBinding((LinearLayoutCompat) rootView, audience);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
