package net.calmelor.feature.service_quality_assessment_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * Each constant's value is the name the event is sent under, so renaming a constant keeps the sent
 * name but editing value changes it. Each constant's KDoc lists the
 * ServiceQualityAssessmentAnalyticsParam keys it carries and the
 * ServiceQualityAssessmentScreenEvent screens it belongs to. These sets differ. INPUT_FROM appears
 * only on INCIDENT_DETAIL_OPEN, INCIDENT_RATE_STARS and INCIDENT_RATE_STARS_CHANGE. AMOUNT is
 * listed for the tip payment and the three transaction outcomes, but not for
 * INCIDENT_RATE_TIPS_CANCEL. TAB appears only on the transaction outcomes, which are tied to
 * TECH_SUPPORT alone. INCIDENT_RATE_STARS covers the first star choice, and
 * INCIDENT_RATE_STARS_CHANGE covers every later change. No event lists the COMMENT or TIPS keys.
 */
enum class ServiceQualityAssessmentAnalyticsEvent(override val value: String) : Event {

    /**
     * Открыта страница детализации инцидента при клике на инцидент
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.CATEGORY]
     * [ServiceQualityAssessmentAnalyticsParam.INPUT_FROM]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_DETAIL_OPEN(value = "incident_detail_open"),

    /**
     * Закрыта страница детализации инцидента по нажатию на стрелочку
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.CATEGORY]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_DETAIL_CLOSE(value = "incident_detail_close"),

    /**
     * Выбрано определённое количество стар
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.CATEGORY]
     * [ServiceQualityAssessmentAnalyticsParam.INPUT_FROM]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_RATE_STARS(value = "incident_rate_stars"),

    /**
     * Изменено количество стар (кроме первого раза)
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.CATEGORY]
     * [ServiceQualityAssessmentAnalyticsParam.INPUT_FROM]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_RATE_STARS_CHANGE(value = "incident_rate_stars_change"),

    /**
     * Открыта страница оценки звёздоамии (вслывющее окно)
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.CATEGORY]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_RATE_TIPS(value = "incident_rate_tips"),

    /**
     * Оплатил чаевые
     * [ServiceQualityAssessmentAnalyticsParam.AMOUNT]
     * [ServiceQualityAssessmentAnalyticsParam.SELF]
     * [ServiceQualityAssessmentAnalyticsParam.DEPARTMENT]
     * [ServiceQualityAssessmentAnalyticsParam.EXECUTOR]
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_RATE_TIPS_PAY(value = "incident_rate_tips_pay"),

    /**
     * Отклонил чаевые
     * [ServiceQualityAssessmentAnalyticsParam.SELF]
     * [ServiceQualityAssessmentAnalyticsParam.DEPARTMENT]
     * [ServiceQualityAssessmentAnalyticsParam.EXECUTOR]
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     * [ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE]
     */
    INCIDENT_RATE_TIPS_CANCEL(value = "incident_rate_tips_cancel"),

    /**
     * Транзакция спешна
     * [ServiceQualityAssessmentAnalyticsParam.SELF]
     * [ServiceQualityAssessmentAnalyticsParam.DEPARTMENT]
     * [ServiceQualityAssessmentAnalyticsParam.EXECUTOR]
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.AMOUNT]
     * [ServiceQualityAssessmentAnalyticsParam.TAB]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     */
    INCIDENT_RATE_TIPS_SUCCESS(value = "incident_rate_tips_success"),

    /**
     * Тразакция зафейлина
     * [ServiceQualityAssessmentAnalyticsParam.SELF]
     * [ServiceQualityAssessmentAnalyticsParam.DEPARTMENT]
     * [ServiceQualityAssessmentAnalyticsParam.EXECUTOR]
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.AMOUNT]
     * [ServiceQualityAssessmentAnalyticsParam.TAB]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     */
    INCIDENT_RATE_TIPS_FAIL(value = "incident_rate_tips_fail"),

    /**
     * Транзакция зафейлина, пытаемся вновь
     * [ServiceQualityAssessmentAnalyticsParam.SELF]
     * [ServiceQualityAssessmentAnalyticsParam.DEPARTMENT]
     * [ServiceQualityAssessmentAnalyticsParam.EXECUTOR]
     * [ServiceQualityAssessmentAnalyticsParam.ID]
     * [ServiceQualityAssessmentAnalyticsParam.STARS]
     * [ServiceQualityAssessmentAnalyticsParam.AMOUNT]
     * [ServiceQualityAssessmentAnalyticsParam.TAB]
     * [ServiceQualityAssessmentScreenEvent.TECH_SUPPORT]
     */
    INCIDENT_RATE_TIPS_AGAIN(value = "incident_rate_tips_again");
}
