/*
 * Holds two observable mutable holders: a Boolean status and a UIState-wrapped Boolean toggle
 * result.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import androidx.lifecycle.MutableLiveData
import net.calmelor.library.core_common.models.UIState

data class HomeCameraPushState(
    val status: MutableLiveData<Boolean>,
    val toggleState: MutableLiveData<UIState<Boolean>>
)
