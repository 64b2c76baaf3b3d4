/*
 * A plain pass-through: invoke hands the screen to the repository and returns its Flow as is,
 * adding no mapping, caching or error handling.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository
import net.calmelor.feature.promotions_impl.domain.quick.cases.GetUiComponentsUseCase
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.library.core_common.models.Result

internal class GetUiComponentsUseCaseImpl @Inject constructor(
    private val repository: QuickConnectionRepository
) : GetUiComponentsUseCase {

    /**
     * The body only calls the non-suspending getUiComponents, so the suspend modifier comes from
     * the interface signature, not from this call.
     */
    override suspend operator fun invoke(screen: QuickConnectionScreen): Flow<Result<QuickConnectionUIComponents>> =
        repository.getUiComponents(screen)
}
