/*
 * Pairs an Android CompoundButton with one HomeCameraPushType value.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import android.widget.CompoundButton

data class HomeCameraPushConfig(
    val switch: CompoundButton,
    val type: HomeCameraPushType
)
