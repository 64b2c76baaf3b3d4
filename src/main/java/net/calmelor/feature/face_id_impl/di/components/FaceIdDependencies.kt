/*
 * Lists the four core APIs that the face ID component needs from outside.
 * FaceIdDependenciesComponent implements it, and the provider passes the result to
 * FaceIdComponent's factory.
 */
package net.calmelor.feature.face_id_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface FaceIdDependencies: BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val networkClientApi: NetworkClientApi
    val remoteSettingsApi: RemoteSettingsApi
}
