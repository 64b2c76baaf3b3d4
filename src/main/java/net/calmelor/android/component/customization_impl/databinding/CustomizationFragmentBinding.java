/*
 * Binds the customization_fragment layout to final fields: a ScrollView root holding an editor
 * fragment container and a reset text view. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is missing. The
 * result only holds references and keeps no other state.
 */
package net.calmelor.android.component.customization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.customization_impl.R;

public final class CustomizationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView editor;

  @NonNull
  public final TextView resetButton;

  private CustomizationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView editor, @NonNull TextView resetButton) {
    this.rootView = rootView;
    this.editor = editor;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always receives the layout root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.customization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in the order editor, then resetButton, so if both are missing the message
    // names editor.
    missingId: {
      id = R.id.editor;
      FragmentContainerView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new CustomizationFragmentBinding((ScrollView) rootView, editor, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
