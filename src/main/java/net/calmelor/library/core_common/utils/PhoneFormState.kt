package net.calmelor.library.core_common.utils

/**
 * Класс для определения статуса ввода номера телефона
 *
 * [PhoneFormState.EMPTY] Поле пустое
 *
 * [PhoneFormState.INCORRECT_FORMAT] Номер введен, но в неправильном формате (не хватает цифр до 10)
 *
 * [PhoneFormState.CORRECT] Введен верный номер
 */

enum class PhoneFormState {

    /**
     * Reordering these constants changes their ordinal values and compareTo results.
     */
    EMPTY,
    INCORRECT_FORMAT,
    CORRECT
}
