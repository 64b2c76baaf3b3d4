/*
 * Binds the FAQ menu layout, a FrameLayout root containing one image view found by the faq_view
 * id. inflate produces the view unattached, adds it to the given parent if asked, and then calls
 * bind, which requires that child before it builds the binding.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.personal_account_impl.R;

public final class FaqMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView faqView;

  private FaqMenuLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView faqView) {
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
    View root = inflater.inflate(R.layout.faq_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required child, the labeled block has a single early exit: if faq_view is
    // absent, control skips the return and reaches the code that throws with the resource name.
    missingId: {
      id = R.id.faq_view;
      AppCompatImageView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a view of another type that happens to contain
      // faq_view fails with a ClassCastException.
      return new FaqMenuLayoutBinding((FrameLayout) rootView, faqView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
