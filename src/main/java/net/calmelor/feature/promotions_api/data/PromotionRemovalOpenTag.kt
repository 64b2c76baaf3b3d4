/*
 * Closed set of two singleton removal tags, each holding its fixed string in name.
 */
package net.calmelor.feature.promotions_api.data

sealed class PromotionRemovalOpenTag(val name: String) {
    data object MainServicePlanningRemoval : PromotionRemovalOpenTag("main_service_planning_removal")
    data object ServicePlanningRemoval : PromotionRemovalOpenTag("service_planning_removal")
}
