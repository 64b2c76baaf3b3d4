/*
 * Binds the FAQ menu layout, a FrameLayout holding one AppCompatImageView exposed as faqView. The
 * inflate overloads load the layout and hand its root to bind, which finds the image view by id
 * and either builds the binding or throws naming the missing id.
 */
package net.calmelor.android.feature.auto_pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auto_pay_impl.R;

public final class FaqMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView faqView;

  private FaqMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView faqView) {
    this.rootView = rootView;
    this.faqView = faqView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside the inflater, so a true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.faq_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.faq_view;
      AppCompatImageView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException even when faq_view is present.
      return new FaqMenuLayoutBinding((FrameLayout) rootView, faqView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
