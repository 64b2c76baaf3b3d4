/*
 * Gives typed access to the yard_intercom_services_item layout, whose root is a ConstraintLayout.
 * The layout holds a badge text view, an image, a MaterialCardView and a MaterialTextView title.
 * Both inflate overloads end in bind, which finds the four children by id in a fixed order. It
 * creates the instance only when all four exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomServicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yardIntercomServiceBadge;

  @NonNull
  public final ImageView yardIntercomServiceImg;

  /**
   * Despite its name, this card is a child found by id, not the root. getRoot returns the
   * ConstraintLayout, which is a different object.
   */
  @NonNull
  public final MaterialCardView yardIntercomServiceItemRoot;

  @NonNull
  public final MaterialTextView yardIntercomServiceTitle;

  private YardIntercomServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yardIntercomServiceBadge, @NonNull ImageView yardIntercomServiceImg,
      @NonNull MaterialCardView yardIntercomServiceItemRoot,
      @NonNull MaterialTextView yardIntercomServiceTitle) {
    this.rootView = rootView;
    this.yardIntercomServiceBadge = yardIntercomServiceBadge;
    this.yardIntercomServiceImg = yardIntercomServiceImg;
    this.yardIntercomServiceItemRoot = yardIntercomServiceItemRoot;
    this.yardIntercomServiceTitle = yardIntercomServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout params, and the returned
    // view is the layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.yard_intercom_services_item, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomServicesItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. If both the badge and the title
      // are absent, only the badge's id is named, because the badge is checked first.
      id = R.id.yardIntercomServiceBadge;
      TextView yardIntercomServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomServiceBadge == null) {
        break missingId;
      }

      id = R.id.yardIntercomServiceImg;
      ImageView yardIntercomServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomServiceImg == null) {
        break missingId;
      }

      id = R.id.yardIntercomServiceItemRoot;
      // Found by id like the other children, so a layout whose card is the root instead of a child
      // fails here and reports yardIntercomServiceItemRoot as missing.
      MaterialCardView yardIntercomServiceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomServiceItemRoot == null) {
        break missingId;
      }

      id = R.id.yardIntercomServiceTitle;
      MaterialTextView yardIntercomServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomServiceTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new YardIntercomServicesItemBinding((ConstraintLayout) rootView,
          yardIntercomServiceBadge, yardIntercomServiceImg, yardIntercomServiceItemRoot,
          yardIntercomServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
