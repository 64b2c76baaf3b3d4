/*
 * Binds the socket_tuning layout, a CardView root that holds a ViewFlipper and six included
 * sub-layouts, to typed fields. For each include, bind finds the include's root by id and passes
 * it to that sub-layout's own bind, which then finds the widgets inside it. The binding is
 * therefore a small tree: getRoot gives the card, tuningScreens gives the flipper, and each nested
 * field gives its own root and widgets. Every lookup, nested ones included, must succeed, or no
 * binding is returned.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested fields are bindings, not views; tuningConnect.getRoot() reaches the included view
   * itself.
   */
  @NonNull
  public final SocketTuningConnectBinding tuningConnect;

  @NonNull
  public final SocketTuningInstructionsBinding tuningInstructions;

  @NonNull
  public final SocketTuningManualFinishBinding tuningManualFinish;

  @NonNull
  public final SocketTuningManualInstructionsBinding tuningManualInstructions;

  /**
   * The only field holding a plain view.
   */
  @NonNull
  public final ViewFlipper tuningScreens;

  @NonNull
  public final SocketTuningStartBinding tuningStart;

  @NonNull
  public final SocketTuningWifiCheckBinding tuningWifiCheck;

  private SocketTuningBinding(@NonNull CardView rootView,
      @NonNull SocketTuningConnectBinding tuningConnect,
      @NonNull SocketTuningInstructionsBinding tuningInstructions,
      @NonNull SocketTuningManualFinishBinding tuningManualFinish,
      @NonNull SocketTuningManualInstructionsBinding tuningManualInstructions,
      @NonNull ViewFlipper tuningScreens, @NonNull SocketTuningStartBinding tuningStart,
      @NonNull SocketTuningWifiCheckBinding tuningWifiCheck) {
    this.rootView = rootView;
    this.tuningConnect = tuningConnect;
    this.tuningInstructions = tuningInstructions;
    this.tuningManualFinish = tuningManualFinish;
    this.tuningManualInstructions = tuningManualInstructions;
    this.tuningScreens = tuningScreens;
    this.tuningStart = tuningStart;
    this.tuningWifiCheck = tuningWifiCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the card and not the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.socket_tuning, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break sends the id of the first missing include or view
    // to the exception below. For example, if tuningConnect is found but tuningInstructions is
    // not, the message names tuningInstructions.
    missingId: {
      id = R.id.tuningConnect;
      View tuningConnect = ViewBindings.findChildViewById(rootView, id);
      SocketTuningConnectBinding binding_tuningConnect;
      if (tuningConnect != null) {
        // The nested bind searches only under the include's root. It can throw its own
        // missing-view exception before the later ids here are checked. This scoping also lets
        // sub-layouts such as the two instruction screens reuse the same inner ids without picking
        // up each other's views.
        binding_tuningConnect = SocketTuningConnectBinding.bind(tuningConnect);
      } else {
        break missingId;
      }

      id = R.id.tuningInstructions;
      View tuningInstructions = ViewBindings.findChildViewById(rootView, id);
      SocketTuningInstructionsBinding binding_tuningInstructions;
      if (tuningInstructions != null) {
        binding_tuningInstructions = SocketTuningInstructionsBinding.bind(tuningInstructions);
      } else {
        break missingId;
      }

      id = R.id.tuningManualFinish;
      View tuningManualFinish = ViewBindings.findChildViewById(rootView, id);
      SocketTuningManualFinishBinding binding_tuningManualFinish;
      if (tuningManualFinish != null) {
        binding_tuningManualFinish = SocketTuningManualFinishBinding.bind(tuningManualFinish);
      } else {
        break missingId;
      }

      id = R.id.tuningManualInstructions;
      View tuningManualInstructions = ViewBindings.findChildViewById(rootView, id);
      SocketTuningManualInstructionsBinding binding_tuningManualInstructions;
      if (tuningManualInstructions != null) {
        binding_tuningManualInstructions = SocketTuningManualInstructionsBinding.bind(
            tuningManualInstructions);
      } else {
        break missingId;
      }

      id = R.id.tuningScreens;
      // A ViewFlipper has no sub-binding, so it is only null-checked.
      ViewFlipper tuningScreens = ViewBindings.findChildViewById(rootView, id);
      if (tuningScreens == null) {
        break missingId;
      }

      id = R.id.tuningStart;
      View tuningStart = ViewBindings.findChildViewById(rootView, id);
      SocketTuningStartBinding binding_tuningStart;
      if (tuningStart != null) {
        binding_tuningStart = SocketTuningStartBinding.bind(tuningStart);
      } else {
        break missingId;
      }

      id = R.id.tuningWifiCheck;
      View tuningWifiCheck = ViewBindings.findChildViewById(rootView, id);
      SocketTuningWifiCheckBinding binding_tuningWifiCheck;
      if (tuningWifiCheck != null) {
        binding_tuningWifiCheck = SocketTuningWifiCheckBinding.bind(tuningWifiCheck);
      } else {
        break missingId;
      }

      // Reached only when all seven lookups and nested binds succeeded; the cast requires the root
      // to be a CardView.
      return new SocketTuningBinding((CardView) rootView, binding_tuningConnect,
          binding_tuningInstructions, binding_tuningManualFinish, binding_tuningManualInstructions,
          tuningScreens, binding_tuningStart, binding_tuningWifiCheck);
    }
    // Reached only through a break; the message carries the readable name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
