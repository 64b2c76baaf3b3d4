/*
 * Declares storing a nullable DoorInfo for a given integer widget id.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import net.calmelor.library.core_common.intercom.DoorInfo

interface SaveLocalIntercomDataUseCase {
    operator fun invoke(item: DoorInfo?, widgetId: Int)
}
