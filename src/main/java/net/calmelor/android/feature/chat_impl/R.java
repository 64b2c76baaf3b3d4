package net.calmelor.android.feature.chat_impl;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int resend_image_rotate=0x7f010034;

    private anim() {
    }
  }

  public static final class drawable {
    public static int access_time=0x7f08008c;

    public static int chat_bkg_cursor=0x7f08011c;

    public static int chat_control_bkg_clicable=0x7f080120;

    public static int chat_placeholder_for_attachment=0x7f080121;

    public static int chat_scroll_down=0x7f080122;

    public static int chat_thumb=0x7f080123;

    public static int chat_unread_count=0x7f080124;

    public static int chat_widget_disabled_widget_unused_icon=0x7f080125;

    public static int chat_widget_disabled_widget_used_icon=0x7f080126;

    public static int ic_add_image=0x7f0801d6;

    public static int ic_attach=0x7f0801e9;

    public static int ic_cache_blue=0x7f0801fa;

    public static int ic_gpt_icon=0x7f08024d;

    public static int ic_line=0x7f080295;

    public static int ic_minus_btn=0x7f0802b2;

    public static int ic_not_sent_message=0x7f0802c7;

    public static int ic_operator_icon=0x7f0802c8;

    public static int ic_send=0x7f080314;

    public static int input_view_background=0x7f080378;

    public static int message_bkg=0x7f0803a4;

    public static int read=0x7f080411;

    public static int sent=0x7f080428;

    public static int time_label_for_attachment=0x7f080459;

    private drawable() {
    }
  }

  public static final class id {
    public static int attachments_group=0x7f0a0105;

    public static int barrier=0x7f0a0155;

    public static int body=0x7f0a016c;

    public static int button=0x7f0a01b5;

    public static int buttonAttachFile=0x7f0a01b6;

    public static int buttonCallView=0x7f0a01b7;

    public static int buttonRemoveAttachment=0x7f0a01bc;

    public static int buttonSendView=0x7f0a01be;

    public static int button_list=0x7f0a01cc;

    public static int chatGptMainFragment=0x7f0a0231;

    public static int chatMainFragment=0x7f0a0232;

    public static int chat_control_panel=0x7f0a0233;

    public static int chat_outcoming_message_time_text=0x7f0a0238;

    public static int composeContainer=0x7f0a0278;

    public static int container=0x7f0a0297;

    public static int controlPanel=0x7f0a02b4;

    public static int date=0x7f0a02ef;

    public static int dialogView=0x7f0a032a;

    public static int guideline_20_percent=0x7f0a04ec;

    public static int guideline_90_percent=0x7f0a04ed;

    public static int header=0x7f0a04f6;

    public static int hint_text=0x7f0a050f;

    public static int hints=0x7f0a0510;

    public static int hintsContainer=0x7f0a0511;

    public static int horizontal_guideline_for_status=0x7f0a0542;

    public static int image=0x7f0a0568;

    public static int inputView=0x7f0a0593;

    public static int item_vertical_chat_button_text=0x7f0a05fa;

    public static int llm_disclaimer=0x7f0a066e;

    public static int loading=0x7f0a066f;

    public static int marker_bubble=0x7f0a0696;

    public static int not_sent_status=0x7f0a0775;

    public static int placeholder=0x7f0a08a5;

    public static int progress=0x7f0a08eb;

    public static int questionAnswers=0x7f0a0911;

    public static int resend=0x7f0a094c;

    public static int scrollDown=0x7f0a098e;

    public static int scrollDownButton=0x7f0a098f;

    public static int stateLoading=0x7f0a0a91;

    public static int status=0x7f0a0a98;

    public static int status_bkg=0x7f0a0a9f;

    public static int status_icon=0x7f0a0aa0;

    public static int time_text=0x7f0a0b96;

    public static int toChatGptCall=0x7f0a0bbe;

    public static int unread_message=0x7f0a0c91;

    public static int unread_message_layout=0x7f0a0c92;

    public static int vertical_guideline_for_image_view=0x7f0a0cab;

    public static int vertical_guideline_for_status=0x7f0a0cac;

    public static int widget_body=0x7f0a0cf7;

    public static int widget_header=0x7f0a0cf8;

    private id() {
    }
  }

  public static final class layout {
    public static int actions=0x7f0d001d;

    public static int chat_control_panel=0x7f0d0062;

    public static int chat_incoming_active_widget_item=0x7f0d0063;

    public static int chat_incoming_disable_widget_item=0x7f0d0064;

    public static int chat_incoming_widget_bs_function_button=0x7f0d0065;

    public static int chat_incoming_widget_deep_link_button=0x7f0d0066;

    public static int chat_message_image=0x7f0d0067;

    public static int chat_message_incoming_root=0x7f0d0068;

    public static int chat_message_outcoming_info=0x7f0d0069;

    public static int chat_message_outcoming_root=0x7f0d006a;

    public static int fragment_content_chat=0x7f0d00e6;

    public static int item_attachment_file=0x7f0d01af;

    public static int item_hint=0x7f0d01b7;

    public static int item_vertical_chat_button=0x7f0d01c9;

    public static int loading_view=0x7f0d01d9;

    public static int message_date=0x7f0d0202;

    private layout() {
    }
  }

  public static final class menu {
    public static int chat_gpt_chat_menu=0x7f0f0003;

    private menu() {
    }
  }

  public static final class navigation {
    public static int chat_gpt_graph=0x7f11000c;

    public static int chat_graph=0x7f11000d;

    private navigation() {
    }
  }
}
