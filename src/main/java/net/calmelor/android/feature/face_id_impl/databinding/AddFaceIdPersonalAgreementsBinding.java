/*
 * Binds the personal-agreements screen, whose root is a ScrollView. inflate creates
 * add_face_id_personal_agreements and hands its root to bind. bind looks up the description,
 * agreement text, warning text, welcome image, continue button and top bar by id, then builds the
 * binding from them. Lookups run in field order and stop at the first child not found, which is
 * reported by resource name in a NullPointerException. AddFaceIdFragmentBinding calls bind on this
 * screen's root when it binds the whole flow.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.face_id_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/** Layout {@code add_face_id_personal_agreements}. */
public final class AddFaceIdPersonalAgreementsBinding implements ViewBinding {

  /**
   * The ScrollView root, returned by getRoot; unlike the add-name screen, this root is not also
   * exposed as a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView contentDescription;

  @NonNull
  public final MaterialTextView contentPersonalAgreementText;

  @NonNull
  public final MaterialTextView contentWarningText;

  @NonNull
  public final ImageView contentWelcomeImage;

  /**
   * Shares the continue_button id with the add-name and result screens; because the lookup
   * searches only under this screen's root, each binding gets its own button.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TopBar titleBlock;

  private AddFaceIdPersonalAgreementsBinding(
      @NonNull ScrollView rootView,
      @NonNull MaterialTextView contentDescription,
      @NonNull MaterialTextView contentPersonalAgreementText,
      @NonNull MaterialTextView contentWarningText,
      @NonNull ImageView contentWelcomeImage,
      @NonNull MaterialButton continueButton,
      @NonNull TopBar titleBlock) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.contentPersonalAgreementText = contentPersonalAgreementText;
    this.contentWarningText = contentWarningText;
    this.contentWelcomeImage = contentWelcomeImage;
    this.continueButton = continueButton;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFaceIdPersonalAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params are not
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFaceIdPersonalAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_face_id_personal_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFaceIdPersonalAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run inside a labeled block; any null breaks out with id set to that lookup's id,
    // which skips construction.
    missingId: {
      id = R.id.content_description;
      MaterialTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_personal_agreement_text;
      MaterialTextView contentPersonalAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (contentPersonalAgreementText == null) {
        break missingId;
      }

      id = R.id.content_warning_text;
      MaterialTextView contentWarningText = ViewBindings.findChildViewById(rootView, id);
      if (contentWarningText == null) {
        break missingId;
      }

      id = R.id.content_welcome_image;
      ImageView contentWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (contentWelcomeImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.title_block;
      TopBar titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so reaching it means all six children were found.
      return new AddFaceIdPersonalAgreementsBinding((ScrollView) rootView, contentDescription,
          contentPersonalAgreementText, contentWarningText, contentWelcomeImage, continueButton,
          titleBlock);
    }
    // Builds the message by appending the resource name to the fixed prefix; for example, a
    // missing content_warning_text yields that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
