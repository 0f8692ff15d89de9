/*
 * Holds 355 int constants, each an Android resource id in the 0x7F04 block, with the hex of its
 * value spelled out in its name. In the id, the top byte 0x7F is the app package, 0x04 is the
 * type, and the low 16 bits are the entry index. Entries 0x00 through 0x162 are all present, but
 * the listing is not numeric. A leading run 0x1A to 0x33 comes first. After that come pairs of
 * 26-entry runs, with the higher run of each pair listed first. The single entries 0x00 to 0x05
 * fall between the runs, and 0x06 to 0x19 close the class. Find a constant by its name, not its
 * position.
 */
package info.computer.cyber.Signalindcator;

/**
 * String resource ids.
 */
public final class StringIds {

  /**
   * The block base 0x7F040000 is 2130968576, and adding entry 0x1A, which is 26, gives 2130968602.
   * These are compile-time constants, so a changed value reaches a class that reads it only after
   * that class is recompiled.
   */
  public static final int STRING_7F04001A = 2130968602;

  public static final int STRING_7F04001B = 2130968603;

  public static final int STRING_7F04001C = 2130968604;

  public static final int STRING_7F04001D = 2130968605;

  public static final int STRING_7F04001E = 2130968606;

  public static final int STRING_7F04001F = 2130968607;

  public static final int STRING_7F040020 = 2130968608;

  public static final int STRING_7F040021 = 2130968609;

  public static final int STRING_7F040022 = 2130968610;

  public static final int STRING_7F040023 = 2130968611;

  public static final int STRING_7F040024 = 2130968612;

  public static final int STRING_7F040025 = 2130968613;

  public static final int STRING_7F040026 = 2130968614;

  public static final int STRING_7F040027 = 2130968615;

  public static final int STRING_7F040028 = 2130968616;

  public static final int STRING_7F040029 = 2130968617;

  public static final int STRING_7F04002A = 2130968618;

  public static final int STRING_7F04002B = 2130968619;

  public static final int STRING_7F04002C = 2130968620;

  public static final int STRING_7F04002D = 2130968621;

  public static final int STRING_7F04002E = 2130968622;

  public static final int STRING_7F04002F = 2130968623;

  public static final int STRING_7F040030 = 2130968624;

  public static final int STRING_7F040031 = 2130968625;

  public static final int STRING_7F040032 = 2130968626;

  /**
   * 0x33 is 51, so 2130968576 + 51 = 2130968627. This closes the leading run of 26 entries.
   */
  public static final int STRING_7F040033 = 2130968627;

  /**
   * Entry 0x00 stands alone between runs and holds the block base itself, 2130968576.
   */
  public static final int STRING_7F040000 = 2130968576;

  /**
   * This is the upper half of the pair 0x34 to 0x67, listed first. 0x4E is 78, so 2130968576 + 78
   * = 2130968654.
   */
  public static final int STRING_7F04004E = 2130968654;

  public static final int STRING_7F04004F = 2130968655;

  public static final int STRING_7F040050 = 2130968656;

  public static final int STRING_7F040051 = 2130968657;

  public static final int STRING_7F040052 = 2130968658;

  public static final int STRING_7F040053 = 2130968659;

  public static final int STRING_7F040054 = 2130968660;

  public static final int STRING_7F040055 = 2130968661;

  public static final int STRING_7F040056 = 2130968662;

  public static final int STRING_7F040057 = 2130968663;

  public static final int STRING_7F040058 = 2130968664;

  public static final int STRING_7F040059 = 2130968665;

  public static final int STRING_7F04005A = 2130968666;

  public static final int STRING_7F04005B = 2130968667;

  public static final int STRING_7F04005C = 2130968668;

  public static final int STRING_7F04005D = 2130968669;

  public static final int STRING_7F04005E = 2130968670;

  public static final int STRING_7F04005F = 2130968671;

  public static final int STRING_7F040060 = 2130968672;

  public static final int STRING_7F040061 = 2130968673;

  public static final int STRING_7F040062 = 2130968674;

  public static final int STRING_7F040063 = 2130968675;

