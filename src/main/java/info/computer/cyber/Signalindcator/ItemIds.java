/*
 * Holds 127 int constants, each an Android resource id in the 0x7F06 block, with the hex of its
 * value spelled out in its name. In the id, the top byte 0x7F is the app package, the next byte
 * 0x06 is the type, and the low 16 bits are the entry index. Entries 0x00 through 0x7E are all
 * present, but they are not listed in numeric order, so find an entry by its name rather than its
 * position. The fields are compile-time constants, so Java copies them into every class that reads
 * them, and a changed value reaches that class only after it is recompiled.
 */
package info.computer.cyber.Signalindcator;

/**
 * Item resource ids.
 */
public final class ItemIds {

  /**
   * This opening run covers entries 0x1A to 0x33. The block base 0x7F060000 is 2131099648, and
   * adding 26 for 0x1A gives 2131099674.
   */
  public static final int ITEM_7F06001A = 2131099674;

  public static final int ITEM_7F06001B = 2131099675;

  public static final int ITEM_7F06001C = 2131099676;

  public static final int ITEM_7F06001D = 2131099677;

  public static final int ITEM_7F06001E = 2131099678;

  public static final int ITEM_7F06001F = 2131099679;

  public static final int ITEM_7F060020 = 2131099680;

  public static final int ITEM_7F060021 = 2131099681;

  public static final int ITEM_7F060022 = 2131099682;

  public static final int ITEM_7F060023 = 2131099683;

  public static final int ITEM_7F060024 = 2131099684;

  public static final int ITEM_7F060025 = 2131099685;

  public static final int ITEM_7F060026 = 2131099686;

  public static final int ITEM_7F060027 = 2131099687;

  public static final int ITEM_7F060028 = 2131099688;

  public static final int ITEM_7F060029 = 2131099689;

  public static final int ITEM_7F06002A = 2131099690;

  public static final int ITEM_7F06002B = 2131099691;

  public static final int ITEM_7F06002C = 2131099692;

  public static final int ITEM_7F06002D = 2131099693;

  public static final int ITEM_7F06002E = 2131099694;

  public static final int ITEM_7F06002F = 2131099695;

  public static final int ITEM_7F060030 = 2131099696;

  public static final int ITEM_7F060031 = 2131099697;

  public static final int ITEM_7F060032 = 2131099698;

  /**
   * 0x33 is 51, so 2131099648 + 51 = 2131099699, which ends the first run of 26 entries.
   */
  public static final int ITEM_7F060033 = 2131099699;

  /**
   * Entry 0x00 sits between runs, so the block's base id 2131099648 appears here rather than at
   * the top.
   */
  public static final int ITEM_7F060000 = 2131099648;

  /**
   * The run 0x4E to 0x67 is listed before the lower run 0x34 to 0x4D. 0x4E is 78, so 2131099648 +
   * 78 = 2131099726.
   */
  public static final int ITEM_7F06004E = 2131099726;

  public static final int ITEM_7F06004F = 2131099727;

  public static final int ITEM_7F060050 = 2131099728;

  public static final int ITEM_7F060051 = 2131099729;

  public static final int ITEM_7F060052 = 2131099730;

  public static final int ITEM_7F060053 = 2131099731;

  public static final int ITEM_7F060054 = 2131099732;

  public static final int ITEM_7F060055 = 2131099733;

  public static final int ITEM_7F060056 = 2131099734;

  public static final int ITEM_7F060057 = 2131099735;

  public static final int ITEM_7F060058 = 2131099736;

  public static final int ITEM_7F060059 = 2131099737;

  public static final int ITEM_7F06005A = 2131099738;

  public static final int ITEM_7F06005B = 2131099739;

  public static final int ITEM_7F06005C = 2131099740;

  public static final int ITEM_7F06005D = 2131099741;

  public static final int ITEM_7F06005E = 2131099742;

  public static final int ITEM_7F06005F = 2131099743;

  public static final int ITEM_7F060060 = 2131099744;

  public static final int ITEM_7F060061 = 2131099745;

  public static final int ITEM_7F060062 = 2131099746;

  public static final int ITEM_7F060063 = 2131099747;

  public static final int ITEM_7F060064 = 2131099748;

  public static final int ITEM_7F060065 = 2131099749;

  public static final int ITEM_7F060066 = 2131099750;

  public static final int ITEM_7F060067 = 2131099751;

  /**
   * This starts the run 0x34 to 0x4D, which fills the gap left between the first run and the one
   * above. 0x34 is 52, so the value is 2131099700.
   */
  public static final int ITEM_7F060034 = 2131099700;

  public static final int ITEM_7F060035 = 2131099701;

  public static final int ITEM_7F060036 = 2131099702;

  public static final int ITEM_7F060037 = 2131099703;

  public static final int ITEM_7F060038 = 2131099704;

