package com.rensalia.wayouji;

public final class R {

  public static final class id {
    public static int tv_buy_point = 0x7f0a0891;

    public static int tv_buy_record_info = 0x7f0a0892;

    public static int tv_can_out_cash = 0x7f0a0893;

    public static int tv_cancel = 0x7f0a0894;

    public static int tv_change = 0x7f0a0895;

    public static int tv_change_pwd = 0x7f0a0896;

    public static int tv_channel_notice = 0x7f0a0897;

    public static int tv_chat = 0x7f0a0898;

    public static int tv_check = 0x7f0a0899;

    public static int tv_code = 0x7f0a089a;

    public static int tv_collect = 0x7f0a089b;

    public static int tv_come = 0x7f0a089c;

    public static int tv_community = 0x7f0a089d;

    public static int tv_community_code = 0x7f0a089e;

    public static int tv_community_id = 0x7f0a089f;

    public static int tv_community_name = 0x7f0a08a0;

    public static int tv_community_parent = 0x7f0a08a1;

    public static int tv_community_price = 0x7f0a08a2;

    public static int tv_comuity_name = 0x7f0a08a3;

    public static int tv_confirm = 0x7f0a08a4;

    public static int tv_confirmTime = 0x7f0a08a5;

    public static int tv_content = 0x7f0a08a6;

    public static int tv_copy = 0x7f0a08a7;

    public static int tv_count = 0x7f0a08a8;

    public static int tv_create = 0x7f0a08a9;

    public static int tv_create_money = 0x7f0a08aa;

    public static int tv_deny = 0x7f0a08af;

    public static int tv_depreciation_of_goods = 0x7f0a08b0;

    public static int tv_desc = 0x7f0a08b2;

    public static int tv_description = 0x7f0a08b3;

    public static int tv_detail = 0x7f0a08b4;

    public static int tv_discount = 0x7f0a08b5;

    public static int tv_discount_content = 0x7f0a08b6;

    public static int tv_div_num = 0x7f0a08b7;

    public static int tv_empty = 0x7f0a08b9;

    public static int tv_enable_money = 0x7f0a08ba;

    public static int tv_end = 0x7f0a08bb;

    public static int tv_find_more = 0x7f0a08bc;

    public static int tv_follow = 0x7f0a08be;

    public static int tv_forget = 0x7f0a08bf;

    public static int tv_free = 0x7f0a08c0;

    public static int tv_friend_or_collect = 0x7f0a08c1;

    public static int tv_game_name = 0x7f0a08c2;

    public static int tv_game_role = 0x7f0a08c3;

    public static int tv_gif_line = 0x7f0a08c4;

    public static int tv_gif_record = 0x7f0a08c5;

    public static int tv_gifs = 0x7f0a08c6;

    public static int tv_gifs_num = 0x7f0a08c7;

    public static int tv_goToVipPurchase = 0x7f0a08c8;

    public static int tv_go_open = 0x7f0a08c9;

    public static int tv_group_helper = 0x7f0a08ca;

    public static int tv_helper = 0x7f0a08cb;

    public static int tv_idCard = 0x7f0a08cc;

    public static int tv_idNum = 0x7f0a08cd;

    public static int tv_input_wadou = 0x7f0a08d0;

    public static int tv_intro = 0x7f0a08d1;

    public static int tv_introduction = 0x7f0a08d2;

    public static int tv_invite = 0x7f0a08d3;

    public static int tv_isSR = 0x7f0a08d4;

    public static int tv_join = 0x7f0a08d5;

    public static int tv_key_borad_num = 0x7f0a08d6;

    public static int tv_kf = 0x7f0a08d7;

    public static int tv_kuaidi = 0x7f0a08d8;

    public static int tv_kuaidi_order = 0x7f0a08d9;

    public static int tv_look = 0x7f0a08db;

    public static int tv_manager_money = 0x7f0a08dc;

    public static int tv_market_game_name = 0x7f0a08dd;

    public static int tv_market_post_num = 0x7f0a08de;

    public static int tv_message = 0x7f0a08e0;

    public static int tv_message_message = 0x7f0a08e1;

    public static int tv_mode = 0x7f0a08e2;

    public static int tv_mode_assign = 0x7f0a08e3;

    public static int tv_mode_free = 0x7f0a08e4;

    public static int tv_money = 0x7f0a08e5;

    public static int tv_money2 = 0x7f0a08e6;

    public static int tv_name = 0x7f0a08e7;

