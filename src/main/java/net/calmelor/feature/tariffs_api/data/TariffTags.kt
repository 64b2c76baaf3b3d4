/*
 * Pairs each tariff tag with an integer code: RECOMMENDED 0, ACTION 1.
 */
package net.calmelor.feature.tariffs_api.data

enum class TariffTags(val tag: Int) {
        RECOMMENDED(0),
        ACTION(1),
    }
