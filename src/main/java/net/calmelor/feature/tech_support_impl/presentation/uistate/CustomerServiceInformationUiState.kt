/*
 * Holds an optional phone and exposes it formatted for display.
 */
package net.calmelor.feature.tech_support_impl.presentation.uistate

data class CustomerServiceInformationUiState(
    private val phone: String? = null
) {

    internal val phoneFormatted: String
        get() {
            val phone = phone
            // With no phone the result is DEFAULT_PHONE. Otherwise DEFAULT_PREFIX is prepended, so
            // "123" becomes "8123".
            return if (phone == null) DEFAULT_PHONE else DEFAULT_PREFIX + phone
        }

    companion object {
        private const val DEFAULT_PHONE = "+70000000000"
        private const val DEFAULT_PREFIX = "8"
    }
}