    public static int tv_nickname = 0x7f0a08e8;

    public static int tv_num = 0x7f0a08e9;

    public static int tv_num_people = 0x7f0a08ea;

    public static int tv_one = 0x7f0a08eb;

    public static int tv_orderId = 0x7f0a08ec;

    public static int tv_order_only_discount = 0x7f0a08ed;

    public static int tv_order_remain_time = 0x7f0a08ee;

    public static int tv_out = 0x7f0a08ef;

    public static int tv_out_desc = 0x7f0a08f0;

    public static int tv_over_money = 0x7f0a08f1;

    public static int tv_pager_position = 0x7f0a08f3;

    public static int tv_pass1 = 0x7f0a08f4;

    public static int tv_pass2 = 0x7f0a08f5;

    public static int tv_pass3 = 0x7f0a08f6;

    public static int tv_pass4 = 0x7f0a08f7;

    public static int tv_pass5 = 0x7f0a08f8;

    public static int tv_pass6 = 0x7f0a08f9;

    public static int tv_pay_enable = 0x7f0a08fa;

    public static int tv_payout_money = 0x7f0a08fb;

    public static int tv_pcode = 0x7f0a08fc;

    public static int tv_phone = 0x7f0a08fd;

    public static int tv_picker_name = 0x7f0a08fe;

    public static int tv_preview = 0x7f0a08ff;

    public static int tv_price = 0x7f0a0900;

    public static int tv_publish = 0x7f0a0901;

    public static int tv_push = 0x7f0a0902;

    public static int tv_qiu_gou = 0x7f0a0903;

    public static int tv_rank = 0x7f0a0904;

    public static int tv_rank_num = 0x7f0a0905;

    public static int tv_ranking = 0x7f0a0906;

    public static int tv_realName = 0x7f0a0907;

    public static int tv_record = 0x7f0a0908;

    public static int tv_record_line = 0x7f0a0909;

    public static int tv_record_num = 0x7f0a090a;

    public static int tv_reject = 0x7f0a090b;

    public static int tv_rev_cash = 0x7f0a090c;

    public static int tv_rev_wadou = 0x7f0a090d;

    public static int tv_review = 0x7f0a090e;

    public static int tv_review_money = 0x7f0a090f;

    public static int tv_reward = 0x7f0a0910;

    public static int tv_rich_more = 0x7f0a0911;

    public static int tv_right = 0x7f0a0912;

    public static int tv_role = 0x7f0a0913;

    public static int tv_select_discount = 0x7f0a0915;

    public static int tv_select_label = 0x7f0a0916;

    public static int tv_sell_num = 0x7f0a0918;

    public static int tv_send_code = 0x7f0a0919;

    public static int tv_server = 0x7f0a091a;

    public static int tv_settings = 0x7f0a091b;

    public static int tv_share = 0x7f0a091c;

    public static int tv_share_show_subject = 0x7f0a091d;

    public static int tv_show = 0x7f0a091e;

    public static int tv_show_money = 0x7f0a091f;

    public static int tv_size = 0x7f0a0920;

    public static int tv_sms = 0x7f0a0921;

    public static int tv_source = 0x7f0a0922;

    public static int tv_subTitle = 0x7f0a0923;

    public static int tv_subject = 0x7f0a0924;

    public static int tv_subject_desc = 0x7f0a0925;

    public static int tv_submchId = 0x7f0a0926;

    public static int tv_sure = 0x7f0a0927;

    public static int tv_tab_design_title = 0x7f0a0928;

    public static int tv_tab_sliding_title = 0x7f0a0929;

    public static int tv_tags = 0x7f0a092a;

    public static int tv_time = 0x7f0a092c;

    public static int tv_title = 0x7f0a092d;

    public static int tv_title_subject = 0x7f0a092e;

    public static int tv_to = 0x7f0a092f;

    public static int tv_toTop = 0x7f0a0930;

    public static int tv_toggle_open = 0x7f0a0931;

    public static int tv_total_money = 0x7f0a0933;

    public static int tv_two = 0x7f0a0934;

    public static int tv_ui_cancel = 0x7f0a0935;

    public static int tv_ui_confirm = 0x7f0a0936;

    public static int tv_ui_title = 0x7f0a0937;

    public static int tv_upload_shop_record = 0x7f0a0938;

    public static int tv_user = 0x7f0a0939;

    public static int tv_video = 0x7f0a093a;

