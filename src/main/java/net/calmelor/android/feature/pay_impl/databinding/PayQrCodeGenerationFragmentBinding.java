/*
 * Binds pay_qr_code_generation_fragment, a ConstraintLayout root with a close Button, an error
 * TextView, a QR code ImageView, a CardView and a ProgressBar. inflate produces the view tree,
 * optionally attaches it, and passes it to bind. bind resolves five child IDs in order and casts
 * the root. If any of the five IDs is missing, bind throws rather than returning a partial
 * binding.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

public final class PayQrCodeGenerationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView error;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout payQrCodeGenerationFragment;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final CardView qrCodeModal;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  private PayQrCodeGenerationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull TextView error,
      @NonNull ConstraintLayout payQrCodeGenerationFragment, @NonNull ImageView qrCodeImage,
      @NonNull CardView qrCodeModal, @NonNull ProgressBar qrCodeProgressBar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.error = error;
    this.payQrCodeGenerationFragment = payQrCodeGenerationFragment;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeModal = qrCodeModal;
    this.qrCodeProgressBar = qrCodeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayQrCodeGenerationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayQrCodeGenerationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The explicit addView that follows does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_qr_code_generation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayQrCodeGenerationFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Lookups run in the order buttonClose, error, qrCodeImage, qrCodeModal, qrCodeProgressBar.
      // The message names the first missing one in this sequence; for example, with error and
      // qrCodeModal both missing, it names error.
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root cast sits between the lookups but has no ID. It can only fail with
      // ClassCastException, never through the missing-view path.
      ConstraintLayout payQrCodeGenerationFragment = (ConstraintLayout) rootView;

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeModal;
      CardView qrCodeModal = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeModal == null) {
        break missingId;
      }

      id = R.id.qrCodeProgressBar;
      ProgressBar qrCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeProgressBar == null) {
        break missingId;
      }

      return new PayQrCodeGenerationFragmentBinding((ConstraintLayout) rootView, buttonClose, error,
          payQrCodeGenerationFragment, qrCodeImage, qrCodeModal, qrCodeProgressBar);
    }
    // Only reachable by break. getResourceName throws Resources.NotFoundException if id does not
    // resolve in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
