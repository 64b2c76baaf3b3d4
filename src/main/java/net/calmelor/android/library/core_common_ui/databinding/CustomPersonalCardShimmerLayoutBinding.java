/*
 * Inflates custom_personal_card_shimmer_layout and binds a ConstraintLayout root with seven
 * children: four MaterialTextViews, two AppCompatImageViews and a Guideline. inflate turns the
 * resource into views, adds the root to a parent only when asked, and passes it to bind. bind
 * resolves each child id in declaration order and creates the binding only after all seven lookups
 * return non-null. The first missing child makes bind throw a NullPointerException that names its
 * id. Some field names, such as changeContractLabel, also appear in CustomPersonalCardBinding, but
 * here each id is resolved within this layout's own tree.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class CustomPersonalCardShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialTextView changeContractLabel;

  /**
   * A Guideline is a ConstraintLayout helper that is also a View, so it is looked up and held like
   * a visible child, and its absence also makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final MaterialTextView networkStatus;

  @NonNull
  public final MaterialTextView personalNumber;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * The constructor is private and bind is its only caller, so every field receives a view that
   * was checked as non-null just before.
   */
  private CustomPersonalCardShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView address, @NonNull AppCompatImageView arrowIcon,
      @NonNull MaterialTextView changeContractLabel, @NonNull Guideline guidelineEnd,
      @NonNull MaterialTextView networkStatus, @NonNull MaterialTextView personalNumber,
      @NonNull AppCompatImageView statusIcon) {
    this.rootView = rootView;
    this.address = address;
    this.arrowIcon = arrowIcon;
    this.changeContractLabel = changeContractLabel;
    this.guidelineEnd = guidelineEnd;
    this.networkStatus = networkStatus;
    this.personalNumber = personalNumber;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPersonalCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflater has no container to build LayoutParams for the root
    // and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPersonalCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflation from attaching the root; the addView below attaches it only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_personal_card_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPersonalCardShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If address through network_status resolve but personal_number does not, the break leaves id
    // equal to R.id.personal_number, status_icon is never searched, and that name is reported.
    missingId: {
      id = R.id.address;
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.change_contract_label;
      MaterialTextView changeContractLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeContractLabel == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.network_status;
      MaterialTextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.personal_number;
      MaterialTextView personalNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalNumber == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new CustomPersonalCardShimmerLayoutBinding((ConstraintLayout) rootView, address,
          arrowIcon, changeContractLabel, guidelineEnd, networkStatus, personalNumber, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
