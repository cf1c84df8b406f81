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
}
