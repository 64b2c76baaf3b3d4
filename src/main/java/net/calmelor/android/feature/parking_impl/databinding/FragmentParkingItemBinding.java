/*
 * Binds the fragment_parking_item layout: a FrameLayout root with text, image, button, container
 * and refresh views, plus two included layouts exposed as their own bindings. inflate creates the
 * tree and passes it to bind. bind resolves all sixteen children in declaration order and wraps
 * the two included sections with ParkingFavoriteSettingLayoutBinding.bind and
 * TrackingSettingLayoutBinding.bind. An instance is built only when every lookup succeeds; the
 * first absent id ends the method with a NullPointerException naming it, so no partly bound
 * instance is returned.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentParkingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRoute;

  /**
   * freePlaces, parkingAddress and parkingName are plain TextView, while freePlacesDetail and
   * parkingDistance are MaterialTextView; code using these fields must match the declared types.
   */
  @NonNull
  public final TextView freePlaces;

  @NonNull
  public final MaterialTextView freePlacesDetail;

  @NonNull
  public final AppCompatImageView fullScreenImg;

  /**
   * A ConstraintLayout Guideline, a positioning helper that draws nothing but is still bound by id
   * like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final FrameLayout layoutDistance;

  @NonNull
  public final FrameLayout layoutFreePlaces;

  @NonNull
  public final TextView parkingAddress;

  @NonNull
  public final MaterialTextView parkingDistance;

  /**
   * Nested binding for the included view found under parking_favorite_setting_layout.
   */
  @NonNull
  public final ParkingFavoriteSettingLayoutBinding parkingFavoriteSettingLayout;

  @NonNull
  public final AppCompatImageView parkingImage;

  @NonNull
  public final LinearLayout parkingItemLayout;

  @NonNull
  public final TextView parkingName;

  /**
   * Found by the same child search as the others, so its depth under the root does not matter to
   * the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included view found under tracking_setting_layout.
   */
  @NonNull
  public final TrackingSettingLayoutBinding trackingSettingLayout;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentParkingItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnRoute, @NonNull TextView freePlaces,
      @NonNull MaterialTextView freePlacesDetail, @NonNull AppCompatImageView fullScreenImg,
      @NonNull Guideline guideline, @NonNull FrameLayout imageLayout,
      @NonNull FrameLayout layoutDistance, @NonNull FrameLayout layoutFreePlaces,
      @NonNull TextView parkingAddress, @NonNull MaterialTextView parkingDistance,
      @NonNull ParkingFavoriteSettingLayoutBinding parkingFavoriteSettingLayout,
      @NonNull AppCompatImageView parkingImage, @NonNull LinearLayout parkingItemLayout,
      @NonNull TextView parkingName, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TrackingSettingLayoutBinding trackingSettingLayout) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.freePlaces = freePlaces;
    this.freePlacesDetail = freePlacesDetail;
    this.fullScreenImg = fullScreenImg;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.layoutDistance = layoutDistance;
    this.layoutFreePlaces = layoutFreePlaces;
    this.parkingAddress = parkingAddress;
    this.parkingDistance = parkingDistance;
    this.parkingFavoriteSettingLayout = parkingFavoriteSettingLayout;
    this.parkingImage = parkingImage;
    this.parkingItemLayout = parkingItemLayout;
    this.parkingName = parkingName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trackingSettingLayout = trackingSettingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that after a break it names the missing view; e.g.
    // if only guideline is absent, the four earlier lookups succeed and the error names the
    // guideline id.
    missingId: {
      id = R.id.btn_route;
      MaterialButton btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.free_places;
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      id = R.id.free_places_detail;
      MaterialTextView freePlacesDetail = ViewBindings.findChildViewById(rootView, id);
      if (freePlacesDetail == null) {
        break missingId;
      }

      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      FrameLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_free_places;
      FrameLayout layoutFreePlaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreePlaces == null) {
        break missingId;
      }

      id = R.id.parking_address;
      TextView parkingAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingAddress == null) {
        break missingId;
      }

      id = R.id.parking_distance;
      MaterialTextView parkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (parkingDistance == null) {
        break missingId;
      }

      // Included layouts are found as a plain View and then wrapped; any exception from the nested
      // bind escapes before parkingImage and the later ids are checked.
      id = R.id.parking_favorite_setting_layout;
      View parkingFavoriteSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingFavoriteSettingLayout == null) {
        break missingId;
      }
      ParkingFavoriteSettingLayoutBinding binding_parkingFavoriteSettingLayout = ParkingFavoriteSettingLayoutBinding.bind(parkingFavoriteSettingLayout);

      id = R.id.parkingImage;
      AppCompatImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.parking_item_layout;
      LinearLayout parkingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingItemLayout == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup; the included view is wrapped the same way as parking_favorite_setting_layout
      // above.
      id = R.id.tracking_setting_layout;
      View trackingSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingSettingLayout == null) {
        break missingId;
      }
      TrackingSettingLayoutBinding binding_trackingSettingLayout = TrackingSettingLayoutBinding.bind(trackingSettingLayout);

      // Argument order must match the private constructor's parameter list, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentParkingItemBinding((FrameLayout) rootView, btnRoute, freePlaces,
          freePlacesDetail, fullScreenImg, guideline, imageLayout, layoutDistance, layoutFreePlaces,
          parkingAddress, parkingDistance, binding_parkingFavoriteSettingLayout, parkingImage,
          parkingItemLayout, parkingName, swipeRefreshLayout, binding_trackingSettingLayout);
    }
    // Shared exit for all sixteen checks: getResourceName resolves the last assigned id to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
