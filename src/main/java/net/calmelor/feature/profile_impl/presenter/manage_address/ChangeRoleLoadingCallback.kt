/*
 * Forwards each invocation to the fragment's changeRoleLoadingDelegate, so it fits any () -> Unit
 * slot.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

internal class ChangeRoleLoadingCallback(
    private val fragment: ManageAddressFragment
) : () -> Unit {
    override fun invoke() {
        fragment.changeRoleLoadingDelegate()
    }
}
