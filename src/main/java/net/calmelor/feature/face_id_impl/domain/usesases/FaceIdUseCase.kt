/*
 * Abstract base, adding no members, that each face-ID use case here extends.
 */
package net.calmelor.feature.face_id_impl.domain.usesases

abstract class FaceIdUseCase<B, T> : UseCase<B, T>
