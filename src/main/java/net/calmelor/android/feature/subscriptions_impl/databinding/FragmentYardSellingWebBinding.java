/*
 * Binds the fragment_yard_selling_web layout: a ConstraintLayout root holding a close button, a
 * circular progress indicator, an ErrorStateView and a WebView. The inflate overloads create the
 * tree and hand it to bind. bind finds the four children by ID in a fixed order and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first missing
 * ID. Unlike the other bindings, no nullability annotations are present, but bind's checks still
 * leave no field null.
 */
package net.calmelor.android.feature.subscriptions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.subscriptions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

/**
 * Binding for fragment_yard_selling_web: the web view of a selling or management page, its
 * progress, error state and close button.
 */
public final class FragmentYardSellingWebBinding implements ViewBinding {
    /**
     * Assigned only by the private constructor, which bind calls after finding every child, so
     * none of these public fields is null.
     */
    public final ImageButton closeBtn;

    public final CircularProgressIndicator progressBar;

    public final ErrorStateView state;

    public final WebView webView;

    private final ConstraintLayout rootView;

    /**
     * The parameter order matches the order of the lookups in bind.
     */
    private FragmentYardSellingWebBinding(ConstraintLayout rootView, ImageButton closeBtn,
            CircularProgressIndicator progressBar, ErrorStateView state, WebView webView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.progressBar = progressBar;
        this.state = state;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentYardSellingWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentYardSellingWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the fragment root while parent supplies layout
        // params. When attachToParent is true the root is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_yard_selling_web, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentYardSellingWebBinding bind(View rootView) {
        int id;
        // Failing any check jumps past the remaining lookups with id holding the failed ID. For
        // example, if state is missing, webView is never searched and the message names state.
        missingId: {
            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The view found here must be an ErrorStateView. The assignment casts it to that type
            // and throws ClassCastException on any other type.
            id = R.id.state;
            ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentYardSellingWebBinding((ConstraintLayout) rootView, closeBtn,
                    progressBar, state, webView);
        }
        // The numeric ID is turned into its resource name, so the exception text shows a readable
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
