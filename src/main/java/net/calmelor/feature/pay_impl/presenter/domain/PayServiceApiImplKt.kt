/*
 * Declares an empty class with no members or behaviour.
 */
package net.calmelor.feature.pay_impl.presenter.domain

class PayServiceApiImplKt
