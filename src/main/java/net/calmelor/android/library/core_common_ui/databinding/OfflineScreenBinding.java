/*
 * Binds the offline_screen layout, a ConstraintLayout root containing one ErrorStateView child
 * with id state. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * finds the child and builds the binding, or throws a NullPointerException naming the id if the
 * child is absent.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

public final class OfflineScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateView state;

  private OfflineScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorStateView state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens on the next step when requested, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.offline_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The single lookup; when it fails, id still holds R.id.state and the message names it.
      id = R.id.state;
      // The lookup searches below rootView; the unchecked result throws ClassCastException if the
      // view with this id is not an ErrorStateView.
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if offline_screen's root is not a
      // ConstraintLayout.
      return new OfflineScreenBinding((ConstraintLayout) rootView, state);
    }
    // Entered only via the break; getResourceName turns the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
