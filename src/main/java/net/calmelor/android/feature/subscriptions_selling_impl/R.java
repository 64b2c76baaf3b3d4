package net.calmelor.android.feature.subscriptions_selling_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bkg_item_archive_subscription_audience=0x7f0800d5;
        public static int btn_bkg_close_archive_subscription_selling=0x7f0800ea;
        public static int ic_subscription_order_error=0x7f080333;
        public static int ic_subscription_order_success=0x7f080334;

        private drawable() {
        }
    }

    public static final class id {
        public static int appBarLayout=0x7f0a00d3;
        public static int archiveSubscriptionSellingScreen=0x7f0a00f6;
        public static int audience=0x7f0a0107;
        public static int bottomSheet=0x7f0a0171;
        public static int close=0x7f0a0257;
        public static int closeBtn=0x7f0a0258;
        public static int cost=0x7f0a02c1;
        public static int description=0x7f0a0311;
        public static int fragmentAudience=0x7f0a0452;
        public static int fragmentDescription=0x7f0a0455;
        public static int iconResult=0x7f0a0556;
        public static int nextStep=0x7f0a0759;
        public static int orderClickHandler=0x7f0a07d6;
        public static int orderResult=0x7f0a07d7;
        public static int policyClickHandler=0x7f0a08b6;
        public static int progressBar=0x7f0a08ec;
        public static int scroll=0x7f0a098c;
        public static int sellingImage=0x7f0a09d9;
        public static int sellingScreen=0x7f0a09da;
        public static int subscriptions_order_result_graph=0x7f0a0af3;
        public static int terms=0x7f0a0b5a;
        public static int termsClickHandler=0x7f0a0b5c;
        public static int termsFragment=0x7f0a0b5d;
        public static int textResult=0x7f0a0b6a;
        public static int tittle=0x7f0a0bac;
        public static int toOrderResult=0x7f0a0bea;
        public static int toOrderResultFromIntercom=0x7f0a0beb;
        public static int toOrderResultFromManagement=0x7f0a0bec;
        public static int toolbar=0x7f0a0c24;
        public static int yard_selling_graph=0x7f0a0dba;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_archive_description=0x7f0d00c7;
        public static int fragment_archive_subscription_selling=0x7f0d00c8;
        public static int fragment_archive_target_audience=0x7f0d00c9;
        public static int fragment_archive_terms=0x7f0d00ca;
        public static int fragment_order_result=0x7f0d011a;
        public static int item_archive_target_audience=0x7f0d01ae;

        private layout() {
        }
    }

    public static final class navigation {
        public static int archive_selling_graph=0x7f110008;
        public static int subscriptions_order_result_graph=0x7f110061;
        public static int yard_selling_graph_web=0x7f11006e;

        private navigation() {
        }
    }

    public static final class string {
        public static int archive_selling_order_cost=0x7f1400ca;
        public static int archive_subscription_description_image_content=0x7f1400cb;
        public static int archive_subscription_target_audience_title=0x7f1400cc;
        public static int error_selling_load_data=0x7f1402e6;
        public static int subscription_order_result_fail=0x7f140a97;
        public static int subscription_order_result_success=0x7f140a98;
        public static int subscription_order_result_text=0x7f140a99;
        public static int subscription_order_result_text_error=0x7f140a9a;
        public static int subscription_terms_button_privacy_policy=0x7f140a9b;
        public static int subscription_terms_button_terms_text=0x7f140a9c;
        public static int subscription_terms_text_with_sum=0x7f140a9e;

        private string() {
        }
    }
}
