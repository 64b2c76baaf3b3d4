/*
 * Profile page fragment that inflates fragment_profile. Each getter returns a fixed analytics
 * constant, one for viewing the page and one for a page click.
 */
package net.calmelor.feature.profile_impl.presenter

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_impl.data.analytics.ProfileAnalyticsEvent
import net.calmelor.library.core_common.base.PageFragment

class ProfileFragment : PageFragment(R.layout.fragment_profile) {

    override val viewAnalyticsEvent: ProfileAnalyticsEvent
        get() = ProfileAnalyticsEvent.PROFILE

    override val pageClickAnalyticsEvent: ProfileAnalyticsEvent
        get() = ProfileAnalyticsEvent.LOWER_MENU__PROFILE
}
