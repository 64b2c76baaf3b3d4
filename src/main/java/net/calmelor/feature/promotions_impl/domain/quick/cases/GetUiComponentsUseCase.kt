/*
 * Use case contract that returns a Flow of UI component results for a given QuickConnectionScreen,
 * although invoke itself is declared suspend.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.library.core_common.models.Result

interface GetUiComponentsUseCase {

    suspend operator fun invoke(screen: QuickConnectionScreen): Flow<Result<QuickConnectionUIComponents>>
}
