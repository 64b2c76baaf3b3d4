/*
 * Dagger scope: bindings marked with it live once per FaceIdComponent instance.
 */
package net.calmelor.feature.face_id_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FaceIdFeature
