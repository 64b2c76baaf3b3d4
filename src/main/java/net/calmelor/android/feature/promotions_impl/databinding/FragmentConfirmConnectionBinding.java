/*
 * Binds the fragment_confirm_connection layout, exposing confirm and cancel controls, a scrolling
 * content area, a services list, progress and error-state views, a constraint Group and an
 * included info block. inflate creates the view tree and passes it to bind. bind resolves each id
 * beneath the root in a set order, wraps the info include in a ConfirmInfoLayoutBinding, and
 * throws a NullPointerException naming the first id it can't find.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentConfirmConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPanelGradient;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final NestedScrollView content;

  /**
   * Nested binding for the included info layout; its inner views are reached through this object.
   */
  @NonNull
  public final ConfirmInfoLayoutBinding info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final ErrorStateView state;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the widgets it references at
   * once.
   */
  @NonNull
  public final Group targerElements;

  private FragmentConfirmConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPanelGradient, @NonNull TextView cancel, @NonNull Button confirm,
      @NonNull NestedScrollView content, @NonNull ConfirmInfoLayoutBinding info,
      @NonNull ProgressBar progress, @NonNull RecyclerView services, @NonNull ErrorStateView state,
      @NonNull Group targerElements) {
    this.rootView = rootView;
    this.buttonPanelGradient = buttonPanelGradient;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.info = info;
    this.progress = progress;
    this.services = services;
    this.state = state;
    this.targerElements = targerElements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from parent. The addView below
    // attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out at any step leaves the failing id in place
    // for the message. For example, a tree that lacks R.id.services throws after six earlier views
    // resolve, and the message names services.
    missingId: {
      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      // Fetched as a plain View because it is the root of an include; the typed wrapper is built
      // on the next line from this view.
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      ConfirmInfoLayoutBinding binding_info = ConfirmInfoLayoutBinding.bind(info);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.targer_elements;
      Group targerElements = ViewBindings.findChildViewById(rootView, id);
      if (targerElements == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. The nested binding,
      // not the raw info view, is what gets stored.
      return new FragmentConfirmConnectionBinding((ConstraintLayout) rootView, buttonPanelGradient,
          cancel, confirm, content, binding_info, progress, services, state, targerElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
