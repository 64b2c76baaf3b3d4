/*
 * Binds the settings panel layout: a FrameLayout root holding a RecyclerView list, a
 * MaterialTextView message and a CircularProgressIndicator. The inflate overloads inflate the
 * layout resource and pass its root to bind. bind looks up the three children in order and builds
 * the binding, or throws with the name of the first child it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardIntercomSettingsPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView yardSettingsPanelList;

  @NonNull
  public final MaterialTextView yardSettingsPanelMsg;

  @NonNull
  public final CircularProgressIndicator yardSettingsPanelProgress;

  private FragmentYardIntercomSettingsPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView yardSettingsPanelList, @NonNull MaterialTextView yardSettingsPanelMsg,
      @NonNull CircularProgressIndicator yardSettingsPanelProgress) {
    this.rootView = rootView;
    this.yardSettingsPanelList = yardSettingsPanelList;
    this.yardSettingsPanelMsg = yardSettingsPanelMsg;
    this.yardSettingsPanelProgress = yardSettingsPanelProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomSettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at inflation, parent contributes only layout params. The root
    // joins parent through addView below and only on request, so a null parent is acceptable only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_settings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomSettingsPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go list, then message, then progress. For example, if the layout has the list but
    // lacks yardSettingsPanelMsg, id is R.id.yardSettingsPanelMsg when the break fires, and the
    // progress lookup never runs.
    missingId: {
      id = R.id.yardSettingsPanelList;
      RecyclerView yardSettingsPanelList = ViewBindings.findChildViewById(rootView, id);
      if (yardSettingsPanelList == null) {
        break missingId;
      }

      id = R.id.yardSettingsPanelMsg;
      MaterialTextView yardSettingsPanelMsg = ViewBindings.findChildViewById(rootView, id);
      if (yardSettingsPanelMsg == null) {
        break missingId;
      }

      id = R.id.yardSettingsPanelProgress;
      CircularProgressIndicator yardSettingsPanelProgress = ViewBindings.findChildViewById(rootView, id);
      if (yardSettingsPanelProgress == null) {
        break missingId;
      }

      // The root itself is not searched but cast, so it must be a FrameLayout.
      return new FragmentYardIntercomSettingsPanelBinding((FrameLayout) rootView,
          yardSettingsPanelList, yardSettingsPanelMsg, yardSettingsPanelProgress);
    }
    // Converts the id left by the break into its resource name, so the NullPointerException
    // message identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
