/*
 * Forwards each invocation to the fragment's changeRoleFailureDelegate, so it fits any () -> Unit
 * slot.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

internal class ChangeRoleFailureCallback(
    private val fragment: ManageAddressFragment
) : () -> Unit {
    override fun invoke() {
        fragment.changeRoleFailureDelegate()
    }
}
