/*
 * Contract for hiding an order status card, reporting success or failure.
 */
package com.calmelor.lk.model.root.order_status

import net.calmelor.library.core_common.models.Result

interface CloseOrderStatusUseCase {
    suspend operator fun invoke(id: Int?): Result<Unit>
}
