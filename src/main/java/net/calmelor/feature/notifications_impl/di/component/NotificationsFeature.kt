/*
 * Scope shared by both notifications components; scoped bindings exist once per component
 * instance.
 */
package net.calmelor.feature.notifications_impl.di.component

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationsFeature
