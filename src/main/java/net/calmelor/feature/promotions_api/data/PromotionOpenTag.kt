/*
 * Defines a closed set of singleton promotion tags, each with a fixed string in name. A when over
 * the sealed type covers every case, and name is the text to compare or pass on.
 */
package net.calmelor.feature.promotions_api.data

/**
 * As data objects, the subclasses return their object name from toString, such as
 * IntercomGrantAccess, not this string, so take text from name.
 */
sealed class PromotionOpenTag(val name: String) {
    data object IntercomGrantAccess : PromotionOpenTag("grant_access")
    data object BannerTimeToConnection : PromotionOpenTag("banner_time_to_connect")
    data object BannerNoTechCapability : PromotionOpenTag("banner_no_technical_possibility")
    data object BannerCompleteConnection : PromotionOpenTag("banner_end_connection")
    /**
     * The string uses different wording from the object name, so match tags by name, not by class
     * name.
     */
    data object BannerStartConnection : PromotionOpenTag("banner_choose_promotion")
    data object BannerBlocked : PromotionOpenTag("banner_connect_admin")
    data object AlertBlocked : PromotionOpenTag("alert_admin")
    data object Blocked : PromotionOpenTag("banner_admin")
    data object Yard : PromotionOpenTag("banner_service_yard")
    data object BannerAddAddress : PromotionOpenTag("banner_add_address")
    data object Gorod : PromotionOpenTag("service_system_gorod")
    data object MainService : PromotionOpenTag("main_service_internet")
    data object Street : PromotionOpenTag("service_streets_online")
    data object StreetModal : PromotionOpenTag("service_streets_online_window")
    data object Tv : PromotionOpenTag("service_tv")
    data object TransportCard : PromotionOpenTag("service_transport_card")
    data object Internet : PromotionOpenTag("service_internet")
    data object Bonus : PromotionOpenTag("service_bonus")
    data object Services : PromotionOpenTag("services")
    data object ChangeAddress : PromotionOpenTag("change_address")
    data object Ad : PromotionOpenTag("ad")
    data object Banner : PromotionOpenTag("banner")
    data object ManageAddress : PromotionOpenTag("manage_address")

}
