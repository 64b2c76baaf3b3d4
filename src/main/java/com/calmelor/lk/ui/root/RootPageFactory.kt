/*
 * Builds the ordered root pages for the pager. Home and the default services page are injected,
 * while the yard, tech support and profile pages, and the new services page, come from feature
 * interactors on each call.
 */
package com.calmelor.lk.ui.root

import android.app.Application
import com.calmelor.lk.di.FeatureProxyInjector
import com.calmelor.lk.ui.root.screens.home.HomeFragment
import javax.inject.Inject
import net.calmelor.feature.services_impl.presentation.ServicesFragment
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class RootPageFactory @Inject constructor(
    private val application: Application,
    private val homeFragment: HomeFragment,
    private val servicesFragment: ServicesFragment,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) {
    fun create(yardParams: Map<String, String>? = null): List<PageFragment> {
        val profileFragment = FeatureProxyInjector.profile(application).profileFragmentInteractor()
            .getProfileFragment();
        val yardMainFragment = FeatureProxyInjector.yard(application).yardMainFragmentInteractor()
            .getMainFragment(
                if (yardParams != null) yardParams["yardMainSectionParam"] else null
            )
        // The new services fragment replaces the injected one only when the remote setting allows
        // it, and this local shadows the property, hence this.servicesFragment.
        val servicesFragment: PageFragment = if (remoteSettingsConfigManager.isNewServiceAvailable())
            FeatureProxyInjector.servicesFeatureApi(application).servicesFragmentsInteractor()
                .serviceNewFragment
        else
            this.servicesFragment
        val techSupportFragment = FeatureProxyInjector.techSupport(application)
            .mainFragmentInteractor().getMainFragment();
        // List order sets each position: home 0, yard 1, services 2, tech support 3, profile 4.
        return listOf(
            homeFragment,
            yardMainFragment,
            servicesFragment,
            techSupportFragment,
            profileFragment
        )
    }
}
