/*
 * Binds the fragment_pay_selector layout to typed fields: a title and a description text view and
 * the payVariants RecyclerView, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds the three children by ID in the order description, payVariants, title and either
 * returns a binding holding all of them or throws NullPointerException naming the first one
 * missing.
 */
package com.calmelor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calmelor.payments.R;

public final class FragmentPaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final RecyclerView payVariants;

  @NonNull
  public final MaterialTextView title;

  private FragmentPaySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView description, @NonNull RecyclerView payVariants,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.payVariants = payVariants;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that failed, for
    // example R.id.payVariants when the RecyclerView is absent.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.payVariants;
      RecyclerView payVariants = ViewBindings.findChildViewById(rootView, id);
      if (payVariants == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPaySelectorBinding((LinearLayout) rootView, description, payVariants,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
