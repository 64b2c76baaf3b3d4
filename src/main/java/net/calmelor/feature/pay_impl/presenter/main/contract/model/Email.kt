/*
 * Pairs an email string with its EmailState; both default to null.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model

import net.calmelor.feature.pay_api.utils.EmailState

internal data class Email(
    val email: String? = null,
    val emailState: EmailState? = null
)
