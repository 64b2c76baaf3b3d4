/*
 * Holds an auth verification reply, and exposes the raw status string only as a two-state enum.
 */
package ru.velrovio.sdk.network.models

data class AuthVerifyData(
    private val status: String?,
    val token: String?
) {
    enum class AuthVerifyStatus {
        SUCCESS,
        FAILURE;

        companion object {
            fun getByString(value: String?): AuthVerifyStatus {
                // Only "passed", in any letter case, maps to SUCCESS, and null or any other text
                // gives FAILURE.
                return if (value.equals("passed", true)) SUCCESS else FAILURE
            }
        }
    }

    fun getStatus(): AuthVerifyStatus {
        return AuthVerifyStatus.getByString(status)
    }
}
