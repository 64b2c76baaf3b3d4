/*
 * Gives typed access to the views of the fragment_parking_monitoring layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, casts the root to ConstraintLayout and hands all the views to the private constructor. A
 * binding is only returned when every required view is found; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;

import net.calmelor.android.feature.parking_impl.R;

/**
 * Мониторинг парковки
 */
public final class FragmentParkingMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeMonitoring;

  @NonNull
  public final FrameLayout frame;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child id, so
   * it refers to the whole layout and not to a view inside it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZoomLayout zoomLayout;

  private FragmentParkingMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeMonitoring, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout layout_2, @NonNull ImageView parkingImage,
      @NonNull ProgressBar progressBar, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.closeMonitoring = closeMonitoring;
    this.frame = frame;
    this.layout_2 = layout_2;
    this.parkingImage = parkingImage;
    this.progressBar = progressBar;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the new root here, and attaching is done by the
    // addView below. That call throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_parking_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. Lookups run
    // in the order written, so when several views are missing only the first one checked is
    // reported: closeMonitoring before frame, and so on.
    missingId: {
      id = R.id.closeMonitoring;
      AppCompatImageView closeMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (closeMonitoring == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.parkingImage;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      return new FragmentParkingMonitoringBinding((ConstraintLayout) rootView, closeMonitoring,
          frame, layout_2, parkingImage, progressBar, zoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
