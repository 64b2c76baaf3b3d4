package net.calmelor.android.feature.service_quality_assessment_proxy_injector;

public final class R {

    private R() {
    }
}
