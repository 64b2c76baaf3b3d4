/*
 * Wraps the views of the device_item layout so callers reach its image, name, type, description
 * and divider as typed fields instead of repeated lookups. Either inflate method creates the
 * layout and hands the root to bind, which finds each child by id and builds the instance through
 * the private constructor; bind can also be called alone on an already inflated view. A missing
 * child stops binding with a NullPointerException naming that child's id, so a returned instance
 * always has all five views set.
 */
package net.calmelor.android.feature.user_devices_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.user_devices_impl.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView deviceItemDesc;

  @NonNull
  public final View deviceItemDivider;

  @NonNull
  public final AppCompatImageView deviceItemImage;

  @NonNull
  public final MaterialTextView deviceItemName;

  @NonNull
  public final MaterialTextView deviceItemType;

  private DeviceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView deviceItemDesc, @NonNull View deviceItemDivider,
      @NonNull AppCompatImageView deviceItemImage, @NonNull MaterialTextView deviceItemName,
      @NonNull MaterialTextView deviceItemType) {
    this.rootView = rootView;
    this.deviceItemDesc = deviceItemDesc;
    this.deviceItemDivider = deviceItemDivider;
    this.deviceItemImage = deviceItemImage;
    this.deviceItemName = deviceItemName;
    this.deviceItemType = deviceItemType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below so bind
    // receives the item root, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that was not
    // found; for example, if the description exists but the divider does not, the message names
    // device_item_divider.
    missingId: {
      id = R.id.device_item_desc;
      MaterialTextView deviceItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDesc == null) {
        break missingId;
      }

      id = R.id.device_item_divider;
      View deviceItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDivider == null) {
        break missingId;
      }

      id = R.id.device_item_image;
      AppCompatImageView deviceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemImage == null) {
        break missingId;
      }

      id = R.id.device_item_name;
      MaterialTextView deviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemName == null) {
        break missingId;
      }

      id = R.id.device_item_type;
      MaterialTextView deviceItemType = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemType == null) {
        break missingId;
      }

      return new DeviceItemBinding((LinearLayoutCompat) rootView, deviceItemDesc, deviceItemDivider,
          deviceItemImage, deviceItemName, deviceItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
