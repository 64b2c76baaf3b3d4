/*
 * Returns the repository's tooltip flow directly, doing nothing beyond reading that property.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.tooltip

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class GetTooltipUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository,
) : GetTooltipUseCase {

    /**
     * The params argument is ignored, and each call reads the repository property again.
     */
    override fun invoke(params: Unit?): Flow<ComponentInfo?> = repository.tooltip
}
