/*
 * Binds the views of the garbage_details_card_placeholder layout. The inflate overloads build the
 * tree and hand its root to bind, which collects fifteen required descendants by id into one
 * object alongside the card root. Eight of those are held as plain View, so only the base View API
 * is available on them. Six title views are typed MaterialTextView, and one is a guideline that
 * only positions others. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageDetailsCardPlaceholderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; cardPlaceholder holds the same object.
   */
  private final MaterialCardView rootView;

  public final MaterialCardView cardPlaceholder;

  /**
   * ConstraintLayout guideline; it positions other views and draws nothing itself.
   */
  public final Guideline garbageAppealGuideline;

  /**
   * Uses the same id name as the MaterialTextView field of that name in GarbageDetailsCardBinding,
   * but here only the View type is known.
   */
  public final View garbageAppealTitleNumber;

  public final MaterialTextView garbageAppealTitleText;

  public final View garbageAttachment;

  public final MaterialTextView garbageAttachmentTitle;

  public final View garbageDate;

  public final MaterialTextView garbageDateTitle;

  public final View garbageDescription;

  public final MaterialTextView garbageDescriptionTitle;

  public final View garbageMap;

  public final MaterialTextView garbageMapTitle;

  public final View garbageStatus;

  public final View garbageStatusIcon;

  public final View garbageSubject;

  public final MaterialTextView garbageSubjectTitle;

  private GarbageDetailsCardPlaceholderBinding(MaterialCardView rootView,
      MaterialCardView cardPlaceholder, Guideline garbageAppealGuideline,
      View garbageAppealTitleNumber, MaterialTextView garbageAppealTitleText,
      View garbageAttachment, MaterialTextView garbageAttachmentTitle, View garbageDate,
      MaterialTextView garbageDateTitle, View garbageDescription,
      MaterialTextView garbageDescriptionTitle, View garbageMap, MaterialTextView garbageMapTitle,
      View garbageStatus, View garbageStatusIcon, View garbageSubject,
      MaterialTextView garbageSubjectTitle) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.garbageAppealGuideline = garbageAppealGuideline;
    this.garbageAppealTitleNumber = garbageAppealTitleNumber;
    this.garbageAppealTitleText = garbageAppealTitleText;
    this.garbageAttachment = garbageAttachment;
    this.garbageAttachmentTitle = garbageAttachmentTitle;
    this.garbageDate = garbageDate;
    this.garbageDateTitle = garbageDateTitle;
    this.garbageDescription = garbageDescription;
    this.garbageDescriptionTitle = garbageDescriptionTitle;
    this.garbageMap = garbageMap;
    this.garbageMapTitle = garbageMapTitle;
    this.garbageStatus = garbageStatus;
    this.garbageStatusIcon = garbageStatusIcon;
    this.garbageSubject = garbageSubject;
    this.garbageSubjectTitle = garbageSubjectTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageDetailsCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageDetailsCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and parent only shapes the root's layout params. If
    // attachToParent is true, the root is added with addView, which needs a non-null parent, and
    // the binding is built only after attaching.
    View root = inflater.inflate(R.layout.garbage_details_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageDetailsCardPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and each stores its id before searching, so a break leaves
    // id at the first absent view.
    missingId: {
      // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException even when children are missing.
      MaterialCardView cardPlaceholder = (MaterialCardView) rootView;

      id = R.id.garbageAppealGuideline;
      Guideline garbageAppealGuideline = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealGuideline == null) {
        break missingId;
      }

      id = R.id.garbageAppealTitleNumber;
      View garbageAppealTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealTitleNumber == null) {
        break missingId;
      }

      id = R.id.garbageAppealTitleText;
      MaterialTextView garbageAppealTitleText = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealTitleText == null) {
        break missingId;
      }

      id = R.id.garbageAttachment;
      View garbageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (garbageAttachment == null) {
        break missingId;
      }

      id = R.id.garbageAttachmentTitle;
      MaterialTextView garbageAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.garbageDate;
      View garbageDate = ViewBindings.findChildViewById(rootView, id);
      if (garbageDate == null) {
        break missingId;
      }

      id = R.id.garbageDateTitle;
      MaterialTextView garbageDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageDateTitle == null) {
        break missingId;
      }

      id = R.id.garbageDescription;
      View garbageDescription = ViewBindings.findChildViewById(rootView, id);
      if (garbageDescription == null) {
        break missingId;
      }

      id = R.id.garbageDescriptionTitle;
      MaterialTextView garbageDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageDescriptionTitle == null) {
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
      View garbageStatus = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatus == null) {
        break missingId;
      }

      id = R.id.garbageStatusIcon;
      View garbageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatusIcon == null) {
        break missingId;
      }

      id = R.id.garbageSubject;
      View garbageSubject = ViewBindings.findChildViewById(rootView, id);
      if (garbageSubject == null) {
        break missingId;
      }

      id = R.id.garbageSubjectTitle;
      MaterialTextView garbageSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageSubjectTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here, so every field of the new binding is non-null.
      return new GarbageDetailsCardPlaceholderBinding((MaterialCardView) rootView, cardPlaceholder,
          garbageAppealGuideline, garbageAppealTitleNumber, garbageAppealTitleText,
          garbageAttachment, garbageAttachmentTitle, garbageDate, garbageDateTitle,
          garbageDescription, garbageDescriptionTitle, garbageMap, garbageMapTitle, garbageStatus,
          garbageStatusIcon, garbageSubject, garbageSubjectTitle);
    }
    // Maps the id to a name of the form package:id/entry; for instance, if garbageDateTitle is the
    // first one missing, the message ends in id/garbageDateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
