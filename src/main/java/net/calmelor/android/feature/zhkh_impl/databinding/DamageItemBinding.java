/*
 * Binds the damage_item layout: six text views for category, created and ended times, notification
 * text, status and type, plus an icon, under a ConstraintLayout root. inflate creates the tree
 * from R.layout.damage_item and delegates to bind. bind resolves seven children in field order and
 * builds the binding only if none is missing. The fields are final and set once in the private
 * constructor.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class DamageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView damageCategory;

  @NonNull
  public final MaterialTextView damageCreatedTime;

  @NonNull
  public final MaterialTextView damageEndedTime;

  @NonNull
  public final AppCompatImageView damageIcon;

  @NonNull
  public final MaterialTextView damageNotificationText;

  @NonNull
  public final MaterialTextView damageStatus;

  @NonNull
  public final MaterialTextView damageType;

  private DamageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView damageCategory, @NonNull MaterialTextView damageCreatedTime,
      @NonNull MaterialTextView damageEndedTime, @NonNull AppCompatImageView damageIcon,
      @NonNull MaterialTextView damageNotificationText, @NonNull MaterialTextView damageStatus,
      @NonNull MaterialTextView damageType) {
    this.rootView = rootView;
    this.damageCategory = damageCategory;
    this.damageCreatedTime = damageCreatedTime;
    this.damageEndedTime = damageEndedTime;
    this.damageIcon = damageIcon;
    this.damageNotificationText = damageNotificationText;
    this.damageStatus = damageStatus;
    this.damageType = damageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says. The flag is applied by the
    // addView below, which throws NullPointerException if it is true and parent is null.
    View root = inflater.inflate(R.layout.damage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the failing
      // ID. If you reorder these steps, move each assignment together with its lookup, or the
      // message will name the wrong view.
      id = R.id.damageCategory;
      MaterialTextView damageCategory = ViewBindings.findChildViewById(rootView, id);
      if (damageCategory == null) {
        break missingId;
      }

      id = R.id.damageCreatedTime;
      MaterialTextView damageCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (damageCreatedTime == null) {
        break missingId;
      }

      id = R.id.damageEndedTime;
      MaterialTextView damageEndedTime = ViewBindings.findChildViewById(rootView, id);
      if (damageEndedTime == null) {
        break missingId;
      }

      id = R.id.damageIcon;
      AppCompatImageView damageIcon = ViewBindings.findChildViewById(rootView, id);
      if (damageIcon == null) {
        break missingId;
      }

      id = R.id.damageNotificationText;
      MaterialTextView damageNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (damageNotificationText == null) {
        break missingId;
      }

      id = R.id.damageStatus;
      MaterialTextView damageStatus = ViewBindings.findChildViewById(rootView, id);
      if (damageStatus == null) {
        break missingId;
      }

      id = R.id.damageType;
      MaterialTextView damageType = ViewBindings.findChildViewById(rootView, id);
      if (damageType == null) {
        break missingId;
      }

      // All seven children were found. The root cast is the only remaining way to fail, and it
      // throws ClassCastException.
      return new DamageItemBinding((ConstraintLayout) rootView, damageCategory, damageCreatedTime,
          damageEndedTime, damageIcon, damageNotificationText, damageStatus, damageType);
    }
    // For example, if damageEndedTime is missing, the first two lookups succeed, the third breaks
    // out, and the message ends with the damageEndedTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
