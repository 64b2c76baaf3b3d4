/*
 * Dagger qualifier with binary retention, for telling apart bindings of one type.
 */
package net.calmelor.feature.face_id_impl.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeleteFaceIdUseCaseQualifier
