/*
 * No-argument callback that pops the given ParentalControlFragment's back stack when invoked.
 */
package net.calmelor.feature.parental_control_impl.presenter

private class DialogAuthBackAction(
    private val fragment: ParentalControlFragment
) : () -> Unit {

    override fun invoke() {
        fragment.popBackStack()
    }
}
