/*
 * Parameter keys for analytics events, each carrying the string sent as the key.
 */
package net.calmelor.feature.transport_card_impl.analytics

enum class Param(val value: String) {
    TIME_IN_MILLIS("time_in_millis"),
    PARAM_SUM("param_sum"),
    RESULT("result"),
    PARAM_RATE("param_rate"),
    PARAM_VALUE("param_value"),
    PARAM_FIELD("param_field"),
    PARAM_NUMBER("param_number"),
    PARAM_LABEL("param_label"),
    PARAM_SOURCE("param_source"),
    TARGET_ID("target_id"),
    PARAM_SAVED_ELEMENTS("saved_elements"),
    PARAM_STATUS("param_status"),
    PARAM_DESCRIPTION("param_description"),
    /**
     * Sends "source", unlike PARAM_SOURCE, which sends "param_source"; most other keys are their
     * lower-cased constant names.
     */
    PARAM_SOURCE_SAMPLE("source")
}
