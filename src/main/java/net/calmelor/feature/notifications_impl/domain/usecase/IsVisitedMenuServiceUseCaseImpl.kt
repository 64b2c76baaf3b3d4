/*
 * Asks the count repository whether the menu service named by the given string has been visited,
 * adding only a null check on the way.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.notifications_api.domain.IsVisitedMenuServiceUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class IsVisitedMenuServiceUseCaseImpl @Inject constructor(private val repo: CountNotificationsRepository) :
    IsVisitedMenuServiceUseCase {

    /**
     * A null params is replaced by String.empty(), so the repository never receives null.
     */
    override fun invoke(params: String?): Boolean = repo.isVisitedMenuService(params ?: String.empty())
}
