/*
 * Contract that answers synchronously whether home cameras should be shown.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility

interface HomeCamerasVisibilityUseCase {
    operator fun invoke(): Boolean
}
