/*
 * Binds the pay_places_list_fragment layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and a TextView. Callers either inflate it or pass an already
 * inflated root to bind, then reach the views through the public final fields. bind checks the
 * four children in a fixed order and stops at the first one absent. A layout missing several of
 * these views therefore reports only the earliest in that order.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout payPlacesListFragment;

  @NonNull
  public final RecyclerView recyclerViewPayPlaces;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout swipeRefreshLinealLayout;

  @NonNull
  public final TextView swipeRefreshText;

  private PayPlacesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payPlacesListFragment,
      @NonNull RecyclerView recyclerViewPayPlaces,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout swipeRefreshLinealLayout,
      @NonNull TextView swipeRefreshText) {
    this.rootView = rootView;
    this.payPlacesListFragment = payPlacesListFragment;
    this.recyclerViewPayPlaces = recyclerViewPayPlaces;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLinealLayout = swipeRefreshLinealLayout;
    this.swipeRefreshText = swipeRefreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_places_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesListFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The root cast comes first and has no ID check. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout payPlacesListFragment = (ConstraintLayout) rootView;

      id = R.id.recyclerViewPayPlaces;
      RecyclerView recyclerViewPayPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayPlaces == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // These two IDs use snake_case names while the fields use camelCase. Each lookup must use
      // the name exactly as declared in the layout.
      id = R.id.swipe_refresh_lineal_layout;
      LinearLayout swipeRefreshLinealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLinealLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_text;
      TextView swipeRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshText == null) {
        break missingId;
      }

      return new PayPlacesListFragmentBinding((ConstraintLayout) rootView, payPlacesListFragment,
          recyclerViewPayPlaces, swipeRefreshLayout, swipeRefreshLinealLayout, swipeRefreshText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
