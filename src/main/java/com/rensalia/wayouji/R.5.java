package com.rensalia.wayouji;

/**
 * Resource ids: the nested resource classes string, style, styleable and xml
 * map resource names to their generated integer ids.
 */
public final class R {

    public static final class string {
        public static int untitled=0x7f1405c9;
        public static int up=0x7f1405ca;
        public static int upDate_go=0x7f1405cb;
        public static int upDate_go_force=0x7f1405cc;
        public static int upDate_hint=0x7f1405cd;
        public static int upDate_ignore=0x7f1405ce;
        public static int upDate_ignore_out=0x7f1405cf;
        public static int up_community=0x7f1405d0;
        public static int up_file=0x7f1405d1;
        public static int up_load=0x7f1405d2;
        public static int up_photo=0x7f1405d3;
        public static int up_publish=0x7f1405d4;
        public static int up_video=0x7f1405d5;
        public static int use_game=0x7f1405d6;
        public static int use_illustrate=0x7f1405d7;
        public static int video=0x7f1405d8;
        public static int video_comments_all=0x7f1405d9;
        public static int video_comments_expand=0x7f1405da;
        public static int video_comments_more=0x7f1405db;
        public static int video_comments_more_num=0x7f1405dc;
        public static int video_comments_recover=0x7f1405dd;
        public static int video_comments_send=0x7f1405de;
        public static int video_des=0x7f1405df;
        public static int video_exciting_comments=0x7f1405e0;
        public static int video_exciting_comments_hint=0x7f1405e1;
        public static int vip_illustrate=0x7f1405e2;
        public static int visitor_login=0x7f1405e3;
        public static int voice_agree=0x7f1405e4;
        public static int voice_apply=0x7f1405e5;
        public static int voice_cancel=0x7f1405e6;
        public static int voice_channel=0x7f1405e7;
        public static int voice_close=0x7f1405e8;
        public static int voice_close_mike=0x7f1405e9;
        public static int voice_close_mike_cancel=0x7f1405ea;
        public static int voice_cut=0x7f1405eb;
        public static int voice_device=0x7f1405ec;
        public static int voice_down_mai=0x7f1405ed;
        public static int voice_host=0x7f1405ee;
        public static int voice_host2=0x7f1405ef;
        public static int voice_mai_shenq=0x7f1405f0;
        public static int voice_mike=0x7f1405f1;
        public static int voice_mike_close=0x7f1405f2;
        public static int voice_mike_open=0x7f1405f3;
        public static int voice_mute=0x7f1405f4;
        public static int voice_mute_cancel=0x7f1405f5;
        public static int voice_mute_close=0x7f1405f6;
        public static int voice_no_data=0x7f1405f7;
        public static int voice_out=0x7f1405f8;
        public static int voice_out_mike=0x7f1405f9;
        public static int voice_rec=0x7f1405fa;
        public static int voice_refuse=0x7f1405fb;
        public static int voice_shangmai=0x7f1405fc;
        public static int voice_short=0x7f1405fd;
        public static int wa_yi_wa=0x7f1405fe;
        public static int want_to_sell=0x7f1405ff;
        public static int want_to_sell_=0x7f140600;
        public static int warn=0x7f140601;
        public static int web_empty_bottom=0x7f140602;
        public static int web_empty_content=0x7f140603;
        public static int web_empty_title=0x7f140604;
        public static int welfare=0x7f140605;
        public static int what_style_community=0x7f140606;
        public static int who_look=0x7f140607;
        public static int who_verify=0x7f140608;
        public static int woman=0x7f140609;
        public static int work_column=0x7f14060a;
        public static int work_column_access=0x7f14060b;
        public static int work_column_access_power=0x7f14060c;
        public static int work_column_add=0x7f14060d;
        public static int work_column_type=0x7f14060e;
        public static int work_column_vip=0x7f14060f;
        public static int work_divide=0x7f140610;
        public static int work_intro=0x7f140611;
        public static int work_type_set=0x7f140612;
        public static int work_up=0x7f140613;
        public static int wtb_address=0x7f140614;
        public static int wtb_address_choose=0x7f140615;
        public static int wtb_ask=0x7f140616;
        public static int wtb_ask_intro=0x7f140617;
        public static int wtb_back_price=0x7f140618;
         public static int wtb_detail_game_info=0x7f140619;

         public static int wtb_game_area_choose=0x7f14061a;

