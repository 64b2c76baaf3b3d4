/*
 * Bundles an auth flag, optional auth details, token, access end and user.
 */
package net.calmelor.library.user_session_api.model.tdcrm

class TdCrmUserInfo(
    val tdCrmAuthed: Boolean,
    val tdCrmAuthInfo: TdAuthInfo?,
    val tdCrmToken: String,
    val tdCrmAccessEnd: String,
    val tdCrmUser: Int
)
