/*
 * Dagger component without modules that meets FaceIdDependencies by exposing the four core APIs
 * given to its builder. The builder throws on build unless all four are set.
 */
package net.calmelor.feature.face_id_impl.di.components

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [CommonApi::class, AnalyticsApi::class, NetworkClientApi::class, RemoteSettingsApi::class])
@FaceIdFeature
interface FaceIdDependenciesComponent : FaceIdDependencies
