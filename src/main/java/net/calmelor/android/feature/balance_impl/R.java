package net.calmelor.android.feature.balance_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int balanceLoad = 2131362111;

    public static int btnPay = 2131362184;

    public static int btnPromisePay = 2131362185;

    public static int contentBalance = 2131362458;

    public static int dataServicePay = 2131362542;

    public static int detail = 2131362586;

    public static int fragment_balance_card = 2131362904;

    public static int guideline4 = 2131363046;

    public static int headerBalance = 2131363063;

    public static int headerPayStatus = 2131363064;

    public static int headerSumBalance = 2131363065;

    public static int headerTitle = 2131363066;

    public static int help = 2131363076;

    public static int historyBalance = 2131363091;

    public static int historyProfit = 2131363101;

    public static int monthPay = 2131363569;

    public static int nameService = 2131363613;

    public static int promisedPayLabel = 2131364087;

    public static int separatorEndListHistory = 2131364320;

    public static int separatorStartListHistory = 2131364321;

    public static int spinnerMonth = 2131364470;

    public static int sumServicePay = 2131364614;

    public static int titleHistoryProfit = 2131364766;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_balance = 2131558608;

    public static int fragment_balance_card = 2131558609;

    public static int group_item_history_pay = 2131558808;

    public static int item_history_pay = 2131558840;

    private layout() {
    }
  }

  public static final class string {
    public static int balance_pay_already = 2132017456;

    public static int detailing_pay = 2132017856;

    public static int history_charge = 2132018151;

    public static int history_charge_title = 2132018152;

    public static int history_pay = 2132018153;

    public static int history_pay_title = 2132018154;

    public static int need_pay = 2132018947;

    public static int promised_need_pay = 2132019609;

    public static int promised_pay_balance_content_top_text = 2132019610;

    public static int promised_pay_message_already = 2132019611;

    public static int recommended_pay = 2132019640;

    public static int screen_info_balance = 2132019703;

    public static int start_screen_button_payment_abonent = 2132019823;

    public static int start_screen_button_promised_pay = 2132019824;

    public static int timely_payment_bonus = 2132019963;

    private string() {
    }
  }
}
