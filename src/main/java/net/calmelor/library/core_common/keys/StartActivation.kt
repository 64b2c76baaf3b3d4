/*
 * Holds an activation result as a state, plus an optional response and messages. The factory
 * methods fill only the fields that each state uses and leave the rest null.
 */
package net.calmelor.library.core_common.keys

data class StartActivation(
    val state: StartActivationState,
    val response: StartActivationResponse? = null,
    val message: String? = null,
    val message2: String? = null
) {

    companion object {

        fun loading(): StartActivation = StartActivation(
            state = StartActivationState.LOADING
        )

        /**
         * Among the factories, only success sets response.
         */
        fun success(response: StartActivationResponse): StartActivation = StartActivation(
            state = StartActivationState.SUCCESS,
            response = response
        )

        /**
         * NO_BEWARD is the only state that gets message2, which defaults to null.
         */
        fun notAvailableNoBeward(message: String, message2: String? = null): StartActivation = StartActivation(
            state = StartActivationState.NO_BEWARD,
            message = message,
            message2 = message2
        )

        fun notAvailableOccupied(message: String): StartActivation = StartActivation(
            state = StartActivationState.OCCUPIED,
            message = message
        )

        fun gortransFailure(message: String): StartActivation = StartActivation(
            state = StartActivationState.GORTRANS_FAILURE,
            message = message
        )

        /**
         * Like loading, this leaves every field except state null.
         */
        fun failure(): StartActivation = StartActivation(
            state = StartActivationState.FAILURE
        )

    }

}
