package net.calmelor.library.user_session_api.model.userinfo

enum class DependenciesType(val id: String) {
    MAIN("0"), // является учетной записью
    SUBJECT("1"), // является субабонентом
    FAMILY("2"), // является членом семьи
    /**
     * "-1" sits outside the 0 to 2 range used by known types.
     */
    UNKNOWN("-1"), // Неизвестный тип
}
