/*
 * Wraps the favorites screen layout, so the banner, empty-state text and list are reached through
 * final fields instead of repeated lookups. Both inflate overloads build the tree from
 * fragment_tv_favorites and end in bind. Bind looks up the three children, so a binding only
 * exists once every one of them has been found. Callers then use getRoot as the fragment's view
 * and the public fields to fill it.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;
import net.calmelor.materialbanner.BannerLayout;

public final class FragmentTvFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout tvFavBanner;

  @NonNull
  public final MaterialTextView tvFavEmpty;

  @NonNull
  public final RecyclerView tvFavList;

  private FragmentTvFavoritesBinding(@NonNull final LinearLayout rootView,
      @NonNull final BannerLayout tvFavBanner, @NonNull final MaterialTextView tvFavEmpty,
      @NonNull final RecyclerView tvFavList) {
    this.rootView = rootView;
    this.tvFavBanner = tvFavBanner;
    this.tvFavEmpty = tvFavEmpty;
    this.tvFavList = tvFavList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvFavoritesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvFavoritesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view; attaching, if
    // asked, happens in the next step, so the root is added once.
    final View root = inflater.inflate(R.layout.fragment_tv_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvFavoritesBinding bind(@NonNull final View rootView) {
    int id;
    // id always holds the id last looked up, so when a lookup returns null the break leaves it
    // naming that first missing view for the message below.
    missingId: {
      id = R.id.tvFavBanner;
      final BannerLayout tvFavBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFavBanner == null) {
        break missingId;
      }

      id = R.id.tvFavEmpty;
      final MaterialTextView tvFavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFavEmpty == null) {
        break missingId;
      }

      id = R.id.tvFavList;
      final RecyclerView tvFavList = ViewBindings.findChildViewById(rootView, id);
      if (tvFavList == null) {
        break missingId;
      }

      return new FragmentTvFavoritesBinding((LinearLayout) rootView, tvFavBanner, tvFavEmpty,
          tvFavList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
