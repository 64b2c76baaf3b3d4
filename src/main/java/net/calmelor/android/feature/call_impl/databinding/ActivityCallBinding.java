/*
 * Binds the activity_call layout: a ConstraintLayout root holding one FragmentContainerView.
 * inflate builds the view tree from the layout resource and hands it to bind, which finds the
 * container by id and wraps both views, throwing if the container is absent.
 */
package net.calmelor.android.feature.call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.call_impl.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView callActivityFrame;

  private ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView callActivityFrame) {
    this.rootView = rootView;
    this.callActivityFrame = callActivityFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block by break; id still holds the id that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.call_activity_frame;
      FragmentContainerView callActivityFrame = ViewBindings.findChildViewById(rootView, id);
      if (callActivityFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCallBinding((ConstraintLayout) rootView, callActivityFrame);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with the
    // id/call_activity_frame entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
