/*
 * Binds the equipment_params layout: a key and a value text placed against a guideline under a
 * ConstraintLayout root. inflate hands the tree to bind, which resolves the three children in
 * order and throws naming the first one absent.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

public final class EquipmentParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up as R.id.guidline, so the layout must use that exact spelling for the lookup
   * to succeed.
   */
  @NonNull
  public final Guideline guidline;

  @NonNull
  public final MaterialTextView key;

  @NonNull
  public final MaterialTextView value;

  private EquipmentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidline,
      @NonNull MaterialTextView key, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.guidline = guidline;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. Attaching is
    // done explicitly below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.equipment_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentParamsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    // The first null ends the block, so only the earliest missing id in this order reaches the
    // error.
    missingId: {
      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.key;
      MaterialTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // fails with ClassCastException.
      return new EquipmentParamsBinding((ConstraintLayout) rootView, guidline, key, value);
    }
    // For example, if key and value exist but guidline does not, id stays R.id.guidline, because
    // that is the first lookup and it fails before the others run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
