/*
 * Dagger scope for the feature: each scoped binding gets one instance per component.
 */
package net.calmelor.feature.yard_share_video_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class YardShareVideoFeature
