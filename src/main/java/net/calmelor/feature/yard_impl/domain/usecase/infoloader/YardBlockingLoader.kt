/*
 * Contract that maps a yard blocking type to the title and message shown for that block.
 */
package net.calmelor.feature.yard_impl.domain.usecase.infoloader

import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo

interface YardBlockingLoader {
    fun getBlockingInfo(type: YardBlockingType): YardBlockingInfo
}
