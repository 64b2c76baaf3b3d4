/*
 * Binds the share_video_fragment layout: a ConstraintLayout root holding one FragmentContainerView
 * with id fragment_video_container_preview. ShareVideoLayoutBinding.bind calls bind here on its
 * video_view child, so that child must meet the same rules. The inflate overloads create the view
 * tree and then call bind, which returns the binding or throws naming the missing id.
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

public final class ShareVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentVideoContainerPreview;

  private ShareVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentVideoContainerPreview) {
    this.rootView = rootView;
    this.fragmentVideoContainerPreview = fragmentVideoContainerPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for layout parameters; attaching
    // is done explicitly, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_video_container_preview;
      FragmentContainerView fragmentVideoContainerPreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoContainerPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view is not a ConstraintLayout, including when
      // bind is reached through ShareVideoLayoutBinding.
      return new ShareVideoFragmentBinding((ConstraintLayout) rootView,
          fragmentVideoContainerPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
