/*
 * Binds the time_element_view layout, a CardView root with a single time text view, through the
 * same inflate-then-bind path as the other item bindings. bind checks for the one child and either
 * returns the wrapper or throws naming the missing id.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

/**
 * A view binding class for the layout {@code R.layout.time_element_view}.
 */
public final class TimeElementViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView time;

  private TimeElementViewBinding(@NonNull CardView rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card; use the three-argument overload to place it in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_element_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeElementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when time was found; the cast requires the layout root to be a CardView.
      return new TimeElementViewBinding((CardView) rootView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
