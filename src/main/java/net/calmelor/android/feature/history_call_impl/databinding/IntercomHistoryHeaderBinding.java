/*
 * Binds the intercom_history_header layout, whose entire content is one TextView that serves as
 * both root and historyHeaderText. Inflating goes through bind, which has no children to look up
 * and only null-checks and casts the root.
 */
package net.calmelor.android.feature.history_call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.history_call_impl.R;

public final class IntercomHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView historyHeaderText;

  private IntercomHistoryHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView historyHeaderText) {
    this.rootView = rootView;
    this.historyHeaderText = historyHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward only when asked; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.intercom_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomHistoryHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and historyHeaderText end up as the same TextView, and any other root type fails this
    // cast.
    TextView historyHeaderText = (TextView) rootView;

    return new IntercomHistoryHeaderBinding((TextView) rootView, historyHeaderText);
  }
}
