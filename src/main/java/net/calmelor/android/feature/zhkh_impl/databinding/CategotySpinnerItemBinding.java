/*
 * Wraps the categoty_spinner_item layout, whose root is itself a TextView, so there are no child
 * lookups. bind only checks for null and casts the root. Any non-null View that is not a TextView
 * fails with ClassCastException.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.zhkh_impl.R;

public final class CategotySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CategotySpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategotySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategotySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categoty_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategotySpinnerItemBinding bind(@NonNull View rootView) {
    // This check is needed because there are no child lookups to reject a null root. The exception
    // message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view here, so getRoot returns this same TextView.
    return new CategotySpinnerItemBinding((TextView) rootView);
  }
}
