package net.calmelor.android.feature.streets_impl;

/**
 * Wrapper for resources of feature module
 */
public final class R {

    private R() {
        // No instantiation
    }

    public static final class drawable {

        private drawable() {
            // No instantiation
        }

        public static int cameras_1 = 2131231002;
        public static int cameras_2 = 2131231003;
        public static int streets_modal_background = 2131231808;
        public static int telegram = 2131231828;
        public static int vkontakte = 2131231844;
        public static int webintersvyaz = 2131231847;
    }

    public static final class id {

        private id() {
            // No instantiation
        }

        public static int banner_view = 2131362131;
        public static int become_abonent = 2131362146;
        public static int guideline_vertical = 2131363059;
        public static int image = 2131363176;
        public static int map_info = 2131363477;
        public static int ownCamsBtn = 2131363807;
        public static int ownCamsHeader = 2131363808;
        public static int player_graph = 2131364013;
        public static int questions_layout = 2131364116;
        public static int root = 2131364189;
        public static int selling_banner_container = 2131364315;
        public static int state = 2131364492;
        public static int streetsGroup = 2131364547;
        public static int streetsListAddress = 2131364548;
        public static int streetsListChevron = 2131364549;
        public static int streetsListDivider = 2131364550;
        public static int streetsMainFragment = 2131364551;
        public static int streetsMainInfo = 2131364552;
        public static int streetsMainList = 2131364553;
        public static int streetsMainProgress = 2131364554;
        public static int streetsMainRefresh = 2131364555;
        public static int streetsMapFragment = 2131364556;
        public static int streetsMapProgress = 2131364557;
        public static int streetsMarker = 2131364558;
        public static int streetsMarkerInfo = 2131364559;
        public static int streetsMarkerLive = 2131364560;
        public static int streetsMarkerSubtitle = 2131364561;
        public static int streetsMarkerTitle = 2131364562;
        public static int streetsOwnCamsBottomSheet = 2131364563;
        public static int streetsSearchFragment = 2131364564;
        public static int streetsSearchInfo = 2131364565;
        public static int streetsSearchList = 2131364566;
        public static int streetsSearchProgress = 2131364567;
        public static int streetsSearchView = 2131364568;
        public static int streetsToMap = 2131364569;
        public static int streetsToNextGroup = 2131364570;
        public static int streetsToNextGroupFromSearch = 2131364571;
        public static int streetsToSearch = 2131364572;
        public static int streets_banner_btn = 2131364573;
        public static int streets_banner_close_btn = 2131364574;
        public static int streets_banner_text = 2131364575;
        public static int streets_banner_title = 2131364576;
        public static int streets_main_menu_group = 2131364578;
        public static int streets_map = 2131364579;
        public static int streets_search = 2131364580;
        public static int streets_search_menu_group = 2131364581;
        public static int toNextGroup = 2131364837;
        public static int toOwnCamsBottomSheet = 2131364847;
        public static int toPlayer = 2131364866;
    }

    public static final class layout {

        private layout() {
            // No instantiation
        }

        public static int fragment_streets_group_list = 2131558730;
        public static int fragment_streets_main_list = 2131558731;
        public static int fragment_streets_map = 2131558732;
        public static int fragment_streets_search = 2131558733;
        public static int streets_banner_layout = 2131559113;
        public static int streets_list_item = 2131559114;
        public static int streets_map_info = 2131559115;
        public static int streets_own_cams_bottomsheet = 2131559116;
    }

    public static final class menu {

        private menu() {
            // No instantiation
        }

        public static int streets_main_menu = 2131689497;
        public static int streets_search_menu = 2131689498;
    }

    public static final class navigation {

        private navigation() {
            // No instantiation
        }

        public static int streets_graph = 2131820639;
    }

    public static final class string {

        private string() {
            // No instantiation
        }

        public static int cameras_banner_button_text = 2132017535;
        public static int cameras_banner_type_first_link = 2132017536;
        public static int cameras_banner_type_first_text = 2132017537;
        public static int cameras_banner_type_first_title = 2132017538;
        public static int cameras_banner_type_second_link = 2132017539;
        public static int cameras_banner_type_second_text = 2132017540;
        public static int streets_banner_btn_text_default = 2132019842;
        public static int streets_banner_btn_text_web = 2132019843;
        public static int streets_banner_text_tg = 2132019844;
        public static int streets_banner_text_vk = 2132019845;
        public static int streets_banner_text_web = 2132019846;
        public static int streets_banner_title_web = 2132019847;
        public static int streets_label = 2132019848;
        public static int streets_list_default = 2132019849;
        public static int streets_list_empty = 2132019850;
        public static int streets_list_error = 2132019851;
        public static int streets_list_not_found = 2132019852;
        public static int streets_list_title_camera = 2132019853;
        public static int streets_map_label = 2132019854;
        public static int streets_marker_btn_text = 2132019855;
        public static int streets_own_cams_btn = 2132019856;
        public static int streets_own_cams_subtitle = 2132019857;
        public static int streets_own_cams_title = 2132019858;
        public static int streets_search_label = 2132019859;
        public static int streets_search_title = 2132019860;
        public static int streets_yard_label = 2132019861;
        public static int tg_link = 2132019960;
        public static int vk_link = 2132020137;
        public static int web_link = 2132020162;
    }
}
