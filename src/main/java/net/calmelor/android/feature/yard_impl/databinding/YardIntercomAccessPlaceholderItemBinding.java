/*
 * Binds the views of the yard_intercom_access_placeholder_item layout, which has a shimmer-capable
 * ShimmerFrameLayout root and one title text. inflate builds the tree and passes it to bind. bind
 * wraps the root and the title in an immutable instance, or throws a NullPointerException if the
 * title cannot be found.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * A view binding class for the {@code yard_intercom_access_placeholder_item} layout XML resource.
 */
public final class YardIntercomAccessPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same ShimmerFrameLayout as rootView and getRoot, exposed again under its layout ID
   * name.
   */
  @NonNull
  public final ShimmerFrameLayout intercomAccessPlaceholderRoot;

  @NonNull
  public final MaterialTextView intercomAccessPlaceholderTitle;

  private YardIntercomAccessPlaceholderItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout intercomAccessPlaceholderRoot,
      @NonNull MaterialTextView intercomAccessPlaceholderTitle) {
    this.rootView = rootView;
    this.intercomAccessPlaceholderRoot = intercomAccessPlaceholderRoot;
    this.intercomAccessPlaceholderTitle = intercomAccessPlaceholderTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomAccessPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout parameters nor attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomAccessPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root with parent-based layout
    // parameters. The separate addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yard_intercom_access_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomAccessPlaceholderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The root cast comes first and needs no id; it throws ClassCastException if the root is not a
    // ShimmerFrameLayout. The title is the only lookup, so the failure path always reports
    // intercomAccessPlaceholderTitle.
    missingId: {
      ShimmerFrameLayout intercomAccessPlaceholderRoot = (ShimmerFrameLayout) rootView;

      id = R.id.intercomAccessPlaceholderTitle;
      MaterialTextView intercomAccessPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessPlaceholderTitle == null) {
        break missingId;
      }

      return new YardIntercomAccessPlaceholderItemBinding((ShimmerFrameLayout) rootView,
          intercomAccessPlaceholderRoot, intercomAccessPlaceholderTitle);
    }
    // getResourceName resolves the recorded id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
