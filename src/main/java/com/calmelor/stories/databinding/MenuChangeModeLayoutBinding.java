/*
 * Binds a layout whose root is itself a ToggleButton, and exposes that one view twice: as getRoot
 * and as switchShowProtected. No child is looked up by id, so bind cannot report a missing view.
 * It only rejects null and casts the root.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmelor.stories.R;

public final class MenuChangeModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  /**
   * Refers to the same object as rootView, so state changes made through either field affect the
   * one widget.
   */
  @NonNull
  public final ToggleButton switchShowProtected;

  private MenuChangeModeLayoutBinding(@NonNull ToggleButton rootView,
      @NonNull ToggleButton switchShowProtected) {
    this.rootView = rootView;
    this.switchShowProtected = switchShowProtected;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChangeModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChangeModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_change_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChangeModeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root of any other view type throws ClassCastException here instead of
    // producing a binding.
    ToggleButton switchShowProtected = (ToggleButton) rootView;

    return new MenuChangeModeLayoutBinding((ToggleButton) rootView, switchShowProtected);
  }
}
