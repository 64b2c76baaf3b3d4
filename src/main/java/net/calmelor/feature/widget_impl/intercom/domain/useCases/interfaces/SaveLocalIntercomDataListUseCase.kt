/*
 * Declares storing a list of DoorInfo under a string key.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import net.calmelor.library.core_common.intercom.DoorInfo

interface SaveLocalIntercomDataListUseCase {
    operator fun invoke(key: String, list: List<DoorInfo>)
}
