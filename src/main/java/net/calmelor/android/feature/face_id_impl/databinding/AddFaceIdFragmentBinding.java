/*
 * Binds the add-face flow's container, whose root is a ViewFlipper holding four screens. bind
 * finds each screen's root view by id and passes it to that screen's own bind. The result nests
 * AddFaceIdAddNameBinding, AddFaceIdLoaderBinding, AddFaceIdPersonalAgreementsBinding and
 * AddFaceIdResultScreenBinding. This class never switches the displayed child; it only exposes the
 * flipper through addFaceIdScreens and getRoot. Binding fails with a NullPointerException if a
 * screen root is missing, or if a child inside any screen is missing.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.face_id_impl.R;

/** Layout {@code add_face_id_fragment}. */
public final class AddFaceIdFragmentBinding implements ViewBinding {

  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper addFaceIdScreens;

  @NonNull
  public final AddFaceIdAddNameBinding faceIdAddNameScreen;

  @NonNull
  public final AddFaceIdLoaderBinding faceIdLoader;

  @NonNull
  public final AddFaceIdPersonalAgreementsBinding faceIdPersonalAgreementsScreen;

  @NonNull
  public final AddFaceIdResultScreenBinding faceIdResultScreen;

  private AddFaceIdFragmentBinding(
      @NonNull ViewFlipper rootView,
      @NonNull ViewFlipper addFaceIdScreens,
      @NonNull AddFaceIdAddNameBinding faceIdAddNameScreen,
      @NonNull AddFaceIdLoaderBinding faceIdLoader,
      @NonNull AddFaceIdPersonalAgreementsBinding faceIdPersonalAgreementsScreen,
      @NonNull AddFaceIdResultScreenBinding faceIdResultScreen) {
    this.rootView = rootView;
    this.addFaceIdScreens = addFaceIdScreens;
    this.faceIdAddNameScreen = faceIdAddNameScreen;
    this.faceIdLoader = faceIdLoader;
    this.faceIdPersonalAgreementsScreen = faceIdPersonalAgreementsScreen;
    this.faceIdResultScreen = faceIdResultScreen;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFaceIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFaceIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated add_face_id_fragment layout must include all four screen roots and their
    // children, or bind below throws.
    View root = inflater.inflate(R.layout.add_face_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFaceIdFragmentBinding bind(@NonNull View rootView) {
    // The root must be a ViewFlipper; the same object is later stored as both rootView and
    // addFaceIdScreens.
    ViewFlipper addFaceIdScreens = (ViewFlipper) rootView;
    int id;
    // Screens are checked in the order add-name, loader, agreements, result, and only the first
    // missing root id is reported.
    missingId: {
      id = R.id.face_id_add_name_screen;
      View faceIdAddNameScreen = ViewBindings.findChildViewById(rootView, id);
      if (faceIdAddNameScreen == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If a child inside the add-name screen is
      // missing, the exception comes from AddFaceIdAddNameBinding.bind and names that child's id,
      // not a screen id.
      AddFaceIdAddNameBinding binding_faceIdAddNameScreen = AddFaceIdAddNameBinding.bind(faceIdAddNameScreen);

      id = R.id.face_id_loader;
      View faceIdLoader = ViewBindings.findChildViewById(rootView, id);
      if (faceIdLoader == null) {
        break missingId;
      }
      AddFaceIdLoaderBinding binding_faceIdLoader = AddFaceIdLoaderBinding.bind(faceIdLoader);

      id = R.id.face_id_personal_agreements_screen;
      View faceIdPersonalAgreementsScreen = ViewBindings.findChildViewById(rootView, id);
      if (faceIdPersonalAgreementsScreen == null) {
        break missingId;
      }
      AddFaceIdPersonalAgreementsBinding binding_faceIdPersonalAgreementsScreen = AddFaceIdPersonalAgreementsBinding.bind(faceIdPersonalAgreementsScreen);

      id = R.id.face_id_result_screen;
      View faceIdResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (faceIdResultScreen == null) {
        break missingId;
      }
      AddFaceIdResultScreenBinding binding_faceIdResultScreen = AddFaceIdResultScreenBinding.bind(faceIdResultScreen);

      return new AddFaceIdFragmentBinding((ViewFlipper) rootView, addFaceIdScreens,
          binding_faceIdAddNameScreen, binding_faceIdLoader, binding_faceIdPersonalAgreementsScreen,
          binding_faceIdResultScreen);
    }
    // Reached only through a break, so id holds the screen-root id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
