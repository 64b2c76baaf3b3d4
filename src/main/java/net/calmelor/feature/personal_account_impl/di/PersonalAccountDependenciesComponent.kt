/*
 * Dagger component whose only job is to implement PersonalAccountDependencies. Each property is
 * filled by the component dependency of the same type listed in the annotation. Its generated
 * builder has one setter per listed API, and build throws if any setter was not called.
 */
package net.calmelor.feature.personal_account_impl.di

import dagger.Component

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@PersonalAccountFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        PersonalizationFeatureApi::class,
        AppReviewFeatureApi::class,
        PayFeatureApi::class,
    ]
)
/**
 * No members of its own: everything comes from the inherited properties.
 */
interface PersonalAccountDependenciesComponent : PersonalAccountDependencies
