package net.calmelor.library.user_session_api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Данные профиля
 * @param id user id
 * @param firstName имя пользователя
 * @param secondName отчество пользователя
 * @param lastName  фамилия пользователя
 * @param nickname ник
 * @param avatar путь к аватару из ответа сервера
 */
data class PersonalizationOwnProfile(
    @SerializedName("ID")
    var id: Int,
    @SerializedName("FIRST_NAME")
    var firstName: String? = null,
    @SerializedName("SEC_NAME")
    var secondName: String? = null,
    @SerializedName("LAST_NAME")
    var lastName: String? = null,
    @SerializedName("NICK_NAME")
    var nickname: String? = null,
    @SerializedName("AVATAR")
    var avatar: String? = null
) : Serializable
