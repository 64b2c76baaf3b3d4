/*
 * Wraps an inflated services item row, whose root is a LinearLayout, and holds typed references to
 * its icon and five text views so callers avoid repeated lookups. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds each child by ID in a fixed order and builds
 * the binding only when all six are present; otherwise it throws, naming the first ID that was
 * missing.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class ServicesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final MaterialTextView connectedInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ServicesItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull MaterialTextView title, @NonNull MaterialTextView description, @NonNull MaterialTextView price, @NonNull MaterialTextView oldPrice, @NonNull MaterialTextView connectedInfo) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.price = price;
    this.oldPrice = oldPrice;
    this.connectedInfo = connectedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater still uses parent to build the root's layout
    // params without attaching it, and attaching happens on the next line only when requested.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.services_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of the labeled block leaves it
    // naming the view that was missing. For example, if icon is found but title is not, the
    // message names R.id.title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // description is read from R.id.subtitle, and connectedInfo below is read from R.id.text.
      id = R.id.subtitle;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.old_price;
      MaterialTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView connectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (connectedInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ServicesItemLayoutBinding((LinearLayout) rootView, icon, title, description, price, oldPrice, connectedInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
