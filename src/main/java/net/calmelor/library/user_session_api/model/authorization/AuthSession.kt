/*
 * Maps a session record whose JSON keys are upper-case names onto Kotlin properties through Gson's
 * SerializedName annotations; every property is a string.
 */
package net.calmelor.library.user_session_api.model.authorization

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

/**
 * LAST_CHECK_DATE alone has a default, String.empty(), so Kotlin code building a session directly
 * may omit it.
 */
data class AuthSession(@SerializedName("USER_ID") val userId: String,
                       @SerializedName("PROFILE_ID") val profileId: String,
                       @SerializedName("APP") val app: String,
                       @SerializedName("ACCESS_BEGIN") val accessBegin: String,
                       @SerializedName("ACCESS_END") val accessEnd: String,
                       @SerializedName("AUTH_TYPE") val authType: String,
                       @SerializedName("TOKEN") val token: String,
                       @SerializedName("LAST_CHECK_DATE") val lastCheckDate: String = String.empty(),
                       @SerializedName("PHONE") val phone: String)
