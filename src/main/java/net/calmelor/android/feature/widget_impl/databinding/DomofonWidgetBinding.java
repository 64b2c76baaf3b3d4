/*
 * Binds the domofon_widget layout: a LinearLayout root holding one TextView, one ProgressBar and
 * five ImageButtons, all exposed as final fields. inflate builds the root and passes it to bind,
 * while bind alone serves a root inflated elsewhere. bind looks up the seven children in the order
 * the fields are declared and throws a NullPointerException naming the first missing one. As a
 * result, a returned binding has every field filled.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton widgetAuthBtn;

  @NonNull
  public final ImageButton widgetFailureBtn;

  @NonNull
  public final TextView widgetHeaderTxt;

  @NonNull
  public final ImageButton widgetOpenBtn;

  @NonNull
  public final ProgressBar widgetOpenProgress;

  @NonNull
  public final ImageButton widgetSettingBtn;

  @NonNull
  public final ImageButton widgetSuccessBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DomofonWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton widgetAuthBtn,
      @NonNull ImageButton widgetFailureBtn, @NonNull TextView widgetHeaderTxt,
      @NonNull ImageButton widgetOpenBtn, @NonNull ProgressBar widgetOpenProgress,
      @NonNull ImageButton widgetSettingBtn, @NonNull ImageButton widgetSuccessBtn) {
    this.rootView = rootView;
    this.widgetAuthBtn = widgetAuthBtn;
    this.widgetFailureBtn = widgetFailureBtn;
    this.widgetHeaderTxt = widgetHeaderTxt;
    this.widgetOpenBtn = widgetOpenBtn;
    this.widgetOpenProgress = widgetOpenProgress;
    this.widgetSettingBtn = widgetSettingBtn;
    this.widgetSuccessBtn = widgetSuccessBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The explicit addView below then honors
    // attachToParent and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.domofon_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetAuthBtn;
      // Each lookup first stores its id, so a failure at any step leaves id pointing at the view
      // that was not found.
      ImageButton widgetAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetAuthBtn == null) {
        break missingId;
      }

      id = R.id.widgetFailureBtn;
      ImageButton widgetFailureBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetFailureBtn == null) {
        break missingId;
      }

      id = R.id.widgetHeaderTxt;
      TextView widgetHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderTxt == null) {
        break missingId;
      }

      id = R.id.widgetOpenBtn;
      ImageButton widgetOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpenBtn == null) {
        break missingId;
      }

      id = R.id.widgetOpenProgress;
      ProgressBar widgetOpenProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpenProgress == null) {
        break missingId;
      }

      id = R.id.widgetSettingBtn;
      ImageButton widgetSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingBtn == null) {
        break missingId;
      }

      id = R.id.widgetSuccessBtn;
      ImageButton widgetSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetSuccessBtn == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all seven lookups. A root of another type
      // that also lacks widgetAuthBtn therefore reports the missing id rather than a
      // ClassCastException.
      return new DomofonWidgetBinding((LinearLayout) rootView, widgetAuthBtn, widgetFailureBtn,
          widgetHeaderTxt, widgetOpenBtn, widgetOpenProgress, widgetSettingBtn, widgetSuccessBtn);
    }
    // For example, if widgetOpenProgress is absent, the four earlier lookups succeed, the break
    // skips widgetSettingBtn and widgetSuccessBtn, and the message ends with the resource name of
    // widgetOpenProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
