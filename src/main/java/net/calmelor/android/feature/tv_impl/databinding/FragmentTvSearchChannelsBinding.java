/*
 * Binds the channel search results pane: a FrameLayout root holding an empty-state text, a
 * progress bar and the channel list. Inflate creates the tree from fragment_tv_search_channels.
 * Bind collects the three children into final fields, so code using the binding reaches each of
 * them without further lookups.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvSearchChannelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ids empty and progress also appear in the program search pane's binding; each binding
   * resolves them only under its own root, so the two do not mix.
   */
  @NonNull
  public final MaterialTextView empty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView tvChannelsList;

  private FragmentTvSearchChannelsBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialTextView empty, @NonNull final ProgressBar progress,
      @NonNull final RecyclerView tvChannelsList) {
    this.rootView = rootView;
    this.empty = empty;
    this.progress = progress;
    this.tvChannelsList = tvChannelsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchChannelsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchChannelsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches directly; parent, if any, supplies layout parameters, and addView
    // runs only when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_tv_search_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchChannelsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Order is empty, progress, tvChannelsList; with only the list absent, id ends at
      // R.id.tvChannelsList and the message names it.
      id = R.id.empty;
      final MaterialTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvChannelsList;
      final RecyclerView tvChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsList == null) {
        break missingId;
      }

      return new FragmentTvSearchChannelsBinding((FrameLayout) rootView, empty, progress, tvChannelsList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
