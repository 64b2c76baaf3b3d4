/*
 * Models two outcomes: a next step that holds a callback to run, or a finish.
 */
package net.calmelor.feature.pay_impl.presenter

sealed class StateFields {

    class NextStep(
        val action: () -> Unit
    ) : StateFields()

    object Finish : StateFields()
}
