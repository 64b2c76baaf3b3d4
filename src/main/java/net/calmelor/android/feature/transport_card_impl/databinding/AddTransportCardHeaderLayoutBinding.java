/*
 * Wraps the view tree of add_transport_card_header_layout: a ConstraintLayout root holding one
 * required TextView with id recycler_header. The inflate overloads build the tree and call bind.
 * bind returns the holder, or throws NullPointerException with the resource name of the missing
 * id.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class AddTransportCardHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recyclerHeader;

  private AddTransportCardHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recyclerHeader) {
    this.rootView = rootView;
    this.recyclerHeader = recyclerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransportCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransportCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does so only when asked, so the root
    // returned by the one-argument overload has no parent.
    View root = inflater.inflate(R.layout.add_transport_card_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransportCardHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets the null check jump to the throw with id still set to R.id.recycler_header.
    missingId: {
      id = R.id.recycler_header;
      TextView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new AddTransportCardHeaderLayoutBinding((ConstraintLayout) rootView, recyclerHeader);
    }
    // Reached only after a break, so the resource name resolved here always matches the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
