/*
 * Wraps session flags, a numeric user id and an optional User, and derives role and law-status
 * checks from them.
 */
package net.calmelor.library.user_session_api.model.userinfo

class UserSessionInfo(
    val isOpenedPlanning: Boolean,
    val hasTariff: Boolean,
    val userId: Long,
    val user: User?,
    val userGroups: List<Int>?,
    val userLawStatus: String?
) {

    /**
     * Compares roleId with the constant's decimal text, so ROLE_OWNER 1 matches "1". A null user
     * or roleId gives false.
     */
    val isOwner get() = user?.roleId?.equals("$ROLE_OWNER") ?: false
    val isRoommate get() = user?.roleId?.equals("$ROLE_ROOMMATE") ?: false
    val hasParentalControlAccess get() = isOwner || isRepresentative
    /**
     * A null user, a null list or an empty string all give false.
     */
    val hasServices get() = !user?.uslugaList.isNullOrEmpty()
    /**
     * Exact, case-sensitive string match, so a null status makes both this check and isUrik false.
     */
    val isFizik get() = userLawStatus == FIZIK
    val isUrik get() = userLawStatus == ENTITY
    val isRepresentative get() = user?.roleId?.equals("$ROLE_REPRESENTATIVE") ?: false

    companion object {
        private const val ENTITY = "entity"
        private const val FIZIK = "fizik"
        private const val ROLE_OWNER = 1
        private const val ROLE_REPRESENTATIVE = 2
        private const val ROLE_ROOMMATE = 3
    }
}
