/*
 * Turns an integer resource id into a string by asking the injected repository, so callers do not
 * need their own resource access.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase

class GetResourceUseCaseImpl @Inject constructor(
    val widgetIntercomRepository: WidgetIntercomRepository
) : GetResourceUseCase {

    /**
     * Declared as an operator, so callers can write getResource(id) on the instance.
     */
    override operator fun invoke(id: Int): String {
        return widgetIntercomRepository.getResource(id)
    }
}
