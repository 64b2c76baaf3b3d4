package net.calmelor.library.user_session_api.model.authorization

import kotlinx.coroutines.flow.Flow

/**
 * Информация об аутентификации и авторизации пользователя
 */
class AuthorizationUserInfo(
    val isAuthed: Boolean, // Признак аутентифицированности пользователя
    val hasPhone: Boolean, // Признак наличия телефона у пользователя
    val authPhone: String, // Телефон для аутентификации
    val authType: String, // Тип аутентификации
    val bearerToken: String, // Токен авторизации
    val authTypeObservable: Flow<String>, // Поток данных о типе аутентификации
    val idGsmToken: String // Токен идентификации
)
