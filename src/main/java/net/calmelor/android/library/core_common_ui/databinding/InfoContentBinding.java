/*
 * Binds the info_content layout, whose ConstraintLayout root holds three Guidelines, a title, a
 * description, an icon, a main button, a second button and a text tied to the main button. inflate
 * builds the tree and hands it to bind. bind casts the root first, then looks up nine child ids in
 * order and throws a NullPointerException naming the first absent one. balanceContent is never
 * looked up by id; bind assigns it the root itself, so balanceContent and getRoot return the same
 * object.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.library.core_common_ui.R;

public final class InfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child; changing it changes the whole layout's root.
   */
  @NonNull
  public final ConstraintLayout balanceContent;

  @NonNull
  public final Guideline infoContentGuideline1;

  @NonNull
  public final Guideline infoContentGuideline2;

  @NonNull
  public final Guideline infoContentGuideline3;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoMainButtonDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final MaterialButton mainButton;

  /**
   * Declared as TextView rather than MaterialButton like mainButton, so only TextView API is
   * reachable through this field.
   */
  @NonNull
  public final TextView secondButton;

  private InfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceContent, @NonNull Guideline infoContentGuideline1,
      @NonNull Guideline infoContentGuideline2, @NonNull Guideline infoContentGuideline3,
      @NonNull TextView infoDescription, @NonNull ImageView infoIcon,
      @NonNull TextView infoMainButtonDescription, @NonNull TextView infoTitle,
      @NonNull MaterialButton mainButton, @NonNull TextView secondButton) {
    // Every argument has been checked by bind. rootView and balanceContent receive the same
    // object.
    this.rootView = rootView;
    this.balanceContent = balanceContent;
    this.infoContentGuideline1 = infoContentGuideline1;
    this.infoContentGuideline2 = infoContentGuideline2;
    this.infoContentGuideline3 = infoContentGuideline3;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.infoMainButtonDescription = infoMainButtonDescription;
    this.infoTitle = infoTitle;
    this.mainButton = mainButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the info_content root itself. attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id, because a cast cannot yield null. A root
      // of another type fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout balanceContent = (ConstraintLayout) rootView;

      id = R.id.infoContentGuideline1;
      // Lookups run in the listed order; only the first absent id is reported. Example: if the
      // three guidelines and infoDescription are found but infoIcon is missing, id is
      // R.id.infoIcon at the break, and the remaining four ids are never looked up.
      Guideline infoContentGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (infoContentGuideline1 == null) {
        break missingId;
      }

      id = R.id.infoContentGuideline2;
      Guideline infoContentGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (infoContentGuideline2 == null) {
        break missingId;
      }

      id = R.id.infoContentGuideline3;
      Guideline infoContentGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (infoContentGuideline3 == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoMainButtonDescription;
      TextView infoMainButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoMainButtonDescription == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, since the same cast already succeeded for
      // balanceContent.
      return new InfoContentBinding((ConstraintLayout) rootView, balanceContent,
          infoContentGuideline1, infoContentGuideline2, infoContentGuideline3, infoDescription,
          infoIcon, infoMainButtonDescription, infoTitle, mainButton, secondButton);
    }
    // getResourceName gives the full resource name of the id left by the last step before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
