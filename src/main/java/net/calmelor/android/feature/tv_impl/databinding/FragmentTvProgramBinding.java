/*
 * Binds the program screen, a FrameLayout root holding a RecyclerView. Inflate builds the tree
 * from fragment_tv_program, and bind then collects the views. The root is exposed twice, through
 * getRoot and through the public tvContainer field.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind takes it from a cast of the root rather than a child
   * lookup.
   */
  @NonNull
  public final FrameLayout tvContainer;

  @NonNull
  public final RecyclerView tvProgram;

  private FragmentTvProgramBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout tvContainer, @NonNull final RecyclerView tvProgram) {
    this.rootView = rootView;
    this.tvContainer = tvContainer;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvProgramBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvProgramBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_tv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvProgramBinding bind(@NonNull final View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // the missing-view check can report anything.
    final FrameLayout tvContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // findChildViewById searches the root's children, which is why the root-level container is
      // taken by cast and only tvProgram is looked up here.
      id = R.id.tvProgram;
      final RecyclerView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      return new FragmentTvProgramBinding((FrameLayout) rootView, tvContainer, tvProgram);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
