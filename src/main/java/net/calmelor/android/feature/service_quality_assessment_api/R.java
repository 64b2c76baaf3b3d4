package net.calmelor.android.feature.service_quality_assessment_api;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}
}
