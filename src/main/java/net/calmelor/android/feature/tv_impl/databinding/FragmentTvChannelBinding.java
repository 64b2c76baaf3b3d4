/*
 * Binds the tv channel layout to typed fields for its player area, program list, program pager
 * with tabs, progress views and empty-state text. The other tv bindings cast their root, but this
 * one keeps it as a plain View, so bind accepts a root of any type. Both inflate overloads end in
 * bind. bind requires all nine children and throws naming the first one it cannot find.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvChannelBinding implements ViewBinding {
  /**
   * Typed as View instead of a layout class, so getRoot returns whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final ImageView tvPlay;

  @NonNull
  public final RecyclerView tvProgram;

  @NonNull
  public final ViewPager2 tvProgramPages;

  @NonNull
  public final ProgressBar tvProgramProgressBar;

  @NonNull
  public final TabLayout tvProgramTabLayout;

  @NonNull
  public final ConstraintLayout tvProgress;

  private FragmentTvChannelBinding(@NonNull View rootView, @NonNull RelativeLayout playerLayout,
      @NonNull TextView tvEmpty, @NonNull ImageView tvImage, @NonNull ImageView tvPlay,
      @NonNull RecyclerView tvProgram, @NonNull ViewPager2 tvProgramPages,
      @NonNull ProgressBar tvProgramProgressBar, @NonNull TabLayout tvProgramTabLayout,
      @NonNull ConstraintLayout tvProgress) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
    this.tvEmpty = tvEmpty;
    this.tvImage = tvImage;
    this.tvPlay = tvPlay;
    this.tvProgram = tvProgram;
    this.tvProgramPages = tvProgramPages;
    this.tvProgramProgressBar = tvProgramProgressBar;
    this.tvProgramTabLayout = tvProgramTabLayout;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first. If attachToParent is true and parent is null, addView
    // throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exit path below can name the view that is
    // missing. The checks run in field order, so only the first missing view is ever reported.
    missingId: {
      id = R.id.playerLayout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvImage;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      ImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      RecyclerView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // tvProgram, tvProgramPages and tvProgramTabLayout are separate children, and each must be
      // present on its own.
      id = R.id.tvProgramPages;
      ViewPager2 tvProgramPages = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramPages == null) {
        break missingId;
      }

      id = R.id.tvProgramProgressBar;
      ProgressBar tvProgramProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramProgressBar == null) {
        break missingId;
      }

      id = R.id.tvProgramTabLayout;
      TabLayout tvProgramTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTabLayout == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ConstraintLayout tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is not cast, so a root of any view type is accepted as long as all nine children
      // are present.
      return new FragmentTvChannelBinding(rootView, playerLayout, tvEmpty, tvImage, tvPlay,
          tvProgram, tvProgramPages, tvProgramProgressBar, tvProgramTabLayout, tvProgress);
    }
    // For example, if tvProgramProgressBar is absent, id holds R.id.tvProgramProgressBar. The
    // message then reads "Missing required view with ID: " followed by its full resource name.
    // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
