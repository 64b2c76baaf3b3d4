/*
 * Binds the service management screen layout to typed fields: a banner, a progress bar and three
 * nested bindings. Two nested bindings are ServiceManagementListBinding instances built from
 * different ids, and one is an ErrorStateLayoutBinding. inflate creates the root and hands it to
 * bind. bind resolves each child in order, wrapping nested ones in their own bindings, and throws
 * at the first id it cannot find.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ErrorStateLayoutBinding;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

public final class ServiceManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBannerView banner;

  /**
   * Built by ServiceManagementListBinding.bind from the view under connect_services.
   * recommendedServices is a second, independent instance of the same class built from another
   * view.
   */
  @NonNull
  public final ServiceManagementListBinding connectServices;

  @NonNull
  public final ErrorStateLayoutBinding error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ServiceManagementListBinding recommendedServices;

  private ServiceManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBannerView banner, @NonNull ServiceManagementListBinding connectServices,
      @NonNull ErrorStateLayoutBinding error, @NonNull ProgressBar loading,
      @NonNull ServiceManagementListBinding recommendedServices) {
    this.rootView = rootView;
    this.banner = banner;
    this.connectServices = connectServices;
    this.error = error;
    this.loading = loading;
    this.recommendedServices = recommendedServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.service_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceManagementFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      CustomBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.connect_services;
      View connectServices = ViewBindings.findChildViewById(rootView, id);
      if (connectServices == null) {
        break missingId;
      }
      // ServiceManagementListBinding.bind then looks up header and tariffs_info_list inside this
      // view. If either is absent, its own NullPointerException reaches the caller directly,
      // naming that inner id rather than connect_services.
      ServiceManagementListBinding binding_connectServices = ServiceManagementListBinding.bind(connectServices);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Exceptions from ErrorStateLayoutBinding.bind also bypass the labeled block and propagate
      // unchanged.
      ErrorStateLayoutBinding binding_error = ErrorStateLayoutBinding.bind(error);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recommended_services;
      View recommendedServices = ViewBindings.findChildViewById(rootView, id);
      if (recommendedServices == null) {
        break missingId;
      }
      // Same nested lookup as for connect_services, run on a different subtree, so the two list
      // bindings never share views.
      ServiceManagementListBinding binding_recommendedServices = ServiceManagementListBinding.bind(recommendedServices);

      // Reached only when every outer lookup succeeds and each nested bind returns. The cast fails
      // with ClassCastException for a root that is not a ConstraintLayout.
      return new ServiceManagementFragmentBinding((ConstraintLayout) rootView, banner,
          binding_connectServices, binding_error, loading, binding_recommendedServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
