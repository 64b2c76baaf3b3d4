/*
 * Binds the views of the yard_intercom_access_user_item layout: a ConstraintLayout root with name
 * text, short text and a status ImageView. The inflate overloads inflate the layout and delegate
 * to bind. bind finds the three children by ID and returns an immutable holder, or stops with a
 * NullPointerException that names the first absent child.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * A view binding class for the {@code yard_intercom_access_user_item} layout XML resource.
 */
public final class YardIntercomAccessUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView intercomAccessUserName;

  /**
   * This refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout intercomAccessUserRoot;

  @NonNull
  public final MaterialTextView intercomAccessUserShort;

  /**
   * Only an ImageView is required here. An ImageButton in the layout would also be accepted,
   * because ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView intercomAccessUserStatus;

  private YardIntercomAccessUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView intercomAccessUserName,
      @NonNull ConstraintLayout intercomAccessUserRoot,
      @NonNull MaterialTextView intercomAccessUserShort,
      @NonNull ImageView intercomAccessUserStatus) {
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
  public static YardIntercomAccessUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it container layout parameters; the caller
    // must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomAccessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and returns the layout root. parent
    // must not be null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.yard_intercom_access_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomAccessUserItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing view's ID. For
    // example, if only the status view is absent, the name and short checks pass and id ends as
    // R.id.intercomAccessUserStatus.
    missingId: {
      id = R.id.intercomAccessUserName;
      MaterialTextView intercomAccessUserName = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserName == null) {
        break missingId;
      }

      // The root serves as intercomAccessUserRoot without any lookup, so this step cannot be the
      // one reported missing; it throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout intercomAccessUserRoot = (ConstraintLayout) rootView;

      id = R.id.intercomAccessUserShort;
      MaterialTextView intercomAccessUserShort = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserShort == null) {
        break missingId;
      }

      id = R.id.intercomAccessUserStatus;
      ImageView intercomAccessUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessUserStatus == null) {
        break missingId;
      }

      return new YardIntercomAccessUserItemBinding((ConstraintLayout) rootView,
          intercomAccessUserName, intercomAccessUserRoot, intercomAccessUserShort,
          intercomAccessUserStatus);
    }
    // getResourceName converts the failing id into a readable package:id/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