  public static final int STRING_7F040064 = 2130968676;

  public static final int STRING_7F040065 = 2130968677;

  public static final int STRING_7F040066 = 2130968678;

  /**
   * 0x67 is 103, giving 2130968679, the highest entry before 0x68 appears further down.
   */
  public static final int STRING_7F040067 = 2130968679;

  /**
   * This is the lower half of the pair, running from 0x34 (52, value 2130968628) to 0x4D. It fills
   * the gap between the leading run and 0x4E.
   */
  public static final int STRING_7F040034 = 2130968628;

  public static final int STRING_7F040035 = 2130968629;

  public static final int STRING_7F040036 = 2130968630;

  public static final int STRING_7F040037 = 2130968631;

  public static final int STRING_7F040038 = 2130968632;

  public static final int STRING_7F040039 = 2130968633;

  public static final int STRING_7F04003A = 2130968634;

  public static final int STRING_7F04003B = 2130968635;

  public static final int STRING_7F04003C = 2130968636;

  public static final int STRING_7F04003D = 2130968637;

  public static final int STRING_7F04003E = 2130968638;

  public static final int STRING_7F04003F = 2130968639;

  public static final int STRING_7F040040 = 2130968640;

  public static final int STRING_7F040041 = 2130968641;

  public static final int STRING_7F040042 = 2130968642;

  public static final int STRING_7F040043 = 2130968643;

  public static final int STRING_7F040044 = 2130968644;

  public static final int STRING_7F040045 = 2130968645;

  public static final int STRING_7F040046 = 2130968646;

  public static final int STRING_7F040047 = 2130968647;

  public static final int STRING_7F040048 = 2130968648;

  public static final int STRING_7F040049 = 2130968649;

  public static final int STRING_7F04004A = 2130968650;

  public static final int STRING_7F04004B = 2130968651;

  public static final int STRING_7F04004C = 2130968652;

  /**
   * 0x4D is 77, giving 2130968653, one below the 0x4E constant listed above.
   */
  public static final int STRING_7F04004D = 2130968653;

  /**
   * Entry 0x01 separates this pair from the next: 2130968576 + 1 = 2130968577.
   */
  public static final int STRING_7F040001 = 2130968577;

  /**
   * This is the upper half of the pair 0x68 to 0x9B. 0x82 is 130, so 2130968576 + 130 =
   * 2130968706.
   */
  public static final int STRING_7F040082 = 2130968706;

  public static final int STRING_7F040083 = 2130968707;

  public static final int STRING_7F040084 = 2130968708;

  public static final int STRING_7F040085 = 2130968709;

  public static final int STRING_7F040086 = 2130968710;

  public static final int STRING_7F040087 = 2130968711;

  public static final int STRING_7F040088 = 2130968712;

  public static final int STRING_7F040089 = 2130968713;

  public static final int STRING_7F04008A = 2130968714;

  public static final int STRING_7F04008B = 2130968715;

  public static final int STRING_7F04008C = 2130968716;

  public static final int STRING_7F04008D = 2130968717;

  public static final int STRING_7F04008E = 2130968718;

  public static final int STRING_7F04008F = 2130968719;

  public static final int STRING_7F040090 = 2130968720;

  public static final int STRING_7F040091 = 2130968721;

  public static final int STRING_7F040092 = 2130968722;

  public static final int STRING_7F040093 = 2130968723;

  public static final int STRING_7F040094 = 2130968724;

  public static final int STRING_7F040095 = 2130968725;

  public static final int STRING_7F040096 = 2130968726;

  public static final int STRING_7F040097 = 2130968727;

  public static final int STRING_7F040098 = 2130968728;

  public static final int STRING_7F040099 = 2130968729;

  public static final int STRING_7F04009A = 2130968730;

  /**
   * 0x9B is 155, giving 2130968731, the top of this pair.
   */
  public static final int STRING_7F04009B = 2130968731;

  /**
   * This is the lower half, from 0x68 (104, value 2130968680) to 0x81 (129, value 2130968705). It
   * joins directly onto 0x67 and 0x82.
   */
  public static final int STRING_7F040068 = 2130968680;

