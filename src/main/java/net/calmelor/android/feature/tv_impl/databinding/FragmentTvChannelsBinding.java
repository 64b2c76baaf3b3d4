/*
 * Binds the tv channels layout, rooted in a LinearLayout, to a shimmer holder and two lists: the
 * channel list and a placeholder list. bind requires all three children and throws naming the
 * first one missing.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shimmer container from the Facebook shimmer library. Like every field here, it is non-null
   * once bind succeeds.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final RecyclerView tvChannelsList;

  @NonNull
  public final RecyclerView tvPlaceholderChannelsList;

  private FragmentTvChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull RecyclerView tvChannelsList,
      @NonNull RecyclerView tvPlaceholderChannelsList) {
    this.rootView = rootView;
    this.shimmerHolder = shimmerHolder;
    this.tvChannelsList = tvChannelsList;
    this.tvPlaceholderChannelsList = tvPlaceholderChannelsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching needs a non-null parent, otherwise addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_tv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvChannelsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shimmerHolder, tvChannelsList, tvPlaceholderChannelsList. id
    // tracks the current one, so a break reports it; for example, it reports tvChannelsList if the
    // shimmer was found but the list was not.
    missingId: {
      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.tvChannelsList;
      RecyclerView tvChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsList == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderChannelsList;
      RecyclerView tvPlaceholderChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderChannelsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTvChannelsBinding((LinearLayout) rootView, shimmerHolder, tvChannelsList,
          tvPlaceholderChannelsList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
