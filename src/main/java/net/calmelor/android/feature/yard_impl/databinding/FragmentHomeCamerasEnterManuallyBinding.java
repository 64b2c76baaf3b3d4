/*
 * Binds the fragment_home_cameras_enter_manually layout, whose root is a LinearLayoutCompat, to
 * seven required children: a serial-number text, button, clear button, description, text input and
 * image, plus a TopBar. Both inflate overloads inflate that layout and pass the result to bind,
 * which can also be used on a view inflated elsewhere. bind checks the ids one by one and throws a
 * NullPointerException naming the first absent one. The constructor therefore only ever receives
 * non-null views.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentHomeCamerasEnterManuallyBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so a different root type fails with
   * ClassCastException; getRoot returns it with this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView serialNumber;

  @NonNull
  public final MaterialButton serialNumberBtn;

  @NonNull
  public final AppCompatImageButton serialNumberClear;

  @NonNull
  public final MaterialTextView serialNumberDescr;

  /**
   * Bound as TextInputEditText, so the view with this id must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final TextInputEditText serialNumberEditText;

  @NonNull
  public final ShapeableImageView serialNumberImg;

  /**
   * TopBar is a class from the core_common_ui bottomsheet package; the view with id top_bar must
   * be of that type.
   */
  @NonNull
  public final TopBar topBar;

  /**
   * Private; bind is the only caller and has null-checked every argument first.
   */
  private FragmentHomeCamerasEnterManuallyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView serialNumber, @NonNull MaterialButton serialNumberBtn,
      @NonNull AppCompatImageButton serialNumberClear, @NonNull MaterialTextView serialNumberDescr,
      @NonNull TextInputEditText serialNumberEditText, @NonNull ShapeableImageView serialNumberImg,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.serialNumber = serialNumber;
    this.serialNumberBtn = serialNumberBtn;
    this.serialNumberClear = serialNumberClear;
    this.serialNumberDescr = serialNumberDescr;
    this.serialNumberEditText = serialNumberEditText;
    this.serialNumberImg = serialNumberImg;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasEnterManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasEnterManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false defers attaching to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_home_cameras_enter_manually, parent, false);
    // Requires a non-null parent when true, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind applies the same missing-view check as for externally inflated views.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasEnterManuallyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.serial_number;
      MaterialTextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_btn;
      MaterialButton serialNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberBtn == null) {
        break missingId;
      }

      id = R.id.serial_number_clear;
      // Example: a layout that has serial_number and serial_number_btn but lacks
      // serial_number_clear breaks here with id = R.id.serial_number_clear, and the two views
      // already found are discarded.
      AppCompatImageButton serialNumberClear = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberClear == null) {
        break missingId;
      }

      id = R.id.serial_number_descr;
      MaterialTextView serialNumberDescr = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberDescr == null) {
        break missingId;
      }

      id = R.id.serial_number_edit_text;
      TextInputEditText serialNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberEditText == null) {
        break missingId;
      }

      id = R.id.serial_number_img;
      ShapeableImageView serialNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberImg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Last lookup; if it succeeds, all seven children are known to be present.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new FragmentHomeCamerasEnterManuallyBinding((LinearLayoutCompat) rootView,
          serialNumber, serialNumberBtn, serialNumberClear, serialNumberDescr,
          serialNumberEditText, serialNumberImg, topBar);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
