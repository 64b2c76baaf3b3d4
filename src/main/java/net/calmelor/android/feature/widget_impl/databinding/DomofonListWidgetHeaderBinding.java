/*
 * Binds the domofon_list_widget_header layout, holding domofonWLHeaderSettingBtn and domofonWLImg
 * under a RelativeLayout root. It can be used on its own through inflate or bind.
 * DomofonListWidgetBinding also calls bind on the child it finds under domofonWLSettingContainer,
 * so any change to these ids affects both paths.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonListWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton domofonWLHeaderSettingBtn;

  @NonNull
  public final ImageView domofonWLImg;

  private DomofonListWidgetHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton domofonWLHeaderSettingBtn, @NonNull ImageView domofonWLImg) {
    this.rootView = rootView;
    this.domofonWLHeaderSettingBtn = domofonWLHeaderSettingBtn;
    this.domofonWLImg = domofonWLImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonListWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonListWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.domofon_list_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonListWidgetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.domofonWLHeaderSettingBtn;
      ImageButton domofonWLHeaderSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (domofonWLHeaderSettingBtn == null) {
        break missingId;
      }

      id = R.id.domofonWLImg;
      ImageView domofonWLImg = ViewBindings.findChildViewById(rootView, id);
      if (domofonWLImg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both children are found, so a root of the wrong
      // type that is also missing children reports the missing id first.
      return new DomofonListWidgetHeaderBinding((RelativeLayout) rootView,
          domofonWLHeaderSettingBtn, domofonWLImg);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
