/*
 * Binds the views of the yard_intercom_access_add_enable_item layout, which has a LinearLayout
 * root with an image and a title text. Both inflate overloads end in bind. bind requires both
 * children to be present, throws a NullPointerException naming the first one missing, and
 * otherwise returns an immutable holder for them and the root.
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
 * A view binding class for the {@code yard_intercom_access_add_enable_item} layout XML resource.
 */
public final class YardIntercomAccessAddEnableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intercomAccessAddImg;

  /**
   * This field and getRoot return the very same LinearLayout.
   */
  @NonNull
  public final LinearLayout intercomAccessAddRoot;

  @NonNull
  public final MaterialTextView intercomAccessAddTitle;

  private YardIntercomAccessAddEnableItemBinding(@NonNull LinearLayout rootView,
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
  public static YardIntercomAccessAddEnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent-derived layout parameters; the
    // caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomAccessAddEnableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached to it, so the returned view is the
    // layout root and not parent. attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.yard_intercom_access_add_enable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomAccessAddEnableItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups run in a fixed order, image then title, and each one records its ID first, so a
    // failure reports the earliest missing view. For example, if only the title is absent, id ends
    // as R.id.intercomAccessAddTitle.
    missingId: {
      id = R.id.intercomAccessAddImg;
      ImageView intercomAccessAddImg = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessAddImg == null) {
        break missingId;
      }

      // The root itself stands in for intercomAccessAddRoot, so no lookup is needed and this step
      // cannot break out; a non-LinearLayout root throws ClassCastException here.
      LinearLayout intercomAccessAddRoot = (LinearLayout) rootView;

      id = R.id.intercomAccessAddTitle;
      MaterialTextView intercomAccessAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomAccessAddTitle == null) {
        break missingId;
      }

      return new YardIntercomAccessAddEnableItemBinding((LinearLayout) rootView,
          intercomAccessAddImg, intercomAccessAddRoot, intercomAccessAddTitle);
    }
    // id is the ID that failed, and getResourceName gives its readable package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
