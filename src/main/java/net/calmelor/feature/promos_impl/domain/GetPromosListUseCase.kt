/*
 * Declares a suspending, callable contract that yields the promo list wrapped in a Result whose
 * list may be null.
 */
package net.calmelor.feature.promos_impl.domain

import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.library.core_common.models.Result

interface GetPromosListUseCase{
    suspend operator fun invoke():Result<List<PromosModel>?>
}
