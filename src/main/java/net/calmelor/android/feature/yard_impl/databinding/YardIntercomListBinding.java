/*
 * Gives typed access to the yard_intercom_list layout: a LinearLayout root with two text views, a
 * RecyclerView and a nested LinearLayout. Both inflate overloads end in bind, which finds the four
 * children by id in a fixed order. It builds the instance only if all four are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yardIntercomDesc;

  @NonNull
  public final TextView yardIntercomDescAll;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only hands out the
   * view found in the layout.
   */
  @NonNull
  public final RecyclerView yardIntercomRV;

  /**
   * Despite its name, this is a LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout yardIntercomTitle;

  private YardIntercomListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yardIntercomDesc, @NonNull TextView yardIntercomDescAll,
      @NonNull RecyclerView yardIntercomRV, @NonNull LinearLayout yardIntercomTitle) {
    this.rootView = rootView;
    this.yardIntercomDesc = yardIntercomDesc;
    this.yardIntercomDescAll = yardIntercomDescAll;
    this.yardIntercomRV = yardIntercomRV;
    this.yardIntercomTitle = yardIntercomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.yard_intercom_list, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing id, so the error names that id
      // even if later ones are missing as well.
      id = R.id.yardIntercomDesc;
      TextView yardIntercomDesc = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomDesc == null) {
        break missingId;
      }

      id = R.id.yardIntercomDescAll;
      TextView yardIntercomDescAll = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomDescAll == null) {
        break missingId;
      }

      id = R.id.yardIntercomRV;
      RecyclerView yardIntercomRV = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomRV == null) {
        break missingId;
      }

      id = R.id.yardIntercomTitle;
      LinearLayout yardIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new YardIntercomListBinding((LinearLayout) rootView, yardIntercomDesc,
          yardIntercomDescAll, yardIntercomRV, yardIntercomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
