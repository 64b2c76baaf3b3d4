/*
 * The six states a StartActivation holds, each set by a factory.
 */
package net.calmelor.library.core_common.keys

enum class StartActivationState {
    LOADING,
    SUCCESS,
    NO_BEWARD,
    OCCUPIED,
    GORTRANS_FAILURE,
    FAILURE
}