  public static final int STRING_7F040069 = 2130968681;

  public static final int STRING_7F04006A = 2130968682;

  public static final int STRING_7F04006B = 2130968683;

  public static final int STRING_7F04006C = 2130968684;

  public static final int STRING_7F04006D = 2130968685;

  public static final int STRING_7F04006E = 2130968686;

  public static final int STRING_7F04006F = 2130968687;

  public static final int STRING_7F040070 = 2130968688;

  public static final int STRING_7F040071 = 2130968689;

  public static final int STRING_7F040072 = 2130968690;

  public static final int STRING_7F040073 = 2130968691;

  public static final int STRING_7F040074 = 2130968692;

  public static final int STRING_7F040075 = 2130968693;

  public static final int STRING_7F040076 = 2130968694;

  public static final int STRING_7F040077 = 2130968695;

  public static final int STRING_7F040078 = 2130968696;

  public static final int STRING_7F040079 = 2130968697;

  public static final int STRING_7F04007A = 2130968698;

  public static final int STRING_7F04007B = 2130968699;

  public static final int STRING_7F04007C = 2130968700;

  public static final int STRING_7F04007D = 2130968701;

  public static final int STRING_7F04007E = 2130968702;

  public static final int STRING_7F04007F = 2130968703;

  public static final int STRING_7F040080 = 2130968704;

  public static final int STRING_7F040081 = 2130968705;

  /**
   * Entry 0x02 stands alone: 2130968578.
   */
  public static final int STRING_7F040002 = 2130968578;

  /**
   * This is the upper half of the pair 0x9C to 0xCF. 0xB6 is 182, so 2130968576 + 182 =
   * 2130968758.
   */
  public static final int STRING_7F0400B6 = 2130968758;

  public static final int STRING_7F0400B7 = 2130968759;

  public static final int STRING_7F0400B8 = 2130968760;

  public static final int STRING_7F0400B9 = 2130968761;

  public static final int STRING_7F0400BA = 2130968762;

  public static final int STRING_7F0400BB = 2130968763;

  public static final int STRING_7F0400BC = 2130968764;

  public static final int STRING_7F0400BD = 2130968765;

  public static final int STRING_7F0400BE = 2130968766;

  public static final int STRING_7F0400BF = 2130968767;

  public static final int STRING_7F0400C0 = 2130968768;

  public static final int STRING_7F0400C1 = 2130968769;

  public static final int STRING_7F0400C2 = 2130968770;

  public static final int STRING_7F0400C3 = 2130968771;

  public static final int STRING_7F0400C4 = 2130968772;

  public static final int STRING_7F0400C5 = 2130968773;

  public static final int STRING_7F0400C6 = 2130968774;

  public static final int STRING_7F0400C7 = 2130968775;

  public static final int STRING_7F0400C8 = 2130968776;

  public static final int STRING_7F0400C9 = 2130968777;

  public static final int STRING_7F0400CA = 2130968778;

  public static final int STRING_7F0400CB = 2130968779;

  public static final int STRING_7F0400CC = 2130968780;

  public static final int STRING_7F0400CD = 2130968781;

  public static final int STRING_7F0400CE = 2130968782;

  /**
   * 0xCF is 207, giving 2130968783.
   */
  public static final int STRING_7F0400CF = 2130968783;

  /**
   * This is the lower half, from 0x9C (156, value 2130968732) to 0xB5 (181, value 2130968757).
   */
  public static final int STRING_7F04009C = 2130968732;

  public static final int STRING_7F04009D = 2130968733;

  public static final int STRING_7F04009E = 2130968734;

  public static final int STRING_7F04009F = 2130968735;

  public static final int STRING_7F0400A0 = 2130968736;

  public static final int STRING_7F0400A1 = 2130968737;

  public static final int STRING_7F0400A2 = 2130968738;

  public static final int STRING_7F0400A3 = 2130968739;

  public static final int STRING_7F0400A4 = 2130968740;

  public static final int STRING_7F0400A5 = 2130968741;

  public static final int STRING_7F0400A6 = 2130968742;

