/*
 * No-argument callback that forwards each invocation to the fragment's onRoleFootnotePress.
 */
package net.calmelor.feature.parental_control_impl.presenter

private class RoleFootnotePressAction(
    private val fragment: ParentalControlFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onRoleFootnotePress()
    }
}
