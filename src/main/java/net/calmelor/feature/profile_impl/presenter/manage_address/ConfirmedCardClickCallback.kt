/*
 * Passes the clicked position unchanged to onConfirmedCardClicked, making that fragment method
 * usable as an (Int) -> Unit.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

internal class ConfirmedCardClickCallback(
    private val fragment: ManageAddressFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.onConfirmedCardClicked(position)
    }
}
