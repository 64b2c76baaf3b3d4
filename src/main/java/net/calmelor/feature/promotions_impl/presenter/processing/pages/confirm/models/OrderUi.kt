/*
 * Carries display-ready payment strings and one visibility flag. As a plain class, its equality is
 * by reference, not by field values.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models

class  OrderUi (
        val oneTimePayment: String,
        val descriptionOneTimePayment: String,
        val descriptionMonthlyPayment: String,
        val monthlyPayment: String,
        val deliveryAndInstallation: String ,
        val yardSubVisibility: Boolean,
        val total: String)
