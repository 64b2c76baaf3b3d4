/*
 * Binds the fragment_yard_video_list layout, a FrameLayout root holding a ComposeView and a
 * RecyclerView, to typed fields. The inflate overloads create the root, attaching it to a parent
 * only on request, and pass it to bind. bind requires both child ids and throws a
 * NullPointerException naming the first missing one. yardVideoListRoot and getRoot return the same
 * FrameLayout.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomSheetComposeView;

  @NonNull
  public final RecyclerView yardVideoListRV;

  /**
   * Holds the same object as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final FrameLayout yardVideoListRoot;

  private FragmentYardVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView bottomSheetComposeView, @NonNull RecyclerView yardVideoListRV,
      @NonNull FrameLayout yardVideoListRoot) {
    this.rootView = rootView;
    this.bottomSheetComposeView = bottomSheetComposeView;
    this.yardVideoListRV = yardVideoListRV;
    this.yardVideoListRoot = yardVideoListRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires.
    // parent still contributes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_yard_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // bottom_sheet_compose_view is checked before yardVideoListRV, so it is the one named when
    // both are absent.
    missingId: {
      id = R.id.bottom_sheet_compose_view;
      ComposeView bottomSheetComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetComposeView == null) {
        break missingId;
      }

      id = R.id.yardVideoListRV;
      RecyclerView yardVideoListRV = ViewBindings.findChildViewById(rootView, id);
      if (yardVideoListRV == null) {
        break missingId;
      }

      // This view is taken by cast because findChildViewById never matches the root itself. A root
      // that is not a FrameLayout throws a ClassCastException here.
      FrameLayout yardVideoListRoot = (FrameLayout) rootView;

      return new FragmentYardVideoListBinding((FrameLayout) rootView, bottomSheetComposeView,
          yardVideoListRV, yardVideoListRoot);
    }
    // For example, a missing yardVideoListRV leaves id at R.id.yardVideoListRV, and
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