  public static final int STRING_7F0400A7 = 2130968743;

  public static final int STRING_7F0400A8 = 2130968744;

  public static final int STRING_7F0400A9 = 2130968745;

  public static final int STRING_7F0400AA = 2130968746;

  public static final int STRING_7F0400AB = 2130968747;

  public static final int STRING_7F0400AC = 2130968748;

  public static final int STRING_7F0400AD = 2130968749;

  public static final int STRING_7F0400AE = 2130968750;

  public static final int STRING_7F0400AF = 2130968751;

  public static final int STRING_7F0400B0 = 2130968752;

  public static final int STRING_7F0400B1 = 2130968753;

  public static final int STRING_7F0400B2 = 2130968754;

  public static final int STRING_7F0400B3 = 2130968755;

  public static final int STRING_7F0400B4 = 2130968756;

  public static final int STRING_7F0400B5 = 2130968757;

  /**
   * Entry 0x03 stands alone: 2130968579.
   */
  public static final int STRING_7F040003 = 2130968579;

  /**
   * This is the upper half of the pair 0xD0 to 0x103, and it crosses from two to three hex digits.
   * 0xEA is 234, so the value is 2130968810.
   */
  public static final int STRING_7F0400EA = 2130968810;

  public static final int STRING_7F0400EB = 2130968811;

  public static final int STRING_7F0400EC = 2130968812;

  public static final int STRING_7F0400ED = 2130968813;

  public static final int STRING_7F0400EE = 2130968814;

  public static final int STRING_7F0400EF = 2130968815;

  public static final int STRING_7F0400F0 = 2130968816;

  public static final int STRING_7F0400F1 = 2130968817;

  public static final int STRING_7F0400F2 = 2130968818;

  public static final int STRING_7F0400F3 = 2130968819;

  public static final int STRING_7F0400F4 = 2130968820;

  public static final int STRING_7F0400F5 = 2130968821;

  public static final int STRING_7F0400F6 = 2130968822;

  public static final int STRING_7F0400F7 = 2130968823;

  public static final int STRING_7F0400F8 = 2130968824;

  public static final int STRING_7F0400F9 = 2130968825;

  public static final int STRING_7F0400FA = 2130968826;

  public static final int STRING_7F0400FB = 2130968827;

  public static final int STRING_7F0400FC = 2130968828;

  public static final int STRING_7F0400FD = 2130968829;

  public static final int STRING_7F0400FE = 2130968830;

  public static final int STRING_7F0400FF = 2130968831;

  /**
   * 0x100 is 256, giving 2130968832. Entry indexes above 0xFF still fit in the 16-bit entry field,
   * so the 0x7F04 prefix does not change.
   */
  public static final int STRING_7F040100 = 2130968832;

  public static final int STRING_7F040101 = 2130968833;

  public static final int STRING_7F040102 = 2130968834;

  /**
   * 0x103 is 259, giving 2130968835.
   */
  public static final int STRING_7F040103 = 2130968835;

  /**
   * This is the lower half, from 0xD0 (208, value 2130968784) to 0xE9 (233, value 2130968809).
   */
  public static final int STRING_7F0400D0 = 2130968784;

  public static final int STRING_7F0400D1 = 2130968785;

  public static final int STRING_7F0400D2 = 2130968786;

  public static final int STRING_7F0400D3 = 2130968787;

  public static final int STRING_7F0400D4 = 2130968788;

  public static final int STRING_7F0400D5 = 2130968789;

  public static final int STRING_7F0400D6 = 2130968790;

  public static final int STRING_7F0400D7 = 2130968791;

  public static final int STRING_7F0400D8 = 2130968792;

  public static final int STRING_7F0400D9 = 2130968793;

  public static final int STRING_7F0400DA = 2130968794;

  public static final int STRING_7F0400DB = 2130968795;

  public static final int STRING_7F0400DC = 2130968796;

  public static final int STRING_7F0400DD = 2130968797;

  public static final int STRING_7F0400DE = 2130968798;

  public static final int STRING_7F0400DF = 2130968799;

  public static final int STRING_7F0400E0 = 2130968800;

