/*
 * Binds the fragment_fourth_slide layout, exposing a button and a text view under a RelativeLayout
 * root. Inflation and binding are separate so that an already inflated view can be bound directly.
 * bind checks the button before the text, so when both are missing the error names
 * btnTryMonitoring.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentFourthSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTryMonitoring;

  @NonNull
  public final MaterialTextView textTryMonitoring;

  private FragmentFourthSlideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTryMonitoring, @NonNull MaterialTextView textTryMonitoring) {
    this.rootView = rootView;
    this.btnTryMonitoring = btnTryMonitoring;
    this.textTryMonitoring = textTryMonitoring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourthSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourthSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fourth_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourthSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id; id is reassigned before each
    // lookup so the message below names that view, e.g. a layout lacking only text_try_monitoring
    // reports that name.
    missingId: {
      id = R.id.btnTryMonitoring;
      AppCompatButton btnTryMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnTryMonitoring == null) {
        break missingId;
      }

      id = R.id.text_try_monitoring;
      MaterialTextView textTryMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (textTryMonitoring == null) {
        break missingId;
      }

      return new FragmentFourthSlideBinding((RelativeLayout) rootView, btnTryMonitoring,
          textTryMonitoring);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
