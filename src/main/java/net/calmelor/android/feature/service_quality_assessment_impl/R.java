package net.calmelor.android.feature.service_quality_assessment_impl;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}

    public static final class drawable {
        private drawable(){}

        public static int ic_arrow_bottom = 2131231199;
        public static int ic_background = 2131231215;
        public static int ic_chat_icon = 2131231252;
        public static int ic_is_home_icon = 2131231350;
        public static int ic_is_icon = 2131231351;
        public static int ic_operator_icon_for_incident = 2131231433;
        public static int ic_phone_icon = 2131231446;
        public static int suggested_comment_background = 2131231809;
    }

    public static final class id {
        private id(){}

        public static int arrow = 2131362042;
        public static int btn = 2131362179;
        public static int card = 2131362308;
        public static int comment = 2131362413;
        public static int comment_group = 2131362416;
        public static int constraint = 2131362452;
        public static int container_state = 2131362456;
        public static int custom_state_group = 2131362523;
        public static int description = 2131362577;
        public static int evaluate_date = 2131362729;
        public static int evaluations = 2131362730;
        public static int evaluations_nav_graph = 2131362731;
        public static int expanded = 2131362787;
        public static int expanded_group = 2131362788;
        public static int img = 2131363181;
        public static int img_background = 2131363183;
        public static int main = 2131363459;
        public static int progressEvaluate = 2131364077;
        public static int rating = 2131364122;
        public static int ratingQ1 = 2131364125;
        public static int ratingQ2 = 2131364126;
        public static int rating_bar = 2131364127;
        public static int rating_label = 2131364136;
        public static int review_label = 2131364180;
        public static int send = 2131364316;
        public static int skip = 2131364410;
        public static int state_icon = 2131364501;
        public static int subtitle = 2131364596;
        public static int suggested_comments = 2131364607;
        public static int suggested_sums = 2131364608;
        public static int sum = 2131364609;
        public static int sum1 = 2131364610;
        public static int sum2 = 2131364611;
        public static int sum3 = 2131364612;
        public static int sum4 = 2131364613;
        public static int sum_label = 2131364615;
        public static int techSupportEvaluateEmpty = 2131364694;
        public static int techSupportEvaluateRecycler = 2131364695;
        public static int textQ1 = 2131364712;
        public static int textQ2 = 2131364713;
        public static int title = 2131364763;
        public static int title_divider = 2131364774;
    }

    public static final class layout {
        private layout(){}

        public static int fragment_assessment_is_network_connection = 2131558603;
        public static int fragment_evaluation = 2131558635;
        public static int fragment_incident_vote_processing = 2131558667;
        public static int fragment_tips = 2131558752;
        public static int fragment_tips_payment_processing = 2131558753;
        public static int rating_bar = 2131559053;
        public static int service_quality_assessment_expanded_item_group = 2131559074;
        public static int service_quality_assessment_item = 2131559075;
        public static int service_quality_assessment_item_for_recycler = 2131559076;
        public static int service_quality_assessment_item_for_single_mode = 2131559077;
        public static int suggested_comment = 2131559118;
    }

    public static final class navigation {
        private navigation(){}

        public static int incidents_graph = 2131820569;
    }

    public static final class string {
        private string(){}

        public static int service_quality_assessment_rating_label = 2132019745;
        public static int service_quality_assessment_title = 2132019746;
        public static int service_quality_comment_hint = 2132019747;
        public static int service_quality_review_label_negative = 2132019748;
        public static int service_quality_review_label_positive = 2132019749;
        public static int service_quality_send_review = 2132019750;
        public static int service_quality_vote_failure_btn_text = 2132019751;
        public static int service_quality_vote_failure_subtitle = 2132019752;
        public static int service_quality_vote_failure_title = 2132019753;
        public static int service_quality_vote_loading_subtitle = 2132019754;
        public static int service_quality_vote_success_btn_text = 2132019755;
        public static int service_quality_vote_success_subtitle = 2132019756;
        public static int tech_support_callback_load_error = 2132019947;
        public static int tech_support_default_support_phone = 2132019950;
        public static int tech_support_evaluation_empty = 2132019952;
        public static int tips_btn_send_text = 2132019970;
        public static int tips_btn_skip_text = 2132019971;
        public static int tips_description = 2132019972;
        public static int tips_payment_failure_btn = 2132019979;
        public static int tips_payment_failure_btn_secondary = 2132019980;
        public static int tips_payment_failure_subtitle = 2132019981;
        public static int tips_payment_failure_title = 2132019982;
        public static int tips_payment_incorrect_amount = 2132019983;
        public static int tips_payment_incorrect_amount_default = 2132019984;
        public static int tips_payment_loading_msg = 2132019985;
        public static int tips_payment_range = 2132019986;
        public static int tips_payment_success_btn = 2132019987;
        public static int tips_payment_success_subtitle = 2132019988;
        public static int tips_payment_success_title = 2132019989;
        public static int tips_skip_payment_title = 2132019990;
        public static int tips_skip_payment_title_bottom_sheet = 2132019991;
        public static int tips_subtitle = 2132019992;
        public static int tips_sum_100 = 2132019993;
        public static int tips_sum_200 = 2132019994;
        public static int tips_sum_300 = 2132019995;
        public static int tips_sum_400 = 2132019996;
        public static int tips_sum_hint = 2132019997;
        public static int tips_sum_label = 2132019998;
        public static int tips_title = 2132019999;
        public static int tips_top_bar_title = 2132020000;
    }
}
