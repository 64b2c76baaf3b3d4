package ru.velrovio.sdk;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int brandBlue = 2131099813;
        public static int bubble_font_color = 2131099821;
        public static int colorAccent = 2131099844;
        public static int colorBlack = 2131099859;
        public static int colorBubbleBackground = 2131099863;
        public static int colorHint = 2131099869;
        public static int colorIconsPrimary = 2131099870;
        public static int colorInputClearButton = 2131099872;
        public static int colorLight = 2131099873;
        public static int colorLightBackground = 2131099874;
        public static int colorPrimary = 2131099876;
        public static int colorPrimaryDark = 2131099877;
        public static int colorRed = 2131099878;
        public static int colorSwitchInactive = 2131099882;
        public static int colorTextHint = 2131099886;
        public static int colorTextPrimary = 2131099890;
        public static int colorTextPrimaryHeadline = 2131099891;
        public static int colorTextSecondary = 2131099892;
        public static int colorWhite = 2131099894;
        public static int colorWhiteF7 = 2131099895;
        public static int cpsdk_white = 2131100020;
        public static int rating_component_image_tint = 2131100860;
        public static int text_input_background = 2131100900;
        public static int text_input_stroke = 2131100902;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int bubble_inner_spacing = 2131166094;
        public static int bubble_outer_spacing = 2131166095;
        public static int button_corner_radius = 2131166096;
        public static int button_height = 2131166097;
        public static int components_inner_spacing = 2131166140;
        public static int components_outer_spacing = 2131166141;
        public static int cpsdk_margin_small = 2131166149;
        public static int profile_avatar_big_radius = 2131167263;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int avatar_background = 2131230886;
        public static int background_text_input = 2131230895;
        public static int background_text_input_card = 2131230896;
        public static int background_text_input_edit = 2131230897;
        public static int bottom_sheet_top_divider = 2131230951;
        public static int btn_bkg_blue_selector = 2131230952;
        public static int btn_blue_text_color = 2131230958;
        public static int bubble_background = 2131230973;
        public static int button_blue_background = 2131230981;
        public static int cpsdk_bg_button_close = 2131231043;
        public static int cpsdk_ic_close = 2131231044;
        public static int default_avatar = 2131231050;
        public static int dialog_background_top_corner = 2131231062;
        public static int edt_bkg_cursor = 2131231073;
        public static int edt_bkg_default = 2131231074;
        public static int edt_bkg_error = 2131231075;
        public static int edt_bkg_focused = 2131231076;
        public static int edt_bkg_selector = 2131231077;
        public static int edt_bkg_selector_error = 2131231078;
        public static int eye = 2131231164;
        public static int eye_slash = 2131231165;
        public static int fragment_payment_background_gradient = 2131231172;
        public static int header_progressbar = 2131231181;
        public static int ic_avatar_default = 2131231211;
        public static int ic_avatar_failure = 2131231212;
        public static int ic_avatar_like = 2131231213;
        public static int ic_back_button = 2131231214;
        public static int ic_card_lock = 2131231248;
        public static int ic_close_button = 2131231266;
        public static int ic_empty_avatar = 2131231282;
        public static int ic_google_pay_logo = 2131231306;
        public static int ic_input_clear = 2131231333;
        public static int ic_logo_horizontal = 2131231391;
        public static int ic_payment_mastercard = 2131231436;
        public static int ic_payment_mir = 2131231437;
        public static int ic_payment_pci_dss = 2131231438;
        public static int ic_payment_visa = 2131231439;
        public static int ic_rating_component_default = 2131231493;
        public static int ic_star_empty = 2131231529;
        public static int ic_star_filled = 2131231530;
        public static int ic_unavailable_service = 2131231563;
        public static int lock = 2131231621;
        public static int payment_info_divider = 2131231732;
        public static int payment_page_background_gradient = 2131231733;
        public static int rating_component_background = 2131231759;
        public static int rating_component_image_background = 2131231760;
        public static int rounded_corners_background = 2131231774;
        public static int show_password_selector = 2131231790;
        public static int spinner_ring = 2131231801;
        public static int text_input_cursor = 2131231831;
    }

    public static final class font {
        private font() {
        }

        public static int roboto_black = 2131296258;
        public static int roboto_blackitalic = 2131296259;
        public static int roboto_bold = 2131296260;
        public static int roboto_bolditalic = 2131296261;
        public static int roboto_italic = 2131296262;
        public static int roboto_light = 2131296263;
        public static int roboto_lightitalic = 2131296264;
        public static int roboto_medium = 2131296265;
        public static int roboto_mediumitalic = 2131296267;
        public static int roboto_regular = 2131296268;
        public static int roboto_thin = 2131296269;
        public static int roboto_thinitalic = 2131296270;
    }

    public static final class id {
        private id() {
        }

        public static int amount_input_layout = 2131361987;
        public static int avatar_layout = 2131362084;
        public static int avatar_view = 2131362085;
        public static int background_image_layout = 2131362095;
        public static int background_image_view = 2131362096;
        public static int background_layout = 2131362097;
        public static int bubble_layout = 2131362227;
        public static int captcha_label = 2131362306;
        public static int captcha_text_view = 2131362307;
        public static int card_button = 2131362310;
        public static int card_cvc_input = 2131362311;
        public static int card_cvc_input_layout = 2131362312;
        public static int card_date_input = 2131362313;
        public static int card_date_input_layout = 2131362314;
        public static int card_edit_text = 2131362315;
        public static int card_input = 2131362317;
        public static int card_label = 2131362319;
        public static int card_number_input = 2131362325;
        public static int card_number_input_layout = 2131362326;
        public static int city_input = 2131362383;
        public static int city_input_layout = 2131362384;
        public static int comment_input = 2131362417;
        public static int comment_input_layout = 2131362418;
        public static int container = 2131362455;
        public static int cvc_edit_text = 2131362527;
        public static int cvc_input = 2131362528;
        public static int cvc_label = 2131362529;
        public static int date_edit_text = 2131362544;
        public static int date_input = 2131362546;
        public static int date_label = 2131362547;
        public static int description = 2131362577;
        public static int email_input = 2131362693;
        public static int email_input_layout = 2131362694;
        public static int fee_hint = 2131362839;
        public static int fee_layout = 2131362840;
        public static int fee_switch = 2131362841;
        public static int fee_title = 2131362842;
        public static int fixed_price_layout = 2131362874;
        public static int fixed_price_view = 2131362875;
        public static int goal_current_view = 2131363010;
        public static int goal_progressbar_view = 2131363011;
        public static int goal_target_view = 2131363012;
        public static int gpay_button = 2131363021;
        public static int header_back_button = 2131363067;
        public static int header_close_button = 2131363068;
        public static int header_layout = 2131363073;
        public static int ic_close = 2131363151;
        public static int ic_payment_mir = 2131363154;
        public static int image = 2131363176;
        public static int image_view = 2131363180;
        public static int label = 2131363397;
        public static int license_text_view = 2131363422;
        public static int logo_view = 2131363454;
        public static int main_button = 2131363465;
        public static int main_layout = 2131363468;
        public static int name = 2131363610;
        public static int name_input = 2131363616;
        public static int name_input_layout = 2131363618;
        public static int name_message_view = 2131363619;
        public static int name_text_view = 2131363623;
        public static int payment_mastercard = 2131363934;
        public static int payment_pci = 2131363937;
        public static int payment_visa = 2131363941;
        public static int phone_input = 2131363979;
        public static int phone_input_layout = 2131363980;
        public static int price_goal_layout = 2131364047;
        public static int price_input_layout = 2131364048;
        public static int price_input_view = 2131364049;
        public static int progress_bar = 2131364079;
        public static int rating_components_recycler_view = 2131364128;
        public static int rating_components_title = 2131364129;
        public static int rating_image_1 = 2131364130;
        public static int rating_image_2 = 2131364131;
        public static int rating_image_3 = 2131364132;
        public static int rating_image_4 = 2131364133;
        public static int rating_image_5 = 2131364134;
        public static int rating_layout = 2131364137;
        public static int rating_stars_title = 2131364138;
        public static int security_img = 2131364284;
        public static int send = 2131364316;
        public static int spinner_layout = 2131364471;
        public static int subtitle_textview = 2131364605;
        public static int sum_text_view = 2131364616;
        public static int text_view = 2131364737;
        public static int title_divider = 2131364774;
        public static int title_textview = 2131364779;
        public static int toast_text = 2131364897;
        public static int user_card_layout = 2131365023;
        public static int web_view = 2131365073;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_payment_tips = 2131558434;
        public static int custom_toast = 2131558518;
        public static int dialog_cpsdk_three_ds = 2131558543;
        public static int fragment_payment_card = 2131558695;
        public static int fragment_payment_card_is = 2131558696;
        public static int fragment_payment_error = 2131558697;
        public static int fragment_payment_failure = 2131558698;
        public static int fragment_payment_info = 2131558699;
        public static int fragment_payment_loading = 2131558700;
        public static int fragment_payment_success = 2131558701;
        public static int rv_item_payment_bubble = 2131559055;
        public static int rv_item_rating_component = 2131559056;
        public static int spinner_layout = 2131559102;
    }

    public static final class string {
        private string() {
        }

        public static int bubble_text = 2132017482;
        public static int card_fragment_error_wrong_card_cvc = 2132017547;
        public static int card_fragment_error_wrong_card_date = 2132017548;
        public static int card_fragment_error_wrong_card_number = 2132017549;
        public static int card_fragment_hint_card_cvc = 2132017550;
        public static int card_fragment_hint_card_date = 2132017551;
        public static int card_fragment_hint_card_number = 2132017552;
        public static int card_fragment_info_label = 2132017553;
        public static int card_fragment_sum_text = 2132017554;
        public static int card_hint = 2132017555;
        public static int code_input_hint = 2132017717;
        public static int continue_button = 2132017781;
        public static int field_amount_incorrect = 2132018025;
        public static int field_invalid = 2132018026;
        public static int field_required = 2132018029;
        public static int fragment_payment_error_main_button = 2132018054;
        public static int fragment_payment_error_subtitle = 2132018055;
        public static int fragment_payment_error_title = 2132018056;
        public static int fragment_payment_failure_main_button = 2132018057;
        public static int fragment_payment_failure_subtitle = 2132018058;
        public static int fragment_payment_success_main_button = 2132018059;
        public static int fragment_payment_success_subtitle = 2132018060;
        public static int google_captch_privacy = 2132018142;
        public static int google_captch_terms = 2132018143;
        public static int license_url = 2132018649;
        public static int link_edit_payment_page_bank_button = 2132018650;
        public static int link_edit_payment_page_captcha_text = 2132018651;
        public static int link_edit_payment_page_captcha_text2 = 2132018652;
        public static int link_edit_payment_page_captcha_text_subs_privacy = 2132018653;
        public static int link_edit_payment_page_captcha_text_subs_terms = 2132018654;
        public static int link_edit_payment_page_do_you_like = 2132018655;
        public static int link_edit_payment_page_goal_current_title = 2132018656;
        public static int link_edit_payment_page_goal_title = 2132018657;
        public static int link_edit_payment_page_info_text = 2132018658;
        public static int link_edit_payment_page_info_text_subs = 2132018659;
        public static int link_edit_payment_page_name_subtitle = 2132018660;
        public static int link_edit_payment_page_set_price = 2132018661;
        public static int link_edit_payment_page_set_price_hint = 2132018662;
        public static int link_edit_payment_page_tips_info_subtitle = 2132018663;
        public static int link_edit_payment_page_tips_info_title = 2132018664;
        public static int link_edit_sender_info_city_field_title = 2132018665;
        public static int link_edit_sender_info_comment_field_title = 2132018666;
        public static int link_edit_sender_info_email_field_title = 2132018667;
        public static int link_edit_sender_info_name_field_title = 2132018668;
        public static int link_edit_sender_info_phone_field_title = 2132018669;
        public static int main_balance = 2132018768;
        public static int main_balance_title = 2132018769;
        public static int or = 2132019059;
        public static int pay_button = 2132019131;
        public static int payment_loading = 2132019191;
        public static int phone_input_hint = 2132019198;
        public static int phone_input_prefix = 2132019199;
        public static int tips_field_city = 2132019973;
        public static int tips_field_comment = 2132019974;
        public static int tips_field_email = 2132019975;
        public static int tips_field_email_hint = 2132019976;
        public static int tips_field_name = 2132019977;
        public static int tips_field_phone = 2132019978;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082708;
        public static int BoldText = 2132083073;
        public static int BoldText_16 = 2132083074;
        public static int BoldText_20 = 2132083075;
        public static int BoldText_24 = 2132083076;
        public static int BoldText_30 = 2132083077;
        public static int BottomSheetDialog = 2132083078;
        public static int BottomSheetDialogTransparent = 2132083081;
        public static int BottomSheetDialog_Transparent = 2132083079;
        public static int BottomSheetDialog_Transparent_Resizing = 2132083080;
        public static int Btn = 2132083082;
        public static int ButtonBlack = 2132083086;
        public static int ButtonMain = 2132083087;
        public static int CircularProgressIndicator = 2132083101;
        public static int EditTextTypography = 2132083212;
        public static int HelperTextAppearance = 2132083255;
        public static int LinkEditPaymentPage_InputText = 2132083262;
        public static int MediumText = 2132083298;
        public static int MediumText_12 = 2132083299;
        public static int MediumText_14 = 2132083300;
        public static int MediumText_16 = 2132083301;
        public static int MediumText_20 = 2132083302;
        public static int MediumText_22 = 2132083303;
        public static int MediumText_24 = 2132083304;
        public static int MediumText_30 = 2132083305;
        public static int RegularText = 2132083430;
        public static int RegularText_13 = 2132083431;
        public static int RegularText_14 = 2132083432;
        public static int RegularText_16 = 2132083433;
        public static int RegularText_Light = 2132083434;
        public static int RegularText_Light_12 = 2132083435;
        public static int RegularText_Light_14 = 2132083436;
        public static int RegularText_Light_16 = 2132083437;
        public static int SwitchTheme = 2132083645;
        public static int TextInputCardTheme = 2132083808;
        public static int TextInputLayout = 2132083809;
        public static int TextInputOutlinedEditText = 2132083810;
        public static int TextInputOutlinedLayout = 2132083811;
        public static int TextInputTheme = 2132083812;
        public static int TypographyParagraphSmall = 2132084093;
        public static int roundedCornersForImage = 2132084505;
    }
}
