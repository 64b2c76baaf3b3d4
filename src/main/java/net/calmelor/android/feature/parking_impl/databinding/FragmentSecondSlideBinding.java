/*
 * Gives typed access to the fragment_second_slide layout: a RelativeLayout root holding two
 * MaterialTextViews, num1 and num2. inflate creates the tree and calls bind. bind finds both text
 * views by id and builds the binding, or throws if one is missing.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentSecondSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView num1;

  @NonNull
  public final MaterialTextView num2;

  private FragmentSecondSlideBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView num1, @NonNull MaterialTextView num2) {
    this.rootView = rootView;
    this.num1 = num1;
    this.num2 = num2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, and only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_second_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondSlideBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first, so a break leaves id on the view not found. num1 is checked
    // before num2, so if both are missing only num1 appears in the message.
    missingId: {
      id = R.id.num1;
      MaterialTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      MaterialTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      return new FragmentSecondSlideBinding((RelativeLayout) rootView, num1, num2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
