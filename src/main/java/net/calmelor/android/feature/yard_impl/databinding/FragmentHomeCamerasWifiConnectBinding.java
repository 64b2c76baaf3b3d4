/*
 * Inflates or wraps the fragment_home_cameras_wifi_connect layout and holds typed references to
 * twelve of its child views next to the ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each required id under the root in a fixed order and calls the constructor only
 * after all twelve lookups succeed. Because of this, no public field of a finished binding is
 * null. An absent id instead aborts bind with a NullPointerException that names that resource. All
 * fields are final and set once in the private constructor, so the references never change after
 * bind returns.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui.HomeCameraExpandableInstructionView;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui.QrCodeScannerView;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

public final class FragmentHomeCamerasWifiConnectBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBannerView banner;

  @NonNull
  public final MaterialButton connectBtn;

  @NonNull
  public final HomeCameraExpandableInstructionView settingsInstruction;

  @NonNull
  public final QrCodeScannerView shareInstruction;

  @NonNull
  public final NestedScrollView wifiInputContainer;

  @NonNull
  public final TextInputEditText wifiPasswordEditText;

  @NonNull
  public final MaterialTextView wifiPasswordTitle;

  @NonNull
  public final AppCompatImageButton wifiPasswordVisibility;

  @NonNull
  public final TextInputEditText wifiSsidEditText;

  @NonNull
  public final FrameLayout wifiSsidNext;

  @NonNull
  public final AppCompatImageButton wifiSsidNextImg;

  @NonNull
  public final MaterialTextView wifiSsidTitle;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked every argument against null.
   */
  private FragmentHomeCamerasWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBannerView banner, @NonNull MaterialButton connectBtn,
      @NonNull HomeCameraExpandableInstructionView settingsInstruction,
      @NonNull QrCodeScannerView shareInstruction,
      @NonNull NestedScrollView wifiInputContainer,
      @NonNull TextInputEditText wifiPasswordEditText,
      @NonNull MaterialTextView wifiPasswordTitle,
      @NonNull AppCompatImageButton wifiPasswordVisibility,
      @NonNull TextInputEditText wifiSsidEditText, @NonNull FrameLayout wifiSsidNext,
      @NonNull AppCompatImageButton wifiSsidNextImg, @NonNull MaterialTextView wifiSsidTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.connectBtn = connectBtn;
    this.settingsInstruction = settingsInstruction;
    this.shareInstruction = shareInstruction;
    this.wifiInputContainer = wifiInputContainer;
    this.wifiPasswordEditText = wifiPasswordEditText;
    this.wifiPasswordTitle = wifiPasswordTitle;
    this.wifiPasswordVisibility = wifiPasswordVisibility;
    this.wifiSsidEditText = wifiSsidEditText;
    this.wifiSsidNext = wifiSsidNext;
    this.wifiSsidNextImg = wifiSsidNextImg;
    this.wifiSsidTitle = wifiSsidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes no parent, so the root gets no layout params from a container
   * and is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeCamerasWifiConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasWifiConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_cameras_wifi_connect, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already built the whole view tree, so bind can resolve the child ids whether
    // or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasWifiConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this labeled
    // block. The code after the block therefore sees the id of the first view not found. Example:
    // if banner and connect_btn resolve but settings_instruction does not, id holds
    // R.id.settings_instruction and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView, and its generic result takes the type of the
      // local it is assigned to. A view that has this id but a different class fails here with a
      // ClassCastException rather than returning null.
      CustomBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      MaterialButton connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.settings_instruction;
      HomeCameraExpandableInstructionView settingsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (settingsInstruction == null) {
        break missingId;
      }

      id = R.id.share_instruction;
      QrCodeScannerView shareInstruction = ViewBindings.findChildViewById(rootView, id);
      if (shareInstruction == null) {
        break missingId;
      }

      id = R.id.wifi_input_container;
      NestedScrollView wifiInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiInputContainer == null) {
        break missingId;
      }

      id = R.id.wifi_password_edit_text;
      TextInputEditText wifiPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordEditText == null) {
        break missingId;
      }

      id = R.id.wifi_password_title;
      MaterialTextView wifiPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordTitle == null) {
        break missingId;
      }

      id = R.id.wifi_password_visibility;
      AppCompatImageButton wifiPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_edit_text;
      TextInputEditText wifiSsidEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidEditText == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_next;
      FrameLayout wifiSsidNext = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidNext == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_next_img;
      AppCompatImageButton wifiSsidNextImg = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidNextImg == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_title;
      MaterialTextView wifiSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidTitle == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups returned non-null. The cast requires the
      // inflated root to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentHomeCamerasWifiConnectBinding((ConstraintLayout) rootView, banner,
          connectBtn, settingsInstruction, shareInstruction, wifiInputContainer,
          wifiPasswordEditText, wifiPasswordTitle, wifiPasswordVisibility, wifiSsidEditText,
          wifiSsidNext, wifiSsidNextImg, wifiSsidTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // which layout view was absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
