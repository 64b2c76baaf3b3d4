/*
 * Binds the map marker info layout, whose root is a LinearLayout. inflate builds
 * R.layout.streets_map_info, and bind collects the marker image, title, subtitle and live button
 * into public fields. The streetsMarkerInfo field and getRoot both refer to the bound root view,
 * so either reaches the container. A missing child aborts binding with a NullPointerException that
 * names it.
 */
package net.calmelor.android.feature.streets_impl.databinding;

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

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.streets_impl.R;

public final class StreetsMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView streetsMarker;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout streetsMarkerInfo;

  @NonNull
  public final MaterialButton streetsMarkerLive;

  @NonNull
  public final TextView streetsMarkerSubtitle;

  @NonNull
  public final TextView streetsMarkerTitle;

  private StreetsMapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView streetsMarker, @NonNull LinearLayout streetsMarkerInfo,
      @NonNull MaterialButton streetsMarkerLive, @NonNull TextView streetsMarkerSubtitle,
      @NonNull TextView streetsMarkerTitle) {
    this.rootView = rootView;
    this.streetsMarker = streetsMarker;
    this.streetsMarkerInfo = streetsMarkerInfo;
    this.streetsMarkerLive = streetsMarkerLive;
    this.streetsMarkerSubtitle = streetsMarkerSubtitle;
    this.streetsMarkerTitle = streetsMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetsMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetsMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.streets_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetsMapInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.streetsMarker;
      ImageView streetsMarker = ViewBindings.findChildViewById(rootView, id);
      if (streetsMarker == null) {
        break missingId;
      }

      // The root fills streetsMarkerInfo, so no id lookup can fail here; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout streetsMarkerInfo = (LinearLayout) rootView;

      // Lookups run in field order, so if both the live button and the title are absent, the error
      // names streetsMarkerLive, the first one reached.
      id = R.id.streetsMarkerLive;
      MaterialButton streetsMarkerLive = ViewBindings.findChildViewById(rootView, id);
      if (streetsMarkerLive == null) {
        break missingId;
      }

      id = R.id.streetsMarkerSubtitle;
      TextView streetsMarkerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (streetsMarkerSubtitle == null) {
        break missingId;
      }

      id = R.id.streetsMarkerTitle;
      TextView streetsMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetsMarkerTitle == null) {
        break missingId;
      }

      return new StreetsMapInfoBinding((LinearLayout) rootView, streetsMarker, streetsMarkerInfo,
          streetsMarkerLive, streetsMarkerSubtitle, streetsMarkerTitle);
    }
    // getResourceName turns the int id back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
