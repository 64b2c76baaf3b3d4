/*
 * No-argument callback that logs out through the given ParentalControlFragment when invoked.
 */
package net.calmelor.feature.parental_control_impl.presenter

private class DialogAuthLogoutAction(
    private val fragment: ParentalControlFragment
) : () -> Unit {

    override fun invoke() {
        fragment.logout()
    }
}
