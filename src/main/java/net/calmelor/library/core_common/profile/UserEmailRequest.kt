package net.calmelor.library.core_common.profile

import com.google.gson.annotations.SerializedName

/**
 * Тело запроса на добавление адреса почты пользователя.
 */
data class UserEmailRequest(
    @SerializedName("EMAIL")
    val email: String,
)
