/*
 * Wraps the view tree of add_transport_key_fragment_layout, whose ConstraintLayout root holds a
 * MaterialButton, an ImageView, a MaterialTextView and a TextView. The inflate overloads build the
 * tree and always finish through bind. bind is also the entry point for a tree inflated by other
 * means. It checks the four children in order and either builds the holder through the private
 * constructor or throws NullPointerException naming the first id it could not find.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;

/**
 * No field is ever reassigned, and bind creates an instance only after all four lookups succeed,
 * so no public field is null.
 */
public final class AddTransportKeyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseDifferentOptionsButton;

  @NonNull
  public final ImageView nfcAddKeyImage;

  @NonNull
  public final MaterialTextView nfcAddTitle;

  @NonNull
  public final TextView nfcGuide;

  /**
   * Private, so bind is the only caller. The parameter types differ from one another, so a swapped
   * argument is caught at compile time, except for nfcAddTitle and nfcGuide, since a
   * MaterialTextView also fits the TextView parameter.
   */
  private AddTransportKeyFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseDifferentOptionsButton, @NonNull ImageView nfcAddKeyImage,
      @NonNull MaterialTextView nfcAddTitle, @NonNull TextView nfcGuide) {
    this.rootView = rootView;
    this.chooseDifferentOptionsButton = chooseDifferentOptionsButton;
    this.nfcAddKeyImage = nfcAddKeyImage;
    this.nfcAddTitle = nfcAddTitle;
    this.nfcGuide = nfcGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransportKeyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransportKeyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below does that step, so it happens
    // at most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.add_transport_key_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransportKeyFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. For example, if choose_different_options_button is
    // found but nfc_add_key_image is not, the break leaves id at R.id.nfc_add_key_image, and
    // nfc_add_title and nfc_guide are never searched.
    missingId: {
      id = R.id.choose_different_options_button;
      // findChildViewById searches the children of rootView and their descendants, not the root
      // itself. The result is cast to MaterialButton, so a view of another class with this id
      // fails with ClassCastException.
      MaterialButton chooseDifferentOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDifferentOptionsButton == null) {
        break missingId;
      }

      id = R.id.nfc_add_key_image;
      ImageView nfcAddKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcAddKeyImage == null) {
        break missingId;
      }

      id = R.id.nfc_add_title;
      MaterialTextView nfcAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcAddTitle == null) {
        break missingId;
      }

      id = R.id.nfc_guide;
      // The variable's type is TextView, so any TextView subclass with this id is accepted. The
      // MaterialTextView lookup above needs that class or a subclass.
      TextView nfcGuide = ViewBindings.findChildViewById(rootView, id);
      if (nfcGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root fails here
      // with ClassCastException.
      return new AddTransportKeyFragmentLayoutBinding((ConstraintLayout) rootView,
          chooseDifferentOptionsButton, nfcAddKeyImage, nfcAddTitle, nfcGuide);
    }
    // Resolves the id to its package:type/name form for the message. It runs only after a break,
    // so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
