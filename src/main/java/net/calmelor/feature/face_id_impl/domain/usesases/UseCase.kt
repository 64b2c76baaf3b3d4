/*
 * Generic contract: an operator invoke that turns input B into output T.
 */
package net.calmelor.feature.face_id_impl.domain.usesases

interface UseCase<B, T> {

    operator fun invoke(body: B): T
}
