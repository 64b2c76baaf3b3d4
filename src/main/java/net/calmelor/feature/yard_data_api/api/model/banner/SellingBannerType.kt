/*
 * Names the two kinds that a selling banner can be tagged with.
 */
package net.calmelor.feature.yard_data_api.api.model.banner

enum class SellingBannerType {

    YARD,

    INTERNET
}
