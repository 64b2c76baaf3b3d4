/*
 * Binds the archive subscription selling screen layout: app bar and toolbar, scroll view, three
 * fragment containers, bottom sheet, cost text, order button, close icon and progress bar. inflate
 * creates the tree from the layout and delegates to bind. bind resolves all eleven child views in
 * a fixed order and builds the binding only when every one is found. A missing view stops the
 * lookup at that point and surfaces as a NullPointerException naming the view's resource. getRoot
 * returns the CoordinatorLayout at the top of the tree.
 */
package net.calmelor.android.feature.subscriptions_selling_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.subscriptions_selling_impl.R;

public final class FragmentArchiveSubscriptionSellingBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;

    public final LinearLayoutCompat bottomSheet;

    public final AppCompatImageView close;

    public final MaterialTextView cost;

    /**
     * fragmentAudience, fragmentDescription and termsFragment are FragmentContainerView hosts. The
     * binding holds the containers, not the fragments placed in them.
     */
    public final FragmentContainerView fragmentAudience;

    public final FragmentContainerView fragmentDescription;

    public final MaterialButton orderClickHandler;

    public final ProgressBar progressBar;

    public final NestedScrollView scroll;

    public final FragmentContainerView termsFragment;

    public final MaterialToolbar toolbar;

    /**
     * Kept private and exposed through getRoot with the concrete CoordinatorLayout type, which is
     * narrower than the View declared by ViewBinding.
     */
    private final CoordinatorLayout rootView;

    private FragmentArchiveSubscriptionSellingBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            LinearLayoutCompat bottomSheet, AppCompatImageView close, MaterialTextView cost,
            FragmentContainerView fragmentAudience, FragmentContainerView fragmentDescription,
            MaterialButton orderClickHandler, ProgressBar progressBar, NestedScrollView scroll,
            FragmentContainerView termsFragment, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.close = close;
        this.cost = cost;
        this.fragmentAudience = fragmentAudience;
        this.fragmentDescription = fragmentDescription;
        this.orderClickHandler = orderClickHandler;
        this.progressBar = progressBar;
        this.scroll = scroll;
        this.termsFragment = termsFragment;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentArchiveSubscriptionSellingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArchiveSubscriptionSellingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach set to false gives the root layout params derived from
        // parent. The explicit addView then attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_archive_subscription_selling, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArchiveSubscriptionSellingBinding bind(View rootView) {
        int id;
        // The labelled block acts as a single failure exit. Each step stores the id it is about to
        // look up, so after any break id names exactly the absent view.
        missingId: {
            // Lookups run in alphabetical field order, and the first failure ends the search. If
            // both appBarLayout and toolbar were missing, only appBarLayout would be reported.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.cost;
            MaterialTextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.fragmentAudience;
            FragmentContainerView fragmentAudience = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAudience == null) {
                break missingId;
            }

            id = R.id.fragmentDescription;
            FragmentContainerView fragmentDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDescription == null) {
                break missingId;
            }

            id = R.id.orderClickHandler;
            MaterialButton orderClickHandler = ViewBindings.findChildViewById(rootView, id);
            if (orderClickHandler == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.termsFragment;
            FragmentContainerView termsFragment = ViewBindings.findChildViewById(rootView, id);
            if (termsFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast fails with
            // ClassCastException if the layout's root is not a CoordinatorLayout.
            return new FragmentArchiveSubscriptionSellingBinding((CoordinatorLayout) rootView, appBarLayout, bottomSheet,
                                    close, cost, fragmentAudience, fragmentDescription, orderClickHandler, progressBar, scroll, termsFragment,
                                    toolbar);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message. It
        // can itself throw if the id has no resource in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
