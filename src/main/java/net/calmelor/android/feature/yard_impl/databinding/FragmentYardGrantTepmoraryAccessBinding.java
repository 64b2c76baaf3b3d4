/*
 * Gives typed access to the views of the fragment_yard_grant_tepmorary_access layout, whose root
 * is a ConstraintLayout. Both inflate methods inflate that layout and hand its root to bind, and
 * bind can also be called on a view that is already inflated. bind looks up eighteen required
 * views by id and passes them, with the root, to the private constructor. The resulting object
 * holds only final references, so it reflects the view tree as it was at bind time and keeps no
 * other state. If any id is absent, no binding is built and a NullPointerException naming that id
 * is thrown.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

/**
 * Each public field points at one view found under the root, and none is null after construction,
 * because bind checks every lookup before it calls the constructor.
 */
public final class FragmentYardGrantTepmoraryAccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton yardGrantTemporaryAccessBtn;

  @NonNull
  public final FrameLayout yardTemporaryCardPlaceholder;

  @NonNull
  public final MaterialTextView yardTemporaryCode;

  @NonNull
  public final MaterialCardView yardTemporaryCodeCard;

  @NonNull
  public final MaterialTextView yardTemporaryCodeExpire;

  @NonNull
  public final MaterialTextView yardTemporaryCodeExpirePlaceholder;

  @NonNull
  public final MaterialTextView yardTemporaryCodePlaceholder;

  @NonNull
  public final AppCompatImageButton yardTemporaryCodeShare;

  @NonNull
  public final ImageView yardTemporaryCodeSharePlaceholder;

  @NonNull
  public final ShimmerFrameLayout yardTemporaryCodeShimmer;

  @NonNull
  public final MaterialTextView yardTemporaryCodeTitle;

  @NonNull
  public final MaterialTextView yardTemporaryCodeTitlePlaceholder;

  @NonNull
  public final AppCompatImageButton yardTemporaryDelete;

  @NonNull
  public final ImageView yardTemporaryDeletePlaceholder;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind fail
   * even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline yardTemporaryGuidelineHalf;

  @NonNull
  public final Guideline yardTemporaryGuidelineThird;

  @NonNull
  public final MaterialTextView yardTemporarySubtitle;

  @NonNull
  public final MaterialTextView yardTemporaryTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentYardGrantTepmoraryAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton yardGrantTemporaryAccessBtn,
      @NonNull FrameLayout yardTemporaryCardPlaceholder,
      @NonNull MaterialTextView yardTemporaryCode,
      @NonNull MaterialCardView yardTemporaryCodeCard,
      @NonNull MaterialTextView yardTemporaryCodeExpire,
      @NonNull MaterialTextView yardTemporaryCodeExpirePlaceholder,
      @NonNull MaterialTextView yardTemporaryCodePlaceholder,
      @NonNull AppCompatImageButton yardTemporaryCodeShare,
      @NonNull ImageView yardTemporaryCodeSharePlaceholder,
      @NonNull ShimmerFrameLayout yardTemporaryCodeShimmer,
      @NonNull MaterialTextView yardTemporaryCodeTitle,
      @NonNull MaterialTextView yardTemporaryCodeTitlePlaceholder,
      @NonNull AppCompatImageButton yardTemporaryDelete,
      @NonNull ImageView yardTemporaryDeletePlaceholder,
      @NonNull Guideline yardTemporaryGuidelineHalf,
      @NonNull Guideline yardTemporaryGuidelineThird,
      @NonNull MaterialTextView yardTemporarySubtitle,
      @NonNull MaterialTextView yardTemporaryTitle) {
    this.rootView = rootView;
    this.yardGrantTemporaryAccessBtn = yardGrantTemporaryAccessBtn;
    this.yardTemporaryCardPlaceholder = yardTemporaryCardPlaceholder;
    this.yardTemporaryCode = yardTemporaryCode;
    this.yardTemporaryCodeCard = yardTemporaryCodeCard;
    this.yardTemporaryCodeExpire = yardTemporaryCodeExpire;
    this.yardTemporaryCodeExpirePlaceholder = yardTemporaryCodeExpirePlaceholder;
    this.yardTemporaryCodePlaceholder = yardTemporaryCodePlaceholder;
    this.yardTemporaryCodeShare = yardTemporaryCodeShare;
    this.yardTemporaryCodeSharePlaceholder = yardTemporaryCodeSharePlaceholder;
    this.yardTemporaryCodeShimmer = yardTemporaryCodeShimmer;
    this.yardTemporaryCodeTitle = yardTemporaryCodeTitle;
    this.yardTemporaryCodeTitlePlaceholder = yardTemporaryCodeTitlePlaceholder;
    this.yardTemporaryDelete = yardTemporaryDelete;
    this.yardTemporaryDeletePlaceholder = yardTemporaryDeletePlaceholder;
    this.yardTemporaryGuidelineHalf = yardTemporaryGuidelineHalf;
    this.yardTemporaryGuidelineThird = yardTemporaryGuidelineThird;
    this.yardTemporarySubtitle = yardTemporarySubtitle;
    this.yardTemporaryTitle = yardTemporaryTitle;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; the caller must attach the view itself.
   */
  @NonNull
  public static FragmentYardGrantTepmoraryAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardGrantTepmoraryAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for that container, but
    // attachment is always false here and done below instead, so the view handed to bind is the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_yard_grant_tepmorary_access, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardGrantTepmoraryAccessBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step assigns id before it searches, and the checks run in field order and stop at the
    // first miss, so later views are never searched. For example, if yardTemporaryCode is absent,
    // the two lookups before it succeed, id holds R.id.yardTemporaryCode, and the error names that
    // id.
    missingId: {
      id = R.id.yardGrantTemporaryAccessBtn;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its generic result is assigned to the declared type, so a view of another class under this
      // id fails with a ClassCastException rather than the missing-view error.
      MaterialButton yardGrantTemporaryAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardGrantTemporaryAccessBtn == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCardPlaceholder;
      FrameLayout yardTemporaryCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCode;
      MaterialTextView yardTemporaryCode = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCode == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeCard;
      MaterialCardView yardTemporaryCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeCard == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeExpire;
      MaterialTextView yardTemporaryCodeExpire = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeExpire == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeExpirePlaceholder;
      MaterialTextView yardTemporaryCodeExpirePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeExpirePlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodePlaceholder;
      MaterialTextView yardTemporaryCodePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodePlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeShare;
      AppCompatImageButton yardTemporaryCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeShare == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeSharePlaceholder;
      ImageView yardTemporaryCodeSharePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeSharePlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeShimmer;
      ShimmerFrameLayout yardTemporaryCodeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeShimmer == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeTitle;
      MaterialTextView yardTemporaryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeTitle == null) {
        break missingId;
      }

      id = R.id.yardTemporaryCodeTitlePlaceholder;
      MaterialTextView yardTemporaryCodeTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryCodeTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryDelete;
      AppCompatImageButton yardTemporaryDelete = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryDelete == null) {
        break missingId;
      }

      id = R.id.yardTemporaryDeletePlaceholder;
      ImageView yardTemporaryDeletePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryDeletePlaceholder == null) {
        break missingId;
      }

      id = R.id.yardTemporaryGuidelineHalf;
      Guideline yardTemporaryGuidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryGuidelineHalf == null) {
        break missingId;
      }

      id = R.id.yardTemporaryGuidelineThird;
      Guideline yardTemporaryGuidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryGuidelineThird == null) {
        break missingId;
      }

      id = R.id.yardTemporarySubtitle;
      MaterialTextView yardTemporarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporarySubtitle == null) {
        break missingId;
      }

      id = R.id.yardTemporaryTitle;
      MaterialTextView yardTemporaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardTemporaryTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the inflated root itself
      // to be a ConstraintLayout.
      return new FragmentYardGrantTepmoraryAccessBinding((ConstraintLayout) rootView,
          yardGrantTemporaryAccessBtn, yardTemporaryCardPlaceholder, yardTemporaryCode,
          yardTemporaryCodeCard, yardTemporaryCodeExpire, yardTemporaryCodeExpirePlaceholder,
          yardTemporaryCodePlaceholder, yardTemporaryCodeShare, yardTemporaryCodeSharePlaceholder,
          yardTemporaryCodeShimmer, yardTemporaryCodeTitle, yardTemporaryCodeTitlePlaceholder,
          yardTemporaryDelete, yardTemporaryDeletePlaceholder, yardTemporaryGuidelineHalf,
          yardTemporaryGuidelineThird, yardTemporarySubtitle, yardTemporaryTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure shows up at bind time, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