         public static int wtb_game_choose=0x7f14061b;

         public static int wtb_game_message=0x7f14061c;

         public static int wtb_game_role=0x7f14061d;

         public static int wtb_game_send_role=0x7f14061e;
         public static int wtb_goods_complete=0x7f14061f;

         public static int wtb_goods_counter=0x7f140620;

         public static int wtb_goods_depreciation=0x7f140621;

         public static int wtb_goods_info=0x7f140622;

         public static int wtb_goods_intro=0x7f140623;

         public static int wtb_goods_name=0x7f140624;

         public static int wtb_goods_pay_way=0x7f140625;

         public static int wtb_goods_price=0x7f140626;

         public static int wtb_goods_price_hint=0x7f140627;

         public static int wtb_goods_quotation=0x7f140628;

         public static int wtb_goods_tag=0x7f140629;

         public static int wtb_goods_time_hint=0x7f14062a;

         public static int wtb_goods_type=0x7f14062b;

         public static int wtb_goods_ways=0x7f14062c;

         public static int wtb_intro=0x7f14062d;

         public static int wtb_list_cash=0x7f14062e;

         public static int wtb_list_cash_desc=0x7f14062f;

         public static int wtb_list_hot=0x7f140630;

         public static int wtb_list_hot_desc=0x7f140631;

         public static int wtb_list_recommend=0x7f140632;

         public static int wtb_list_recommend_desc=0x7f140633;

         public static int wtb_message=0x7f140634;

         public static int wtb_name=0x7f140635;

         public static int wtb_num=0x7f140636;

         public static int wtb_num_=0x7f140637;

         public static int wtb_only_num=0x7f140638;

         public static int wtb_only_price=0x7f140639;

         public static int wtb_only_price_hint=0x7f14063a;

         public static int wtb_only_total_price=0x7f14063b;

         public static int wtb_pay_way=0x7f14063c;

         public static int wtb_phone=0x7f14063d;

         public static int wtb_pop_hint=0x7f14063e;

         public static int wtb_price=0x7f14063f;

         public static int wtb_price2=0x7f140640;

         public static int wtb_send_way=0x7f140641;

         public static int wtb_time=0x7f140642;

        public static int wtb_time_hint=0x7f140643;

        public static int wtb_way=0x7f140644;

        public static int wtb_way_hint=0x7f140645;

        public static int wtb_way_num=0x7f140646;

        public static int wtb_wd_num=0x7f140647;

        public static int wtb_wd_num_=0x7f140648;

        public static int wtb_wd_num_hint=0x7f140649;

        public static int wx_login=0x7f14064a;

        public static int yao_yi_yao=0x7f140656;

        public static int zan=0x7f140657;

        public static int zero=0x7f140658;


        private string() {}
    }

    public static final class style {
        public static int AppTheme=0x7f15000a;
        public static int BaseDialogTheme=0x7f15011e;
        public static int BottomAnimStyle=0x7f150120;
        public static int IOSAnimStyle=0x7f150151;
        public static int LeftAnimStyle=0x7f150156;
        public static int Line=0x7f150157;
        public static int RightAnimStyle=0x7f150181;
        public static int ScaleAnimStyle=0x7f150193;
        public static int Theme_AppStartLoadTranslucent=0x7f150276;
        public static int TopAnimStyle=0x7f15033d;
         public static int bottom_not_select=0x7f1504b8;

         public static int bottom_select=0x7f1504b9;

         public static int checkAgreement=0x7f1504ba;

         public static int chooseGame=0x7f1504bb;

         public static int choosePoint=0x7f1504bc;

         public static int chooseSex=0x7f1504bd;

         public static int chooseType=0x7f1504be;

         public static int chooseWxOrAli=0x7f1504bf;

         public static int customCheckboxTheme=0x7f1504c0;

         public static int datePicker=0x7f1504c1;

         public static int defaultSwitch=0x7f1504c2;

         public static int dialog=0x7f1504c3;

         public static int dialog_animation=0x7f1504c4;

         public static int gameType=0x7f1504c5;

         public static int progressBar=0x7f1504c6;

         public static int role=0x7f1504c7;

         public static int selectGame=0x7f1504c8;

         public static int sort=0x7f1504c9;

         public static int tag=0x7f1504ca;

         public static int textColor=0x7f1504cb;

         public static int topRoundedImageView_5dp=0x7f1504cc;

