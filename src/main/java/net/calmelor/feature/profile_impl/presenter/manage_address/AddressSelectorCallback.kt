/*
 * Exposes the fragment's toAddressSelector call as a plain no-argument function value.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

internal class AddressSelectorCallback(
    private val fragment: ManageAddressFragment
) : () -> Unit {
    override fun invoke() {
        fragment.toAddressSelector()
    }
}