    public static int tv_wId = 0x7f0a093b;

    public static int tv_wa_all = 0x7f0a093c;

    public static int tv_wa_money = 0x7f0a093d;

    public static int tv_wabi = 0x7f0a093e;

    public static int tv_wabi_count = 0x7f0a093f;

    public static int tv_wadou_buy_discount_content = 0x7f0a0940;

    public static int tv_wadou_discount = 0x7f0a0941;

    public static int tv_wadou_num = 0x7f0a0942;

    public static int tv_wadou_pay_content = 0x7f0a0943;

    public static int tv_weChat = 0x7f0a0944;

    public static int tv_weChat_right = 0x7f0a0945;

    public static int tv_weChat_status = 0x7f0a0946;

    public static int tv_word_count = 0x7f0a0947;

    public static int tv_wx_status = 0x7f0a0948;

    public static int tv_zw = 0x7f0a0949;

    public static int type = 0x7f0a094a;

    public static int typeImg = 0x7f0a094b;

    public static int typeNick = 0x7f0a094c;

    public static int typeRt = 0x7f0a094d;

    public static int typeRv = 0x7f0a094e;

    public static int typeT = 0x7f0a094f;

    public static int typeTv = 0x7f0a0950;

    public static int unFollow = 0x7f0a0955;

    public static int unGrounding = 0x7f0a0956;

    public static int unitPrice = 0x7f0a0959;

    public static int unitPriceRt = 0x7f0a095a;

    public static int unreadCountTextView = 0x7f0a095c;

    public static int up = 0x7f0a095d;

    public static int upData = 0x7f0a095e;

    public static int upDate = 0x7f0a095f;

    public static int upLoad = 0x7f0a0960;

    public static int upMike_tv = 0x7f0a0961;

    public static int upPower = 0x7f0a0962;

    public static int up_community_tv = 0x7f0a0963;

    public static int urArrow = 0x7f0a0964;

    public static int urlChild = 0x7f0a0965;

    public static int urlEt = 0x7f0a0966;

    public static int use = 0x7f0a0967;

    public static int userCardNameTextView = 0x7f0a0969;

    public static int userCardPortraitImageView = 0x7f0a096a;

    public static int userCount = 0x7f0a096b;

    public static int userIdTextView = 0x7f0a096c;

    public static int userName = 0x7f0a096d;

    public static int v_gray_bg = 0x7f0a0972;

    public static int v_tab_design_line = 0x7f0a0973;

    public static int v_tab_sliding_line = 0x7f0a0974;

    public static int v_ui_line = 0x7f0a0975;

    public static int version_name_tv = 0x7f0a0976;

    public static int video = 0x7f0a0979;

    public static int videoContentLayout = 0x7f0a097a;

    public static int videoView = 0x7f0a097b;

    public static int video_cover_select_rl = 0x7f0a097c;

    public static int video_player = 0x7f0a0980;

    public static int viewPager = 0x7f0a0982;

    public static int view_pager = 0x7f0a0986;

    public static int viewfinder_view = 0x7f0a098d;

    public static int vip = 0x7f0a098f;

    public static int vipColumn = 0x7f0a0990;

    public static int vipRv = 0x7f0a0991;

    public static int visitor = 0x7f0a0994;

    public static int voice = 0x7f0a0995;

    public static int voiceLt = 0x7f0a0996;

    public static int voiceTv = 0x7f0a0997;

    public static int voice_empty_iv = 0x7f0a0998;

    public static int voice_empty_tv = 0x7f0a0999;

    public static int voice_state_iv = 0x7f0a099a;

    public static int voice_state_tv = 0x7f0a099b;

    public static int volumeLt = 0x7f0a099c;

    public static int vp = 0x7f0a099f;

    public static int vp_address_pager = 0x7f0a09a1;

    public static int vp_home_pager = 0x7f0a09a2;

    public static int wCouponLt = 0x7f0a09a4;

    public static int wCouponPrice = 0x7f0a09a5;

    public static int wIP = 0x7f0a09a6;

    public static int wId = 0x7f0a09a7;

    public static int wIdTv = 0x7f0a09a8;

    public static int wOrder_Number = 0x7f0a09a9;

    public static int wOrder_Number_copy = 0x7f0a09aa;

    public static int wOrder_Phone = 0x7f0a09ab;

    public static int wOrder_Phone_copy = 0x7f0a09ac;

    public static int wOrder_Question = 0x7f0a09ad;

