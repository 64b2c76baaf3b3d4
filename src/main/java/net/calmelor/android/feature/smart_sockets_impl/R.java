package net.calmelor.android.feature.smart_sockets_impl;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int button_off = 2131230984;
        public static int button_offline = 2131230985;
        public static int button_on = 2131230986;
        public static int ic_pending_actions = 2131231441;
        public static int router = 2131231775;
        public static int rozetka_off = 2131231776;
        public static int rozetka_setup1 = 2131231777;
        public static int warning_icon = 2131231846;

        private drawable() {
        }
    }

    public static final class id {

        public static int backGroundBlockButtons = 2131362088;
        public static int deleteCancel = 2131362568;
        public static int deleteConfirm = 2131362569;
        public static int deleteTitle = 2131362570;
        public static int editorDelete = 2131362669;
        public static int editorDeleteScreen = 2131362670;
        public static int editorImitation = 2131362672;
        public static int editorLoadingScreen = 2131362673;
        public static int editorProgress = 2131362675;
        public static int editorRename = 2131362676;
        public static int editorRenameScreen = 2131362677;
        public static int editorScreens = 2131362679;
        public static int editorSeparator = 2131362681;
        public static int editorStartScreen = 2131362682;
        public static int editorTextInputLayout = 2131362683;
        public static int guideline = 2131363044;
        public static int guidelineBlockButtons = 2131363048;
        public static int imitationSwitch = 2131363187;
        public static int instructionText = 2131363229;
        public static int mainText = 2131363464;
        public static int powerButton = 2131364026;
        public static int powerOtherFunction = 2131364027;
        public static int renameInput = 2131364161;
        public static int renameSave = 2131364162;
        public static int renameTitle = 2131364163;
        public static int scheduler_graph = 2131364225;
        public static int smartSocketsAdd = 2131364419;
        public static int smartSocketsEmptyContent = 2131364420;
        public static int smartSocketsEmptyImage = 2131364421;
        public static int smartSocketsEmptyText = 2131364422;
        public static int smartSocketsFragment = 2131364423;
        public static int smartSocketsList = 2131364424;
        public static int smartSocketsLoading = 2131364425;
        public static int smartSocketsMore = 2131364426;
        public static int smartSocketsRefreshLayout = 2131364427;
        public static int smart_sockets_graph = 2131364437;
        public static int socketCard = 2131364448;
        public static int socketEditor = 2131364449;
        public static int socketImitation = 2131364450;
        public static int socketImitationStateName = 2131364451;
        public static int socketName = 2131364452;
        public static int socketStateName = 2131364453;
        public static int socketTuning = 2131364454;
        public static int switchText = 2131364630;
        public static int textInstruction = 2131364708;
        public static int toImitation = 2131364826;
        public static int toScheduler = 2131364876;
        public static int toSocketEditor = 2131364883;
        public static int toSocketTuning = 2131364884;
        public static int tuningConnect = 2131364936;
        public static int tuningInstructions = 2131364937;
        public static int tuningInstructionsTitle = 2131364938;
        public static int tuningManualFinish = 2131364939;
        public static int tuningManualFinishText = 2131364940;
        public static int tuningManualInstructions = 2131364941;
        public static int tuningManualProgressBar = 2131364942;
        public static int tuningNext = 2131364943;
        public static int tuningProgress = 2131364944;
        public static int tuningProgressText = 2131364945;
        public static int tuningRouterImage = 2131364946;
        public static int tuningScreens = 2131364947;
        public static int tuningSocketImage = 2131364948;
        public static int tuningStart = 2131364949;
        public static int tuningStartText = 2131364950;
        public static int tuningWifiCheck = 2131364951;
        public static int tuningWifiName = 2131364952;
        public static int tuningWifiNameLayout = 2131364953;
        public static int tuningWifiPassword = 2131364954;
        public static int tuningWifiPasswordLayout = 2131364955;
        public static int warningImage = 2131365068;
        public static int warningText = 2131365069;

        private id() {
        }
    }

    public static final class navigation {

        public static int smart_sockets_graph = 2131820637;

        private navigation() {
        }
    }

    public static final class layout {

        public static int fragment_smart_sockets = 2131558726;
        public static int smart_socket_item = 2131559087;
        public static int socket_editor = 2131559088;
        public static int socket_editor_delete_confirm = 2131559089;
        public static int socket_editor_loading = 2131559090;
        public static int socket_editor_rename = 2131559091;
        public static int socket_editor_start = 2131559092;
        public static int socket_imitation = 2131559093;
        public static int socket_tuning = 2131559094;
        public static int socket_tuning_connect = 2131559095;
        public static int socket_tuning_instructions = 2131559096;
        public static int socket_tuning_manual_finish = 2131559097;
        public static int socket_tuning_manual_instructions = 2131559098;
        public static int socket_tuning_start = 2131559099;
        public static int socket_tuning_wifi_check = 2131559100;

        private layout() {
        }
    }

    public static final class string {

        public static int screen_info_smart_sockets = 2132019710;
        public static int smart_socket_manual_instruction = 2132019784;
        public static int smart_sockets_add = 2132019785;
        public static int smart_sockets_empty = 2132019786;
        public static int smart_sockets_found = 2132019787;
        public static int smart_sockets_instruction = 2132019788;
        public static int smart_sockets_instruction_title = 2132019789;
        public static int smart_sockets_manual_finish_main_text = 2132019790;
        public static int smart_sockets_more = 2132019791;
        public static int smart_sockets_next = 2132019792;
        public static int smart_sockets_not_found = 2132019793;
        public static int smart_sockets_tuning_name = 2132019794;
        public static int smart_sockets_tuning_password = 2132019795;
        public static int smart_sockets_tuning_start = 2132019796;
        public static int smart_sockets_wifi_check = 2132019797;
        public static int smart_sockets_wifi_find_socket = 2132019798;
        public static int socket_delete = 2132019800;
        public static int socket_delete_alert_title = 2132019801;
        public static int socket_delete_cancel = 2132019802;
        public static int socket_editor_rename_title = 2132019803;
        public static int socket_gps_disabled_alert_negative_btn = 2132019804;
        public static int socket_gps_disabled_alert_positive_btn = 2132019805;
        public static int socket_gps_disabled_alert_text = 2132019806;
        public static int socket_gps_disabled_alert_title = 2132019807;
        public static int socket_imitation = 2132019808;
        public static int socket_imitation_edit_status_false = 2132019809;
        public static int socket_imitation_edit_status_success = 2132019810;
        public static int socket_imitation_instruction_text = 2132019811;
        public static int socket_imitation_main_text = 2132019812;
        public static int socket_imitation_status_text_on = 2132019813;
        public static int socket_imitation_switch_text = 2132019814;
        public static int socket_imitation_warning_text = 2132019815;
        public static int socket_rename = 2132019816;
        public static int socket_scheduler = 2132019817;
        public static int socket_status_off = 2132019818;
        public static int socket_status_offline = 2132019819;
        public static int socket_status_on = 2132019820;
        public static int socket_status_unknown = 2132019821;
        public static int tuning_call_api = 2132020040;
        public static int tuning_connect_to_socket = 2132020041;
        public static int tuning_permissions_error = 2132020042;
        public static int tuning_server_error = 2132020043;
        public static int tuning_share_wifi = 2132020044;

        private string() {
        }
    }

}
