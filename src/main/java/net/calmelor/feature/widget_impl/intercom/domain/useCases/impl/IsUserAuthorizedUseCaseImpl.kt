/*
 * Reports whether the user is authorized by asking the injected repository, synchronously and with
 * no caching in this class.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase

class IsUserAuthorizedUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : IsUserAuthorizedUseCase {
    /**
     * Not suspending, so the repository check runs on the caller's thread.
     */
    override fun invoke(): Boolean {
        return widgetIntercomRepository.isAuthed()
    }
}
