/*
 * Binds the socket_tuning_manual_finish layout, a ConstraintLayout with a text view and a progress
 * bar, to typed fields. The layout can be inflated here or bound from a root already in the view
 * tree, as SocketTuningBinding does for its included screen. bind returns an instance only when
 * both children are present.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningManualFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tuningManualFinishText;

  @NonNull
  public final ProgressBar tuningManualProgressBar;

  private SocketTuningManualFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tuningManualFinishText,
      @NonNull ProgressBar tuningManualProgressBar) {
    this.rootView = rootView;
    this.tuningManualFinishText = tuningManualFinishText;
    this.tuningManualProgressBar = tuningManualProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningManualFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningManualFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, which bind needs; attaching is handled by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.socket_tuning_manual_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningManualFinishBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports the first missing view:
    // tuningManualFinishText if that is absent, otherwise tuningManualProgressBar.
    missingId: {
      id = R.id.tuningManualFinishText;
      MaterialTextView tuningManualFinishText = ViewBindings.findChildViewById(rootView, id);
      if (tuningManualFinishText == null) {
        break missingId;
      }

      id = R.id.tuningManualProgressBar;
      ProgressBar tuningManualProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tuningManualProgressBar == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SocketTuningManualFinishBinding((ConstraintLayout) rootView,
          tuningManualFinishText, tuningManualProgressBar);
    }
    // Only reached through a break; the message carries the readable resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
