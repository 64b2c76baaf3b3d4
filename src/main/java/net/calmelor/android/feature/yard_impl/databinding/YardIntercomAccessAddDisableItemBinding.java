/*
 * Binds the views of the yard_intercom_access_add_disable_item layout: a LinearLayout root holding
 * an image and a title text. inflate builds the view tree and hands it to bind, which finds both
 * children by ID and wraps them, together with the root, in one immutable instance.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * A view binding class for the {@code yard_intercom_access_add_disable_item} layout XML resource.
 */
public final class YardIntercomAccessAddDisableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intercomAccessAddImg;

  /**
   * This is the same object as rootView; the root is exposed under its layout ID name as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout intercomAccessAddRoot;

  @NonNull
  public final MaterialTextView intercomAccessAddTitle;

  private YardIntercomAccessAddDisableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView intercomAccessAddImg, @NonNull LinearLayout intercomAccessAddRoot,
      @NonNull MaterialTextView intercomAccessAddTitle) {
    this.rootView = rootView;
    this.intercomAccessAddImg = intercomAccessAddImg;
    this.intercomAccessAddRoot = intercomAccessAddRoot;
    this.intercomAccessAddTitle = intercomAccessAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomAccessAddDisableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a container's layout parameters nor
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomAccessAddDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout parameters, because attach is passed as false. It
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.yard_intercom_access_add_disable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomAccessAddDisableItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The image is looked up before the title, so if both are missing the exception names
    // intercomAccessAddImg. A found view of the wrong type fails with ClassCastException at the
    // assignment rather than returning null.
    missingId: {
      id = R.id.intercomAccessAddImg;
      ImageView intercomAccessAddImg = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessAddImg == null) {
        break missingId;
      }

      // The root is cast without a lookup and never breaks out; it throws ClassCastException if
      // rootView is not a LinearLayout.
      LinearLayout intercomAccessAddRoot = (LinearLayout) rootView;

      id = R.id.intercomAccessAddTitle;
      MaterialTextView intercomAccessAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessAddTitle == null) {
        break missingId;
      }

      return new YardIntercomAccessAddDisableItemBinding((LinearLayout) rootView,
          intercomAccessAddImg, intercomAccessAddRoot, intercomAccessAddTitle);
    }
    // At this point id still holds the ID whose lookup returned null, and its resource name forms
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