    public static int wOrder_time = 0x7f0a09ae;

    public static int waDouLt = 0x7f0a09af;

    public static int way = 0x7f0a09b0;

    public static int wayHint = 0x7f0a09b1;

    public static int wayLt = 0x7f0a09b2;

    public static int wayRt = 0x7f0a09b3;

    public static int wayTv = 0x7f0a09b4;

    public static int wb_num_tv = 0x7f0a09b5;

    public static int weChart = 0x7f0a09b6;

    public static int weChat = 0x7f0a09b7;

    public static int webLt = 0x7f0a09b8;

    public static int web_empty_ll = 0x7f0a09b9;

    public static int web_view = 0x7f0a09bb;

    public static int welfare = 0x7f0a09bc;

    public static int welfareLt = 0x7f0a09bd;

    public static int welfarePrice = 0x7f0a09be;

    public static int welfarePriceHint = 0x7f0a09bf;

    public static int welfareRatio = 0x7f0a09c0;

    public static int welfareRatioLt = 0x7f0a09c1;

    public static int wheel = 0x7f0a09c3;

    public static int who_take_amount_tv = 0x7f0a09c5;

    public static int wj_iv = 0x7f0a09cb;

    public static int woman = 0x7f0a09cc;

    public static int word = 0x7f0a09cd;

    public static int wrImg = 0x7f0a09ce;

    public static int wtbArea = 0x7f0a09d8;

    public static int wtbGoodsNum = 0x7f0a09d9;

    public static int wtbNum = 0x7f0a09da;

    public static int wtbReward = 0x7f0a09db;

    public static int wtbRewardLt = 0x7f0a09dc;

    public static int wtbTv = 0x7f0a09dd;

    public static int wtbWay = 0x7f0a09de;

    public static int year = 0x7f0a09e5;

    public static int yearLt = 0x7f0a09e6;

    public static int zan = 0x7f0a09e7;

    public static int zanLt = 0x7f0a09e8;

    public static int zone = 0x7f0a09e9;

    public static int zoneRt = 0x7f0a09ea;

    private id() {}
  }

  public static final class integer {
    public static int window_anim_duration = 0x7f0b004e;

    private integer() {}
  }

  public static final class layout {
    public static int activity_about = 0x7f0d002d;

    public static int activity_account_center = 0x7f0d002e;

    public static int activity_account_check_log_off = 0x7f0d002f;

    public static int activity_account_log_off = 0x7f0d0030;

    public static int activity_add_identity_group = 0x7f0d0031;

    public static int activity_add_member = 0x7f0d0032;

    public static int activity_add_your_game = 0x7f0d0033;

    public static int activity_ali_binding = 0x7f0d0034;

    public static int activity_ali_unbinding = 0x7f0d0035;

    public static int activity_all_qun_member = 0x7f0d0036;

    public static int activity_apply_createctivity = 0x7f0d0037;

    public static int activity_appoint_member = 0x7f0d0038;

    public static int activity_ask_buy_choose = 0x7f0d0039;

    public static int activity_ask_buy_home = 0x7f0d003a;

    public static int activity_assign_member = 0x7f0d003b;

    public static int activity_assistance = 0x7f0d003c;

    public static int activity_back_price_detail = 0x7f0d003d;

    public static int activity_binding_phone = 0x7f0d003e;

    public static int activity_black_qun_list = 0x7f0d003f;

    public static int activity_buy_ask = 0x7f0d0040;

    public static int activity_buy_goods_detail = 0x7f0d0041;

    public static int activity_buy_goods_list = 0x7f0d0042;

    public static int activity_buy_message = 0x7f0d0043;

    public static int activity_buy_message_ways = 0x7f0d0044;

    public static int activity_buy_user = 0x7f0d0045;

    public static int activity_change_pwd = 0x7f0d0046;

    public static int activity_channel_member = 0x7f0d0047;

    public static int activity_channel_notice = 0x7f0d0048;

    public static int activity_channel_power_set = 0x7f0d0049;

    public static int activity_channel_set = 0x7f0d004a;

    public static int activity_channel_sort = 0x7f0d004b;

    public static int activity_channel_type_sort = 0x7f0d004c;

    public static int activity_choose_in_mine_goods = 0x7f0d004d;

    public static int activity_choose_member = 0x7f0d004e;

    public static int activity_choose_sex = 0x7f0d004f;

    public static int activity_cloud_detail = 0x7f0d0050;