         public static int vipPrice=0x7f1504d6;

         public static int vipType=0x7f1504d7;


         private style() {}
    }

    public static final class styleable {
        /**  Bubble image view.
         */
         public static int[] BubbleImageView={0x7f0400c9,0x7f0400ca,0x7f0400cb,0x7f0400cc,0x7f0400cd,0x7f0400ce,0x7f0400cf,0x7f0400d0,0x7f0400d1};
        /**
         Bubble image view angle
         */
        public static int BubbleImageView_bubble_angle=0;
        /**
         Arrow height
         */
        public static int BubbleImageView_bubble_arrowHeight=1;
        public static int BubbleImageView_bubble_arrowLocation=2;
        public static int BubbleImageView_bubble_arrowOffset=3;
        public static int BubbleImageView_bubble_arrowTop=4;
        /**
         Arrow width
         */
        public static int BubbleImageView_bubble_arrowWidth=5;
        /**
         Bubble has arrow
         */
        public static int BubbleImageView_bubble_showArrow=6;
        /**
         Show shadow
         */
        public static int BubbleImageView_bubble_showShadow=7;
        public static int BubbleImageView_bubble_showText=8;
        /**  customize PasswordEditText
         */
        public static int[] CustomPasswordEditText={0x7f040271,0x7f040272,0x7f040273,0x7f040274,0x7f040275,0x7f040276};
        /**
         Input box color
         */
        public static int CustomPasswordEditText_et_bg_item_color=0;
        public static int CustomPasswordEditText_et_cipher=1;
        public static int CustomPasswordEditText_et_cipher_text=2;
        /**
         Number of inputs
         */
        public static int CustomPasswordEditText_et_number=3;
        /**
         Text color
         */
        public static int CustomPasswordEditText_et_text_color=4;
        /**
         Text size
         */
        public static int CustomPasswordEditText_et_text_size=5;
        /**  Extended TextView.
         */
        public static int[] ExpandTextView={0x7f04056f};
        public static int ExpandTextView_showLines=0;
        /**  Alphabet index.
         */
        public static int[] LetterIndexView={0x7f0403b7,0x7f0403b8,0x7f0403b9,0x7f0403ba,0x7f040673,0x7f0406e7};
        public static int LetterIndexView_letterPadding=0;
        public static int LetterIndexView_letterSelectedBgColor=1;
        public static int LetterIndexView_letterSelectedColor=2;
        /**
         Letter gap
         */
        public static int LetterIndexView_letterSpaceBetween=3;
        /**
         Letter text size
         */
        public static int LetterIndexView_textSize=4;
        public static int LetterIndexView_unSelectedLetterColor=5;
        /**  Sidebar selection bar.
         */
        public static int[] LetterSidebar={0x7f040583,0x7f040584,0x7f040585,0x7f040586,0x7f040587,0x7f040588,0x7f040589};
        public static int LetterSidebar_side_select_shape=0;
        /**  Alphabet select color
         */
        public static int LetterSidebar_side_select_shape_color=1;
        public static int LetterSidebar_side_text_gravity=2;
        /**  Alphabet default color
         */
        public static int LetterSidebar_side_text_normal_color=3;
        public static int LetterSidebar_side_text_normal_size=4;
        /**  Alphabet select color
         */
        public static int LetterSidebar_side_text_select_color=5;
        /**  Alphabet select size
         */
        public static int LetterSidebar_side_text_select_size=6;
        /**  loading的view
         */
        public static int[] LoadingView={0x7f04049d,0x7f04049e,0x7f04049f,0x7f0404a0};
        /**  petal color
         */
        public static int LoadingView_petalColor=0;
        /**  Number of petals
         */
        public static int LoadingView_petalCount=1;
        /**  petal length
         */
        public static int LoadingView_petalLength=2;
        /**  petal width
         */
        public static int LoadingView_petalWidth=3;
        /**  spinner控件
         */
         public static int[] NiceSpinner={0x7f040044,0x7f040047,0x7f04005c,0x7f040239,0x7f040254,0x7f0402e6,0x7f0404b6,0x7f040675};
        /**  Dropdown prompt picture
         */
        public static int NiceSpinner_arrowDrawable=0;
        /**  Dropdown prompt picture color
         */
        public static int NiceSpinner_arrowTint=1;
        /**  drop-down item click effect
         */
        public static int NiceSpinner_backgroundSelector=2;
        public static int NiceSpinner_dropDownListPaddingBottom=3;
        /**  list item
         */
        public static int NiceSpinner_entries=4;
        /**  hide drop down arrow
         */
        public static int NiceSpinner_hideArrow=5;
        public static int NiceSpinner_popupTextAlignment=6;
        /**  Dropdown word color
         */
        public static int NiceSpinner_textTint=7;
        /**  Number Progress Bar
         */
        public static int[] NumberProgressBar={0x7f0404c6,0x7f0404c7,0x7f0404c8,0x7f0404c9,0x7f0404ca,0x7f0404cb,0x7f0404cc};
        /**  Number bar color
         */
        public static int NumberProgressBar_progressbar_reach_color=0;
        /**  Number bar high
         */
        public static int NumberProgressBar_progressbar_reach_height=1;
        /**  bar number color
         */
        public static int NumberProgressBar_progressbar_text_color=2;
        /**  bar number offset
         */
        public static int NumberProgressBar_progressbar_text_offset=3;
        public static int NumberProgressBar_progressbar_text_size=4;
        public static int NumberProgressBar_progressbar_unreach_color=5;
        public static int NumberProgressBar_progressbar_unreach_height=6;
        /**  pay password entry
         */
        public static int[] PayPsdInputView={0x7f0400b5,0x7f04015b,0x7f040216,0x7f040217,0x7f0402c2,0x7f04040f,0x7f0404d0,0x7f0404d9,0x7f0404e2};
        /**  bottom-line color
         */
        public static int PayPsdInputView_bottomLineColor=0;
        /**  circle color
         */
        public static int PayPsdInputView_circleColor=1;
        /**  Divider color
         */
        public static int PayPsdInputView_divideLineColor=2;
        /**  Divider width
         */
        public static int PayPsdInputView_divideLineWidth=3;
        public static int PayPsdInputView_focusedColor=4;
        /**  max input bit
         */
        public static int PayPsdInputView_maxCount=5;
        public static int PayPsdInputView_psdType=6;
        /**  fillet
         */
        public static int PayPsdInputView_radius=7;
        /**  corner Angle
         */
        public static int PayPsdInputView_rectAngle=8;
        /**  Round Card View
         */
        public static int[] RoundCardView={0x7f0400b4,0x7f0400b7,0x7f0406b0,0x7f0406b1};
        /**  lower-left fillet
         */
        public static int RoundCardView_bottomLeftRadius=0;
        /**  Bottom right fillet
         */
        public static int RoundCardView_bottomRightRadius=1;
        /**  upper left fillet
         */
        public static int RoundCardView_topLeftRadius=2;
        /**  The upper right fillet
         */
        public static int RoundCardView_topRightRadius=3;
        /**  circular rectangular layout
         */
        public static int[] RoundLinearLayout={0x7f0404d9,0x7f040598};
        /**  fillet
         */
        public static int RoundLinearLayout_radius=0;
        /**  fill color
         */
        public static int RoundLinearLayout_solidColor=1;
        public static int[] RoundNumberProgressBar={0x7f0404c5};
        /**  fillet
         */
        public static int RoundNumberProgressBar_progressbar_radius=0;
        /**  Round TextView
         */
        public static int[] RoundTextView={0x7f040502,0x7f040503,0x7f040504,0x7f040505};
        /**  background color
         */
        public static int RoundTextView_rtvBgColor=0;
        /**  Color of the border
         */
        public static int RoundTextView_rtvBorderColor=1;
        /**  Border width
         */
        public static int RoundTextView_rtvBorderWidth=2;
        /**  fillet
         */
        public static int RoundTextView_rtvRadius=3;
        /**  Set the selection bar
         */
        public static int[] SettingBar={0x7f040089,0x7f04008a,0x7f04008b,0x7f04008c,0x7f04008d,0x7f04008e,0x7f04008f,0x7f040090,0x7f040091,0x7f040092,0x7f040093,0x7f040094,0x7f040095,0x7f040096,0x7f040097,0x7f040098,0x7f040099,0x7f04009a,0x7f04009b,0x7f04009c};
        public static int SettingBar_bar_leftDrawable=0;
        /**  left image offset
         */
        public static int SettingBar_bar_leftDrawablePadding=1;
        public static int SettingBar_bar_leftDrawableSize=2;
        public static int SettingBar_bar_leftDrawableTint=3;
        public static int SettingBar_bar_leftText=4;
        /**  left text color
         */
        public static int SettingBar_bar_leftTextColor=5;
        public static int SettingBar_bar_leftTextHint=6;
        public static int SettingBar_bar_leftTextSize=7;
        /**  Line drawing
         */
        public static int SettingBar_bar_lineDrawable=8;
        public static int SettingBar_bar_lineMargin=9;
        public static int SettingBar_bar_lineSize=10;
        public static int SettingBar_bar_lineVisible=11;
        public static int SettingBar_bar_rightDrawable=12;
        public static int SettingBar_bar_rightDrawablePadding=13;
        public static int SettingBar_bar_rightDrawableSize=14;
        public static int SettingBar_bar_rightDrawableTint=15;
        public static int SettingBar_bar_rightText=16;
        public static int SettingBar_bar_rightTextColor=17;
        public static int SettingBar_bar_rightTextHint=18;
        public static int SettingBar_bar_rightTextSize=19;
        /**  Shape Check Box
         */
        public static int[] ShapeCheckBox={0x7f0400b4,0x7f0400b7,0x7f0404d9,0x7f04051e,0x7f04052a,0x7f04052b,0x7f04052c,0x7f04052d,0x7f04052e,0x7f04052f,0x7f040530,0x7f040531,0x7f040532,0x7f040533,0x7f040534,0x7f040535,0x7f040536,0x7f040537,0x7f040538,0x7f040539,0x7f04053a,0x7f04053b,0x7f04053c,0x7f04053d,0x7f04053e,0x7f04053f,0x7f040540,0x7f040541,0x7f040542,0x7f040543,0x7f040544,0x7f040545,0x7f040546,0x7f040547,0x7f040548,0x7f040549,0x7f04054a,0x7f04054b,0x7f04054c,0x7f04054d,0x7f04054e,0x7f04054f,0x7f040550,0x7f040551,0x7f040552,0x7f040553,0x7f040554,0x7f040555,0x7f040556,0x7f040557,0x7f040558,0x7f040559,0x7f04055a,0x7f04055b,0x7f04055c,0x7f04055d,0x7f04055e,0x7f04055f,0x7f040560,0x7f040598,0x7f0406b0,0x7f0406b1};
        /**
         * Lower-left fillet
         */
        public static int ShapeCheckBox_bottomLeftRadius=0;
        /**  bottom-right fillet
         */
        public static int ShapeCheckBox_bottomRightRadius=1;
        /**  fillet
         */
        public static int ShapeCheckBox_radius=2;
        /**  base shape
         */
        public static int ShapeCheckBox_shape=3;
        /**  Gradient Angle
         */
        public static int ShapeCheckBox_shape_angle=4;
        /**  lower-left fillet
         */
        public static int ShapeCheckBox_shape_bottomLeftRadius=5;
        /**  Bottom right fillet
         */
        public static int ShapeCheckBox_shape_bottomRightRadius=6;
        /**  The selected status drawable
         */
        public static int ShapeCheckBox_shape_buttonCheckedDrawable=7;
        /**  invalid status drawable
         */
        public static int ShapeCheckBox_shape_buttonDisabledDrawable=8;
        /**  common state drawable
         */
        public static int ShapeCheckBox_shape_buttonDrawable=9;
        public static int ShapeCheckBox_shape_buttonFocusedDrawable=10;
        /**  press the status drawable
         */
        public static int ShapeCheckBox_shape_buttonPressedDrawable=11;
        public static int ShapeCheckBox_shape_buttonSelectedDrawable=12;
        /**  center color
         */
        public static int ShapeCheckBox_shape_centerColor=13;
        /**  gradient center X
         */
        public static int ShapeCheckBox_shape_centerX=14;
        /**  gradient center Y
         */
        public static int ShapeCheckBox_shape_centerY=15;
        /**  dash gap
         */
        public static int ShapeCheckBox_shape_dashGap=16;
        /**  broken width
         */
        public static int ShapeCheckBox_shape_dashWidth=17;
        public static int ShapeCheckBox_shape_endColor=18;
        /**  gradient radius
         */
        public static int ShapeCheckBox_shape_gradientRadius=19;
        /**  gradient type
         */
        public static int ShapeCheckBox_shape_gradientType=20;
        /**  height
         */
        public static int ShapeCheckBox_shape_height=21;
        /**  Inner circle radius
         */
        public static int ShapeCheckBox_shape_innerRadius=22;
        /**  Inner circle radius ratio
         */
        public static int ShapeCheckBox_shape_innerRadiusRatio=23;
        /**  fillet
         */
        public static int ShapeCheckBox_shape_radius=24;
        /**  shadow color
         */
        public static int ShapeCheckBox_shape_shadowColor=25;
        /**  shadow xoffset
         */
        public static int ShapeCheckBox_shape_shadowOffsetX=26;
        /**  shadow y offset
         */
        public static int ShapeCheckBox_shape_shadowOffsetY=27;
        /**  shadow size
         */
        public static int ShapeCheckBox_shape_shadowSize=28;
        /**  checked fills color
         */
        public static int ShapeCheckBox_shape_solidCheckedColor=29;
        /**  fill color
         */
        public static int ShapeCheckBox_shape_solidColor=30;
        /**  invalid stuffing color
         */
        public static int ShapeCheckBox_shape_solidDisabledColor=31;
        public static int ShapeCheckBox_shape_solidFocusedColor=32;
        /**  press Fill color
         */
        public static int ShapeCheckBox_shape_solidPressedColor=33;
        public static int ShapeCheckBox_shape_solidSelectedColor=34;
        public static int ShapeCheckBox_shape_startColor=35;
        public static int ShapeCheckBox_shape_strokeCheckedColor=36;
        /**  frame color
         */
        public static int ShapeCheckBox_shape_strokeColor=37;
        /**  invalid state stroke color
         */
        public static int ShapeCheckBox_shape_strokeDisabledColor=38;
        public static int ShapeCheckBox_shape_strokeFocusedColor=39;
        /**  press state stroke color
         */
        public static int ShapeCheckBox_shape_strokePressedColor=40;
        public static int ShapeCheckBox_shape_strokeSelectedColor=41;
        /**  stroke width
         */
        public static int ShapeCheckBox_shape_strokeWidth=42;
        /**  Text center color
         */
        public static int ShapeCheckBox_shape_textCenterColor=43;
        /**  Checked on the text color
         */
        public static int ShapeCheckBox_shape_textCheckedColor=44;
        /**  textColor
         */
        public static int ShapeCheckBox_shape_textColor=45;
        /**  invalid text color
         */
        public static int ShapeCheckBox_shape_textDisabledColor=46;
        /**  The ending color of the text
         */
        public static int ShapeCheckBox_shape_textEndColor=47;
        public static int ShapeCheckBox_shape_textFocusedColor=48;
        /**  Text gradient direction
         */
        public static int ShapeCheckBox_shape_textGradientOrientation=49;
        /**  press state text color
         */
        public static int ShapeCheckBox_shape_textPressedColor=50;
        public static int ShapeCheckBox_shape_textSelectedColor=51;
        public static int ShapeCheckBox_shape_textStartColor=52;
        /**  ring width
         */
        public static int ShapeCheckBox_shape_thickness=53;
        /**  Ring width ratio
         */
        public static int ShapeCheckBox_shape_thicknessRatio=54;
        /**  upper left fillet
         */
        public static int ShapeCheckBox_shape_topLeftRadius=55;
        /**  The upper right fillet
         */
        public static int ShapeCheckBox_shape_topRightRadius=56;
        /**  use Level
         */
        public static int ShapeCheckBox_shape_useLevel=57;
        /**  width
         */
        public static int ShapeCheckBox_shape_width=58;
        /**  fill color
         */
        public static int ShapeCheckBox_solidColor=59;
        /**  upper left fillet
         */
        public static int ShapeCheckBox_topLeftRadius=60;
        /**  The upper right fillet
         */
        public static int ShapeCheckBox_topRightRadius=61;
        /**  Custom trapezoid ImageView
         */
        public static int[] TrapezoidImageView={0x7f0406c8,0x7f0406c9,0x7f0406ca};
        /**  steep angle
         */
        public static int TrapezoidImageView_trapezoidIncline=0;
        /**  fillet
         */
        public static int TrapezoidImageView_trapezoidRadius=1;
        /**  array of gradient color
         */
        public static int TrapezoidImageView_trapezoidShadeColors=2;

        private styleable() {}
    }

    public static final class xml {
        public static int file_path=0x7f170001;
        public static int network_security_config=0x7f170002;

        private xml() {}
    }
}
