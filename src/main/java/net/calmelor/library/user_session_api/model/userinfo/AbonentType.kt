package net.calmelor.library.user_session_api.model.userinfo

/**
 * id holds each numeric code as a String, not an Int.
 */
enum class AbonentType(val id: String) {
    NON_ABONENT("0"), // не абонент
    ABONENT("1"), // абонент
    INTERVERSION("2"), // interversion
}
