/*
 * Binds the archive terms layout and exposes three text views: terms, plus two text views named as
 * click handlers for terms and policy. inflate builds the tree and calls bind. bind checks the
 * children in the order policyClickHandler, terms, termsClickHandler and returns a binding only
 * when all are present.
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

public final class FragmentArchiveTermsBinding implements ViewBinding {
    public final MaterialTextView policyClickHandler;

    public final MaterialTextView terms;

    public final MaterialTextView termsClickHandler;

    private final LinearLayoutCompat rootView;

    private FragmentArchiveTermsBinding(LinearLayoutCompat rootView, MaterialTextView policyClickHandler,
            MaterialTextView terms, MaterialTextView termsClickHandler) {
        this.rootView = rootView;
        this.policyClickHandler = policyClickHandler;
        this.terms = terms;
        this.termsClickHandler = termsClickHandler;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentArchiveTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArchiveTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_archive_terms, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArchiveTermsBinding bind(View rootView) {
        int id;
        // id is updated before each search, so the error names the first missing view. If terms
        // and termsClickHandler were both absent, the message would name only terms.
        missingId: {
            id = R.id.policyClickHandler;
            MaterialTextView policyClickHandler = ViewBindings.findChildViewById(rootView, id);
            if (policyClickHandler == null) {
                break missingId;
            }

            id = R.id.terms;
            MaterialTextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.termsClickHandler;
            MaterialTextView termsClickHandler = ViewBindings.findChildViewById(rootView, id);
            if (termsClickHandler == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new FragmentArchiveTermsBinding((LinearLayoutCompat) rootView, policyClickHandler, terms,
                                    termsClickHandler);
        }
        // The resource name, not the raw integer, goes into the message so the missing view is
        // readable in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
