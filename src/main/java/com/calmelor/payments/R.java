package com.calmelor.payments;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static int ProgressBar = 2132083402;
        public static int TextAppearance_AppThemeMaterial_Text = 2132083700;
        public static int TextAppearance_AppThemeMaterial_Title = 2132083701;
        public static int Title = 2132084046;
        public static int DefaultText = 2132083202;
        public static int WhiteText = 2132084099;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int app_small_margin = 2131166043;
        public static int app_button_close_size = 2131166039;
        public static int app_progress_bar_size = 2131166041;
        public static int app_margin = 2131166040;
        public static int separator_height = 2131167292;
        public static int card_icon_size = 2131166106;
        public static int ic_bottom_sheet_corner_size = 2131166333;
        public static int default_pay_variant_elevation = 2131166164;
        public static int selected_pay_variant_elevation = 2131167291;
    }

    public static final class id {
        private id() {
        }

        public static int checkIcon = 2131362362;
        public static int payItemContainer = 2131363862;
        public static int autoPaySwitch = 2131362071;
        public static int iconList = 2131363157;
        public static int secondIcon = 2131364269;
        public static int thirdIcon = 2131364750;
        public static int description = 2131362577;
        public static int webView = 2131365072;
        public static int autoPayContainer = 2131362070;
        public static int firstIcon = 2131362861;
        public static int title = 2131364763;
        public static int close = 2131362391;
        public static int progress = 2131364075;
        public static int mpiHostText = 2131363585;
        public static int payVariants = 2131363883;
        public static int back = 2131362087;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_sber_card = 2131231502;
        public static int ic_gpay = 2131231308;
        public static int ic_mastercard = 2131231407;
        public static int ic_cash = 2131231250;
        public static int ic_radio_button_checked = 2131231491;
        public static int ic_visa = 2131231571;
        public static int ic_close = 2131231265;
        public static int bkg_btn_selector = 2131230909;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_mpi = 2131558433;
        public static int fragment_pay_selector = 2131558694;
        public static int item_pay_variant = 2131558844;
    }

    public static final class color {
        private color() {
        }

        public static int colorBlueDark = 2131099860;
        public static int colorSber = 2131099879;
        public static int colorBlueLight = 2131099861;
        public static int colorGray = 2131099865;
    }

    public static final class string {
        private string() {
        }

        public static int pay_variant_card_description = 2132019187;
        public static int pay_variant_cash_description = 2132019188;
        public static int auto_pay = 2132017436;
        public static int pay_variant = 2132019186;
        public static int pay_variant_gpay_description = 2132019189;
        public static int pay_back = 2132019130;
    }
}
