/*
 * Binds the fragment_parking_favorite layout: an add button, an info text, a ConstraintLayout
 * container and a RecyclerView, all under a RelativeLayout root. inflate creates the views and
 * bind resolves them by id in that order, so the first absent one is the one named in the
 * NullPointerException. The binding keeps no state beyond these references.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentParkingFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddFavoriteParking;

  @NonNull
  public final MaterialTextView favoriteInfo;

  /**
   * A ConstraintLayout container, distinct from the parkingList RecyclerView below.
   */
  @NonNull
  public final ConstraintLayout favoriteParkingList;

  /**
   * R.id.parkingList is also used by FragmentParkingListBinding; each binding resolves it only
   * under its own root.
   */
  @NonNull
  public final RecyclerView parkingList;

  private FragmentParkingFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddFavoriteParking, @NonNull MaterialTextView favoriteInfo,
      @NonNull ConstraintLayout favoriteParkingList, @NonNull RecyclerView parkingList) {
    this.rootView = rootView;
    this.btnAddFavoriteParking = btnAddFavoriteParking;
    this.favoriteInfo = favoriteInfo;
    this.favoriteParkingList = favoriteParkingList;
    this.parkingList = parkingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parking_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups, each assigning id before searching; with favoriteInfo and parkingList both
    // absent, the break happens at favoriteInfo and only that name is reported.
    missingId: {
      id = R.id.btnAddFavoriteParking;
      MaterialButton btnAddFavoriteParking = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavoriteParking == null) {
        break missingId;
      }

      id = R.id.favoriteInfo;
      MaterialTextView favoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfo == null) {
        break missingId;
      }

      id = R.id.favoriteParkingList;
      ConstraintLayout favoriteParkingList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteParkingList == null) {
        break missingId;
      }

      id = R.id.parkingList;
      RecyclerView parkingList = ViewBindings.findChildViewById(rootView, id);
      if (parkingList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentParkingFavoriteBinding((RelativeLayout) rootView, btnAddFavoriteParking,
          favoriteInfo, favoriteParkingList, parkingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