  public static final int ITEM_7F060039 = 2131099705;

  public static final int ITEM_7F06003A = 2131099706;

  public static final int ITEM_7F06003B = 2131099707;

  public static final int ITEM_7F06003C = 2131099708;

  public static final int ITEM_7F06003D = 2131099709;

  public static final int ITEM_7F06003E = 2131099710;

  public static final int ITEM_7F06003F = 2131099711;

  public static final int ITEM_7F060040 = 2131099712;

  public static final int ITEM_7F060041 = 2131099713;

  public static final int ITEM_7F060042 = 2131099714;

  public static final int ITEM_7F060043 = 2131099715;

  public static final int ITEM_7F060044 = 2131099716;

  public static final int ITEM_7F060045 = 2131099717;

  public static final int ITEM_7F060046 = 2131099718;

  public static final int ITEM_7F060047 = 2131099719;

  public static final int ITEM_7F060048 = 2131099720;

  public static final int ITEM_7F060049 = 2131099721;

  public static final int ITEM_7F06004A = 2131099722;

  public static final int ITEM_7F06004B = 2131099723;

  public static final int ITEM_7F06004C = 2131099724;

  /**
   * 0x4D is 77, giving 2131099725, one below the 0x4E entry listed earlier.
   */
  public static final int ITEM_7F06004D = 2131099725;

  /**
   * Entry 0x01 breaks the runs again, one past the base id: 2131099649.
   */
  public static final int ITEM_7F060001 = 2131099649;

  /**
   * The run 0x68 to 0x7E holds 23 entries, three fewer than the 26-entry runs above. 0x68 is 104,
   * so 2131099648 + 104 = 2131099752.
   */
  public static final int ITEM_7F060068 = 2131099752;

  public static final int ITEM_7F060069 = 2131099753;

  public static final int ITEM_7F06006A = 2131099754;

  public static final int ITEM_7F06006B = 2131099755;

  public static final int ITEM_7F06006C = 2131099756;

  public static final int ITEM_7F06006D = 2131099757;

  public static final int ITEM_7F06006E = 2131099758;

  public static final int ITEM_7F06006F = 2131099759;

  public static final int ITEM_7F060070 = 2131099760;

  public static final int ITEM_7F060071 = 2131099761;

  public static final int ITEM_7F060072 = 2131099762;

  public static final int ITEM_7F060073 = 2131099763;

  public static final int ITEM_7F060074 = 2131099764;

  public static final int ITEM_7F060075 = 2131099765;

  public static final int ITEM_7F060076 = 2131099766;

  public static final int ITEM_7F060077 = 2131099767;

  public static final int ITEM_7F060078 = 2131099768;

  public static final int ITEM_7F060079 = 2131099769;

  public static final int ITEM_7F06007A = 2131099770;

  public static final int ITEM_7F06007B = 2131099771;

  public static final int ITEM_7F06007C = 2131099772;

  public static final int ITEM_7F06007D = 2131099773;

  /**
   * 0x7E is 126, the highest entry in this class: 2131099648 + 126 = 2131099774.
   */
  public static final int ITEM_7F06007E = 2131099774;

  /**
   * Entries 0x02 to 0x19 close the class as one ascending run of 24, filling the gap between 0x01
   * and the first run at 0x1A.
   */
  public static final int ITEM_7F060002 = 2131099650;

  public static final int ITEM_7F060003 = 2131099651;

  public static final int ITEM_7F060004 = 2131099652;

  public static final int ITEM_7F060005 = 2131099653;

  public static final int ITEM_7F060006 = 2131099654;

  public static final int ITEM_7F060007 = 2131099655;

  public static final int ITEM_7F060008 = 2131099656;

  public static final int ITEM_7F060009 = 2131099657;

  public static final int ITEM_7F06000A = 2131099658;

  public static final int ITEM_7F06000B = 2131099659;

  public static final int ITEM_7F06000C = 2131099660;

  public static final int ITEM_7F06000D = 2131099661;

  public static final int ITEM_7F06000E = 2131099662;

  public static final int ITEM_7F06000F = 2131099663;

  public static final int ITEM_7F060010 = 2131099664;

  public static final int ITEM_7F060011 = 2131099665;

  public static final int ITEM_7F060012 = 2131099666;

  public static final int ITEM_7F060013 = 2131099667;

  public static final int ITEM_7F060014 = 2131099668;

  public static final int ITEM_7F060015 = 2131099669;

  public static final int ITEM_7F060016 = 2131099670;

  public static final int ITEM_7F060017 = 2131099671;

  public static final int ITEM_7F060018 = 2131099672;

  /**
   * 0x19 is 25, so 2131099648 + 25 = 2131099673, exactly one below the first constant listed.
   */
  public static final int ITEM_7F060019 = 2131099673;
}
