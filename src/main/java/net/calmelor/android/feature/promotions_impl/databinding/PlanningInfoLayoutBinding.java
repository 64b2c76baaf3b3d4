/*
 * Binds the planning_info_layout layout: a LinearLayout root with an ImageView and two TextViews.
 * inflate creates the views and calls bind. bind finds the children in the order item_icon,
 * subtitle, title and returns a binding only when all are present. Otherwise it reports the first
 * ID it could not find.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

public final class PlanningInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all three lookups succeeded, so each public field is non-null.
   */
  private PlanningInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanningInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanningInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the returned view. The optional addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.planning_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanningInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still set to the failed lookup. For example, if item_icon
    // is missing, neither subtitle nor title is searched and the exception names item_icon.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PlanningInfoLayoutBinding((LinearLayout) rootView, itemIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
