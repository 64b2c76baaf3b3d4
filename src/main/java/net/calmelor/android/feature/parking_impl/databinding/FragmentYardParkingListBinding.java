/*
 * Gives typed access to the fragment_yard_parking_list layout, whose root is itself a
 * RecyclerView. bind looks up no children; it only checks for null and casts the root, so both
 * fields hold the same view.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentYardParkingListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; no separate child lookup lies behind it.
   */
  @NonNull
  public final RecyclerView yardParkingList;

  private FragmentYardParkingListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView yardParkingList) {
    this.rootView = rootView;
    this.yardParkingList = yardParkingList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yard_parking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardParkingListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard here. The cast below throws
    // ClassCastException for a root that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentYardParkingListBinding((RecyclerView) rootView, recyclerView);
  }
}
