/*
 * Binds the fragment_call layout: a RelativeLayout root with a nested button panel, a volume
 * toggle, an image view with its progress bar, a title, a TextureView and a ComposeView. bind
 * checks each child id in a fixed order and stops at the first missing one. The panel is bound
 * through FragmentCallBtnsPannelLayoutBinding, so its own children are checked before the
 * remaining views here. inflate creates the tree from the layout resource and then calls bind.
 */
package net.calmelor.android.feature.call_impl.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.call_impl.R;

public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the panel sub-layout; its getRoot is the view found here under id callBtnPannel.
   */
  @NonNull
  public final FragmentCallBtnsPannelLayoutBinding callBtnPannel;

  @NonNull
  public final ToggleButton callBtnVolume;

  @NonNull
  public final ProgressBar callImageProgress;

  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final TextureView callVideoView;

  @NonNull
  public final ComposeView sellingBannerContainer;

  private FragmentCallBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentCallBtnsPannelLayoutBinding callBtnPannel,
      @NonNull ToggleButton callBtnVolume, @NonNull ProgressBar callImageProgress,
      @NonNull ImageView callImageView, @NonNull TextView callTitle,
      @NonNull TextureView callVideoView, @NonNull ComposeView sellingBannerContainer) {
    this.rootView = rootView;
    this.callBtnPannel = callBtnPannel;
    this.callBtnVolume = callBtnVolume;
    this.callImageProgress = callImageProgress;
    this.callImageView = callImageView;
    this.callTitle = callTitle;
    this.callVideoView = callVideoView;
    this.sellingBannerContainer = sellingBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; addView below attaches only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the failure path names exactly the view that was
    // missing. For example, if callTitle is absent, the four earlier lookups succeed, id is left
    // at R.id.callTitle, and the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.callBtnPannel;
      // Found as a plain View because the nested binding does its own typing and child checks.
      View callBtnPannel = ViewBindings.findChildViewById(rootView, id);
      if (callBtnPannel == null) {
        break missingId;
      }
      // The panel's children are checked here, so a missing panel child throws from the nested
      // bind, naming that child's id, before callBtnVolume is looked up.
      FragmentCallBtnsPannelLayoutBinding binding_callBtnPannel = FragmentCallBtnsPannelLayoutBinding.bind(callBtnPannel);

      id = R.id.callBtnVolume;
      ToggleButton callBtnVolume = ViewBindings.findChildViewById(rootView, id);
      if (callBtnVolume == null) {
        break missingId;
      }

      id = R.id.callImageProgress;
      ProgressBar callImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (callImageProgress == null) {
        break missingId;
      }

      id = R.id.callImageView;
      ImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.callTitle;
      TextView callTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTitle == null) {
        break missingId;
      }

      id = R.id.callVideoView;
      TextureView callVideoView = ViewBindings.findChildViewById(rootView, id);
      if (callVideoView == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      // ComposeView is the last lookup; when it succeeds, all seven views were found.
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCallBinding((RelativeLayout) rootView, binding_callBtnPannel, callBtnVolume,
          callImageProgress, callImageView, callTitle, callVideoView, sellingBannerContainer);
    }
    // Reached only through break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
