/*
 * Binds the domofon_widget_configure layout, exposing its ConstraintLayout root, a
 * FragmentContainerView and a Toolbar as typed fields. bind requires both children and throws a
 * NullPointerException naming the first missing id. Only after both are found is the root cast to
 * ConstraintLayout.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView widgetDomofonFrame;

  @NonNull
  public final Toolbar widgetToolbar;

  private DomofonWidgetConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView widgetDomofonFrame, @NonNull Toolbar widgetToolbar) {
    this.rootView = rootView;
    this.widgetDomofonFrame = widgetDomofonFrame;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.domofon_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetDomofonFrame;
      FragmentContainerView widgetDomofonFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetDomofonFrame == null) {
        break missingId;
      }

      id = R.id.widgetToolbar;
      // The field type is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would fail the assignment with ClassCastException.
      Toolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      return new DomofonWidgetConfigureBinding((ConstraintLayout) rootView, widgetDomofonFrame,
          widgetToolbar);
    }
    // id still holds the failing lookup, so a missing widgetDomofonFrame stops bind before
    // widgetToolbar is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