    public static int activity_collect = 0x7f0d0051;

    public static int activity_community_group = 0x7f0d0052;

    public static int activity_community_helper_detail = 0x7f0d0053;

    public static int activity_community_live = 0x7f0d0054;

    public static int activity_community_market_details = 0x7f0d0055;

    public static int activity_community_money_detail = 0x7f0d0056;

    public static int activity_community_open_setting = 0x7f0d0057;

    public static int activity_community_show = 0x7f0d0058;

    public static int activity_community_show_setting = 0x7f0d0059;

    public static int activity_community_subject = 0x7f0d005a;

    public static int activity_conversation = 0x7f0d005b;

    public static int activity_conversation_detail = 0x7f0d005c;

    public static int activity_create_channel = 0x7f0d005d;

    public static int activity_create_channel_type = 0x7f0d005e;

    public static int activity_create_discord = 0x7f0d005f;

    public static int activity_create_group = 0x7f0d0060;

    public static int activity_digging_beans = 0x7f0d0061;

    public static int activity_digital_creation = 0x7f0d0062;

    public static int activity_digital_creation_detail = 0x7f0d0063;

    public static int activity_edit_group = 0x7f0d0064;

    public static int activity_edit_id = 0x7f0d0065;

    public static int activity_edit_live = 0x7f0d0066;

    public static int activity_edit_notice = 0x7f0d0067;

    public static int activity_edit_type_nick = 0x7f0d0068;

    public static int activity_edite_sort = 0x7f0d0069;

    public static int activity_entrus_illustrate = 0x7f0d006b;

    public static int activity_entrust_confirm = 0x7f0d006c;

    public static int activity_entrust_goods_detail = 0x7f0d006d;

    public static int activity_entrust_list = 0x7f0d006e;

    public static int activity_entrust_send = 0x7f0d006f;

    public static int activity_entrust_to_client = 0x7f0d0070;

    public static int activity_entrust_to_delegate = 0x7f0d0071;

    public static int activity_entrust_to_hall = 0x7f0d0072;

    public static int activity_fast_sell_order_detail_to_buyer = 0x7f0d0073;

    public static int activity_fast_sell_order_detail_to_seller = 0x7f0d0074;

    public static int activity_find_buy_recommend_list = 0x7f0d0075;

    public static int activity_forum_home = 0x7f0d0076;

    public static int activity_forum_home_detail = 0x7f0d0077;

    public static int activity_forum_publish = 0x7f0d0078;

    public static int activity_friends = 0x7f0d0079;

    public static int activity_friends_request = 0x7f0d007a;

    public static int activity_game_manager = 0x7f0d007b;

    public static int activity_game_market_setting = 0x7f0d007c;

    public static int activity_grouop_setttings = 0x7f0d007d;

    public static int activity_group_audit_list = 0x7f0d007e;

    public static int activity_hall_add_goods = 0x7f0d007f;

    public static int activity_hall_address = 0x7f0d0080;

    public static int activity_hall_address_add = 0x7f0d0081;

    public static int activity_hall_goods_check = 0x7f0d0082;

    public static int activity_hall_home = 0x7f0d0083;

    public static int activity_hall_home_detail = 0x7f0d0084;

    public static int activity_hall_order_pay = 0x7f0d0085;

    public static int activity_hall_set = 0x7f0d0086;

    public static int activity_hall_set_up = 0x7f0d0087;

    public static int activity_hall_set_up_first = 0x7f0d0088;

    public static int activity_hall_up = 0x7f0d0089;

    public static int activity_hall_up_game = 0x7f0d008a;

    public static int activity_hand_out_red_envelopes = 0x7f0d008b;

    public static int activity_helper_center = 0x7f0d008c;

    public static int activity_helper_group_create = 0x7f0d008d;

    public static int activity_helper_group_invitation = 0x7f0d008e;

    public static int activity_identity_group_create = 0x7f0d008f;

    public static int activity_identity_group_manage = 0x7f0d0090;

    public static int activity_identity_group_manager = 0x7f0d0091;

    public static int activity_identity_group_select = 0x7f0d0092;

    public static int activity_invitation_manager = 0x7f0d0095;

    public static int activity_ke_fu_order_detail = 0x7f0d0096;

    public static int activity_ke_fu_orders = 0x7f0d0097;

    public static int activity_ke_fu_work_order = 0x7f0d0098;

    public static int activity_launch = 0x7f0d0099;

    public static int activity_link = 0x7f0d009a;

