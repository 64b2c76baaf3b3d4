/*
 * Two layout choices for the optional template of a ServiceInfoModel.
 */
package net.calmelor.feature.personal_account_impl.domain.models

enum class TemplateTypeModel {
    LIST,
    PLAIN
}
