/*
 * No-argument callback that runs the fragment's toContractAccessRequest on each invoke.
 */
package net.calmelor.feature.parental_control_impl.presenter

private class NoAccessPromptAction(
    private val fragment: ParentalControlFragment
) : () -> Unit {

    override fun invoke() {
        fragment.toContractAccessRequest()
    }
}
