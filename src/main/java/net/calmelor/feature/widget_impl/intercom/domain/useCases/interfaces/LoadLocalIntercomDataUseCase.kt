/*
 * Declares loading a single nullable DoorInfo by string key.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import net.calmelor.library.core_common.intercom.DoorInfo

interface LoadLocalIntercomDataUseCase {
    operator fun invoke(key: String): DoorInfo?
}