  public static final int STRING_7F0400E1 = 2130968801;

  public static final int STRING_7F0400E2 = 2130968802;

  public static final int STRING_7F0400E3 = 2130968803;

  public static final int STRING_7F0400E4 = 2130968804;

  public static final int STRING_7F0400E5 = 2130968805;

  public static final int STRING_7F0400E6 = 2130968806;

  public static final int STRING_7F0400E7 = 2130968807;

  public static final int STRING_7F0400E8 = 2130968808;

  public static final int STRING_7F0400E9 = 2130968809;

  /**
   * Entry 0x04 stands alone: 2130968580.
   */
  public static final int STRING_7F040004 = 2130968580;

  /**
   * This is the upper half of the pair 0x104 to 0x137. 0x11E is 286, so 2130968576 + 286 =
   * 2130968862.
   */
  public static final int STRING_7F04011E = 2130968862;

  public static final int STRING_7F04011F = 2130968863;

  public static final int STRING_7F040120 = 2130968864;

  public static final int STRING_7F040121 = 2130968865;

  public static final int STRING_7F040122 = 2130968866;

  public static final int STRING_7F040123 = 2130968867;

  public static final int STRING_7F040124 = 2130968868;

  public static final int STRING_7F040125 = 2130968869;

  public static final int STRING_7F040126 = 2130968870;

  public static final int STRING_7F040127 = 2130968871;

  public static final int STRING_7F040128 = 2130968872;

  public static final int STRING_7F040129 = 2130968873;

  public static final int STRING_7F04012A = 2130968874;

  public static final int STRING_7F04012B = 2130968875;

  public static final int STRING_7F04012C = 2130968876;

  public static final int STRING_7F04012D = 2130968877;

  public static final int STRING_7F04012E = 2130968878;

  public static final int STRING_7F04012F = 2130968879;

  public static final int STRING_7F040130 = 2130968880;

  public static final int STRING_7F040131 = 2130968881;

  public static final int STRING_7F040132 = 2130968882;

  public static final int STRING_7F040133 = 2130968883;

  public static final int STRING_7F040134 = 2130968884;

  public static final int STRING_7F040135 = 2130968885;

  public static final int STRING_7F040136 = 2130968886;

  /**
   * 0x137 is 311, giving 2130968887.
   */
  public static final int STRING_7F040137 = 2130968887;

  /**
   * This is the lower half, from 0x104 (260, value 2130968836) to 0x11D (285, value 2130968861).
   */
  public static final int STRING_7F040104 = 2130968836;

  public static final int STRING_7F040105 = 2130968837;

  public static final int STRING_7F040106 = 2130968838;

  public static final int STRING_7F040107 = 2130968839;

  public static final int STRING_7F040108 = 2130968840;

  public static final int STRING_7F040109 = 2130968841;

  public static final int STRING_7F04010A = 2130968842;

  public static final int STRING_7F04010B = 2130968843;

  public static final int STRING_7F04010C = 2130968844;

  public static final int STRING_7F04010D = 2130968845;

  public static final int STRING_7F04010E = 2130968846;

  public static final int STRING_7F04010F = 2130968847;

  public static final int STRING_7F040110 = 2130968848;

  public static final int STRING_7F040111 = 2130968849;

  public static final int STRING_7F040112 = 2130968850;

  public static final int STRING_7F040113 = 2130968851;

  public static final int STRING_7F040114 = 2130968852;

  public static final int STRING_7F040115 = 2130968853;

  public static final int STRING_7F040116 = 2130968854;

  public static final int STRING_7F040117 = 2130968855;

  public static final int STRING_7F040118 = 2130968856;

  public static final int STRING_7F040119 = 2130968857;

  public static final int STRING_7F04011A = 2130968858;

  public static final int STRING_7F04011B = 2130968859;

  public static final int STRING_7F04011C = 2130968860;

  public static final int STRING_7F04011D = 2130968861;

  /**
   * Entry 0x05 is the last single entry between pairs: 2130968581.
   */
  public static final int STRING_7F040005 = 2130968581;

