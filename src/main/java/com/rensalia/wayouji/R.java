package com.rensalia.wayouji;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_small = 0x7f01000c;

    public static int dialog_enter = 0x7f01001d;

    public static int dialog_exit = 0x7f01001e;

    public static int slide_in = 0x7f010047;

    public static int slide_out = 0x7f010048;

    public static int window_bottom_in = 0x7f01004f;

    public static int window_bottom_out = 0x7f010050;

    public static int window_ios_in = 0x7f010051;

    public static int window_ios_out = 0x7f010052;

    public static int window_left_in = 0x7f010053;

    public static int window_left_out = 0x7f010054;

    public static int window_right_in = 0x7f010055;

    public static int window_right_out = 0x7f010056;

    public static int window_scale_in = 0x7f010057;

    public static int window_scale_out = 0x7f010058;

    public static int window_top_in = 0x7f010059;

    public static int window_top_out = 0x7f01005a;

    private anim() {}
  }

  public static final class array {
    public static int attribute = 0x7f030000;

    public static int browse = 0x7f030001;

    public static int buyer_four = 0x7f030002;

    public static int buyer_one = 0x7f030003;

    public static int buyer_three = 0x7f030004;

    public static int buyer_two = 0x7f030005;

    public static int catalog = 0x7f030008;

    public static int colors = 0x7f030009;

    public static int column = 0x7f03000a;

    public static int community_level_five = 0x7f03000b;

    public static int community_level_four = 0x7f03000c;

    public static int community_level_one = 0x7f03000d;

    public static int community_level_three = 0x7f03000e;

    public static int community_level_two = 0x7f03000f;

    public static int community_level_zero = 0x7f030010;

    public static int contentTypes = 0x7f030011;

    public static int countries = 0x7f030012;

    public static int discount = 0x7f030013;

    public static int discountPoint = 0x7f030014;

    public static int divide = 0x7f030015;

    public static int down = 0x7f030016;

    public static int examines = 0x7f030017;

    public static int favourableRatio = 0x7f030019;

    public static int favourableWays = 0x7f03001a;

    public static int file = 0x7f03001b;

    public static int gifts = 0x7f03001c;

    public static int infoType = 0x7f03001d;

    public static int kf_question = 0x7f03001e;

    public static int message = 0x7f03001f;

    public static int mode = 0x7f030020;

    public static int numbers = 0x7f030021;

    public static int plate = 0x7f030022;

    public static int rate = 0x7f030023;

    public static int report = 0x7f030024;

    public static int spinner = 0x7f030025;

    public static int title = 0x7f030026;

    public static int upPost = 0x7f030027;

    public static int vip = 0x7f030028;

    public static int way = 0x7f030029;

    private array() {}
  }

  public static final class attr {
    public static int arrowDrawable = 0x7f040044;

    public static int arrowTint = 0x7f040047;

    public static int backgroundSelector = 0x7f04005c;

    public static int bar_leftDrawable = 0x7f040089;

    public static int bar_leftDrawablePadding = 0x7f04008a;

    public static int bar_leftDrawableSize = 0x7f04008b;

    public static int bar_leftDrawableTint = 0x7f04008c;

    public static int bar_leftText = 0x7f04008d;

    public static int bar_leftTextColor = 0x7f04008e;

    public static int bar_leftTextHint = 0x7f04008f;

    public static int bar_leftTextSize = 0x7f040090;

    public static int bar_lineDrawable = 0x7f040091;

    public static int bar_lineMargin = 0x7f040092;

    public static int bar_lineSize = 0x7f040093;

    public static int bar_lineVisible = 0x7f040094;

    public static int bar_rightDrawable = 0x7f040095;

    public static int bar_rightDrawablePadding = 0x7f040096;

    public static int bar_rightDrawableSize = 0x7f040097;

    public static int bar_rightDrawableTint = 0x7f040098;

    public static int bar_rightText = 0x7f040099;

    public static int bar_rightTextColor = 0x7f04009a;

    public static int bar_rightTextHint = 0x7f04009b;

    public static int bar_rightTextSize = 0x7f04009c;

    public static int bottomLeftRadius = 0x7f0400b4;

    public static int bottomLineColor = 0x7f0400b5;

    public static int bottomRightRadius = 0x7f0400b7;

    public static int bubble_angle = 0x7f0400c9;

    public static int bubble_arrowHeight = 0x7f0400ca;

    public static int bubble_arrowLocation = 0x7f0400cb;

    public static int bubble_arrowOffset = 0x7f0400cc;

    public static int bubble_arrowTop = 0x7f0400cd;

    public static int bubble_arrowWidth = 0x7f0400ce;

    public static int bubble_showArrow = 0x7f0400cf;

    public static int bubble_showShadow = 0x7f0400d0;

    public static int bubble_showText = 0x7f0400d1;

    public static int circleColor = 0x7f04015b;

    public static int divideLineColor = 0x7f040216;

    public static int divideLineWidth = 0x7f040217;

    public static int dropDownListPaddingBottom = 0x7f040239;

    public static int entries = 0x7f040254;

    public static int et_bg_item_color = 0x7f040271;

    public static int et_cipher = 0x7f040272;

    public static int et_cipher_text = 0x7f040273;

    public static int et_number = 0x7f040274;

    public static int et_text_color = 0x7f040275;

    public static int et_text_size = 0x7f040276;

    public static int focusedColor = 0x7f0402c2;

    public static int hideArrow = 0x7f0402e6;

    public static int letterPadding = 0x7f0403b7;

    public static int letterSelectedBgColor = 0x7f0403b8;

    public static int letterSelectedColor = 0x7f0403b9;

    public static int letterSpaceBetween = 0x7f0403ba;

    public static int maxCount = 0x7f04040f;

    public static int petalColor = 0x7f04049d;

    public static int petalCount = 0x7f04049e;

    public static int petalLength = 0x7f04049f;

    public static int petalWidth = 0x7f0404a0;

    public static int popupTextAlignment = 0x7f0404b6;

    public static int progressbar_radius = 0x7f0404c5;

    public static int progressbar_reach_color = 0x7f0404c6;

    public static int progressbar_reach_height = 0x7f0404c7;

    public static int progressbar_text_color = 0x7f0404c8;

    public static int progressbar_text_offset = 0x7f0404c9;

    public static int progressbar_text_size = 0x7f0404ca;

    public static int progressbar_unreach_color = 0x7f0404cb;

    public static int progressbar_unreach_height = 0x7f0404cc;

    public static int psdType = 0x7f0404d0;

    public static int radius = 0x7f0404d9;

    public static int rectAngle = 0x7f0404e2;

    public static int rtvBgColor = 0x7f040502;

    public static int rtvBorderColor = 0x7f040503;

    public static int rtvBorderWidth = 0x7f040504;

    public static int rtvRadius = 0x7f040505;

    public static int showLines = 0x7f04056f;

    public static int side_select_shape = 0x7f040583;

    public static int side_select_shape_color = 0x7f040584;

    public static int side_text_gravity = 0x7f040585;

    public static int side_text_normal_color = 0x7f040586;

    public static int side_text_normal_size = 0x7f040587;

    public static int side_text_select_color = 0x7f040588;

    public static int side_text_select_size = 0x7f040589;

    public static int solidColor = 0x7f040598;

    public static int textSize = 0x7f040673;

    public static int textTint = 0x7f040675;

    public static int topLeftRadius = 0x7f0406b0;

    public static int topRightRadius = 0x7f0406b1;

    public static int trapezoidIncline = 0x7f0406c8;

    public static int trapezoidRadius = 0x7f0406c9;

    public static int trapezoidShadeColors = 0x7f0406ca;

    public static int unSelectedLetterColor = 0x7f0406e7;

    private attr() {}
  }

  public static final class color {
    public static int black = 0x7f060028;

    public static int black0 = 0x7f060029;

    public static int black0_5 = 0x7f06002a;

    public static int black1 = 0x7f06002b;

    public static int black10 = 0x7f06002c;

    public static int black11 = 0x7f06002d;

    public static int black12 = 0x7f06002e;

    public static int black2 = 0x7f06002f;

    public static int black3 = 0x7f060030;

    public static int black4 = 0x7f060031;

    public static int black5 = 0x7f060032;

    public static int black6 = 0x7f060033;

    public static int black60 = 0x7f060034;

    public static int black7 = 0x7f060035;

    public static int black8 = 0x7f060036;

    public static int black80 = 0x7f060037;

    public static int black9 = 0x7f060038;

    public static int blue = 0x7f060039;

    public static int blue0 = 0x7f06003a;

    public static int blue1 = 0x7f06003b;

    public static int blue10 = 0x7f06003c;

    public static int blue11 = 0x7f06003d;

    public static int blue2 = 0x7f06003e;

    public static int blue3 = 0x7f06003f;

    public static int blue4 = 0x7f060040;

    public static int blue5 = 0x7f060041;

    public static int blue6 = 0x7f060042;

    public static int blue7 = 0x7f060043;

    public static int blue8 = 0x7f060044;

    public static int blue9 = 0x7f060045;

    public static int color_0061b0 = 0x7f06006a;

    public static int color_169BD5 = 0x7f06006b;

    public static int color_555555 = 0x7f06006c;

    public static int color_7f7f7f = 0x7f06006d;

    public static int color_AAAAAA = 0x7f06006e;

    public static int color_C1C1C1 = 0x7f06006f;

    public static int color_C482FD = 0x7f060070;

    public static int color_D9001B = 0x7f060071;

    public static int color_DFDFDF = 0x7f060072;

    public static int color_EBEDF5 = 0x7f060073;

    public static int color_EC808D = 0x7f060074;

    public static int color_F8CA96 = 0x7f060075;

    public static int color_text_up_apk = 0x7f060078;

    public static int common_icon_color = 0x7f060084;

    public static int gray0 = 0x7f0600c0;

    public static int gray1 = 0x7f0600c1;

    public static int gray10 = 0x7f0600c2;

    public static int gray11 = 0x7f0600c3;

    public static int gray12 = 0x7f0600c4;

    public static int gray13 = 0x7f0600c5;

    public static int gray14 = 0x7f0600c6;

    public static int gray15 = 0x7f0600c7;

    public static int gray16 = 0x7f0600c8;

    public static int gray17 = 0x7f0600c9;

    public static int gray18 = 0x7f0600ca;

    public static int gray19 = 0x7f0600cb;

    public static int gray2 = 0x7f0600cc;

    public static int gray20 = 0x7f0600cd;

    public static int gray21 = 0x7f0600ce;

    public static int gray22 = 0x7f0600cf;

    public static int gray23 = 0x7f0600d0;

    public static int gray24 = 0x7f0600d1;

    public static int gray25 = 0x7f0600d2;

    public static int gray25_2 = 0x7f0600d3;

    public static int gray26 = 0x7f0600d4;

    public static int gray27 = 0x7f0600d5;

    public static int gray28 = 0x7f0600d6;

    public static int gray29 = 0x7f0600d7;

    public static int gray3 = 0x7f0600d8;

    public static int gray30 = 0x7f0600d9;

    public static int gray31 = 0x7f0600da;

    public static int gray32 = 0x7f0600db;

    public static int gray33 = 0x7f0600dc;

    public static int gray34 = 0x7f0600dd;

    public static int gray35 = 0x7f0600de;

    public static int gray36 = 0x7f0600df;

    public static int gray37 = 0x7f0600e0;

    public static int gray38 = 0x7f0600e1;

    public static int gray4 = 0x7f0600e2;

    public static int gray40 = 0x7f0600e3;

    public static int gray41 = 0x7f0600e4;

    public static int gray42 = 0x7f0600e5;

    public static int gray43 = 0x7f0600e6;

    public static int gray44 = 0x7f0600e7;

    public static int gray45 = 0x7f0600e8;

    public static int gray46 = 0x7f0600e9;

    public static int gray5 = 0x7f0600ea;

    public static int gray7 = 0x7f0600eb;

    public static int gray8 = 0x7f0600ec;

    public static int green0 = 0x7f0600ed;

    public static int green1 = 0x7f0600ee;

    public static int green4 = 0x7f0600ef;

    public static int green5 = 0x7f0600f0;

    public static int line = 0x7f0600fb;

    public static int orange = 0x7f06037f;

    public static int orange1 = 0x7f060380;

    public static int orange10 = 0x7f060381;

    public static int orange11 = 0x7f060382;

    public static int orange2 = 0x7f060383;

    public static int orange2_7 = 0x7f060384;

    public static int orange3 = 0x7f060385;

    public static int orange4 = 0x7f060386;

    public static int orange5 = 0x7f060387;

    public static int orange6 = 0x7f060388;

    public static int orange7_2 = 0x7f060389;

    public static int orange8 = 0x7f06038a;

    public static int pink = 0x7f060394;

    public static int pink2 = 0x7f060395;

    public static int primary_item_pressed_color = 0x7f060398;

    public static int primary_item_stick_top_color = 0x7f060399;

    public static int purple = 0x7f0603cb;

    public static int red0 = 0x7f0603cc;

    public static int red1 = 0x7f0603cd;

    public static int red10 = 0x7f0603ce;

    public static int red11 = 0x7f0603cf;

    public static int red12 = 0x7f0603d0;

    public static int red5 = 0x7f0603d1;

    public static int red6 = 0x7f0603d2;

    public static int red7 = 0x7f0603d3;

    public static int red8 = 0x7f0603d4;

    public static int red9 = 0x7f0603d5;

    public static int selector_goods_status_color = 0x7f0603dd;

    public static int selector_screen_status_color = 0x7f0603de;

    public static int transparent = 0x7f0603eb;

    public static int transparent1 = 0x7f0603ec;

    public static int white = 0x7f060411;

    public static int white_15 = 0x7f060412;

    public static int yellow = 0x7f060417;

    public static int yellow2 = 0x7f060418;

    public static int yellow3 = 0x7f060419;

    public static int yellow4 = 0x7f06041a;

    private color() {}
  }

  public static final class dimen {
    public static int base_dpi = 0x7f070052;

    public static int default_custom_keyboard_size = 0x7f070088;

    public static int dimen_30dp = 0x7f0700b9;

    public static int dp_2 = 0x7f0700bc;

    public static int dp_4 = 0x7f0700bd;

    public static int dp_8 = 0x7f0700be;

    public static int item_margin_left_and_right = 0x7f0700ec;

    public static int item_margin_top_and_bottom = 0x7f0700ed;

    public static int min_custom_keyboard_size = 0x7f07028e;

    public static int min_custom_keyboard_top_margin = 0x7f07028f;

    public static int min_custom_keyboard_top_margin_landscape_bubble = 0x7f070290;

    public static int min_custom_keyboard_top_margin_portrait = 0x7f070291;

    public static int min_keyboard_size = 0x7f070292;

    public static int one_and_a_half_grid_unit = 0x7f070375;

    public static int qb_px_0 = 0x7f07037b;

    public static int qb_px_1 = 0x7f07037c;

    public static int qb_px_10 = 0x7f07037d;

    public static int qb_px_100 = 0x7f07037e;

    public static int qb_px_101 = 0x7f07037f;

    public static int qb_px_102 = 0x7f070380;

    public static int qb_px_103 = 0x7f070381;

    public static int qb_px_104 = 0x7f070382;

    public static int qb_px_105 = 0x7f070383;

    public static int qb_px_106 = 0x7f070384;

    public static int qb_px_107 = 0x7f070385;

    public static int qb_px_108 = 0x7f070386;

    public static int qb_px_109 = 0x7f070387;

    public static int qb_px_11 = 0x7f070388;

    public static int qb_px_110 = 0x7f070389;

    public static int qb_px_111 = 0x7f07038a;

    public static int qb_px_112 = 0x7f07038b;

    public static int qb_px_113 = 0x7f07038c;

    public static int qb_px_114 = 0x7f07038d;

    public static int qb_px_115 = 0x7f07038e;

    public static int qb_px_116 = 0x7f07038f;

    public static int qb_px_117 = 0x7f070390;

    public static int qb_px_118 = 0x7f070391;

    public static int qb_px_119 = 0x7f070392;

    public static int qb_px_12 = 0x7f070393;

    public static int qb_px_120 = 0x7f070394;

    public static int qb_px_121 = 0x7f070395;

    public static int qb_px_122 = 0x7f070396;

    public static int qb_px_123 = 0x7f070397;

    public static int qb_px_124 = 0x7f070398;

    public static int qb_px_125 = 0x7f070399;

    public static int qb_px_126 = 0x7f07039a;

    public static int qb_px_127 = 0x7f07039b;

    public static int qb_px_128 = 0x7f07039c;

    public static int qb_px_129 = 0x7f07039d;

    public static int qb_px_13 = 0x7f07039e;

    public static int qb_px_130 = 0x7f07039f;

    public static int qb_px_131 = 0x7f0703a0;

    public static int qb_px_132 = 0x7f0703a1;

    public static int qb_px_133 = 0x7f0703a2;

    public static int qb_px_134 = 0x7f0703a3;

    public static int qb_px_135 = 0x7f0703a4;

    public static int qb_px_136 = 0x7f0703a5;

    public static int qb_px_137 = 0x7f0703a6;

    public static int qb_px_138 = 0x7f0703a7;

    public static int qb_px_139 = 0x7f0703a8;

    public static int qb_px_14 = 0x7f0703a9;

    public static int qb_px_140 = 0x7f0703aa;

    public static int qb_px_141 = 0x7f0703ab;

    public static int qb_px_142 = 0x7f0703ac;

    public static int qb_px_143 = 0x7f0703ad;

    public static int qb_px_144 = 0x7f0703ae;

    public static int qb_px_145 = 0x7f0703af;

    public static int qb_px_146 = 0x7f0703b0;

    public static int qb_px_147 = 0x7f0703b1;

    public static int qb_px_148 = 0x7f0703b2;

    public static int qb_px_149 = 0x7f0703b3;

    public static int qb_px_15 = 0x7f0703b4;

    public static int qb_px_150 = 0x7f0703b5;

    public static int qb_px_151 = 0x7f0703b6;

    public static int qb_px_152 = 0x7f0703b7;

    public static int qb_px_153 = 0x7f0703b8;

    public static int qb_px_154 = 0x7f0703b9;

    public static int qb_px_155 = 0x7f0703ba;

    public static int qb_px_156 = 0x7f0703bb;

    public static int qb_px_157 = 0x7f0703bc;

    public static int qb_px_158 = 0x7f0703bd;

    public static int qb_px_159 = 0x7f0703be;

    public static int qb_px_16 = 0x7f0703bf;

    public static int qb_px_160 = 0x7f0703c0;

    public static int qb_px_161 = 0x7f0703c1;

    public static int qb_px_162 = 0x7f0703c2;

    public static int qb_px_163 = 0x7f0703c3;

    public static int qb_px_164 = 0x7f0703c4;

    public static int qb_px_165 = 0x7f0703c5;

    public static int qb_px_166 = 0x7f0703c6;

    public static int qb_px_167 = 0x7f0703c7;

    public static int qb_px_168 = 0x7f0703c8;

    public static int qb_px_169 = 0x7f0703c9;

    public static int qb_px_17 = 0x7f0703ca;

    public static int qb_px_170 = 0x7f0703cb;

    public static int qb_px_171 = 0x7f0703cc;

    public static int qb_px_172 = 0x7f0703cd;

    public static int qb_px_173 = 0x7f0703ce;

    public static int qb_px_174 = 0x7f0703cf;

    public static int qb_px_175 = 0x7f0703d0;

    public static int qb_px_176 = 0x7f0703d1;

    public static int qb_px_177 = 0x7f0703d2;

    public static int qb_px_178 = 0x7f0703d3;

    public static int qb_px_179 = 0x7f0703d4;

    public static int qb_px_18 = 0x7f0703d5;

    public static int qb_px_180 = 0x7f0703d6;

    public static int qb_px_181 = 0x7f0703d7;

    public static int qb_px_182 = 0x7f0703d8;

    public static int qb_px_183 = 0x7f0703d9;

    public static int qb_px_184 = 0x7f0703da;

    public static int qb_px_185 = 0x7f0703db;

    public static int qb_px_186 = 0x7f0703dc;

    public static int qb_px_187 = 0x7f0703dd;

    public static int qb_px_188 = 0x7f0703de;

    public static int qb_px_189 = 0x7f0703df;

    public static int qb_px_19 = 0x7f0703e0;

    public static int qb_px_190 = 0x7f0703e1;

    public static int qb_px_191 = 0x7f0703e2;

    public static int qb_px_192 = 0x7f0703e3;

    public static int qb_px_193 = 0x7f0703e4;

    public static int qb_px_194 = 0x7f0703e5;

    public static int qb_px_195 = 0x7f0703e6;

    public static int qb_px_196 = 0x7f0703e7;

    public static int qb_px_197 = 0x7f0703e8;

    public static int qb_px_198 = 0x7f0703e9;

    public static int qb_px_199 = 0x7f0703ea;

    public static int qb_px_2 = 0x7f0703eb;

    public static int qb_px_20 = 0x7f0703ec;

    public static int qb_px_200 = 0x7f0703ed;

    public static int qb_px_201 = 0x7f0703ee;

    public static int qb_px_202 = 0x7f0703ef;

    public static int qb_px_203 = 0x7f0703f0;

    public static int qb_px_204 = 0x7f0703f1;

    public static int qb_px_205 = 0x7f0703f2;

    public static int qb_px_206 = 0x7f0703f3;

    public static int qb_px_207 = 0x7f0703f4;

    public static int qb_px_208 = 0x7f0703f5;

    public static int qb_px_209 = 0x7f0703f6;

    public static int qb_px_21 = 0x7f0703f7;

    public static int qb_px_210 = 0x7f0703f8;

    public static int qb_px_211 = 0x7f0703f9;

    public static int qb_px_212 = 0x7f0703fa;

    public static int qb_px_213 = 0x7f0703fb;

    public static int qb_px_214 = 0x7f0703fc;

    public static int qb_px_215 = 0x7f0703fd;

    public static int qb_px_216 = 0x7f0703fe;

    public static int qb_px_217 = 0x7f0703ff;

    public static int qb_px_218 = 0x7f070400;

    public static int qb_px_219 = 0x7f070401;

    public static int qb_px_22 = 0x7f070402;

    public static int qb_px_220 = 0x7f070403;

    public static int qb_px_221 = 0x7f070404;

    public static int qb_px_222 = 0x7f070405;

    public static int qb_px_223 = 0x7f070406;

    public static int qb_px_224 = 0x7f070407;

    public static int qb_px_225 = 0x7f070408;

    public static int qb_px_226 = 0x7f070409;

    public static int qb_px_227 = 0x7f07040a;

    public static int qb_px_228 = 0x7f07040b;

    public static int qb_px_229 = 0x7f07040c;

    public static int qb_px_23 = 0x7f07040d;

    public static int qb_px_230 = 0x7f07040e;

    public static int qb_px_231 = 0x7f07040f;

    public static int qb_px_232 = 0x7f070410;

    public static int qb_px_233 = 0x7f070411;

    public static int qb_px_234 = 0x7f070412;

    public static int qb_px_235 = 0x7f070413;

    public static int qb_px_236 = 0x7f070414;

    public static int qb_px_237 = 0x7f070415;

    public static int qb_px_238 = 0x7f070416;

    public static int qb_px_239 = 0x7f070417;

    public static int qb_px_24 = 0x7f070418;

    public static int qb_px_240 = 0x7f070419;

    public static int qb_px_241 = 0x7f07041a;

    public static int qb_px_242 = 0x7f07041b;

    public static int qb_px_243 = 0x7f07041c;

    public static int qb_px_244 = 0x7f07041d;

    public static int qb_px_245 = 0x7f07041e;

    public static int qb_px_246 = 0x7f07041f;

    public static int qb_px_247 = 0x7f070420;

    public static int qb_px_248 = 0x7f070421;

    public static int qb_px_249 = 0x7f070422;

    public static int qb_px_25 = 0x7f070423;

    public static int qb_px_250 = 0x7f070424;

    public static int qb_px_251 = 0x7f070425;

    public static int qb_px_252 = 0x7f070426;

    public static int qb_px_253 = 0x7f070427;

    public static int qb_px_254 = 0x7f070428;

    public static int qb_px_255 = 0x7f070429;

    public static int qb_px_256 = 0x7f07042a;

    public static int qb_px_257 = 0x7f07042b;

    public static int qb_px_258 = 0x7f07042c;
  }

  public static final class id {
        public static int delivery_time_tv = 0x7f0a0226;
        public static int depreciation = 0x7f0a0229;
        public static int depreciationLt = 0x7f0a022a;
        public static int depreciationRt = 0x7f0a022b;
        public static int des_title_tv1 = 0x7f0a022c;
        public static int des_title_tv2 = 0x7f0a022d;
        public static int desc = 0x7f0a022e;
        public static int descImg = 0x7f0a022f;
        public static int descLinearLayout = 0x7f0a0230;
        public static int descRt = 0x7f0a0231;
        public static int descTextView = 0x7f0a0232;
        public static int describe = 0x7f0a0233;
        public static int digital = 0x7f0a023d;
        public static int disableTv = 0x7f0a0244;
        public static int discount = 0x7f0a0245;
        public static int discountPrice = 0x7f0a0246;
        public static int discountRt = 0x7f0a0247;
        public static int dissolve_group_chat_tv = 0x7f0a0249;
        public static int divide = 0x7f0a024a;
        public static int divideTv = 0x7f0a024b;
        public static int dividerLine = 0x7f0a024c;
        public static int dnLt = 0x7f0a024d;
        public static int doSomeone = 0x7f0a024e;
        public static int done = 0x7f0a024f;
        public static int doneLt = 0x7f0a0250;
        public static int douNum = 0x7f0a0252;
        public static int down = 0x7f0a0253;
        public static int downCount = 0x7f0a0254;
        public static int downImg = 0x7f0a0255;
        public static int downLt = 0x7f0a0256;
        public static int downRt = 0x7f0a0257;
        public static int draft = 0x7f0a0258;
        public static int drawerLt = 0x7f0a0263;
        public static int dt = 0x7f0a0265;
        public static int dtImg = 0x7f0a0266;
        public static int durationTextView = 0x7f0a0267;
        public static int edit = 0x7f0a026f;
        public static int editPrice = 0x7f0a0270;
        public static int editText = 0x7f0a0271;
        public static int edit_content_et = 0x7f0a0272;
        public static int edit_finish_tv = 0x7f0a0273;
        public static int ellipsis = 0x7f0a0276;
        public static int emotionFrameLayout = 0x7f0a0278;
        public static int emotionImg = 0x7f0a0279;
        public static int emotionLayout = 0x7f0a027a;
        public static int emptyLinearLayout = 0x7f0a027b;
        public static int empty_data_tv = 0x7f0a027c;
        public static int empty_ll = 0x7f0a027d;
        public static int empty_no_voice_view = 0x7f0a027e;
        public static int empty_tv = 0x7f0a027f;
        public static int end = 0x7f0a0281;
        public static int endPrice = 0x7f0a0282;
        public static int entityAddress = 0x7f0a0289;
        public static int entityBuyWay = 0x7f0a028a;
        public static int entityIcon = 0x7f0a028b;
        public static int entityIntroduce = 0x7f0a028c;
        public static int entityLt = 0x7f0a028d;
        public static int entitySmallMoney = 0x7f0a028e;
        public static int entityTitle = 0x7f0a028f;
        public static int entrustHandle = 0x7f0a0290;
        public static int entrustTv = 0x7f0a0291;
        public static int errorLinearLayout = 0x7f0a0292;
        public static int et = 0x7f0a0293;
        public static int et_bank_phone = 0x7f0a0294;
        public static int et_cad_num = 0x7f0a0295;
        public static int et_cad_num_again = 0x7f0a0296;
        public static int et_code = 0x7f0a0297;
        public static int et_community_code = 0x7f0a0298;
        public static int et_content = 0x7f0a0299;
        public static int et_money = 0x7f0a029b;
        public static int et_name = 0x7f0a029c;
        public static int et_num = 0x7f0a029d;
        public static int et_order = 0x7f0a029e;
        public static int et_pwd = 0x7f0a029f;
        public static int et_pwd_again = 0x7f0a02a0;
        public static int et_sms = 0x7f0a02a1;
        public static int et_title = 0x7f0a02a2;
        public static int exNameTextView = 0x7f0a02a3;
        public static int exPortraitImageView = 0x7f0a02a4;
        public static int examine = 0x7f0a02a5;
        public static int expandTextView = 0x7f0a02d8;
        public static int expire_tv = 0x7f0a02dc;
        public static int extFrameLayout = 0x7f0a02dd;
        public static int extImg = 0x7f0a02de;
        public static int extViewPager = 0x7f0a02df;
        public static int extend = 0x7f0a02e0;
        public static int fail_tip_tv = 0x7f0a02e2;
        public static int fanNum = 0x7f0a02e3;
        public static int fansCount = 0x7f0a02e4;
        public static int favourableLt = 0x7f0a02e5;
        public static int favourableMoney = 0x7f0a02e6;
        public static int favourableMoneyLt = 0x7f0a02e7;
        public static int favourableWay = 0x7f0a02e8;
        public static int fbyLayout = 0x7f0a02e9;
        public static int fileIconImageView = 0x7f0a02ea;
        public static int fileMessageContentItemView = 0x7f0a02eb;
        public static int fileNameTextView = 0x7f0a02ec;
        public static int fileSizeTextView = 0x7f0a02ed;
        public static int find = 0x7f0a02f2;
        public static int finish_tv = 0x7f0a02f4;
        public static int firstLt = 0x7f0a02f5;
        public static int fl_ima = 0x7f0a0301;
        public static int floatLt = 0x7f0a0305;
        public static int fm = 0x7f0a0307;
        public static int follow = 0x7f0a030b;
        public static int followCount = 0x7f0a030c;
        public static int followLt = 0x7f0a030d;
        public static int followNum = 0x7f0a030e;
        public static int forum = 0x7f0a0312;
        public static int forward_iv = 0x7f0a0313;
        public static int fragment_container = 0x7f0a0314;
        public static int frameLt = 0x7f0a0318;
        public static int frame_layout = 0x7f0a0319;
        public static int friends = 0x7f0a031a;
        public static int friends_ckb = 0x7f0a031b;
        public static int friends_count_message_tv = 0x7f0a031c;
        public static int friends_header_iv = 0x7f0a031d;
        public static int friends_name_tv = 0x7f0a031e;
        public static int friends_rv = 0x7f0a031f;
        public static int friends_search_rv = 0x7f0a0320;
        public static int from = 0x7f0a0321;
        public static int ft = 0x7f0a0323;
        public static int ftsLayout = 0x7f0a0324;
        public static int fullscreen = 0x7f0a0327;
        public static int gArea = 0x7f0a0329;
        public static int gName = 0x7f0a032a;
        public static int game = 0x7f0a032b;
        public static int gameArea = 0x7f0a032c;
        public static int gameAreaLt = 0x7f0a032d;
        public static int gameCy = 0x7f0a032e;
        public static int gameDt = 0x7f0a032f;
        public static int gameLt = 0x7f0a0330;
        public static int gameName = 0x7f0a0331;
        public static int gameNameLt = 0x7f0a0332;
        public static int gameNice = 0x7f0a0333;
        public static int gameNiceLt = 0x7f0a0334;
        public static int gameNum = 0x7f0a0335;
        public static int gamePlate = 0x7f0a0336;
        public static int gamePrice = 0x7f0a0337;
        public static int gameRole = 0x7f0a0338;
        public static int gameRt = 0x7f0a0339;
        public static int gameRv = 0x7f0a033a;
        public static int gameTime = 0x7f0a033b;
        public static int giveTv = 0x7f0a033e;
        public static int goPay = 0x7f0a0340;
        public static int goods = 0x7f0a0342;
        public static int goodsDepreciation = 0x7f0a0343;
        public static int goodsIcon = 0x7f0a0344;
        public static int goodsIn = 0x7f0a0345;
        public static int goodsIntro = 0x7f0a0346;
        public static int goodsLabel = 0x7f0a0347;
        public static int goodsLt = 0x7f0a0348;
        public static int goodsName = 0x7f0a0349;
        public static int goodsNew = 0x7f0a034a;
        public static int goodsNick = 0x7f0a034b;
        public static int goodsNum = 0x7f0a034c;
        public static int goodsPrice = 0x7f0a034d;
        public static int goodsRv = 0x7f0a034e;
        public static int goodsTotalPrice = 0x7f0a034f;
        public static int goodsType = 0x7f0a0350;
        public static int goods_attribute_tv = 0x7f0a0351;
        public static int goods_info_tv = 0x7f0a0352;
        public static int grade_ll = 0x7f0a0353;
        public static int grade_tv = 0x7f0a0354;
        public static int group = 0x7f0a0359;
        public static int groupAdd = 0x7f0a035a;
        public static int groupImg = 0x7f0a035b;
        public static int groupLayout = 0x7f0a035c;
        public static int groupReceiptFrameLayout = 0x7f0a035d;
        public static int groupTv = 0x7f0a035e;
        public static int group_apply_tv = 0x7f0a035f;
        public static int group_member_ll = 0x7f0a0361;
        public static int group_member_rv = 0x7f0a0362;
        public static int group_myself_name_select_rl = 0x7f0a0363;
        public static int group_myself_name_select_tv = 0x7f0a0364;
        public static int group_myself_name_tv = 0x7f0a0365;
        public static int group_notice_select_rl = 0x7f0a0366;
        public static int group_notice_tv = 0x7f0a0367;
        public static int group_remarks_select__tv = 0x7f0a0368;
        public static int group_remarks_select_rl = 0x7f0a0369;
        public static int group_remarks_tv = 0x7f0a036a;
        public static int group_rl = 0x7f0a036b;
        public static int group_subject_select_rl = 0x7f0a036c;
        public static int group_subject_tv = 0x7f0a036d;
        public static int group_title_select_rl = 0x7f0a036e;
        public static int group_title_select_tv = 0x7f0a036f;
        public static int group_title_tv = 0x7f0a0370;
        public static int gv_pass = 0x7f0a0373;
        public static int halfYear = 0x7f0a0374;
        public static int halfYearLt = 0x7f0a0375;
        public static int hall = 0x7f0a0376;
        public static int hallName = 0x7f0a0377;
        public static int hallNick = 0x7f0a0378;
        public static int hallNickImg = 0x7f0a0379;
        public static int hallNickRt = 0x7f0a037a;
        public static int hand_out_red_envelopes_tv = 0x7f0a037b;
        public static int head = 0x7f0a037c;
        public static int header_iv = 0x7f0a037d;
        public static int header_name_ll = 0x7f0a037e;
        public static int help = 0x7f0a0380;
        public static int helpTv = 0x7f0a0381;
        public static int hide_community_group_iv = 0x7f0a0382;
        public static int hint = 0x7f0a0385;
        public static int history = 0x7f0a0386;
        public static int historyLt = 0x7f0a0387;
        public static int historyRv = 0x7f0a0388;
        public static int holdLt = 0x7f0a0389;
        public static int host = 0x7f0a038f;
        public static int hostPortraitImageView = 0x7f0a0390;
        public static int hostRt = 0x7f0a0391;
        public static int hostSb = 0x7f0a0392;
        public static int hot = 0x7f0a0393;
        public static int hotNum = 0x7f0a0394;
        public static int hotRt = 0x7f0a0395;
        public static int hotRv = 0x7f0a0396;
        public static int ic_right = 0x7f0a0399;
        public static int ic_right1 = 0x7f0a039a;
        public static int ic_right2 = 0x7f0a039b;
        public static int icon = 0x7f0a039c;
        public static int iconRl = 0x7f0a039d;
        public static int iconRt = 0x7f0a039e;
        public static int icon_0 = 0x7f0a039f;
        public static int icon_1 = 0x7f0a03a0;
        public static int icon_2 = 0x7f0a03a1;
        public static int icon_3 = 0x7f0a03a2;
        public static int icon_4 = 0x7f0a03a3;
        public static int icon_5 = 0x7f0a03a4;
        public static int icon_6 = 0x7f0a03a5;
        public static int icon_7 = 0x7f0a03a6;
        public static int idCard = 0x7f0a03aa;
        public static int idRt = 0x7f0a03ab;
        public static int idTag = 0x7f0a03ac;
        public static int identityRt = 0x7f0a03ad;
        public static int ignore = 0x7f0a03af;
        public static int illustrate = 0x7f0a03b1;
        public static int illustrateRt = 0x7f0a03b2;
        public static int image = 0x7f0a03b3;
        public static int imageBg = 0x7f0a03b4;
        public static int imageView = 0x7f0a03b5;
        public static int img = 0x7f0a03be;
        public static int imgBg = 0x7f0a03bf;
        public static int img_collect = 0x7f0a03c4;
        public static int img_like = 0x7f0a03c7;
        public static int img_message = 0x7f0a03c8;
        public static int img_share = 0x7f0a03c9;
        public static int info = 0x7f0a03d2;
        public static int infoLl = 0x7f0a03d3;
        public static int infoLt = 0x7f0a03d4;
        public static int infoRt = 0x7f0a03d5;
        public static int infoTypeTv = 0x7f0a03d6;
        public static int informationRt = 0x7f0a03d7;
        public static int inputPanelLayout = 0x7f0a03d8;
        public static int inputParentLt = 0x7f0a03d9;
        public static int inquiryImg = 0x7f0a03da;
        public static int interestIv = 0x7f0a03dc;
        public static int interestRt = 0x7f0a03dd;
        public static int intro = 0x7f0a03de;
        public static int introImg = 0x7f0a03df;
        public static int introLt = 0x7f0a03e0;
        public static int introRt = 0x7f0a03e1;
        public static int introduce = 0x7f0a03e2;
        public static int introduceImg = 0x7f0a03e3;
        public static int introduceRt = 0x7f0a03e4;
        public static int introduceT = 0x7f0a03e5;
        public static int inviteTv = 0x7f0a03e7;
        public static int item_text = 0x7f0a03eb;
        public static int ivCollect = 0x7f0a03ed;
        public static int ivError = 0x7f0a03ef;
        public static int ivFocus = 0x7f0a03f0;
        public static int ivGifs = 0x7f0a03f1;
        public static int ivHead = 0x7f0a03f2;
        public static int ivLike = 0x7f0a03f5;
        public static int iv_activity = 0x7f0a03f8;
        public static int iv_address_closer = 0x7f0a03f9;
        public static int iv_ali = 0x7f0a03fa;
        public static int iv_back = 0x7f0a03fb;
        public static int iv_bg = 0x7f0a03fc;
        public static int iv_cancel = 0x7f0a03fd;
        public static int iv_close = 0x7f0a03fe;
        public static int iv_community_icon = 0x7f0a03ff;
        public static int iv_cover = 0x7f0a0400;
        public static int iv_del = 0x7f0a0401;
        public static int iv_front = 0x7f0a0403;
        public static int iv_gift = 0x7f0a0404;
        public static int iv_image = 0x7f0a0405;
        public static int iv_left = 0x7f0a0406;
        public static int iv_opposite = 0x7f0a0407;
        public static int iv_photo = 0x7f0a0408;
        public static int iv_photo_right = 0x7f0a0409;
        public static int iv_review = 0x7f0a040d;
        public static int iv_reward = 0x7f0a040e;
        public static int iv_right = 0x7f0a040f;
        public static int iv_right2 = 0x7f0a0410;
        public static int iv_right3 = 0x7f0a0411;
        public static int iv_selected = 0x7f0a0413;
        public static int iv_setting = 0x7f0a0414;
        public static int iv_sign = 0x7f0a0415;
        public static int iv_thumb = 0x7f0a0416;
        public static int iv_vip = 0x7f0a0417;
        public static int iv_weChat = 0x7f0a0418;
        public static int join = 0x7f0a0419;
        public static int joinButton = 0x7f0a041a;
        public static int joinNot = 0x7f0a041b;
        public static int joinRt = 0x7f0a041c;
        public static int joined = 0x7f0a041d;
        public static int keFuTv = 0x7f0a0421;
        public static int kfOrder = 0x7f0a0422;
        public static int kfPhone = 0x7f0a0423;
        public static int kfQuestion = 0x7f0a0424;
        public static int kf_order_phone = 0x7f0a0425;
        public static int kf_order_question = 0x7f0a0426;
        public static int kf_order_question_desc = 0x7f0a0427;
        public static int kf_order_user = 0x7f0a0428;
        public static int kyd_bottom_price_tv = 0x7f0a0429;
        public static int kyd_img = 0x7f0a042a;
        public static int kyd_picture_ft = 0x7f0a042b;
        public static int kyd_price_tv = 0x7f0a042c;
        public static int kyd_title_tv = 0x7f0a042d;
        public static int label = 0x7f0a042e;
        public static int labelImg = 0x7f0a042f;
        public static int labelRt = 0x7f0a0430;
        public static int layout = 0x7f0a0433;
        public static int layout_bottom = 0x7f0a0435;
        public static int layout_top = 0x7f0a0438;
        public static int leave = 0x7f0a0439;
        public static int left = 0x7f0a043a;
        public static int legumes = 0x7f0a043d;
        public static int legumesPrice = 0x7f0a043e;
        public static int legumesRt = 0x7f0a043f;
        public static int letter = 0x7f0a0440;
        public static int level = 0x7f0a0441;
        public static int levelLt = 0x7f0a0442;
        public static int like = 0x7f0a0444;
        public static int likeLt = 0x7f0a0445;
        public static int likeNum = 0x7f0a0446;
        public static int limit = 0x7f0a0447;
        public static int limitRt = 0x7f0a0448;
        public static int line = 0x7f0a0449;
        public static int line1 = 0x7f0a044a;
        public static int line_view = 0x7f0a044c;
        public static int link = 0x7f0a044e;
        public static int linkLt = 0x7f0a044f;
        public static int linkMessageContentItemView = 0x7f0a0450;
        public static int linkRp = 0x7f0a0451;
        public static int linkRt = 0x7f0a0452;
        public static int linkT = 0x7f0a0453;
        public static int link_subject_rv = 0x7f0a0454;
        public static int link_subject_tv = 0x7f0a0455;
        public static int live_collect_tv = 0x7f0a045a;
        public static int live_cover_iv = 0x7f0a045b;
        public static int live_del_iv = 0x7f0a045c;
        public static int live_edit_iv = 0x7f0a045d;
        public static int live_end_time_tv = 0x7f0a045e;
        public static int live_from_tv = 0x7f0a045f;
        public static int live_goto_tv = 0x7f0a0460;
        public static int live_header_iv = 0x7f0a0461;
        public static int live_id_tv = 0x7f0a0462;
        public static int live_link_et = 0x7f0a0466;
        public static int live_msg_tv = 0x7f0a0467;
        public static int live_name_tv = 0x7f0a0468;
        public static int live_number_tv = 0x7f0a0469;
        public static int live_rv = 0x7f0a046a;
        public static int live_subject_tv = 0x7f0a046b;
        public static int live_time_tv = 0x7f0a046c;
        public static int live_tip_tv = 0x7f0a046d;
        public static int live_title_et = 0x7f0a046e;
        public static int live_title_tv = 0x7f0a046f;
        public static int ll_WaDou = 0x7f0a0472;
        public static int ll_area = 0x7f0a0473;
        public static int ll_background = 0x7f0a0474;
        public static int ll_bottom = 0x7f0a0475;
        public static int ll_community = 0x7f0a0476;
        public static int ll_community_helper = 0x7f0a0477;
        public static int ll_container = 0x7f0a0478;
        public static int ll_create_my_community = 0x7f0a0479;
        public static int ll_delete_friend = 0x7f0a047a;
        public static int ll_delivery = 0x7f0a047b;
        public static int ll_edit_item = 0x7f0a047c;
        public static int ll_game_name = 0x7f0a047d;
        public static int ll_goToVipPurchase = 0x7f0a047e;
        public static int ll_group = 0x7f0a047f;
        public static int ll_group_img = 0x7f0a0480;
        public static int ll_idOne = 0x7f0a0481;
        public static int ll_img = 0x7f0a0482;
        public static int ll_input_info = 0x7f0a0483;
        public static int ll_invitation = 0x7f0a0484;
        public static int ll_kf = 0x7f0a0485;
        public static int ll_kuaidi = 0x7f0a0486;
        public static int ll_one = 0x7f0a0487;
        public static int ll_only_discount = 0x7f0a0488;
        public static int ll_open_wadou = 0x7f0a0489;
        public static int ll_pay_discount = 0x7f0a048a;
        public static int ll_receive_invitation = 0x7f0a048c;
        public static int ll_record_info = 0x7f0a048d;
        public static int ll_root = 0x7f0a048e;
        public static int ll_scan_qr_code = 0x7f0a048f;
        public static int ll_sell = 0x7f0a0490;
        public static int ll_shangpin = 0x7f0a0491;
        public static int ll_share_show = 0x7f0a0492;
        public static int ll_shop_discount = 0x7f0a0493;
        public static int ll_source = 0x7f0a0494;
        public static int ll_subjects = 0x7f0a0495;
        public static int ll_template_group = 0x7f0a0496;
        public static int ll_title = 0x7f0a0497;
        public static int ll_to_money2 = 0x7f0a0498;
        public static int ll_top = 0x7f0a0499;
        public static int ll_two = 0x7f0a049a;
        public static int ll_ui_container = 0x7f0a049b;
        public static int ll_video = 0x7f0a049c;
        public static int ll_vip_purchase = 0x7f0a049d;
        public static int ll_wabi_buy = 0x7f0a049e;
        public static int load = 0x7f0a049f;
        public static int load_apk_progress = 0x7f0a04a1;
        public static int loading = 0x7f0a04a6;
        public static int locationImageView = 0x7f0a04ac;
        public static int locationLinearLayout = 0x7f0a04ad;
        public static int locationLt = 0x7f0a04ae;
        public static int locationTitleTextView = 0x7f0a04af;
        public static int lock_screen = 0x7f0a04b0;
        public static int logOff = 0x7f0a04b1;
        public static int login = 0x7f0a04b2;
        public static int logo = 0x7f0a04b3;
        public static int look = 0x7f0a04b4;
        public static int lookRp = 0x7f0a04b5;
        public static int lookRt = 0x7f0a04b6;
        public static int low = 0x7f0a04b7;
        public static int lowLt = 0x7f0a04b8;
        public static int lt = 0x7f0a04b9;
        public static int man = 0x7f0a04bf;
        public static int manageLt = 0x7f0a04c0;
        public static int management_expense_tv = 0x7f0a04c1;
        public static int mark = 0x7f0a04c4;
        public static int market_name_tv = 0x7f0a04c5;
        public static int maxPrice = 0x7f0a04e1;
        public static int mcRt = 0x7f0a04e2;
        public static int measures = 0x7f0a04e3;
        public static int memberNum = 0x7f0a04e6;
        public static int memberProcess = 0x7f0a04e7;
        public static int memberProcessLt = 0x7f0a04e8;
        public static int member_header_iv = 0x7f0a04e9;
        public static int member_manager_ll = 0x7f0a04ea;
        public static int member_name_tv = 0x7f0a04eb;
        public static int merchantRt = 0x7f0a04ee;
        public static int merchantState = 0x7f0a04ef;
        public static int messLt = 0x7f0a04f0;
        public static int messageCountTv = 0x7f0a04f2;
        public static int messageRootLinearLayout = 0x7f0a04f3;
        public static int messageTv = 0x7f0a04f4;
        public static int message_free_ckb = 0x7f0a04f5;
        public static int mg = 0x7f0a04f6;
        public static int mike = 0x7f0a04f8;
        public static int minPrice = 0x7f0a04f9;
        public static int mine = 0x7f0a04fa;
        public static int money = 0x7f0a04fd;
        public static int moneyIv = 0x7f0a04fe;
        public static int month = 0x7f0a04ff;
        public static int monthLt = 0x7f0a0500;
        public static int more = 0x7f0a0507;
        public static int moreCt = 0x7f0a0508;
        public static int more_community_group_member_iv = 0x7f0a0509;
        public static int more_layoutOpen = 0x7f0a050a;
        public static int more_member_tv = 0x7f0a050b;
        public static int mouldLt = 0x7f0a050d;
        public static int musicRt = 0x7f0a055b;
        public static int musicTitle = 0x7f0a055c;
        public static int mute = 0x7f0a055e;
        public static int muteSb = 0x7f0a055f;
        public static int my_data_tv = 0x7f0a0560;
        public static int myself_goods_bottom_ll = 0x7f0a0561;
        public static int nT = 0x7f0a0562;
        public static int name = 0x7f0a0563;
        public static int nameTextView = 0x7f0a0564;
        public static int nameTv = 0x7f0a0565;
        public static int name_tv = 0x7f0a0566;
        public static int nav_graph = 0x7f0a0568;
        public static int new_friends_tip_tv = 0x7f0a0574;
        public static int next = 0x7f0a0575;
        public static int niceSpinner = 0x7f0a0576;
        public static int nick = 0x7f0a0577;
        public static int nickImg = 0x7f0a0578;
        public static int nickLt = 0x7f0a0579;
        public static int nickName = 0x7f0a057a;
        public static int nickRt = 0x7f0a057b;
        public static int nickT = 0x7f0a057c;
        public static int nickTv = 0x7f0a057d;
        public static int noData = 0x7f0a057e;
        public static int noSpeakTv = 0x7f0a0580;
        public static int none = 0x7f0a0582;
        public static int norms = 0x7f0a0584;
        public static int notData = 0x7f0a0586;
        public static int notDataRt = 0x7f0a0587;
        public static int notTv = 0x7f0a0588;
        public static int note_et = 0x7f0a0589;
        public static int note_ll = 0x7f0a058a;
        public static int note_tv = 0x7f0a058b;
        public static int notice_content_et = 0x7f0a058c;
        public static int notice_cover_rl = 0x7f0a058d;
        public static int notice_del_tv = 0x7f0a058e;
        public static int notice_edit_tv = 0x7f0a058f;
        public static int notice_hint_tv = 0x7f0a0590;
        public static int notice_operate_ll = 0x7f0a0591;
        public static int notice_pop_content_tv = 0x7f0a0592;
        public static int notice_ppo_view = 0x7f0a0593;
        public static int notice_publish_content_tv = 0x7f0a0594;
        public static int notice_publish_header_iv = 0x7f0a0595;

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

    public static final class navigation {
        public static int main_navigation = 0x7f110000;

        private navigation() {}
    }

    public static final class raw {
        public static int banklist = 0x7f130000;
        public static int incoming_call_ring = 0x7f130002;
        public static int outgoing_call_ring = 0x7f130004;
        public static int provincecode = 0x7f130005;
        public static int ptt_begin = 0x7f130007;
        public static int ptt_end = 0x7f130008;

        private raw() {}
    }

    public static final class string {
        public static int URL = 0x7f140000;
        public static int a_thousand = 0x7f140001;
        public static int about_account_center = 0x7f14001d;
        public static int about_cancel_account = 0x7f14001e;
        public static int about_cancel_account_agreement = 0x7f14001f;
        public static int about_privacy_policy = 0x7f140020;
        public static int about_real_name = 0x7f140021;
        public static int about_update = 0x7f140022;
        public static int about_user_agreement = 0x7f140023;
        public static int about_user_merchant_settlement = 0x7f140024;
        public static int about_user_person = 0x7f140025;
        public static int about_user_power_agreement = 0x7f140026;
        public static int about_user_safeguard_measures = 0x7f140027;
        public static int about_user_three_agreement = 0x7f140028;
        public static int add = 0x7f140029;
        public static int add_ = 0x7f14002a;
        public static int add_friends = 0x7f14002b;
        public static int add_group_member = 0x7f14002c;
        public static int add_img = 0x7f14002d;
        public static int add_member = 0x7f14002e;
        public static int add_member_fail = 0x7f14002f;
        public static int add_member_group = 0x7f140030;
        public static int add_member_success = 0x7f140031;
        public static int add_one_tenth = 0x7f140032;
        public static int add_role = 0x7f140033;
        public static int add_subject = 0x7f140034;
        public static int address_hint = 0x7f140035;
        public static int advanced_permission_settings = 0x7f140036;
        public static int again = 0x7f140037;
        public static int agreement = 0x7f140053;
        public static int agreement_agree = 0x7f140054;
        public static int agreement_agree_me = 0x7f140055;
        public static int agreement_desc = 0x7f140056;
        public static int agreement_refuse = 0x7f140057;
        public static int agreement_refuse_ = 0x7f140058;
        public static int agreement_welcome = 0x7f140059;
        public static int all_list_data = 0x7f14005b;
        public static int all_member_look = 0x7f14005c;
        public static int all_person_look = 0x7f14005d;
        public static int already_login = 0x7f14005e;
        public static int amount = 0x7f14005f;
        public static int app_name = 0x7f140061;
        public static int app_name_apk = 0x7f140062;
        public static int apply_for = 0x7f140071;
        public static int apply_for_big_trader = 0x7f140072;
        public static int apply_type_one = 0x7f140073;
        public static int apply_vip_goto = 0x7f140074;
        public static int apply_vip_protocol = 0x7f140075;
        public static int askBuy = 0x7f140076;
        public static int askBuy_des = 0x7f140077;
        public static int ask_buy_budget = 0x7f140078;
        public static int ask_buy_budget_desc = 0x7f140079;
        public static int ask_buy_budget_end_hint = 0x7f14007a;
        public static int ask_buy_budget_start_hint = 0x7f14007b;
        public static int ask_buy_it_now = 0x7f14007c;
        public static int ask_buy_it_now_desc_is_buyer = 0x7f14007d;
        public static int ask_buy_it_now_desc_not_buyer = 0x7f14007e;
        public static int ask_buy_it_now_go_pay = 0x7f14007f;
        public static int ask_buy_it_now_hint = 0x7f140080;
        public static int ask_buy_pay_way = 0x7f140081;
        public static int ask_buy_pay_way_ali = 0x7f140082;
        public static int ask_buy_pay_way_wx = 0x7f140083;
        public static int ask_buy_price = 0x7f140084;
        public static int ask_buy_pu_ordinary = 0x7f140085;
        public static int ask_buy_put_cloud = 0x7f140086;
        public static int ask_buy_put_pay_way = 0x7f140087;
        public static int ask_buy_put_way = 0x7f140088;
        public static int ask_buy_send_cloud = 0x7f140089;
        public static int ask_buy_send_ordinary = 0x7f14008a;
        public static int ask_buy_send_way = 0x7f14008b;
        public static int assist = 0x7f14008c;
        public static int audit_mode = 0x7f14008d;
        public static int audit_mode_hint = 0x7f14008e;
        public static int authentication_id_no = 0x7f14008f;
        public static int authentication_id_no_hint = 0x7f140090;
        public static int authentication_id_no_require = 0x7f140091;
        public static int authentication_name = 0x7f140092;
        public static int authentication_name_hint = 0x7f140093;
        public static int authentication_require = 0x7f140094;
        public static int authentication_submit = 0x7f140096;
        public static int back = 0x7f140097;
        public static int back_left = 0x7f140098;
        public static int balance_transferred_to_alipay = 0x7f140099;
        public static int bar = 0x7f14009b;
        public static int bargaining_record = 0x7f14009c;
        public static int base_dpi = 0x7f14009d;
        public static int base_info = 0x7f14009e;
        public static int base_set = 0x7f14009f;
        public static int basic_goods_attribute = 0x7f1400aa;
        public static int basic_goods_info = 0x7f1400ab;
        public static int basic_goods_type = 0x7f1400ac;
        public static int belonging_category = 0x7f1400ad;
        public static int big_trader = 0x7f1400ae;
        public static int bind = 0x7f1400af;
        public static int bind_community = 0x7f1400b0;
        public static int bind_phone_hint = 0x7f1400b1;
        public static int bing_sure = 0x7f1400b2;
        public static int black_group = 0x7f1400b3;
        public static int browse = 0x7f1400ba;
        public static int bug_seccond_hand_game = 0x7f1400c0;
        public static int bug_seccond_hand_game_des = 0x7f1400c1;
        public static int buy = 0x7f1400c2;
        public static int buy_budget = 0x7f1400c3;
        public static int buy_cash = 0x7f1400c4;
        public static int buy_coupon_welfare = 0x7f1400c5;
        public static int buy_coupon_welfare_price = 0x7f1400c6;
        public static int buy_des = 0x7f1400c7;
        public static int buy_game_nick = 0x7f1400c8;
        public static int buy_host_nick = 0x7f1400c9;
        public static int buy_order = 0x7f1400ca;
        public static int buy_prop_nick = 0x7f1400cb;
        public static int buyer = 0x7f1400cc;
        public static int buyer_alread_pay = 0x7f1400cd;
        public static int buyer_buy = 0x7f1400ce;
        public static int buyer_hint = 0x7f1400cf;
        public static int buyer_message = 0x7f1400d0;
        public static int buyer_pay_order = 0x7f1400d1;
        public static int buyer_price = 0x7f1400d2;
        public static int can_grounding = 0x7f1400da;
        public static int canc = 0x7f1400db;
        public static int cancel = 0x7f1400dc;
        public static int cancel_account_apply = 0x7f1400dd;
        public static int cancel_account_hint = 0x7f1400de;
        public static int cancel_account_hint_title = 0x7f1400df;
        public static int cancel_publish = 0x7f1400e0;
        public static int cancel_record = 0x7f1400e1;
        public static int channel_control = 0x7f140116;
        public static int channel_del = 0x7f140117;
        public static int channel_intro = 0x7f140118;
        public static int channel_link = 0x7f140119;
        public static int channel_look = 0x7f14011a;
        public static int channel_name = 0x7f14011b;
        public static int channel_name_number = 0x7f14011c;
        public static int channel_nick = 0x7f14011d;
        public static int channel_no_speak = 0x7f14011e;
        public static int channel_notice = 0x7f14011f;
        public static int channel_notice_edit = 0x7f140120;
        public static int channel_notice_new = 0x7f140121;
        public static int channel_show = 0x7f140122;
        public static int channel_speak = 0x7f140123;
        public static int channel_type = 0x7f140124;
        public static int channel_type_title = 0x7f140125;
        public static int charging = 0x7f140129;
        public static int charging_way = 0x7f14012a;
        public static int chart_tv = 0x7f14012b;
        public static int chat_add_friends = 0x7f14012c;
        public static int chat_agree = 0x7f14012d;
        public static int chat_copy = 0x7f14012e;
        public static int chat_count = 0x7f14012f;
        public static int chat_del = 0x7f140130;
        public static int chat_edit = 0x7f140131;
        public static int chat_follow = 0x7f140132;
        public static int chat_follow_ = 0x7f140133;
        public static int chat_follow_mutual = 0x7f140134;
        public static int chat_input_hint = 0x7f140135;
        public static int chat_message = 0x7f140136;
        public static int chat_money_freeze = 0x7f140137;
        public static int chat_prohibition = 0x7f140138;
        public static int chat_quick_order = 0x7f140139;
        public static int chat_quick_order_http = 0x7f14013a;
        public static int chat_refuse = 0x7f14013b;
        public static int chat_replay = 0x7f14013c;
        public static int chat_revoke = 0x7f14013d;
        public static int chat_send = 0x7f14013e;
        public static int chat_ta = 0x7f14013f;
        public static int choose_my_goods = 0x7f140140;
        public static int choose_publish = 0x7f140141;
        public static int clear = 0x7f140142;
        public static int clear_chat_log = 0x7f140143;
        public static int close = 0x7f140145;
        public static int close_subject = 0x7f140148;
        public static int close_subject_ = 0x7f140149;
        public static int close_subject_list_tip = 0x7f14014a;
        public static int close_subject_tip = 0x7f14014b;
        public static int coach_discount = 0x7f14014c;
        public static int coach_nick = 0x7f14014d;
        public static int coach_onLine = 0x7f14014e;
        public static int coach_price = 0x7f14014f;
        public static int coach_round = 0x7f140150;
        public static int coaching_skill = 0x7f140151;
        public static int code_login_phone_hint = 0x7f140152;
        public static int collect = 0x7f140154;
        public static int collect_live = 0x7f140155;
        public static int collect_tv = 0x7f140156;
        public static int comment = 0x7f140157;
        public static int comments_reply = 0x7f140158;
        public static int common_cancel = 0x7f140159;
        public static int common_confirm = 0x7f14015a;
        public static int common_day = 0x7f14015b;
        public static int common_month = 0x7f14016b;
        public static int common_year = 0x7f14016f;
        public static int community = 0x7f140170;
        public static int community_assistance = 0x7f140171;
        public static int community_bg = 0x7f140172;
        public static int community_equity_detail = 0x7f140173;
        public static int community_group = 0x7f140174;
        public static int community_group_apply = 0x7f140175;
        public static int community_group_apply_audit = 0x7f140176;
        public static int community_group_apply_toast = 0x7f140177;
        public static int community_group_audit_agree = 0x7f140178;
        public static int community_group_audit_refuse = 0x7f140179;
        public static int community_group_audit_title = 0x7f14017a;
        public static int community_group_black_title = 0x7f14017b;
        public static int community_group_exit = 0x7f14017c;
        public static int community_group_more = 0x7f14017d;
        public static int community_group_remove_black = 0x7f14017e;
        public static int community_group_title = 0x7f14017f;
        public static int community_help = 0x7f140180;
        public static int community_help_count = 0x7f140181;
        public static int community_help_hint = 0x7f140182;
        public static int community_help_money = 0x7f140183;
        public static int community_help_small_hint = 0x7f140184;
        public static int community_help_title = 0x7f140185;
        public static int community_help_user_count = 0x7f140186;
        public static int community_icon = 0x7f140187;
        public static int community_id_copy = 0x7f140188;
        public static int community_intro = 0x7f140189;
        public static int community_link_subject_tip = 0x7f14018a;
        public static int community_market = 0x7f14018b;
        public static int community_name = 0x7f14018c;
        public static int community_nick = 0x7f14018d;
        public static int community_recruitment_code = 0x7f14018e;
        public static int community_set_base_info = 0x7f14018f;
        public static int community_set_channel_Show = 0x7f140190;
        public static int community_set_channel_manager = 0x7f140191;
        public static int community_set_channel_settings = 0x7f140192;
        public static int community_set_data = 0x7f140193;
        public static int community_set_group = 0x7f140194;
        public static int community_set_info = 0x7f140195;
        public static int community_set_log = 0x7f140196;
        public static int community_show = 0x7f140197;
        public static int community_subject = 0x7f140198;
        public static int community_subject_link_tip = 0x7f140199;
        public static int community_subject_ok = 0x7f14019a;
        public static int complete = 0x7f14019b;
        public static int confirm = 0x7f14019c;
        public static int consignment = 0x7f14019d;
        public static int contacts_new_friends = 0x7f14019e;
        public static int contacts_new_friends_tip = 0x7f14019f;
        public static int contacts_search_digits = 0x7f1401a0;
        public static int contacts_search_hint = 0x7f1401a1;
        public static int content_report = 0x7f1401a2;
        public static int content_report_choose_title = 0x7f1401a3;
        public static int content_report_hint = 0x7f1401a4;
        public static int copyright = 0x7f1401a5;
        public static int coupon = 0x7f1401a6;
        public static int coupon_not = 0x7f1401a7;
        public static int create_group = 0x7f1401a8;
        public static int create_group_fail = 0x7f1401a9;
        public static int create_group_success = 0x7f1401aa;
        public static int create_live = 0x7f1401ab;
        public static int create_sq = 0x7f1401ac;
        public static int create_sq_nick = 0x7f1401ad;
        public static int create_sq_nick_hint = 0x7f1401ae;
        public static int date_title = 0x7f1401af;
        public static int del = 0x7f1401b4;
        public static int del_member_fail = 0x7f1401b5;
        public static int del_member_success = 0x7f1401b6;
        public static int del_msg = 0x7f1401b7;
        public static int del_msg_content = 0x7f1401b8;
        public static int delete_and_dismiss = 0x7f1401b9;
        public static int delete_and_exit = 0x7f1401ba;
        public static int delivery_time = 0x7f1401bb;
        public static int demand = 0x7f1401bc;
        public static int describe = 0x7f1401bd;
        public static int dialog_msg_camera_permission_tips = 0x7f1401c0;
        public static int digital_comment_content = 0x7f1401c1;
        public static int digital_creation_channel = 0x7f1401c2;
        public static int discount_set = 0x7f1401c3;
        public static int dissolve_group_chat = 0x7f1401c4;
        public static int done = 0x7f1401c5;
        public static int down_count = 0x7f1401c6;
        public static int down_price = 0x7f1401c7;
        public static int down_set = 0x7f1401c8;
        public static int draft = 0x7f1401c9;
        public static int edit_goods_price = 0x7f1401cb;
        public static int empty_community_group = 0x7f1401cc;
        public static int empty_community_group_create = 0x7f1401cd;
        public static int enter_the_code = 0x7f1401ce;
        public static int enter_the_pass = 0x7f1401cf;
        public static int enter_the_pass_again = 0x7f1401d0;
        public static int enter_the_pass_old = 0x7f1401d1;
        public static int enter_the_password = 0x7f1401d2;
        public static int enter_the_phone = 0x7f1401d3;
        public static int enter_the_phone_only = 0x7f1401d4;
        public static int entity = 0x7f1401d5;
        public static int entity_des = 0x7f1401d6;
        public static int entrust_agree = 0x7f1401d7;
        public static int entrust_game_message = 0x7f1401d8;
        public static int entrust_game_name = 0x7f1401d9;
        public static int entrust_game_role = 0x7f1401da;
        public static int entrust_goods_delete = 0x7f1401db;
        public static int entrust_goods_edit = 0x7f1401dc;
        public static int entrust_goods_info = 0x7f1401dd;
        public static int entrust_goods_list_info = 0x7f1401de;
        public static int entrust_goods_list_info_ = 0x7f1401df;
        public static int entrust_goods_price = 0x7f1401e0;
        public static int entrust_goods_time = 0x7f1401e1;
        public static int entrust_goods_time_hint = 0x7f1401e2;
        public static int entrust_illustrate = 0x7f1401e3;
        public static int entrust_look = 0x7f1401e4;
        public static int entrust_message = 0x7f1401e5;
        public static int entrust_money_pay = 0x7f1401e6;
        public static int entrust_order_message = 0x7f1401e7;
        public static int entrust_order_message_ = 0x7f1401e8;
        public static int entrust_person = 0x7f1401e9;
        public static int entrust_person_message = 0x7f1401ea;
        public static int entrust_person_message_ = 0x7f1401eb;
        public static int entrust_refuse = 0x7f1401ec;
        public static int entrust_role = 0x7f1401ed;
        public static int entrust_send = 0x7f1401ee;
        public static int entrust_sync_hall = 0x7f1401ef;
        public static int entrust_sync_hall_ = 0x7f1401f0;
        public static int entrust_sync_hall_nick = 0x7f1401f1;
        public static int entrust_take_over = 0x7f1401f2;
        public static int entrust_time = 0x7f1401f3;
        public static int entrust_total_money = 0x7f1401f4;
        public static int examine = 0x7f1401f7;
        public static int examine_not = 0x7f1401f8;
        public static int examine_yes = 0x7f1401f9;
        public static int exchange = 0x7f1401fa;
        public static int fast_order_hint = 0x7f140234;
        public static int fast_order_sell_hint = 0x7f140235;
        public static int fast_order_to_sell = 0x7f140236;
        public static int fast_order_to_sell_look_buyer = 0x7f140237;
        public static int fast_sell_price = 0x7f140238;
        public static int fast_sell_role = 0x7f140239;
        public static int fast_sell_send_role = 0x7f14023a;
        public static int file = 0x7f14023b;
        public static int file_title = 0x7f14023c;
        public static int file_title_hint = 0x7f14023d;
        public static int find = 0x7f14023e;
        public static int find_already_join = 0x7f14023f;
        public static int find_chat_log = 0x7f140240;
        public static int find_right_now_join = 0x7f140241;
        public static int findtx = 0x7f140242;
        public static int finish = 0x7f140243;
        public static int finish_edit = 0x7f140244;
        public static int five_hundred = 0x7f140245;
        public static int forum_comment = 0x7f140247;
        public static int forum_content = 0x7f140248;
        public static int forum_detail_comment = 0x7f140249;
        public static int forum_ewuNum = 0x7f14024a;
        public static int forum_followNum = 0x7f14024b;
        public static int forum_join_community_hint = 0x7f14024c;
        public static int forum_publish = 0x7f14024d;
        public static int forum_publish_choose_area = 0x7f14024e;
        public static int forum_publish_choose_area_hint = 0x7f14024f;
        public static int forum_publish_input = 0x7f140250;
        public static int forum_publish_input_hint = 0x7f140251;
        public static int forum_publish_new = 0x7f140252;
        public static int forum_publish_photo = 0x7f140253;
        public static int forum_recommend = 0x7f140254;
        public static int forum_role = 0x7f140255;
        public static int forum_sort = 0x7f140256;
        public static int forum_time = 0x7f140257;
        public static int forum_zan = 0x7f140258;
        public static int free_creation = 0x7f140259;
        public static int free_creation_community = 0x7f14025a;
        public static int from = 0x7f14025b;
        public static int game_already = 0x7f14025c;
        public static int game_area = 0x7f14025d;
        public static int game_capacity = 0x7f14025e;
        public static int game_discount_set = 0x7f14025f;
        public static int game_info = 0x7f140260;
        public static int game_name = 0x7f140261;
        public static int game_name_info = 0x7f140262;
        public static int game_nick = 0x7f140263;
        public static int game_plate = 0x7f140264;
        public static int game_plate_info = 0x7f140265;
        public static int game_platform = 0x7f140266;
        public static int game_platform_ = 0x7f140267;
        public static int game_role = 0x7f140268;
        public static int game_role_ = 0x7f140269;
        public static int game_role_hint = 0x7f14026a;
        public static int game_role_hint_ = 0x7f14026b;
        public static int game_role_nick = 0x7f14026c;
        public static int game_screenshot = 0x7f14026d;
        public static int game_ways = 0x7f14026e;
        public static int go_open = 0x7f14026f;
        public static int go_pay = 0x7f140270;
        public static int go_to_audit = 0x7f140271;
        public static int go_to_helper = 0x7f140272;
        public static int go_to_helper_tip = 0x7f140273;
        public static int go_to_look = 0x7f140274;
        public static int goods_area = 0x7f140275;
        public static int goods_browse = 0x7f140276;
        public static int goods_collect = 0x7f140277;
        public static int goods_content = 0x7f140278;
        public static int goods_content_hint = 0x7f140279;
        public static int goods_count = 0x7f14027a;
        public static int goods_depreciation = 0x7f14027b;
        public static int goods_depreciation_info = 0x7f14027c;
        public static int goods_discount = 0x7f14027d;
        public static int goods_illustrate = 0x7f14027e;
        public static int goods_info = 0x7f14027f;
        public static int goods_info_hint = 0x7f140280;
        public static int goods_intro = 0x7f140281;
        public static int goods_intro_info = 0x7f140282;
        public static int goods_label = 0x7f140283;
        public static int goods_name = 0x7f140284;
        public static int goods_name_ = 0x7f140285;
        public static int goods_nick = 0x7f140286;
        public static int goods_num = 0x7f140287;
        public static int goods_pay_way = 0x7f140288;
        public static int goods_percentNew = 0x7f140289;
        public static int goods_photo_add = 0x7f14028a;
        public static int goods_price_info = 0x7f14028b;
        public static int goods_price_info_bj = 0x7f14028c;
        public static int goods_price_info_tag = 0x7f14028d;
        public static int goods_price_unit = 0x7f14028e;
        public static int goods_recommend = 0x7f14028f;
        public static int goods_show_path = 0x7f140290;
        public static int goods_title_hint = 0x7f140291;
        public static int goods_type = 0x7f140292;
        public static int goods_type_hint = 0x7f140293;
        public static int goods_unit_price = 0x7f140294;
        public static int goods_ways = 0x7f140295;
        public static int great_role = 0x7f140296;
        public static int grounding = 0x7f140297;
        public static int groundingGoods = 0x7f140298;
        public static int grounding_des = 0x7f140299;
        public static int group_all_member = 0x7f14029a;
        public static int group_announcement = 0x7f14029b;
        public static int group_leader_toast = 0x7f14029c;
        public static int group_myself_name = 0x7f14029d;
        public static int group_myself_name_select = 0x7f14029e;
        public static int group_name = 0x7f14029f;
        public static int group_notice = 0x7f1402a0;
        public static int group_notice_select = 0x7f1402a1;
        public static int group_portrait = 0x7f1402a2;
        public static int group_remarks = 0x7f1402a3;
        public static int group_remarks_select = 0x7f1402a4;
        public static int group_settings = 0x7f1402a5;
        public static int group_subject = 0x7f1402a6;
        public static int group_subject_select = 0x7f1402a7;
        public static int group_title = 0x7f1402a8;
        public static int group_title_select = 0x7f1402a9;
        public static int hallNick = 0x7f1402aa;
        public static int hall_del = 0x7f1402ab;
        public static int hall_division = 0x7f1402ac;
        public static int hall_game_nick = 0x7f1402ad;
        public static int hall_game_place = 0x7f1402ae;
        public static int hall_game_type = 0x7f1402af;
        public static int hall_goods_attribute = 0x7f1402b0;
        public static int hall_manage = 0x7f1402b1;
        public static int hall_market_nick = 0x7f1402b2;
        public static int hall_nick = 0x7f1402b3;
        public static int hall_nick_add = 0x7f1402b4;
        public static int hall_nick_hint = 0x7f1402b5;
        public static int hall_pay_way = 0x7f1402b6;
        public static int hall_permission_examine = 0x7f1402b7;
        public static int hall_permission_examine_member = 0x7f1402b8;
        public static int hall_permission_set = 0x7f1402b9;
        public static int hall_permission_up_set = 0x7f1402ba;
        public static int hall_preferential_money = 0x7f1402bb;
        public static int hall_preferential_money_hint = 0x7f1402bc;
        public static int hall_preferential_open_hw = 0x7f1402bd;
        public static int hall_preferential_way = 0x7f1402be;
        public static int hall_preferential_way_hint = 0x7f1402bf;
        public static int hall_publish_preferential = 0x7f1402c0;
        public static int hall_send_way = 0x7f1402c1;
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
