/*
 * Binds the socket_tuning_connect layout, a ConstraintLayout holding a progress bar and its text,
 * to typed fields. An inflate overload creates the root and passes it to bind, or
 * SocketTuningBinding passes in the included root it found. bind constructs an instance only when
 * both children exist.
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

public final class SocketTuningConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar tuningProgress;

  @NonNull
  public final MaterialTextView tuningProgressText;

  private SocketTuningConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar tuningProgress, @NonNull MaterialTextView tuningProgressText) {
    this.rootView = rootView;
    this.tuningProgress = tuningProgress;
    this.tuningProgressText = tuningProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; the parent, if given, only supplies
    // LayoutParams. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.socket_tuning_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningConnectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id always names the one being tried, so a break reports
    // tuningProgressText only if tuningProgress was already found.
    missingId: {
      id = R.id.tuningProgress;
      ProgressBar tuningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tuningProgress == null) {
        break missingId;
      }

      id = R.id.tuningProgressText;
      MaterialTextView tuningProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tuningProgressText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SocketTuningConnectBinding((ConstraintLayout) rootView, tuningProgress,
          tuningProgressText);
    }
    // Only reached through a break; the message uses the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
