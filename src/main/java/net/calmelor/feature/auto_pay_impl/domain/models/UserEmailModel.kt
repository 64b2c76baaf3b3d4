/*
 * User email record; confirmed is held as a String, and id and type as Ints.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

data class UserEmailModel(
    val confirmed: String,
    val email: String,
    val id: Int,
    val type: Int
)
