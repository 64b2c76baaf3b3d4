package net.calmelor.library.user_session_api.model

/**
 * The auth type strings below mix camelCase and snake_case, so they must be matched exactly as
 * written.
 */
const val KEY_TOKEN = "TOKEN"

/** Ключи типа авторизации*/
// Авторизация отозвана владельцем.
const val AUTH_TYPE_REVOKED_BY_OWNER = "revokedByOwner"
// Ошибка повторной авторизации.
const val AUTH_TYPE_REAUTH_FAILED = "reauth_failed"
// Повторная авторизация в процессе.
const val AUTH_TYPE_REAUTH_PENDING = "reauth_pending"
// Токен не валиден.
const val AUTH_TYPE_INVALID = "invalid"
