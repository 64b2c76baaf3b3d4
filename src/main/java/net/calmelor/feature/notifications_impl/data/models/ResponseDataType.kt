/*
 * Enum of two kinds, PHONE and EMAIL, used by EditDataResponse.type.
 */
package net.calmelor.feature.notifications_impl.data.models

enum class ResponseDataType {
    PHONE, EMAIL
}
