/*
 * Wraps the views of the fragment_tariffs_connect_step_3 layout so callers reach them through
 * typed fields instead of repeated lookups. The inflate methods build the view tree and pass its
 * root to bind. bind resolves six child views in a fixed order, then either returns one instance
 * holding them all or throws, naming the first id it could not find. Every field is assigned once
 * in the constructor and never changes, so a binding stays tied to the one tree it was built from.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsConnectStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsBottomContainer;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton countinuteAction;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View devider;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so an instance can only come from bind, after every required view has been found.
   */
  private FragmentTariffsConnectStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsBottomContainer, @NonNull MaterialButton cancelAction,
      @NonNull MaterialButton countinuteAction, @NonNull MaterialTextView description,
      @NonNull View devider, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonsBottomContainer = buttonsBottomContainer;
    this.cancelAction = cancelAction;
    this.countinuteAction = countinuteAction;
    this.description = description;
    this.devider = devider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsConnectStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsConnectStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, which means attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_tariffs_connect_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsConnectStep3Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view and later ids are never checked. For example, a layout without cancel_action reports
    // that name, not buttons_bottom_container.
    missingId: {
      id = R.id.buttons_bottom_container;
      // The generic result is cast to the declared type at assignment. A view with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      ConstraintLayout buttonsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBottomContainer == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.countinute_action;
      MaterialButton countinuteAction = ViewBindings.findChildViewById(rootView, id);
      if (countinuteAction == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentTariffsConnectStep3Binding((ConstraintLayout) rootView,
          buttonsBottomContainer, cancelAction, countinuteAction, description, devider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
