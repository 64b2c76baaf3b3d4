/*
 * Adapts a ParentalControlFragment into a function that takes a ParentalControlAccess and forwards
 * each call to the fragment's onAccessSuccess.
 */
package net.calmelor.feature.parental_control_impl.presenter

import net.calmelor.feature.parental_control_impl.data.ParentalControlAccess

private class OnAccessSuccessReference(
    private val fragment: ParentalControlFragment
) : (ParentalControlAccess) -> Unit {

    override fun invoke(access: ParentalControlAccess) {
        fragment.onAccessSuccess(access)
    }
}
