/*
 * Lists the kinds of intercom service that a YardIntercomService entry can carry.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

enum class YardIntercomServiceType {
    HISTORY,
    HANDSET,
    ARCHIVE,
    GET_ACCESS,
    GRANT_ACCESS,
    FACE_ID,
    KEYS_SELLING,
    SETTINGS,
    SMART_HOME,
    PRO
}
