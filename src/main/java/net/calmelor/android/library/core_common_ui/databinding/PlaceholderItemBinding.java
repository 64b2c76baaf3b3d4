/*
 * Binds the placeholder_item layout, whose root is a ShimmerFrameLayout holding a MaterialTextView
 * titled child. The root is exposed both through getRoot and through the
 * intercomAccessPlaceholderRoot field. inflate creates the view and passes it to bind, which casts
 * the root and looks up the one child by id. A missing child ends in a NullPointerException naming
 * that id.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class PlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView; it is filled by casting the root, not by finding a child.
   */
  @NonNull
  public final ShimmerFrameLayout intercomAccessPlaceholderRoot;

  @NonNull
  public final MaterialTextView intercomAccessPlaceholderTitle;

  private PlaceholderItemBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only in the next step and only if attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Done before id is first assigned, so it cannot reach the break; a root that is not a
      // ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout intercomAccessPlaceholderRoot = (ShimmerFrameLayout) rootView;

      // This is the only lookup, so any break leaves id at R.id.intercomAccessPlaceholderTitle.
      id = R.id.intercomAccessPlaceholderTitle;
      // A view found under this id but not a MaterialTextView fails with ClassCastException, not
      // the null path.
      MaterialTextView intercomAccessPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessPlaceholderTitle == null) {
        break missingId;
      }

      // The first two arguments are the same ShimmerFrameLayout.
      return new PlaceholderItemBinding((ShimmerFrameLayout) rootView,
          intercomAccessPlaceholderRoot, intercomAccessPlaceholderTitle);
    }
    // Only reached after the break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
