package net.calmelor.android.feature.call_impl;

@SuppressWarnings("all")
public final class R {

    private R() {}

    public static final class drawable {
        @SuppressWarnings("all")
        public static int call_accept_button_selector = 2131230998;
        @SuppressWarnings("all")
        public static int call_cancel_button_selector = 2131230999;
        @SuppressWarnings("all")
        public static int call_open_button_processing = 2131231000;
        @SuppressWarnings("all")
        public static int call_open_button_selector = 2131231001;
        @SuppressWarnings("all")
        public static int ic_call_mic = 2131231238;
        @SuppressWarnings("all")
        public static int ic_call_mic_off = 2131231239;
        @SuppressWarnings("all")
        public static int ic_lock_outline_open = 2131231389;
        @SuppressWarnings("all")
        public static int ic_picture_in_picture_24 = 2131231448;

        private drawable() {
        }
    }

    public static final class id {

        @SuppressWarnings("all")
        public static int callAcceptBtnContainer = 2131362271;
        @SuppressWarnings("all")
        public static int callBtnAccept = 2131362272;
        @SuppressWarnings("all")
        public static int callBtnDeny = 2131362273;
        @SuppressWarnings("all")
        public static int callBtnFinish = 2131362274;
        @SuppressWarnings("all")
        public static int callBtnOpen = 2131362275;
        @SuppressWarnings("all")
        public static int callBtnPannel = 2131362276;
        @SuppressWarnings("all")
        public static int callBtnVolume = 2131362277;
        @SuppressWarnings("all")
        public static int callDenyBtnContainer = 2131362278;
        @SuppressWarnings("all")
        public static int callFinishBtnContainer = 2131362279;
        @SuppressWarnings("all")
        public static int callImageProgress = 2131362280;
        @SuppressWarnings("all")
        public static int callImageView = 2131362281;
        @SuppressWarnings("all")
        public static int callOpenBtnContainer = 2131362283;
        @SuppressWarnings("all")
        public static int callTextAccept = 2131362284;
        @SuppressWarnings("all")
        public static int callTextDeny = 2131362285;
        @SuppressWarnings("all")
        public static int callTextFinish = 2131362286;
        @SuppressWarnings("all")
        public static int callTextOpen = 2131362287;
        @SuppressWarnings("all")
        public static int callTitle = 2131362288;
        @SuppressWarnings("all")
        public static int callVideoView = 2131362289;
        @SuppressWarnings("all")
        public static int call_activity_frame = 2131362290;
        @SuppressWarnings("all")
        public static int feature_call_impl_chatgptcallfragment = 2131362836;
        @SuppressWarnings("all")
        public static int imageViewMissed = 2131363179;
        @SuppressWarnings("all")
        public static int intercom_photo_title = 2131363300;
        @SuppressWarnings("all")
        public static int photoAddress = 2131363986;
        @SuppressWarnings("all")
        public static int photoDate = 2131363987;
        @SuppressWarnings("all")
        public static int photoImage = 2131363988;
        @SuppressWarnings("all")
        public static int photoThumbnailImage = 2131363989;
        @SuppressWarnings("all")
        public static int photo_activity_frame = 2131363990;

        @SuppressWarnings("all")
        public static int selling_banner_container = 2131364315;

        private id() {
        }
    }

    public static final class layout {
        @SuppressWarnings("all")
        public static int activity_call = 2131558430;
        @SuppressWarnings("all")
        public static int activity_photo = 2131558435;
        @SuppressWarnings("all")
        public static int fragment_call = 2131558616;
        @SuppressWarnings("all")
        public static int fragment_call_btns_pannel_layout = 2131558617;
        @SuppressWarnings("all")
        public static int fragment_photo = 2131558703;
        @SuppressWarnings("all")
        public static int intercom_photo_thumbnail = 2131558829;

        private layout() {
        }
    }

    public static final class navigation {
        @SuppressWarnings("all")
        public static int chat_gpt_call_nav_graph = 2131820555;

        private navigation() {
        }
    }
}
