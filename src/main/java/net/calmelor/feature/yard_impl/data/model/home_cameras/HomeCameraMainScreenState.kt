/*
 * A closed set of main camera screen states; only Error and Logout carry a message, which may be
 * null.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

sealed class HomeCameraMainScreenState {

    /**
     * Inside this class, this object's name hides kotlin.collections.List.
     */
    object List : HomeCameraMainScreenState()

    object Empty : HomeCameraMainScreenState()

    object NoInternet : HomeCameraMainScreenState()

    data class Error(val msg: String?) : HomeCameraMainScreenState()

    data class Logout(val msg: String?) : HomeCameraMainScreenState()
}
