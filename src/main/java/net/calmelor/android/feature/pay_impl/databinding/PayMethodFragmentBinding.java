/*
 * Binds the pay_method_fragment layout, whose ConstraintLayout root holds two MaterialTextViews, a
 * RecyclerView and a MaterialButton. inflate creates the view tree and passes it to bind. bind
 * finds each of the four children by id and builds the binding with the private constructor; if
 * any is absent, it throws and names that id.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

/**
 * Gives typed access to the four child views; instances are built only inside bind.
 */
public final class PayMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView payMethodInfo;

  @NonNull
  public final RecyclerView payMethodList;

  @NonNull
  public final MaterialButton payMethodSaveBtn;

  @NonNull
  public final MaterialTextView payMethodTitle;

  private PayMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView payMethodInfo, @NonNull RecyclerView payMethodList,
      @NonNull MaterialButton payMethodSaveBtn, @NonNull MaterialTextView payMethodTitle) {
    this.rootView = rootView;
    this.payMethodInfo = payMethodInfo;
    this.payMethodList = payMethodList;
    this.payMethodSaveBtn = payMethodSaveBtn;
    this.payMethodTitle = payMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater; it is done afterwards with addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order info, list, save button, title, and the first one that returns null
    // ends the block with id still set to it.
    missingId: {
      id = R.id.pay_method_info;
      MaterialTextView payMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (payMethodInfo == null) {
        break missingId;
      }

      id = R.id.pay_method_list;
      RecyclerView payMethodList = ViewBindings.findChildViewById(rootView, id);
      if (payMethodList == null) {
        break missingId;
      }

      id = R.id.pay_method_save_btn;
      MaterialButton payMethodSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (payMethodSaveBtn == null) {
        break missingId;
      }

      id = R.id.pay_method_title;
      MaterialTextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all four lookups have passed.
      return new PayMethodFragmentBinding((ConstraintLayout) rootView, payMethodInfo, payMethodList,
          payMethodSaveBtn, payMethodTitle);
    }
    // For example, if both pay_method_list and pay_method_title are absent, the message names only
    // pay_method_list, because bind stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
