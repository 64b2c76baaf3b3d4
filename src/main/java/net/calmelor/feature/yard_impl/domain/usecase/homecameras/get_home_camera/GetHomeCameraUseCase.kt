/*
 * Declares a stream of one home camera, found by camera id or by uuid.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera

import com.calmelor.extensions.empty

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera

interface GetHomeCameraUseCase {
    /**
     * Both identifiers have defaults, so a caller can pass just one.
     */
    operator fun invoke(camId: String = String.empty(), uuid: String = String.empty()): Flow<HomeCamera?>
}
