/*
 * Analytics parameter keys paired with the strings in value, which can differ from the constant
 * name; for example, CREDIT_TIME carries "period".
 */
package net.calmelor.feature.promotions_impl.analytics

enum class PromotionsEquipmentEventParams(val value: String) {
    SWITCH_VALUE("switch_value"),
    SWITCH_EQUIPMENT("switch_equipment"),
    EQUIPMENT_NAME("equipment_name"),
    EQUIPMENT_TYPE("equipment_type"),
    EQUIPMENT_COUNT("equipment_count"),
    CREDIT_TIME("period"),
    CREDIT_PAYMENT("payment"),
    PLAN_ERROR_PLANNING("self_plan_error_planning")
}
