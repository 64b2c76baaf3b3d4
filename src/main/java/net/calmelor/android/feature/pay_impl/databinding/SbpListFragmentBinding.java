/*
 * Binds sbp_list_fragment: a ConstraintLayout root holding a CircularProgressIndicator and a
 * RecyclerView stored as sbpBanks. bind resolves progress and then sbp_banks, and casts the root
 * only after both are found. Otherwise it throws with the resource name of the first missing ID.
 * Unlike several layouts here, the root gets no separate alias field; it is reachable only through
 * getRoot.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.pay_impl.R;

public final class SbpListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView sbpBanks;

  private SbpListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView sbpBanks) {
    this.rootView = rootView;
    this.progress = progress;
    this.sbpBanks = sbpBanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbpListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbpListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The addView that follows attaches the view and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sbp_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbpListFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // progress is looked up before sbp_banks, so if both are absent the message names progress.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sbp_banks;
      RecyclerView sbpBanks = ViewBindings.findChildViewById(rootView, id);
      if (sbpBanks == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups; a root of another type throws
      // ClassCastException.
      return new SbpListFragmentBinding((ConstraintLayout) rootView, progress, sbpBanks);
    }
    // The message carries the ID in package:type/entry form, for example ending in id/sbp_banks
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
