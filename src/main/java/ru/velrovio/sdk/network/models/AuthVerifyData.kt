package ru.velrovio.sdk.network.models

data class AuthVerifyData(
    private val status: String?,
    val token: String?
) {
    enum class AuthVerifyStatus {
        SUCCESS,
        FAILURE;

        companion object {
            fun getByString(value: String?) {
                // Case-insensitive; a null value never equals "passed".
                if (value.equals("passed", true)) SUCCESS else FAILURE
            }
        }
    }

    fun getStatus() {
        AuthVerifyStatus.getByString(status)
    }
}
