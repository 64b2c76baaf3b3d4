/*
 * Binds the views of the fragment_home_cameras_main layout, twelve named views under a
 * ConstraintLayout root, to typed, non-null fields. Callers either inflate a new tree through one
 * of the inflate overloads or pass an existing tree to bind directly; both paths end in bind,
 * which resolves each id in turn and gives up on the first one absent. The finished binding holds
 * direct references only, so the views stay owned by the tree returned from getRoot.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

@SuppressWarnings("all")
public final class FragmentHomeCamerasMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the ConstraintLayout type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton homeCamerasMainAddBtn;

  @NonNull
  public final CustomBannerView homeCamerasMainBanner;

  /**
   * A ConstraintLayout helper view; it is looked up and required like any other child, so the
   * layout must give it the home_cameras_main_barrier id.
   */
  @NonNull
  public final Barrier homeCamerasMainBarrier;

  @NonNull
  public final MaterialButton homeCamerasMainBuyBtn;

  @NonNull
  public final MaterialTextView homeCamerasMainDesc;

  @NonNull
  public final AppCompatImageView homeCamerasMainImg;

  @NonNull
  public final LinearLayoutCompat homeCamerasMainInfoContainer;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the list shows nothing
   * until other code supplies them.
   */
  @NonNull
  public final RecyclerView homeCamerasMainList;

  @NonNull
  public final LinearLayoutCompat homeCamerasMainListContainer;

  @NonNull
  public final MaterialButton homeCamerasMainLogoutBtn;

  @NonNull
  public final MaterialButton homeCamerasMainRefreshBtn;

  @NonNull
  public final MaterialTextView homeCamerasMainTitle;

  /**
   * Takes the root plus all twelve children in the same order bind finds them; being private, it
   * is only ever called once bind has checked every value for null.
   */
  private FragmentHomeCamerasMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton homeCamerasMainAddBtn,
      @NonNull CustomBannerView homeCamerasMainBanner, @NonNull Barrier homeCamerasMainBarrier,
      @NonNull MaterialButton homeCamerasMainBuyBtn, @NonNull MaterialTextView homeCamerasMainDesc,
      @NonNull AppCompatImageView homeCamerasMainImg,
      @NonNull LinearLayoutCompat homeCamerasMainInfoContainer,
      @NonNull RecyclerView homeCamerasMainList,
      @NonNull LinearLayoutCompat homeCamerasMainListContainer,
      @NonNull MaterialButton homeCamerasMainLogoutBtn,
      @NonNull MaterialButton homeCamerasMainRefreshBtn,
      @NonNull MaterialTextView homeCamerasMainTitle) {
    this.rootView = rootView;
    this.homeCamerasMainAddBtn = homeCamerasMainAddBtn;
    this.homeCamerasMainBanner = homeCamerasMainBanner;
    this.homeCamerasMainBarrier = homeCamerasMainBarrier;
    this.homeCamerasMainBuyBtn = homeCamerasMainBuyBtn;
    this.homeCamerasMainDesc = homeCamerasMainDesc;
    this.homeCamerasMainImg = homeCamerasMainImg;
    this.homeCamerasMainInfoContainer = homeCamerasMainInfoContainer;
    this.homeCamerasMainList = homeCamerasMainList;
    this.homeCamerasMainListContainer = homeCamerasMainListContainer;
    this.homeCamerasMainLogoutBtn = homeCamerasMainLogoutBtn;
    this.homeCamerasMainRefreshBtn = homeCamerasMainRefreshBtn;
    this.homeCamerasMainTitle = homeCamerasMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only shapes the root's
    // layout params and the explicit addView below does the attaching; attachToParent true with a
    // null parent is not valid input.
    View root = inflater.inflate(R.layout.fragment_home_cameras_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: break skips the return and falls
    // through to the error path with id still naming the view that was not found.
    missingId: {
      id = R.id.home_cameras_main_add_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries this id.
      MaterialButton homeCamerasMainAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainAddBtn == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_banner;
      CustomBannerView homeCamerasMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainBanner == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_barrier;
      Barrier homeCamerasMainBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainBarrier == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_buy_btn;
      MaterialButton homeCamerasMainBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainBuyBtn == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_desc;
      MaterialTextView homeCamerasMainDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainDesc == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_img;
      AppCompatImageView homeCamerasMainImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainImg == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_info_container;
      LinearLayoutCompat homeCamerasMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainInfoContainer == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_list;
      RecyclerView homeCamerasMainList = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainList == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_list_container;
      LinearLayoutCompat homeCamerasMainListContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainListContainer == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_logout_btn;
      MaterialButton homeCamerasMainLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainLogoutBtn == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_refresh_btn;
      MaterialButton homeCamerasMainRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainRefreshBtn == null) {
        break missingId;
      }

      id = R.id.home_cameras_main_title;
      MaterialTextView homeCamerasMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCamerasMainTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve lookups succeed, so a root of a
      // different type throws ClassCastException instead of the missing-view error.
      return new FragmentHomeCamerasMainBinding((ConstraintLayout) rootView,
          homeCamerasMainAddBtn, homeCamerasMainBanner, homeCamerasMainBarrier,
          homeCamerasMainBuyBtn, homeCamerasMainDesc, homeCamerasMainImg,
          homeCamerasMainInfoContainer, homeCamerasMainList, homeCamerasMainListContainer,
          homeCamerasMainLogoutBtn, homeCamerasMainRefreshBtn, homeCamerasMainTitle);
    }
    // Worked case: if the first six views are found but home_cameras_main_info_container is not,
    // id is R.id.home_cameras_main_info_container here, and the message reads Missing required
    // view with ID: followed by a name of the form package:id/home_cameras_main_info_container;
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
