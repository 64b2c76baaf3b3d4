/*
 * Wraps the views of the fragment_tariffs_connect_step_4 layout behind typed, final fields.
 * inflate creates the tree from that layout and hands its root to bind. bind looks up five
 * children in order and builds an instance only when all of them are present; otherwise it throws
 * with the resource name of the first absent id. Callers then hold the binding and use getRoot as
 * the view to display.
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

public final class FragmentTariffsConnectStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView confirm;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View devider;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind calls this, so every field is non-null by the time an instance exists.
   */
  private FragmentTariffsConnectStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView confirm, @NonNull MaterialButton connectButton,
      @NonNull MaterialTextView description, @NonNull View devider, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.connectButton = connectButton;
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
  public static FragmentTariffsConnectStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsConnectStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below, so a
    // null parent combined with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.fragment_tariffs_connect_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsConnectStep4Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before every search, so on break it names the view that was absent. If
    // connect_button is missing, the message names connect_button, and description, devider and
    // title are not checked.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches below rootView, and its result is cast to MaterialTextView
      // here. A same-id view of another class throws ClassCastException.
      MaterialTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.connect_button;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTariffsConnectStep4Binding((ConstraintLayout) rootView, confirm,
          connectButton, description, devider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
