/*
 * Declares a suspending request for a call to the handset that reports a Result of Boolean.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall

import net.calmelor.library.core_common.models.Result

interface OrderCallToHandsetUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
