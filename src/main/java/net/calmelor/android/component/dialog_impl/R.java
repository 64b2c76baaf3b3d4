package net.calmelor.android.component.dialog_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int dialogStateContainer = 0x7f0a0329;

    public static int edit_number_state = 0x7f0a0365;

    public static int edit_text_state = 0x7f0a0369;

    public static int fail_state = 0x7f0a03fc;

    public static int info_state = 0x7f0a0589;

    public static int loading_state = 0x7f0a0673;

    public static int primary_button_dialog = 0x7f0a08d6;

    public static int question_state = 0x7f0a0912;

    public static int secondaryButtonDialog = 0x7f0a09b2;

    public static int secondary_button_dialog = 0x7f0a09b7;

    public static int stateContainer = 0x7f0a0a8d;

    public static int stateEditText = 0x7f0a0a8e;

    public static int stateEditTextLayout = 0x7f0a0a8f;

    public static int stateImage = 0x7f0a0a90;

    public static int stateLoading = 0x7f0a0a91;

    public static int stateSubtitle = 0x7f0a0a92;

    public static int stateTextBarrier = 0x7f0a0a93;

    public static int stateTitle = 0x7f0a0a94;

    public static int success_state = 0x7f0a0afe;

    public static int warning_state = 0x7f0a0ccf;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_state = 0x7f0d0091;

    public static int state_edit_number = 0x7f0d02c1;

    public static int state_edit_text = 0x7f0d02c2;

    public static int state_fail = 0x7f0d02c3;

    public static int state_info = 0x7f0d02c4;

    public static int state_loading = 0x7f0d02c5;

    public static int state_question = 0x7f0d02c6;

    public static int state_success = 0x7f0d02c7;

    public static int state_warning = 0x7f0d02c8;

    private layout() {
    }
  }
}
