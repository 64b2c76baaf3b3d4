package net.calmelor.voiplib;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_call = 2131231228;
        public static int ic_call_end = 2131231235;
        public static int ic_call_end_kitkat = 2131231236;
        public static int ic_call_kitkat = 2131231237;
        public static int ic_close = 2131231265;
        public static int no_photo = 2131231694;

        private drawable() {
        }
    }

    public static final class raw {
        public static int domofon_open = 2131951620;
        public static int intercom_ringtone1_mono = 2131951624;
        public static int keep = 2131951625;
        public static int linphonerc_default = 2131951626;
        public static int linphonerc_factory = 2131951627;
        public static int lpconfig = 2131951629;
        public static int ringback = 2131951630;
        public static int rootca = 2131951631;
        public static int toy_mono = 2131951632;

        private raw() {
        }
    }

    public static final class string {
        public static int cant_load = 2132017545;
        public static int channel_description_voip = 2132017581;
        public static int channel_description_voip_active = 2132017582;
        public static int channel_description_voip_incoming = 2132017583;
        public static int channel_name_voip = 2132017584;
        public static int channel_name_voip_active = 2132017585;
        public static int channel_name_voip_incoming = 2132017586;
        public static int default_notification_channel_id = 2132017832;
        public static int default_voip_active_channel_id = 2132017839;
        public static int default_voip_channel_group_id = 2132017840;
        public static int default_voip_channel_id = 2132017841;
        public static int default_voip_incoming_channel_id = 2132017842;
        public static int group_notification_name = 2132018148;
        public static int notification_late_call = 2132018971;
        public static int prefs_toggle_service = 2132019347;
        public static int voip_background_stop = 2132020138;
        public static int voip_notification_accept_button = 2132020139;
        public static int voip_notification_background = 2132020140;
        public static int voip_notification_connected_title = 2132020141;
        public static int voip_notification_decline_button = 2132020142;
        public static int voip_notification_end_button = 2132020143;
        public static int voip_notification_finished_title = 2132020144;
        public static int voip_notification_incoming_title = 2132020145;
        public static int voip_notification_missed_title = 2132020146;
        public static int voip_notification_new_incoming_title = 2132020147;
        public static int voip_notification_registering_sip = 2132020148;
        public static int voip_notification_registering_title = 2132020149;
        public static int voip_outgoing_audio_another_call_active = 2132020150;
        public static int voip_outgoing_audio_cannot_create_call_params = 2132020151;
        public static int voip_outgoing_audio_invalid_remote_uri = 2132020152;
        public static int voip_outgoing_audio_invite_failed = 2132020153;
        public static int voip_outgoing_audio_linphone_manager_unavailable = 2132020154;
        public static int voip_outgoing_audio_session_already_active = 2132020155;
        public static int voip_outgoing_audio_sip_identity_mismatch = 2132020156;
        public static int voip_outgoing_audio_sip_not_registered = 2132020157;

        private string() {
        }
    }
}
