/*
 * Binds the appeal list screen: a RecyclerView, an empty-list label and a progress bar under a
 * ConstraintLayout root. The inflate methods build the tree from the layout and pass it to bind.
 * Bind finds the three children in order and throws naming the first missing one; otherwise it
 * builds the object that callers read through its fields.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentAppealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appealsRecycler;

  @NonNull
  public final MaterialTextView emptyAppealListLabel;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentAppealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appealsRecycler, @NonNull MaterialTextView emptyAppealListLabel,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appealsRecycler = appealsRecycler;
    this.emptyAppealListLabel = emptyAppealListLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns the layout's root, which bind needs,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_appeals, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // The checks run in order. If both empty_appeal_list_label and progressBar were missing, the
    // error would name empty_appeal_list_label.
    missingId: {
      id = R.id.appealsRecycler;
      RecyclerView appealsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appealsRecycler == null) {
        break missingId;
      }

      id = R.id.empty_appeal_list_label;
      MaterialTextView emptyAppealListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppealListLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a root of another type throws a
      // ClassCastException only once all children are found.
      return new FragmentAppealsBinding((ConstraintLayout) rootView, appealsRecycler,
          emptyAppealListLabel, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
