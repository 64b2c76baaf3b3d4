/*
 * Binds the preview_video_fragment layout, whose ConstraintLayout root must contain one
 * FragmentContainerView with id fragment_video_container_view. The inflate overloads create the
 * tree and pass it to bind. bind finds that child by id and wraps it together with the root, or
 * throws naming the id when the child is absent.
 */
package net.calmelor.android.feature.yard_share_video_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_share_video_impl.R;

public final class PreviewVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentVideoContainerView;

  private PreviewVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentVideoContainerView) {
    this.rootView = rootView;
    this.fragmentVideoContainerView = fragmentVideoContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.preview_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set.
    missingId: {
      id = R.id.fragment_video_container_view;
      FragmentContainerView fragmentVideoContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoContainerView == null) {
        break missingId;
      }

      return new PreviewVideoFragmentBinding((ConstraintLayout) rootView,
          fragmentVideoContainerView);
    }
    // The message uses the resource name rather than the raw number, so it reads as
    // package:id/fragment_video_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
