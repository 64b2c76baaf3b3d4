/*
 * Binds the socket_imitation layout to typed fields: a ScrollView root with one switch, four text
 * views and two images. Callers either use an inflate overload, which creates the root and passes
 * it to bind, or pass an already inflated root straight to bind. bind finds every child by id
 * before the constructor runs, so an instance exists only when all seven views were found. The
 * fields are final and never change after construction.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketImitationBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView editorSeparator;

  @NonNull
  public final SwitchMaterial imitationSwitch;

  @NonNull
  public final MaterialTextView instructionText;

  @NonNull
  public final MaterialTextView mainText;

  @NonNull
  public final MaterialTextView switchText;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final MaterialTextView warningText;

  private SocketImitationBinding(@NonNull ScrollView rootView, @NonNull ImageView editorSeparator,
      @NonNull SwitchMaterial imitationSwitch, @NonNull MaterialTextView instructionText,
      @NonNull MaterialTextView mainText, @NonNull MaterialTextView switchText,
      @NonNull ImageView warningImage, @NonNull MaterialTextView warningText) {
    this.rootView = rootView;
    this.editorSeparator = editorSeparator;
    this.imitationSwitch = imitationSwitch;
    this.instructionText = instructionText;
    this.mainText = mainText;
    this.switchText = switchText;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketImitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is not attached; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true, because with true
    // LayoutInflater returns the parent and not the layout root, and bind needs the layout root
    // itself. The parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.socket_imitation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketImitationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if editorSeparator is found but imitationSwitch is not, id holds
    // R.id.imitationSwitch and the exception names it.
    missingId: {
      id = R.id.editorSeparator;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      ImageView editorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (editorSeparator == null) {
        break missingId;
      }

      id = R.id.imitationSwitch;
      SwitchMaterial imitationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imitationSwitch == null) {
        break missingId;
      }

      id = R.id.instructionText;
      MaterialTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.mainText;
      MaterialTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.switchText;
      MaterialTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.warningImage;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warningText;
      MaterialTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new SocketImitationBinding((ScrollView) rootView, editorSeparator, imitationSwitch,
          instructionText, mainText, switchText, warningImage, warningText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
