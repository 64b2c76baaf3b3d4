/*
 * Binds the monitoring_setting_layout, a LinearLayout that holds a switch with its title and text.
 * inflate and bind follow the same path as the other bindings in this package. Here, though, the
 * root itself is exposed twice, through getRoot() and as monitoringLayout, and only the three
 * children are looked up by id. A missing child ends in a NullPointerException that names its id.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class MonitoringSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout monitoringLayout;

  @NonNull
  public final SwitchCompat switchMonitoring;

  @NonNull
  public final MaterialTextView switchMonitoringText;

  @NonNull
  public final MaterialTextView switchMonitoringTitle;

  private MonitoringSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monitoringLayout, @NonNull SwitchCompat switchMonitoring,
      @NonNull MaterialTextView switchMonitoringText,
      @NonNull MaterialTextView switchMonitoringTitle) {
    this.rootView = rootView;
    this.monitoringLayout = monitoringLayout;
    this.switchMonitoring = switchMonitoring;
    this.switchMonitoringText = switchMonitoringText;
    this.switchMonitoringTitle = switchMonitoringTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayout root that bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.monitoring_setting_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root is taken by a cast; the cast
      // throws ClassCastException if rootView is not a LinearLayout. It comes before id is first
      // assigned, which compiles because nothing before it can break to the throw.
      LinearLayout monitoringLayout = (LinearLayout) rootView;

      // The first missing view, in the order switchMonitoring, switchMonitoringText,
      // switchMonitoringTitle, is the one reported.
      id = R.id.switchMonitoring;
      SwitchCompat switchMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (switchMonitoring == null) {
        break missingId;
      }

      id = R.id.switchMonitoringText;
      MaterialTextView switchMonitoringText = ViewBindings.findChildViewById(rootView, id);
      if (switchMonitoringText == null) {
        break missingId;
      }

      id = R.id.switchMonitoringTitle;
      MaterialTextView switchMonitoringTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchMonitoringTitle == null) {
        break missingId;
      }

      return new MonitoringSettingLayoutBinding((LinearLayout) rootView, monitoringLayout,
          switchMonitoring, switchMonitoringText, switchMonitoringTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
