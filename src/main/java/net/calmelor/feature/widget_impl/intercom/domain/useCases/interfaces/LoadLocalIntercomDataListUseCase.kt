/*
 * Declares loading a nullable ArrayList of DoorInfo stored locally under a string key.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import net.calmelor.library.core_common.intercom.DoorInfo

interface LoadLocalIntercomDataListUseCase {
    operator fun invoke(key: String): ArrayList<DoorInfo>?
}
