/*
 * Holds a user's account record, filled by Gson from the JSON keys in the SerializedName
 * annotations. The isAdmin field has no annotation, so it uses its own field name as the key. The
 * abonentType property and the getDependencyType method turn the raw abonent and dependency
 * strings into enum values.
 */
package net.calmelor.library.user_session_api.model.userinfo

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty
import net.calmelor.library.user_session_api.model.Firm

data class User(

    @SerializedName("ACCOUNT_NUM")
    var accountNum: String? = null,

    @SerializedName("shortFio")
    var shortFio: String? = null,

    @SerializedName("FULL_NAME")
    var fullName: String? = null,

    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("profileId")
    var profileId: Int? = null,

    @SerializedName("profileName")
    var profileName: String? = null,

    @SerializedName("roleId") var roleId: String? = null,

    @SerializedName("MAIN_USER_ID")
    var mainUserId: String? = null,

    @SerializedName("LOGIN")
    var login: String? = null,

    @SerializedName("isAbonent") var abonent: String? = null,

    @SerializedName("firm")
    var firm: Firm? = null,

    @SerializedName("uslugaList")
    var uslugaList: String? = null,

    var isAdmin: Boolean = false,

    @SerializedName("ACTIVATE_DATE")
    val activatedDate: String = String.empty(),

    @SerializedName("DEPENDENCY") val dependency: String? = null,
) {
    /**
     * Compares abonent with each AbonentType id. A null abonent, or one that matches no id, falls
     * back to NON_ABONENT.
     */
    val abonentType get() = AbonentType.entries.firstOrNull { it.id == abonent } ?: AbonentType.NON_ABONENT
    /**
     * Same lookup for dependency: a null or unmatched value gives UNKNOWN.
     */
    fun getDependencyType() = DependenciesType.entries.firstOrNull { it.id == dependency } ?: DependenciesType.UNKNOWN

    /**
     * An unrecognised abonent string counts as not an abonent, because it resolves to NON_ABONENT.
     */
    fun isAbonent() = abonentType != AbonentType.NON_ABONENT
}
