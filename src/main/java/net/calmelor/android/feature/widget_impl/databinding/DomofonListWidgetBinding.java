/*
 * Binds the domofon_list_widget layout, whose RelativeLayout root is exposed both through getRoot
 * and as domofonWLContainer. bind walks eleven child ids in a fixed order. For
 * domofonWLSettingContainer it delegates to DomofonListWidgetHeaderBinding.bind, so the header's
 * two children are validated as part of this bind. The first missing view, at either level, aborts
 * with a NullPointerException carrying its resource name, and no partly filled binding is
 * returned.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonListWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout domofonWLContainer;

  @NonNull
  public final ProgressBar domofonWLProgress;

  /**
   * A nested binding rather than a view. Its getRoot is the child found under
   * domofonWLSettingContainer, and its own fields reach domofonWLHeaderSettingBtn and
   * domofonWLImg.
   */
  @NonNull
  public final DomofonListWidgetHeaderBinding domofonWLSettingContainer;

  @NonNull
  public final LinearLayout domofonWLToolsContainer;

  @NonNull
  public final ListView domofonWidgetList;

  @NonNull
  public final RelativeLayout domofonWtLAuthBtn;

  @NonNull
  public final RelativeLayout domofonWtLSettingBtn;

  @NonNull
  public final TextView widgetAuthDescription;

  @NonNull
  public final TextView widgetAuthTitle;

  @NonNull
  public final ImageButton widgetConfigArrow;

  @NonNull
  public final TextView widgetConfigDescription;

  @NonNull
  public final TextView widgetConfigTitle;

  private DomofonListWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout domofonWLContainer, @NonNull ProgressBar domofonWLProgress,
      @NonNull DomofonListWidgetHeaderBinding domofonWLSettingContainer,
      @NonNull LinearLayout domofonWLToolsContainer, @NonNull ListView domofonWidgetList,
      @NonNull RelativeLayout domofonWtLAuthBtn, @NonNull RelativeLayout domofonWtLSettingBtn,
      @NonNull TextView widgetAuthDescription, @NonNull TextView widgetAuthTitle,
      @NonNull ImageButton widgetConfigArrow, @NonNull TextView widgetConfigDescription,
      @NonNull TextView widgetConfigTitle) {
    this.rootView = rootView;
    this.domofonWLContainer = domofonWLContainer;
    this.domofonWLProgress = domofonWLProgress;
    this.domofonWLSettingContainer = domofonWLSettingContainer;
    this.domofonWLToolsContainer = domofonWLToolsContainer;
    this.domofonWidgetList = domofonWidgetList;
    this.domofonWtLAuthBtn = domofonWtLAuthBtn;
    this.domofonWtLSettingBtn = domofonWtLSettingBtn;
    this.widgetAuthDescription = widgetAuthDescription;
    this.widgetAuthTitle = widgetAuthTitle;
    this.widgetConfigArrow = widgetConfigArrow;
    this.widgetConfigDescription = widgetConfigDescription;
    this.widgetConfigTitle = widgetConfigTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. When attachToParent is
    // true the root is added by hand, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.domofon_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonListWidgetBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup runs.
    RelativeLayout domofonWLContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.domofonWLProgress;
      ProgressBar domofonWLProgress = ViewBindings.findChildViewById(rootView, id);
      if (domofonWLProgress == null) {
        break missingId;
      }

      id = R.id.domofonWLSettingContainer;
      // Found as a plain View because only the nested binding needs its type, and the header's
      // bind casts it to RelativeLayout itself.
      View domofonWLSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (domofonWLSettingContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header that lacks domofonWLHeaderSettingBtn or
      // domofonWLImg throws from the header's bind, naming that header id, even if later children
      // here are also missing.
      DomofonListWidgetHeaderBinding binding_domofonWLSettingContainer = DomofonListWidgetHeaderBinding.bind(domofonWLSettingContainer);

      id = R.id.domofonWLToolsContainer;
      LinearLayout domofonWLToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (domofonWLToolsContainer == null) {
        break missingId;
      }

      id = R.id.domofonWidgetList;
      ListView domofonWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (domofonWidgetList == null) {
        break missingId;
      }

      id = R.id.domofonWtLAuthBtn;
      RelativeLayout domofonWtLAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (domofonWtLAuthBtn == null) {
        break missingId;
      }

      id = R.id.domofonWtLSettingBtn;
      RelativeLayout domofonWtLSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (domofonWtLSettingBtn == null) {
        break missingId;
      }

      id = R.id.widgetAuthDescription;
      TextView widgetAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetAuthDescription == null) {
        break missingId;
      }

      id = R.id.widgetAuthTitle;
      TextView widgetAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAuthTitle == null) {
        break missingId;
      }

      id = R.id.widgetConfigArrow;
      ImageButton widgetConfigArrow = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigArrow == null) {
        break missingId;
      }

      id = R.id.widgetConfigDescription;
      TextView widgetConfigDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigDescription == null) {
        break missingId;
      }

      id = R.id.widgetConfigTitle;
      TextView widgetConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigTitle == null) {
        break missingId;
      }

      // Passing both rootView and domofonWLContainer gives two references to one view, so both
      // fields and getRoot return the same RelativeLayout.
      return new DomofonListWidgetBinding((RelativeLayout) rootView, domofonWLContainer,
          domofonWLProgress, binding_domofonWLSettingContainer, domofonWLToolsContainer,
          domofonWidgetList, domofonWtLAuthBtn, domofonWtLSettingBtn, widgetAuthDescription,
          widgetAuthTitle, widgetConfigArrow, widgetConfigDescription, widgetConfigTitle);
    }
    // id holds whichever lookup broke out. For example, if only widgetAuthTitle is absent, the
    // seven lookups before it succeed and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
