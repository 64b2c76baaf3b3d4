/*
 * Turns the repository's promo result into domain models. On success, each item is mapped through
 * toModel. Failure and no-internet outcomes are rebuilt with the same error message, body message
 * and code.
 */
package net.calmelor.feature.promos_impl.domain.impl

import javax.inject.Inject
import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.feature.promos_impl.data.repository.PromoRepository
import net.calmelor.feature.promos_impl.domain.GetPromosListUseCase
import net.calmelor.library.core_common.models.Result

class GetPromosListUseCaseImpl @Inject constructor(private val repository: PromoRepository)
    :GetPromosListUseCase {


    override suspend operator fun invoke(): Result<List<PromosModel>?> {
        // A null list in a success stays null rather than becoming empty, because the mapping only
        // runs behind the safe call.
        return when (val result=repository.getPromosList()) {
            is Result.Success -> Result.Success(value=result.value?.map { dto ->
                    dto.toModel()
                }
            )

            is Result.Failure -> Result.Failure(result.errorMessage,
                    result.errorBodyMessage, result.errorCode)

            Result.NoInternet -> Result.NoInternet
        }
    }

}
