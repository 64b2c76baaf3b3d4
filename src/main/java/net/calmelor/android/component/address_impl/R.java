package net.calmelor.android.component.address_impl;

public final class R {
  private R() {}
  
  public static final class array {
    public static int flat_types=0x7f030003;
    
    private array() {}
  }
  
  public static final class drawable {
    public static int ic_clear=0x7f08021e;
    
    public static int ic_map_marker=0x7f0802aa;
    
    public static int ic_recent=0x7f080306;
    
    public static int input_marker_accent=0x7f080376;
    
    public static int search_view_background=0x7f080426;
    
    public static int to_right_arrow_ic=0x7f08045a;
    
    private drawable() {}
  }
  
  public static final class id {
    public static int accDescription=0x7f0a001d;
    
    public static int accNumLayout=0x7f0a001e;
    
    public static int accNumText=0x7f0a001f;
    
    public static int accept_address_button=0x7f0a0021;
    
    public static int account_field=0x7f0a0046;
    
    public static int address=0x7f0a009c;
    
    public static int addressContainer=0x7f0a009d;
    
    public static int addressFragment=0x7f0a009e;
    
    public static int addressPages=0x7f0a009f;
    
    public static int addressTab=0x7f0a00a0;
    
    public static int addressText=0x7f0a00a1;
    
    public static int address_graph=0x7f0a00a4;
    
    public static int btnClear=0x7f0a0185;
    
    public static int btnSelectFlat=0x7f0a018b;
    
    public static int btnSelectType=0x7f0a018c;
    
    public static int btn_ready=0x7f0a01a9;
    
    public static int city=0x7f0a024b;
    
    public static int confirm_button=0x7f0a0285;
    
    public static int container=0x7f0a0297;
    
    public static int content=0x7f0a0299;
    
    public static int editFlatEditText=0x7f0a035b;
    
    public static int editFlatInputLayout=0x7f0a035c;
    
    public static int editRegionInputLayout=0x7f0a035d;
    
    public static int editRegionText=0x7f0a035e;
    
    public static int emptyMsg=0x7f0a038f;
    
    public static int flatProgressBar=0x7f0a043e;
    
    public static int flatSearchContainer=0x7f0a043f;
    
    public static int flatSearchDescription=0x7f0a0440;
    
    public static int flatSearcher=0x7f0a0441;
    
    public static int flatText=0x7f0a0442;
    
    public static int flatTextLayout=0x7f0a0443;
    
    public static int flat_input_switch=0x7f0a0444;
    
    public static int flat_input_text=0x7f0a0445;
    
    public static int flat_number=0x7f0a0446;
    
    public static int flat_title=0x7f0a0447;
    
    public static int helperText=0x7f0a0507;
    
    public static int helperTitle=0x7f0a0508;
    
    public static int inputAddress=0x7f0a0591;
    
    public static int previousImage=0x7f0a08c9;
    
    public static int progressBar=0x7f0a08ec;
    
    public static int region=0x7f0a093c;
    
    public static int regionText=0x7f0a093d;
    
    public static int rvAddress=0x7f0a096c;
    
    public static int searchView=0x7f0a0998;
    
    public static int searchedAddressList=0x7f0a09a9;
    
    public static int sheetContainer=0x7f0a0a27;
    
    public static int street=0x7f0a0ac0;
    
    public static int street_subtitle=0x7f0a0ac1;
    
    public static int street_title=0x7f0a0ac2;
    
    public static int subContent=0x7f0a0ae8;
    
    public static int title=0x7f0a0b9b;
    
    public static int titleAddress=0x7f0a0b9c;
    
    public static int title_divider=0x7f0a0ba6;
    
    private id() {}
  }
  
  public static final class layout {
    public static int address_activity=0x7f0d0037;
    
    public static int address_search_item=0x7f0d0038;
    
    public static int bottom_sheet_address_building=0x7f0d004a;
    
    public static int bottom_sheet_address_map=0x7f0d004b;
    
    public static int bottom_sheet_flat_search=0x7f0d0050;
    
    public static int dialog_list_item=0x7f0d0090;
    
    public static int fragment_address=0x7f0d00c0;
    
    public static int fragment_address_selector_page=0x7f0d00c2;
    
    public static int fragment_list=0x7f0d0115;
    
    public static int item_searched_address=0x7f0d01be;
    
    private layout() {}
  }
  
  public static final class navigation {
    public static int address_graph=0x7f110006;
    
    private navigation() {}
  }
  
  public static final class string {
    public static int acc_num=0x7f14001f;
    
    public static int acc_num_action=0x7f140020;
    
    public static int acc_num_description=0x7f140021;
    
    public static int acc_num_dialog_action=0x7f140022;
    
    public static int acc_num_error=0x7f140023;
    
    public static int acc_num_item_content=0x7f140024;
    
    public static int acc_num_item_subcontent=0x7f140025;
    
    public static int acc_num_not_founded=0x7f140026;
    
    public static int acc_num_not_founded_button=0x7f140027;
    
    public static int address=0x7f140047;
    
    public static int address_dialog_search_title=0x7f14004c;
    
    public static int address_map_page_button_confirm=0x7f14004d;
    
    public static int address_map_page_flat_number_title=0x7f14004e;
    
    public static int address_page_list_accept_button_text=0x7f14004f;
    
    public static int address_page_list_account_num_title_text=0x7f140050;
    
    public static int address_page_list_edit_flat_error_text=0x7f140051;
    
    public static int address_page_list_edit_flat_text_hint=0x7f140052;
    
    public static int address_page_list_edit_region_text_hint=0x7f140053;
    
    public static int address_page_list_flat_input_text=0x7f140054;
    
    public static int address_page_list_flat_title_text=0x7f140055;
    
    public static int address_page_list_region_title_text=0x7f140056;
    
    public static int address_page_map_input_flat_number=0x7f140059;
    
    public static int address_page_title_list=0x7f14005a;
    
    public static int address_screen_empty=0x7f14005b;
    
    public static int address_search_hint=0x7f14005c;
    
    public static int change_account_bottom_sheet_title=0x7f1401a2;
    
    public static int change_account_personal_account_text=0x7f1401a3;
    
    public static int flat=0x7f140370;
    
    public static int flat_list_error=0x7f140371;
    
    public static int flat_list_not_found=0x7f140372;
    
    public static int flat_not_found=0x7f140373;
    
    public static int flat_search_category=0x7f140374;
    
    public static int flat_search_description=0x7f140375;
    
    public static int flat_search_hint=0x7f140376;
    
    public static int flat_search_private_sector=0x7f140377;
    
    public static int flat_search_title=0x7f140378;
    
    public static int flat_select_action=0x7f140379;
    
    public static int flat_wrong_format=0x7f14037a;
    
    private string() {}
  }
}
