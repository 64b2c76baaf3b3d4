/*
 * Binds the fragment_auth_faq layout, whose root is a ConstraintLayout, to its two required
 * children, a WebView and a TopBar. inflate inflates the layout, adds it to a parent on request,
 * and passes the root to bind, which either calls the private constructor or throws naming the
 * missing id.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.auth_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentAuthFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView selectAddressHelpFragment;

  @NonNull
  public final TopBar titleDivider;

  private FragmentAuthFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView selectAddressHelpFragment, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.selectAddressHelpFragment = selectAddressHelpFragment;
    this.titleDivider = titleDivider;
  }

  /**
   * Returns the ConstraintLayout root as it is, typed narrower than the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root; attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_auth_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only two lookups, a found select_address_help_fragment and a missing title_divider
    // leave id at R.id.title_divider, which the message then names.
    missingId: {
      id = R.id.select_address_help_fragment;
      WebView selectAddressHelpFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressHelpFragment == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentAuthFaqBinding((ConstraintLayout) rootView, selectAddressHelpFragment,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
