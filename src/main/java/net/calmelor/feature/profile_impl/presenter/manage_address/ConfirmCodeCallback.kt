/*
 * Exposes the fragment's toConfirmCode call as a plain no-argument function value.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

internal class ConfirmCodeCallback(
    private val fragment: ManageAddressFragment
) : () -> Unit {
    override fun invoke() {
        fragment.toConfirmCode()
    }
}
