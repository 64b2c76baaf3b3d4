/*
 * Binds the fragment_yard_shared_intercom layout, a LinearLayout root with two text views, a
 * RecyclerView and a title row, to typed fields. inflate produces the root and passes it to bind.
 * bind checks the ids in a fixed order and throws a NullPointerException with the resource name of
 * the first missing one. The yardSharedIntercomRoot field and getRoot refer to the same view.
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

public final class FragmentYardSharedIntercomBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yardSharedIntercomDesc;

  @NonNull
  public final TextView yardSharedIntercomDescAll;

  @NonNull
  public final RecyclerView yardSharedIntercomRV;

  /**
   * Holds the same object as rootView, because the root carries this id.
   */
  @NonNull
  public final LinearLayout yardSharedIntercomRoot;

  @NonNull
  public final LinearLayout yardSharedIntercomTitle;

  private FragmentYardSharedIntercomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yardSharedIntercomDesc, @NonNull TextView yardSharedIntercomDescAll,
      @NonNull RecyclerView yardSharedIntercomRV, @NonNull LinearLayout yardSharedIntercomRoot,
      @NonNull LinearLayout yardSharedIntercomTitle) {
    this.rootView = rootView;
    this.yardSharedIntercomDesc = yardSharedIntercomDesc;
    this.yardSharedIntercomDescAll = yardSharedIntercomDescAll;
    this.yardSharedIntercomRV = yardSharedIntercomRV;
    this.yardSharedIntercomRoot = yardSharedIntercomRoot;
    this.yardSharedIntercomTitle = yardSharedIntercomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardSharedIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardSharedIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params, but
    // the inflater returns the root itself. addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_yard_shared_intercom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardSharedIntercomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.yardSharedIntercomDesc;
      TextView yardSharedIntercomDesc = ViewBindings.findChildViewById(rootView, id);
      if (yardSharedIntercomDesc == null) {
        break missingId;
      }

      id = R.id.yardSharedIntercomDescAll;
      TextView yardSharedIntercomDescAll = ViewBindings.findChildViewById(rootView, id);
      if (yardSharedIntercomDescAll == null) {
        break missingId;
      }

      id = R.id.yardSharedIntercomRV;
      RecyclerView yardSharedIntercomRV = ViewBindings.findChildViewById(rootView, id);
      if (yardSharedIntercomRV == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. The cast leaves id alone, so a later missing title is still reported under its own
      // id.
      LinearLayout yardSharedIntercomRoot = (LinearLayout) rootView;

      id = R.id.yardSharedIntercomTitle;
      LinearLayout yardSharedIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardSharedIntercomTitle == null) {
        break missingId;
      }

      // rootView and yardSharedIntercomRoot receive the same object.
      return new FragmentYardSharedIntercomBinding((LinearLayout) rootView, yardSharedIntercomDesc,
          yardSharedIntercomDescAll, yardSharedIntercomRV, yardSharedIntercomRoot,
          yardSharedIntercomTitle);
    }
    // For example, if both yardSharedIntercomRV and yardSharedIntercomTitle are absent, only
    // yardSharedIntercomRV is named, because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