    public static int activity_live_settings = 0x7f0d009b;

    public static int activity_login = 0x7f0d009c;

    public static int activity_login_pc = 0x7f0d009d;

    public static int activity_look_record = 0x7f0d009e;

    public static int activity_main = 0x7f0d009f;

    public static int activity_manage_channel = 0x7f0d00a0;

    public static int activity_market_setting = 0x7f0d00a1;

    public static int activity_market_theme = 0x7f0d00a2;

    public static int activity_member_select = 0x7f0d00a3;

    public static int activity_mine_back_pack = 0x7f0d00a4;

    public static int activity_mine_buyer = 0x7f0d00a5;

    public static int activity_mine_coupon = 0x7f0d00a6;

    public static int activity_mine_entrust = 0x7f0d00a7;

    public static int activity_mine_entrust_handle = 0x7f0d00a8;

    public static int activity_mine_identity = 0x7f0d00a9;

    public static int activity_mine_legumes = 0x7f0d00aa;

    public static int activity_mine_property = 0x7f0d00ab;

    public static int activity_mine_seller = 0x7f0d00ac;

    public static int activity_mine_want_to_buy = 0x7f0d00ad;

    public static int activity_mm_preview = 0x7f0d00ae;

    public static int activity_music = 0x7f0d00af;

    public static int activity_my_income_money = 0x7f0d00b0;

    public static int activity_my_money_detail = 0x7f0d00b1;

    public static int activity_new_digging_beans = 0x7f0d00b2;

    public static int activity_new_friends = 0x7f0d00b3;

    public static int activity_open_buy_merchant = 0x7f0d00b4;

    public static int activity_order_auto_send = 0x7f0d00b5;

    public static int activity_order_auto_send_to_sell = 0x7f0d00b6;

    public static int activity_order_detail = 0x7f0d00b7;

    public static int activity_order_detail_to_buyer = 0x7f0d00b8;

    public static int activity_order_detail_to_sell = 0x7f0d00b9;

    public static int activity_order_detail_to_seller = 0x7f0d00ba;

    public static int activity_order_detail_wtb = 0x7f0d00bb;

    public static int activity_order_detail_wtb_budget = 0x7f0d00bc;

    public static int activity_pay_select_way = 0x7f0d00bd;

    public static int activity_pay_wtb_generate_order = 0x7f0d00be;

    public static int activity_personal_data = 0x7f0d00bf;

    public static int activity_prop_mall = 0x7f0d00c0;

    public static int activity_prop_mall_new = 0x7f0d00c1;

    public static int activity_property_agreement = 0x7f0d00c2;

    public static int activity_props_detail = 0x7f0d00c3;

    public static int activity_publish = 0x7f0d00c4;

    public static int activity_publish_show_page = 0x7f0d00c5;

    public static int activity_qun_red_envelopes = 0x7f0d00c6;

    public static int activity_quote_detail = 0x7f0d00c7;

    public static int activity_read = 0x7f0d00c8;

    public static int activity_read_directory = 0x7f0d00c9;

    public static int activity_receive_record = 0x7f0d00ca;

    public static int activity_receive_red_envelopes = 0x7f0d00cb;

    public static int activity_recommend_hot = 0x7f0d00cc;

    public static int activity_recycler_view = 0x7f0d00cd;

    public static int activity_register = 0x7f0d00ce;

    public static int activity_report = 0x7f0d00cf;

    public static int activity_review_community_member = 0x7f0d00d0;

    public static int activity_review_member_list = 0x7f0d00d1;

    public static int activity_room_vioce = 0x7f0d00d2;

    public static int activity_scan = 0x7f0d00d3;

    public static int activity_search_community = 0x7f0d00d4;

    public static int activity_search_friends = 0x7f0d00d5;

    public static int activity_send_goods = 0x7f0d00d6;

    public static int activity_senior_power_set = 0x7f0d00d7;

    public static int activity_server = 0x7f0d00d8;

    public static int activity_servo_details = 0x7f0d00d9;

    public static int activity_set_pass = 0x7f0d00da;

    public static int activity_setting_opus = 0x7f0d00db;

    public static int activity_share_friends = 0x7f0d00dc;

    public static int activity_shop_detail = 0x7f0d00dd;

    public static int activity_short_video = 0x7f0d00de;

    public static int activity_sms_login = 0x7f0d00df;

    public static int activity_subjects_manager = 0x7f0d00e0;
  }
}
