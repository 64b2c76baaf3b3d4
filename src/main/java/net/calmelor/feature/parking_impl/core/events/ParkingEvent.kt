/*
 * Lists the parking feature's analytics events, each carrying a string value for the Event
 * interface, though EventBroadcaster sends the constant's name rather than this value.
 */
package net.calmelor.feature.parking_impl.core.events

import net.calmelor.analytics.interfaces.Event

enum class ParkingEvent(override val value: String) : Event {
    //Navigation
    PARKING_TO_SETTING("PARKING_to_setting"),
    PARKING_TO_SEARCH("PARKING_to_search"),
    /**
     * Spelled FAVOURITES here but FAVORITES in PARKING_ADD_TO_FAVORITES_FROM_FAVORITES, and the
     * two are separate constants with different names and values.
     */
    PARKING_ADD_TO_FAVOURITES_FROM_PARKING("PARKING_add_to_favourites_from_parking"),
    PARKING_MAIN_SCREEN("PARKING_main_screen"),
    PARKING_VIEW_MONITORING_PUSH("PARKING_view_monitoring_push"),
    PARKING_TO_ZOOM_IMAGE("PARKING_to_zoom_image"),

    //Mounting and unmounting cameras
    PARKING_MONITORING_SEARCH_OK("PARKING_monitoring_search_ok"),
    /**
     * Success and failure of search and registration are separate constants, not one event with a
     * result value.
     */
    PARKING_MONITORING_SEARCH_FAIL("PARKING_monitoring_search_fail"),
    PARKING_MONITORING_REGISTER_OK("PARKING_monitoring_register_ok"),
    PARKING_MONITORING_REGISTER_FAIL("PARKING_monitoring_register_fail"),
    PARKING_MONITORING_DEREGISTER("PARKING_monitoring_deregister"),
    PARKING_MONITORING_DEREGISTER_CAR_LEFT("PARKING_monitoring_deregister_car_left"),

    //Tabs
    PARKING_TO_MONITORING("PARKING_to_monitoring"),
    PARKING_NEAR_TAB("PARKING_near_tab"),
    PARKING_SELECT_CAMERA_FROM_NEAR("PARKING_select_camera_from_near"),
    PARKING_FAVORITES_TAB("PARKING_favorites_tab"),
    PARKING_MAP_TAB("PARKING_map_tab"),
    PARKING_MAP_MARKER_SELECT("PARKING_map_marker_select"),
    PARKING_CREATE_ROUTE("PARKING_create_route"),
    PARKING_MAP_VIEW_ITEM("PARKING_map_view_item"),
    PARKING_MONITORING_TAB("PARKING_monitoring_tab"),

    // Search
    PARKING_MAKE_SEARCH("PARKING_make_search"),
    PARKING_SELECT_CAMERA_FROM_SEARCH("PARKING_select_camera_from_search"),

    // Favourites
    PARKING_SELECT_CAMERA_FROM_FAVOURITES("PARKING_select_camera_from_favourites"),

    // Monitoring
    PARKING_SELECT_CAMERA_FROM_MONITORING("PARKING_select_camera_from_monitoring"),
    PARKING_TRACKING_FREE_SPACE("PARKING_tracking_free_space"),
    /**
     * Enabling and disabling the map section are two separate events rather than one event with a
     * flag.
     */
    PARKING_SETTING_ENABLE_MAP_SECTION_MAIN("PARKING_setting_enable_map_section_main"),
    PARKING_SETTING_DISABLE_MAP_SECTION_MAIN("PARKING_setting_disable_map_section_main"),

    // More actions
    PARKING_ADD_TO_FAVORITES_FROM_FAVORITES("PARKING_add_to_favorites_from_favorites"),

    //Other actions
    PARKING_UPDATE_IMG("PARKING_update_img"),

    //Onboarding
    PARKING_ONBOARDING_INPUT_FROM_MONITORING("PARKING_ONBOARDING_input_from_monitoring"),
    /**
     * The name says INFO_PARKING, but the value ends in input_from_parking.
     */
    PARKING_ONBOARDING_INPUT_FROM_INFO_PARKING("PARKING_ONBOARDING_input_from_parking"),
    /**
     * These two values end with an underscore instead of a final word, unlike the other values.
     */
    PARKING_ONBOARDING_EXIT_N("PARKING_ONBOARDING_exit_"),
    PARKING_ONBOARDING_PAGE_N("PARKING_ONBOARDING_page_"),
    PARKING_ONBOARDING_GET_STARTED("PARKING_ONBOARDING_get_started"),

    PARKING_PINCH_IMAGE("PARKING_pinch_image"),

    /**
     * This is the only value without the PARKING_ prefix and the only one written all in
     * lowercase.
     */
    YARD_PARKING_VIEW("yard_parking_view")

}
