/*
 * Marks a value as an email or a phone number so that ValidatorFactory can choose its validator.
 */
package net.calmelor.library.core_common.phoneemail

sealed class EditData(val value: String) {
    class Email(value: String) : EditData(value)

    class Phone(value: String) : EditData(value)
}
