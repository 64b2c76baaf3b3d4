/*
 * Binds the pay_main_fragment layout: a ConstraintLayout root holding a keyboard panel, a circular
 * progress indicator, a TabLayout and a ViewPager2. inflate creates the tree and calls bind. bind
 * finds the four children by id, reuses the root itself as a fifth field, and passes them all to
 * the private constructor. A missing child stops bind with an exception that names the id.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.pay_impl.R;

/**
 * Exposes four child views and the root, with the root available both through getRoot and through
 * payMainFragment.
 */
public final class PayMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout keyboardPanelView;

  /**
   * The same object as rootView; bind assigns it from the root view rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout payMainFragment;

  @NonNull
  public final CircularProgressIndicator payMainProgress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private PayMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout keyboardPanelView, @NonNull ConstraintLayout payMainFragment,
      @NonNull CircularProgressIndicator payMainProgress, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.keyboardPanelView = keyboardPanelView;
    this.payMainFragment = payMainFragment;
    this.payMainProgress = payMainProgress;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; adding the view to parent is left to the explicit
    // addView call.
    View root = inflater.inflate(R.layout.pay_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Because id is set before each lookup, a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.keyboard_panel_view;
      FrameLayout keyboardPanelView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPanelView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no id is checked for it. A non-ConstraintLayout
      // root throws ClassCastException here, after keyboard_panel_view has already been found.
      ConstraintLayout payMainFragment = (ConstraintLayout) rootView;

      id = R.id.pay_main_progress;
      CircularProgressIndicator payMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (payMainProgress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as payMainFragment.
      return new PayMainFragmentBinding((ConstraintLayout) rootView, keyboardPanelView,
          payMainFragment, payMainProgress, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only view_pager is absent, the three earlier lookups succeed and the message
    // names view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
