/*
 * Binds the money_layout layout, whose root is a single MaterialTextView exposed as sum. inflate
 * builds the view, optionally attaches it, and passes it to bind, which only null-checks and
 * casts, since no child needs finding.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class MoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView sum;

  private MoneyLayoutBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView sum) {
    this.rootView = rootView;
    this.sum = sum;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLayoutBinding bind(@NonNull View rootView) {
    // A null view stops here with the message rootView instead of producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sum is the root view itself; the cast throws ClassCastException when the root is not a
    // MaterialTextView.
    MaterialTextView sum = (MaterialTextView) rootView;

    return new MoneyLayoutBinding((MaterialTextView) rootView, sum);
  }
}
