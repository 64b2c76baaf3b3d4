/*
 * Binds the program search results pane, laid out like the channel pane: a FrameLayout root with
 * an empty-state text, a progress bar and a program list. Inflate builds the tree from
 * fragment_tv_search_programs. Bind fetches the children in order, so the binding exists only if
 * all three are present.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvSearchProgramsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView empty;

  @NonNull
  public final ProgressBar progress;

  /**
   * Looked up last; if empty or progress is missing, this lookup never runs and the error names
   * that earlier view instead.
   */
  @NonNull
  public final RecyclerView tvProgramList;

  private FragmentTvSearchProgramsBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialTextView empty, @NonNull final ProgressBar progress,
      @NonNull final RecyclerView tvProgramList) {
    this.rootView = rootView;
    this.empty = empty;
    this.progress = progress;
    this.tvProgramList = tvProgramList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchProgramsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchProgramsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent shapes layout parameters only; joining parent is left to the addView step.
    final View root = inflater.inflate(R.layout.fragment_tv_search_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchProgramsBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the current lookup. For example, a layout lacking progress stops at the second
    // step with id equal to R.id.progress, and the exception text is built from that id's resource
    // name.
    missingId: {
      id = R.id.empty;
      final MaterialTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvProgramList;
      final RecyclerView tvProgramList = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramList == null) {
        break missingId;
      }

      return new FragmentTvSearchProgramsBinding((FrameLayout) rootView, empty, progress, tvProgramList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