  /**
   * This final upper run is shorter, holding 17 entries from 0x152 (338, value 2130968914) to
   * 0x162.
   */
  public static final int STRING_7F040152 = 2130968914;

  public static final int STRING_7F040153 = 2130968915;

  public static final int STRING_7F040154 = 2130968916;

  public static final int STRING_7F040155 = 2130968917;

  public static final int STRING_7F040156 = 2130968918;

  public static final int STRING_7F040157 = 2130968919;

  public static final int STRING_7F040158 = 2130968920;

  public static final int STRING_7F040159 = 2130968921;

  public static final int STRING_7F04015A = 2130968922;

  public static final int STRING_7F04015B = 2130968923;

  public static final int STRING_7F04015C = 2130968924;

  public static final int STRING_7F04015D = 2130968925;

  public static final int STRING_7F04015E = 2130968926;

  public static final int STRING_7F04015F = 2130968927;

  public static final int STRING_7F040160 = 2130968928;

  public static final int STRING_7F040161 = 2130968929;

  /**
   * 0x162 is 354, so 2130968576 + 354 = 2130968930, the highest id in this class.
   */
  public static final int STRING_7F040162 = 2130968930;

  /**
   * This is the matching lower run of 26, from 0x138 (312, value 2130968888) to 0x151 (337, value
   * 2130968913).
   */
  public static final int STRING_7F040138 = 2130968888;

  public static final int STRING_7F040139 = 2130968889;

  public static final int STRING_7F04013A = 2130968890;

  public static final int STRING_7F04013B = 2130968891;

  public static final int STRING_7F04013C = 2130968892;

  public static final int STRING_7F04013D = 2130968893;

  public static final int STRING_7F04013E = 2130968894;

  public static final int STRING_7F04013F = 2130968895;

  public static final int STRING_7F040140 = 2130968896;

  public static final int STRING_7F040141 = 2130968897;

  public static final int STRING_7F040142 = 2130968898;

  public static final int STRING_7F040143 = 2130968899;

  public static final int STRING_7F040144 = 2130968900;

  public static final int STRING_7F040145 = 2130968901;

  public static final int STRING_7F040146 = 2130968902;

  public static final int STRING_7F040147 = 2130968903;

  public static final int STRING_7F040148 = 2130968904;

  public static final int STRING_7F040149 = 2130968905;

  public static final int STRING_7F04014A = 2130968906;

  public static final int STRING_7F04014B = 2130968907;

  public static final int STRING_7F04014C = 2130968908;

  public static final int STRING_7F04014D = 2130968909;

  public static final int STRING_7F04014E = 2130968910;

  public static final int STRING_7F04014F = 2130968911;

  public static final int STRING_7F040150 = 2130968912;

  public static final int STRING_7F040151 = 2130968913;

  /**
   * Entries 0x06 to 0x19 close the class as one ascending run of 20, filling the gap between 0x05
   * and the leading run at 0x1A.
   */
  public static final int STRING_7F040006 = 2130968582;

  public static final int STRING_7F040007 = 2130968583;

  public static final int STRING_7F040008 = 2130968584;

  public static final int STRING_7F040009 = 2130968585;

  public static final int STRING_7F04000A = 2130968586;

  public static final int STRING_7F04000B = 2130968587;

  public static final int STRING_7F04000C = 2130968588;

  public static final int STRING_7F04000D = 2130968589;

  public static final int STRING_7F04000E = 2130968590;

  public static final int STRING_7F04000F = 2130968591;

  public static final int STRING_7F040010 = 2130968592;

  public static final int STRING_7F040011 = 2130968593;

  public static final int STRING_7F040012 = 2130968594;

  public static final int STRING_7F040013 = 2130968595;

  public static final int STRING_7F040014 = 2130968596;

  public static final int STRING_7F040015 = 2130968597;

  public static final int STRING_7F040016 = 2130968598;

  public static final int STRING_7F040017 = 2130968599;

  public static final int STRING_7F040018 = 2130968600;

  /**
   * 0x19 is 25, giving 2130968601, exactly one below the first constant listed.
   */
  public static final int STRING_7F040019 = 2130968601;
}
