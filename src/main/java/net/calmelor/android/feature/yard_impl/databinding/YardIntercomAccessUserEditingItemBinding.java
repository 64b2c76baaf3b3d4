/*
 * Binds the views of the yard_intercom_access_user_editing_item layout: a ConstraintLayout root
 * holding a name text, a short text and a status ImageButton. inflate creates the tree and
 * forwards it to bind. bind locates the three children by ID and returns one immutable instance,
 * or throws a NullPointerException naming the first child it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * A view binding class for the {@code yard_intercom_access_user_editing_item} layout XML resource.
 */
public final class YardIntercomAccessUserEditingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView intercomAccessUserName;

  /**
   * This is the same object as rootView, available both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout intercomAccessUserRoot;

  @NonNull
  public final MaterialTextView intercomAccessUserShort;

  /**
   * Typed as ImageButton, unlike the ImageView status in the non-editing user item. The view in
   * the layout must therefore be an ImageButton or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton intercomAccessUserStatus;

  private YardIntercomAccessUserEditingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView intercomAccessUserName,
      @NonNull ConstraintLayout intercomAccessUserRoot,
      @NonNull MaterialTextView intercomAccessUserShort,
      @NonNull ImageButton intercomAccessUserStatus) {
    this.rootView = rootView;
    this.intercomAccessUserName = intercomAccessUserName;
    this.intercomAccessUserRoot = intercomAccessUserRoot;
    this.intercomAccessUserShort = intercomAccessUserShort;
    this.intercomAccessUserStatus = intercomAccessUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomAccessUserEditingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout parameters from a container;
    // the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomAccessUserEditingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root rather than parent;
    // attaching is a separate step. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.yard_intercom_access_user_editing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomAccessUserEditingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The checks run in the order name, short, status, and each one stores its ID before looking
    // it up. So if short and status are both absent, the message names intercomAccessUserShort.
    missingId: {
      id = R.id.intercomAccessUserName;
      MaterialTextView intercomAccessUserName = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserName == null) {
        break missingId;
      }

      // This step does not look anything up: the root is reused as intercomAccessUserRoot, so it
      // cannot trigger the missing-view path. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout intercomAccessUserRoot = (ConstraintLayout) rootView;

      id = R.id.intercomAccessUserShort;
      MaterialTextView intercomAccessUserShort = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserShort == null) {
        break missingId;
      }

      id = R.id.intercomAccessUserStatus;
      ImageButton intercomAccessUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserStatus == null) {
        break missingId;
      }

      return new YardIntercomAccessUserEditingItemBinding((ConstraintLayout) rootView,
          intercomAccessUserName, intercomAccessUserRoot, intercomAccessUserShort,
          intercomAccessUserStatus);
    }
    // The ID of the failed lookup is turned into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
