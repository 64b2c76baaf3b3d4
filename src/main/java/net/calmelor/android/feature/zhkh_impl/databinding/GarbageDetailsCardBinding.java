/*
 * Binds the views of the garbage_details_card layout. The inflate overloads build the tree from
 * that layout and pass its root to bind, which looks up eleven required descendants by id and
 * wraps them, with the card root, in a single object. The root must be a MaterialCardView and is
 * exposed both through getRoot and the garbageCard field. Either every listed view is found and a
 * binding is returned, or bind throws a NullPointerException naming the first missing id. Callers
 * therefore never see a partly filled binding.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageDetailsCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ShapeableImageView garbageAddPhotoImage;

  /**
   * A ConstraintLayout guideline; it only positions other views and draws nothing itself.
   */
  public final Guideline garbageAppealGuideline;

  public final MaterialTextView garbageAppealTitleNumber;

  public final MaterialTextView garbageAttachmentTitle;

  /**
   * Same object as rootView, obtained by casting the root during bind.
   */
  public final MaterialCardView garbageCard;

  public final MaterialTextView garbageDate;

  public final MaterialTextView garbageDescription;

  /**
   * Held as a plain View, so only the base View API is available on it through this binding.
   */
  public final View garbageMap;

  public final MaterialTextView garbageMapTitle;

  public final MaterialTextView garbageStatus;

  public final ImageView garbageStatusIcon;

  public final MaterialTextView garbageSubject;

  private GarbageDetailsCardBinding(MaterialCardView rootView,
      ShapeableImageView garbageAddPhotoImage, Guideline garbageAppealGuideline,
      MaterialTextView garbageAppealTitleNumber, MaterialTextView garbageAttachmentTitle,
      MaterialCardView garbageCard, MaterialTextView garbageDate,
      MaterialTextView garbageDescription, View garbageMap, MaterialTextView garbageMapTitle,
      MaterialTextView garbageStatus, ImageView garbageStatusIcon,
      MaterialTextView garbageSubject) {
    this.rootView = rootView;
    this.garbageAddPhotoImage = garbageAddPhotoImage;
    this.garbageAppealGuideline = garbageAppealGuideline;
    this.garbageAppealTitleNumber = garbageAppealTitleNumber;
    this.garbageAttachmentTitle = garbageAttachmentTitle;
    this.garbageCard = garbageCard;
    this.garbageDate = garbageDate;
    this.garbageDescription = garbageDescription;
    this.garbageMap = garbageMap;
    this.garbageMapTitle = garbageMapTitle;
    this.garbageStatus = garbageStatus;
    this.garbageStatusIcon = garbageStatusIcon;
    this.garbageSubject = garbageSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params.
    // Attaching, if asked, happens by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.garbage_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageDetailsCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so after a break the variable names the view that
    // was not found. The lookups run in the order written, so with two absent views only the
    // earlier one is reported.
    missingId: {
      id = R.id.garbageAddPhotoImage;
      ShapeableImageView garbageAddPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (garbageAddPhotoImage == null) {
        break missingId;
      }

      id = R.id.garbageAppealGuideline;
      Guideline garbageAppealGuideline = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealGuideline == null) {
        break missingId;
      }

      id = R.id.garbageAppealTitleNumber;
      MaterialTextView garbageAppealTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealTitleNumber == null) {
        break missingId;
      }

      id = R.id.garbageAttachmentTitle;
      MaterialTextView garbageAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageAttachmentTitle == null) {
        break missingId;
      }

      // The cast of the root sits after four lookups. If one of those is missing, the
      // NullPointerException comes first; only a complete first four lets a wrong root type
      // surface here as ClassCastException.
      MaterialCardView garbageCard = (MaterialCardView) rootView;

      id = R.id.garbageDate;
      MaterialTextView garbageDate = ViewBindings.findChildViewById(rootView, id);
      if (garbageDate == null) {
        break missingId;
      }

      id = R.id.garbageDescription;
      MaterialTextView garbageDescription = ViewBindings.findChildViewById(rootView, id);
      if (garbageDescription == null) {
        break missingId;
      }

      id = R.id.garbageMap;
      View garbageMap = ViewBindings.findChildViewById(rootView, id);
      if (garbageMap == null) {
        break missingId;
      }

      id = R.id.garbageMapTitle;
      MaterialTextView garbageMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageMapTitle == null) {
        break missingId;
      }

      id = R.id.garbageStatus;
      MaterialTextView garbageStatus = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatus == null) {
        break missingId;
      }

      id = R.id.garbageStatusIcon;
      ImageView garbageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatusIcon == null) {
        break missingId;
      }

      id = R.id.garbageSubject;
      MaterialTextView garbageSubject = ViewBindings.findChildViewById(rootView, id);
      if (garbageSubject == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field of the new binding is null.
      return new GarbageDetailsCardBinding((MaterialCardView) rootView, garbageAddPhotoImage,
          garbageAppealGuideline, garbageAppealTitleNumber, garbageAttachmentTitle, garbageCard,
          garbageDate, garbageDescription, garbageMap, garbageMapTitle, garbageStatus,
          garbageStatusIcon, garbageSubject);
    }
    // Resolves the id to its resource name, such as one ending in id/garbageMap when that view is
    // the first missing, and builds the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
