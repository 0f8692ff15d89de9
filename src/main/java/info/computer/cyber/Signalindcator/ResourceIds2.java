/*
 * Holds 407 int constants, each an Android resource id whose decimal value is the hex number
 * spelled in its name, so other code can name resources in one id block symbolically. There are no
 * methods and no mutable state; every field is a static final int set from a literal, which makes
 * it a compile-time constant. javac copies such values into each class that reads them, so a
 * changed value reaches those classes only after they are recompiled as well.
 */
package info.computer.cyber.Signalindcator;

// Android resource ids of the app, named by their hex value
public final class ResourceIds2 {
  /**
   * Under the platform's id layout, the top byte is the package (0x7f for the app's own
   * resources), the next byte is the resource type, and the low 16 bits are the entry index. The
   * base works out as 0x7f000000 = 2130706432 plus 0x000f0000 = 983040, giving 2131689472 for
   * entry 0x0000. Every constant below shares the package byte 0x7f and type byte 0x0f and differs
   * from the others only in its entry index.
   */
  public static final int res7f0f0000 = 2131689472;
  /**
   * Each value follows one rule: value = 2131689472 + entry, where entry is the last four hex
   * digits of the name. Here entry 0x0001 = 1 gives 2131689473. Anyone adding or editing a
   * constant must keep the name and value in step by this rule.
   */
  public static final int res7f0f0001 = 2131689473;
  public static final int res7f0f0002 = 2131689474;
  public static final int res7f0f0003 = 2131689475;
  public static final int res7f0f0004 = 2131689476;
  public static final int res7f0f0005 = 2131689477;
  public static final int res7f0f0006 = 2131689478;
  public static final int res7f0f0007 = 2131689479;
  public static final int res7f0f0008 = 2131689480;
  public static final int res7f0f0009 = 2131689481;
  public static final int res7f0f000a = 2131689482;
  public static final int res7f0f000b = 2131689483;
  public static final int res7f0f000c = 2131689484;
  /**
   * Declaration order does not follow numeric order here: entry 0x000e = 14 (2131689486) comes
   * before 0x000d = 13 (2131689485). Field order has no effect on the values, because each field
   * is an independent literal and no initializer reads another field.
   */
  public static final int res7f0f000e = 2131689486;
  public static final int res7f0f000d = 2131689485;
  public static final int res7f0f000f = 2131689487;
  public static final int res7f0f0010 = 2131689488;
  public static final int res7f0f0011 = 2131689489;
  public static final int res7f0f0012 = 2131689490;
  public static final int res7f0f0013 = 2131689491;
  public static final int res7f0f0014 = 2131689492;
  public static final int res7f0f0015 = 2131689493;
  public static final int res7f0f0016 = 2131689494;
  public static final int res7f0f0017 = 2131689495;
  public static final int res7f0f0018 = 2131689496;
  public static final int res7f0f0019 = 2131689497;
  public static final int res7f0f001a = 2131689498;
  public static final int res7f0f001b = 2131689499;
  public static final int res7f0f001c = 2131689500;
  public static final int res7f0f001d = 2131689501;
  public static final int res7f0f001e = 2131689502;
  public static final int res7f0f001f = 2131689503;
  public static final int res7f0f0020 = 2131689504;
  public static final int res7f0f0021 = 2131689505;
  public static final int res7f0f0022 = 2131689506;
  public static final int res7f0f0023 = 2131689507;
  public static final int res7f0f0024 = 2131689508;
  public static final int res7f0f0025 = 2131689509;
  public static final int res7f0f0026 = 2131689510;
  public static final int res7f0f0027 = 2131689511;
  public static final int res7f0f0028 = 2131689512;
  public static final int res7f0f0029 = 2131689513;
  public static final int res7f0f002a = 2131689514;
  public static final int res7f0f002b = 2131689515;
  public static final int res7f0f002c = 2131689516;
  public static final int res7f0f002d = 2131689517;
  public static final int res7f0f002e = 2131689518;
  public static final int res7f0f002f = 2131689519;
  public static final int res7f0f0030 = 2131689520;
  public static final int res7f0f0031 = 2131689521;
  public static final int res7f0f0032 = 2131689522;
  public static final int res7f0f0033 = 2131689523;
  public static final int res7f0f0034 = 2131689524;
  public static final int res7f0f0035 = 2131689525;
  public static final int res7f0f0036 = 2131689526;
  public static final int res7f0f0037 = 2131689527;
  public static final int res7f0f0038 = 2131689528;
  public static final int res7f0f0039 = 2131689529;
  public static final int res7f0f003a = 2131689530;
  public static final int res7f0f003b = 2131689531;
  public static final int res7f0f003c = 2131689532;
  public static final int res7f0f003d = 2131689533;
  public static final int res7f0f003e = 2131689534;
  /**
   * The entries jump from 0x003e to 0x004d, where 0x4d = 77 gives 2131689549. The skipped entries
   * 0x003f through 0x004c are declared further down, so the block has no gap in the numbering.
   */
  public static final int res7f0f004d = 2131689549;
  public static final int res7f0f004e = 2131689550;
  public static final int res7f0f004f = 2131689551;
  public static final int res7f0f0050 = 2131689552;
  public static final int res7f0f0051 = 2131689553;
  public static final int res7f0f0052 = 2131689554;
  public static final int res7f0f0053 = 2131689555;
  /**
   * Entries 0x003f through 0x0041 resume the skipped run: 0x3f = 63 gives 2131689535, which
   * follows 0x003e's 2131689534.
   */
  public static final int res7f0f003f = 2131689535;
  public static final int res7f0f0040 = 2131689536;
  public static final int res7f0f0041 = 2131689537;
  /**
   * Entry 0x0045 = 69 gives 2131689541 and is declared before 0x0042 through 0x0044 (2131689538 to
   * 2131689540). Like the earlier out-of-order pairs, this changes nothing at runtime.
   */
  public static final int res7f0f0045 = 2131689541;
  public static final int res7f0f0042 = 2131689538;
  public static final int res7f0f0043 = 2131689539;
  public static final int res7f0f0044 = 2131689540;
  public static final int res7f0f0046 = 2131689542;
  public static final int res7f0f0047 = 2131689543;
  public static final int res7f0f0048 = 2131689544;
  /**
   * Entry 0x004c = 76 gives 2131689548, declared ahead of 0x0049 through 0x004b (2131689545 to
   * 2131689547). With that, entries 0x003f to 0x004c are all present.
   */
  public static final int res7f0f004c = 2131689548;
  public static final int res7f0f0049 = 2131689545;
  public static final int res7f0f004a = 2131689546;
  public static final int res7f0f004b = 2131689547;
  /**
   * Entry 0x0056 = 86 gives 2131689558, listed before 0x0054 and 0x0055 (2131689556 and
   * 2131689557).
   */
  public static final int res7f0f0056 = 2131689558;
  public static final int res7f0f0054 = 2131689556;
  public static final int res7f0f0055 = 2131689557;
  public static final int res7f0f0057 = 2131689559;
  public static final int res7f0f0058 = 2131689560;
  public static final int res7f0f0059 = 2131689561;
  /**
   * Entry 0x005e = 94 gives 2131689566, listed ahead of 0x005a through 0x005d.
   */
  public static final int res7f0f005e = 2131689566;
  public static final int res7f0f005a = 2131689562;
  public static final int res7f0f005b = 2131689563;
  public static final int res7f0f005c = 2131689564;
  public static final int res7f0f005d = 2131689565;
  public static final int res7f0f005f = 2131689567;
  public static final int res7f0f0060 = 2131689568;
  public static final int res7f0f0061 = 2131689569;
  public static final int res7f0f0062 = 2131689570;
  public static final int res7f0f0063 = 2131689571;
  public static final int res7f0f0064 = 2131689572;
  public static final int res7f0f0065 = 2131689573;
  public static final int res7f0f0066 = 2131689574;
  public static final int res7f0f0067 = 2131689575;
  /**
   * Entry 0x006c = 108 gives 2131689580, declared before 0x0068 through 0x006b (2131689576 to
   * 2131689579).
   */
  public static final int res7f0f006c = 2131689580;
  public static final int res7f0f0068 = 2131689576;
  public static final int res7f0f0069 = 2131689577;
  public static final int res7f0f006a = 2131689578;
  public static final int res7f0f006b = 2131689579;
  public static final int res7f0f006d = 2131689581;
  public static final int res7f0f006e = 2131689582;
  public static final int res7f0f006f = 2131689583;
  public static final int res7f0f0070 = 2131689584;
  public static final int res7f0f0071 = 2131689585;
  public static final int res7f0f0072 = 2131689586;
  public static final int res7f0f0073 = 2131689587;
  public static final int res7f0f0074 = 2131689588;
  public static final int res7f0f0075 = 2131689589;
  public static final int res7f0f0076 = 2131689590;
  public static final int res7f0f0077 = 2131689591;
  public static final int res7f0f0078 = 2131689592;
  public static final int res7f0f0079 = 2131689593;
  public static final int res7f0f007a = 2131689594;
  public static final int res7f0f007b = 2131689595;
  /**
   * Entries 0x0081 = 129 and 0x0082 = 130 give 2131689601 and 2131689602. They are declared before
   * 0x007c through 0x0080 (2131689596 to 2131689600).
   */
  public static final int res7f0f0081 = 2131689601;
  public static final int res7f0f0082 = 2131689602;
  public static final int res7f0f007c = 2131689596;
  public static final int res7f0f007d = 2131689597;
  public static final int res7f0f007e = 2131689598;
  public static final int res7f0f007f = 2131689599;
  public static final int res7f0f0080 = 2131689600;
  public static final int res7f0f0083 = 2131689603;
  public static final int res7f0f0084 = 2131689604;
  public static final int res7f0f0085 = 2131689605;
  public static final int res7f0f0086 = 2131689606;
  public static final int res7f0f0087 = 2131689607;
  public static final int res7f0f0088 = 2131689608;
  public static final int res7f0f0089 = 2131689609;
  public static final int res7f0f008a = 2131689610;
  public static final int res7f0f008b = 2131689611;
  public static final int res7f0f008c = 2131689612;
  public static final int res7f0f008d = 2131689613;
  public static final int res7f0f008e = 2131689614;
  public static final int res7f0f008f = 2131689615;
  public static final int res7f0f0090 = 2131689616;
  public static final int res7f0f0091 = 2131689617;
  public static final int res7f0f0092 = 2131689618;
  public static final int res7f0f0093 = 2131689619;
  public static final int res7f0f0094 = 2131689620;
  public static final int res7f0f0095 = 2131689621;
  public static final int res7f0f0096 = 2131689622;
  public static final int res7f0f0097 = 2131689623;
  public static final int res7f0f0098 = 2131689624;
  public static final int res7f0f0099 = 2131689625;
  public static final int res7f0f009a = 2131689626;
  public static final int res7f0f009b = 2131689627;
  public static final int res7f0f009c = 2131689628;
  public static final int res7f0f009d = 2131689629;
  public static final int res7f0f009e = 2131689630;
  public static final int res7f0f009f = 2131689631;
  /**
   * Hex letters in the names are lowercase. Java identifiers are case-sensitive, so a name spelled
   * res7f0f00A0 would declare a separate field rather than refer to this one. Entry 0x00a0 = 160
   * gives 2131689632.
   */
  public static final int res7f0f00a0 = 2131689632;
  public static final int res7f0f00a1 = 2131689633;
  public static final int res7f0f00a2 = 2131689634;
  public static final int res7f0f00a3 = 2131689635;
  public static final int res7f0f00a4 = 2131689636;
  public static final int res7f0f00a5 = 2131689637;
  public static final int res7f0f00a6 = 2131689638;
  public static final int res7f0f00a7 = 2131689639;
  public static final int res7f0f00a8 = 2131689640;
  public static final int res7f0f00a9 = 2131689641;
  public static final int res7f0f00aa = 2131689642;
  public static final int res7f0f00ab = 2131689643;
  public static final int res7f0f00ac = 2131689644;
  public static final int res7f0f00ad = 2131689645;
  public static final int res7f0f00ae = 2131689646;
  public static final int res7f0f00af = 2131689647;
  public static final int res7f0f00b0 = 2131689648;
  public static final int res7f0f00b1 = 2131689649;
  public static final int res7f0f00b2 = 2131689650;
  public static final int res7f0f00b3 = 2131689651;
  public static final int res7f0f00b4 = 2131689652;
  public static final int res7f0f00b5 = 2131689653;
  public static final int res7f0f00b6 = 2131689654;
  public static final int res7f0f00b7 = 2131689655;
  public static final int res7f0f00b8 = 2131689656;
  public static final int res7f0f00b9 = 2131689657;
  public static final int res7f0f00ba = 2131689658;
  public static final int res7f0f00bb = 2131689659;
  public static final int res7f0f00bc = 2131689660;
  public static final int res7f0f00bd = 2131689661;
  public static final int res7f0f00be = 2131689662;
  public static final int res7f0f00bf = 2131689663;
  public static final int res7f0f00c0 = 2131689664;
  public static final int res7f0f00c1 = 2131689665;
  public static final int res7f0f00c2 = 2131689666;
  public static final int res7f0f00c3 = 2131689667;
  /**
   * Entry 0x00c9 = 201 gives 2131689673, declared ahead of 0x00c4 through 0x00c8 (2131689668 to
   * 2131689672).
   */
  public static final int res7f0f00c9 = 2131689673;
  public static final int res7f0f00c4 = 2131689668;
  public static final int res7f0f00c5 = 2131689669;
  public static final int res7f0f00c6 = 2131689670;
  public static final int res7f0f00c7 = 2131689671;
  public static final int res7f0f00c8 = 2131689672;
  public static final int res7f0f00ca = 2131689674;
  public static final int res7f0f00cb = 2131689675;
  public static final int res7f0f00cc = 2131689676;
  public static final int res7f0f00cd = 2131689677;
  public static final int res7f0f00ce = 2131689678;
  public static final int res7f0f00cf = 2131689679;
  public static final int res7f0f00d0 = 2131689680;
  public static final int res7f0f00d1 = 2131689681;
  public static final int res7f0f00d2 = 2131689682;
  public static final int res7f0f00d3 = 2131689683;
  public static final int res7f0f00d4 = 2131689684;
  public static final int res7f0f00d5 = 2131689685;
  public static final int res7f0f00d6 = 2131689686;
  public static final int res7f0f00d7 = 2131689687;
  public static final int res7f0f00d8 = 2131689688;
  public static final int res7f0f00d9 = 2131689689;
  public static final int res7f0f00da = 2131689690;
  public static final int res7f0f00db = 2131689691;
  public static final int res7f0f00dc = 2131689692;
  public static final int res7f0f00dd = 2131689693;
  public static final int res7f0f00de = 2131689694;
  public static final int res7f0f00df = 2131689695;
  public static final int res7f0f00e0 = 2131689696;
  public static final int res7f0f00e1 = 2131689697;
  public static final int res7f0f00e2 = 2131689698;
  public static final int res7f0f00e3 = 2131689699;
  public static final int res7f0f00e4 = 2131689700;
  public static final int res7f0f00e5 = 2131689701;
  public static final int res7f0f00e6 = 2131689702;
  public static final int res7f0f00e7 = 2131689703;
  public static final int res7f0f00e8 = 2131689704;
  public static final int res7f0f00e9 = 2131689705;
  public static final int res7f0f00ea = 2131689706;
  public static final int res7f0f00eb = 2131689707;
  public static final int res7f0f00ec = 2131689708;
  public static final int res7f0f00ed = 2131689709;
  public static final int res7f0f00ee = 2131689710;
  public static final int res7f0f00ef = 2131689711;
  public static final int res7f0f00f0 = 2131689712;
  public static final int res7f0f00f1 = 2131689713;
  public static final int res7f0f00f2 = 2131689714;
  public static final int res7f0f00f3 = 2131689715;
  public static final int res7f0f00f4 = 2131689716;
  public static final int res7f0f00f5 = 2131689717;
  public static final int res7f0f00f6 = 2131689718;
  public static final int res7f0f00f7 = 2131689719;
  public static final int res7f0f00f8 = 2131689720;
  public static final int res7f0f00f9 = 2131689721;
  public static final int res7f0f00fa = 2131689722;
  public static final int res7f0f00fb = 2131689723;
  public static final int res7f0f00fc = 2131689724;
  public static final int res7f0f00fd = 2131689725;
  public static final int res7f0f00fe = 2131689726;
  public static final int res7f0f00ff = 2131689727;
  /**
   * Entry 0x0100 = 256 gives 2131689728, the first id whose entry needs a third hex digit. It
   * still fits in the low 16 bits, so the package and type bytes are untouched. The largest entry
   * this block could hold, 0xffff, would give 2131755007, which is still below Integer.MAX_VALUE =
   * 2147483647, so all values stay positive ints.
   */
  public static final int res7f0f0100 = 2131689728;
  public static final int res7f0f0101 = 2131689729;
  public static final int res7f0f0102 = 2131689730;
  public static final int res7f0f0103 = 2131689731;
  public static final int res7f0f0104 = 2131689732;
  public static final int res7f0f0105 = 2131689733;
  public static final int res7f0f0106 = 2131689734;
  public static final int res7f0f0107 = 2131689735;
  public static final int res7f0f0108 = 2131689736;
  public static final int res7f0f0109 = 2131689737;
  public static final int res7f0f010a = 2131689738;
  public static final int res7f0f010b = 2131689739;
  public static final int res7f0f010c = 2131689740;
  public static final int res7f0f010d = 2131689741;
  public static final int res7f0f010e = 2131689742;
  public static final int res7f0f010f = 2131689743;
  public static final int res7f0f0110 = 2131689744;
  public static final int res7f0f0111 = 2131689745;
  public static final int res7f0f0112 = 2131689746;
  public static final int res7f0f0113 = 2131689747;
  public static final int res7f0f0114 = 2131689748;
  public static final int res7f0f0115 = 2131689749;
  public static final int res7f0f0116 = 2131689750;
  public static final int res7f0f0117 = 2131689751;
  public static final int res7f0f0118 = 2131689752;
  public static final int res7f0f0119 = 2131689753;
  /**
   * Entries 0x0139 to 0x013f (313 to 319, giving 2131689785 to 2131689791) are declared here. The
   * lower run 0x011a to 0x0138 follows below them.
   */
  public static final int res7f0f0139 = 2131689785;
  public static final int res7f0f013a = 2131689786;
  public static final int res7f0f013b = 2131689787;
  public static final int res7f0f013c = 2131689788;
  public static final int res7f0f013d = 2131689789;
  public static final int res7f0f013e = 2131689790;
  public static final int res7f0f013f = 2131689791;
  /**
   * Entry 0x011a = 282 gives 2131689754, directly after 0x0119's 2131689753 declared earlier.
   */
  public static final int res7f0f011a = 2131689754;
  public static final int res7f0f011b = 2131689755;
  public static final int res7f0f011c = 2131689756;
  public static final int res7f0f011d = 2131689757;
  public static final int res7f0f011e = 2131689758;
  /**
   * Entry 0x0121 = 289 gives 2131689761, listed before 0x011f and 0x0120 (2131689759 and
   * 2131689760).
   */
  public static final int res7f0f0121 = 2131689761;
  public static final int res7f0f011f = 2131689759;
  public static final int res7f0f0120 = 2131689760;
  public static final int res7f0f0122 = 2131689762;
  public static final int res7f0f0123 = 2131689763;
  /**
   * Entry 0x0126 = 294 gives 2131689766, ahead of 0x0124 and 0x0125.
   */
  public static final int res7f0f0126 = 2131689766;
  public static final int res7f0f0124 = 2131689764;
  public static final int res7f0f0125 = 2131689765;
  public static final int res7f0f0127 = 2131689767;
  public static final int res7f0f0128 = 2131689768;
  public static final int res7f0f0129 = 2131689769;
  /**
   * Entry 0x012c = 300 gives 2131689772, ahead of 0x012a and 0x012b (2131689770 and 2131689771).
   */
  public static final int res7f0f012c = 2131689772;
  public static final int res7f0f012a = 2131689770;
  public static final int res7f0f012b = 2131689771;
  public static final int res7f0f012d = 2131689773;
  public static final int res7f0f012e = 2131689774;
  public static final int res7f0f012f = 2131689775;
  public static final int res7f0f0130 = 2131689776;
  public static final int res7f0f0131 = 2131689777;
  public static final int res7f0f0132 = 2131689778;
  public static final int res7f0f0133 = 2131689779;
  public static final int res7f0f0134 = 2131689780;
  public static final int res7f0f0135 = 2131689781;
  public static final int res7f0f0136 = 2131689782;
  public static final int res7f0f0137 = 2131689783;
  public static final int res7f0f0138 = 2131689784;
  /**
   * Entry 0x0140 = 320 gives 2131689792, continuing from 0x013f = 2131689791 declared further up.
   */
  public static final int res7f0f0140 = 2131689792;
  public static final int res7f0f0141 = 2131689793;
  public static final int res7f0f0142 = 2131689794;
  public static final int res7f0f0143 = 2131689795;
  public static final int res7f0f0144 = 2131689796;
  public static final int res7f0f0145 = 2131689797;
  public static final int res7f0f0146 = 2131689798;
  public static final int res7f0f0147 = 2131689799;
  public static final int res7f0f0148 = 2131689800;
  public static final int res7f0f0149 = 2131689801;
  public static final int res7f0f014a = 2131689802;
  public static final int res7f0f014b = 2131689803;
  /**
   * Entries 0x0151 = 337 and 0x0152 = 338 give 2131689809 and 2131689810. They are listed before
   * 0x014c through 0x0150 (2131689804 to 2131689808).
   */
  public static final int res7f0f0151 = 2131689809;
  public static final int res7f0f0152 = 2131689810;
  public static final int res7f0f014c = 2131689804;
  public static final int res7f0f014d = 2131689805;
  public static final int res7f0f014e = 2131689806;
  public static final int res7f0f014f = 2131689807;
  public static final int res7f0f0150 = 2131689808;
  /**
   * From entry 0x0153 = 339 (2131689811) to the end of the class, the declarations run in strict
   * numeric order.
   */
  public static final int res7f0f0153 = 2131689811;
  public static final int res7f0f0154 = 2131689812;
  public static final int res7f0f0155 = 2131689813;
  public static final int res7f0f0156 = 2131689814;
  public static final int res7f0f0157 = 2131689815;
  public static final int res7f0f0158 = 2131689816;
  public static final int res7f0f0159 = 2131689817;
  public static final int res7f0f015a = 2131689818;
  public static final int res7f0f015b = 2131689819;
  public static final int res7f0f015c = 2131689820;
  public static final int res7f0f015d = 2131689821;
  public static final int res7f0f015e = 2131689822;
  public static final int res7f0f015f = 2131689823;
  public static final int res7f0f0160 = 2131689824;
  public static final int res7f0f0161 = 2131689825;
  public static final int res7f0f0162 = 2131689826;
  public static final int res7f0f0163 = 2131689827;
  public static final int res7f0f0164 = 2131689828;
  public static final int res7f0f0165 = 2131689829;
  public static final int res7f0f0166 = 2131689830;
  public static final int res7f0f0167 = 2131689831;
  public static final int res7f0f0168 = 2131689832;
  public static final int res7f0f0169 = 2131689833;
  public static final int res7f0f016a = 2131689834;
  public static final int res7f0f016b = 2131689835;
  public static final int res7f0f016c = 2131689836;
  public static final int res7f0f016d = 2131689837;
  public static final int res7f0f016e = 2131689838;
  public static final int res7f0f016f = 2131689839;
  public static final int res7f0f0170 = 2131689840;
  public static final int res7f0f0171 = 2131689841;
  public static final int res7f0f0172 = 2131689842;
  public static final int res7f0f0173 = 2131689843;
  public static final int res7f0f0174 = 2131689844;
  public static final int res7f0f0175 = 2131689845;
  public static final int res7f0f0176 = 2131689846;
  public static final int res7f0f0177 = 2131689847;
  public static final int res7f0f0178 = 2131689848;
  public static final int res7f0f0179 = 2131689849;
  public static final int res7f0f017a = 2131689850;
  public static final int res7f0f017b = 2131689851;
  public static final int res7f0f017c = 2131689852;
  public static final int res7f0f017d = 2131689853;
  public static final int res7f0f017e = 2131689854;
  public static final int res7f0f017f = 2131689855;
  public static final int res7f0f0180 = 2131689856;
  public static final int res7f0f0181 = 2131689857;
  public static final int res7f0f0182 = 2131689858;
  public static final int res7f0f0183 = 2131689859;
  public static final int res7f0f0184 = 2131689860;
  public static final int res7f0f0185 = 2131689861;
  public static final int res7f0f0186 = 2131689862;
  public static final int res7f0f0187 = 2131689863;
  public static final int res7f0f0188 = 2131689864;
  public static final int res7f0f0189 = 2131689865;
  public static final int res7f0f018a = 2131689866;
  public static final int res7f0f018b = 2131689867;
  public static final int res7f0f018c = 2131689868;
  public static final int res7f0f018d = 2131689869;
  public static final int res7f0f018e = 2131689870;
  public static final int res7f0f018f = 2131689871;
  public static final int res7f0f0190 = 2131689872;
  public static final int res7f0f0191 = 2131689873;
  public static final int res7f0f0192 = 2131689874;
  public static final int res7f0f0193 = 2131689875;
  public static final int res7f0f0194 = 2131689876;
  public static final int res7f0f0195 = 2131689877;
  /**
   * Last entry: 0x0196 = 406 gives 2131689878. Each entry from 0x0000 through 0x0196 appears
   * exactly once, so there are 0x196 + 1 = 407 distinct values. Because they are distinct
   * compile-time constants, any of them can serve as a switch case label without clashing with
   * another. A field named res7f0f0197 would take 2131689879 under the same rule.
   */
  public static final int res7f0f0196 = 2131689878;
}
