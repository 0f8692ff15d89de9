/*
 * Holds 172 named int constants in a final class with no methods or state, read directly as
 * LowResId fields by other code. The values run with no gap from 2131165184 to 2131165355, each
 * one greater by exactly one than the line above it, so none repeats. Each field is static, final
 * and set from an int literal, which makes it a compile-time constant that Java copies into every
 * class reading it.
 */
package info.computer.cyber.Signalindcator;

/**
 * Final and without a written constructor, so Java adds a public no-argument one that nothing here
 * needs. Since the constants are inlined into callers, editing a value only takes effect in
 * callers after they are recompiled. Being constant expressions with no duplicates, any of them
 * can appear together as case labels in one switch.
 */
public final class ResourceIdsLow {

    /**
     * A value is the first value plus the zero-based position of its name. LowResIda is position
     * 0, holding 2131165184, and lowercase a to z spans positions 0 to 25, ending at LowResIdz =
     * 2131165209.
     */
    public static final int LowResIda = 2131165184;
    public static final int LowResIdb = 2131165185;
    public static final int LowResIdc = 2131165186;
    public static final int LowResIdd = 2131165187;
    public static final int LowResIde = 2131165188;
    public static final int LowResIdf = 2131165189;
    public static final int LowResIdg = 2131165190;
    public static final int LowResIdh = 2131165191;
    public static final int LowResIdi = 2131165192;
    public static final int LowResIdj = 2131165193;
    public static final int LowResIdk = 2131165194;
    public static final int LowResIdl = 2131165195;
    public static final int LowResIdm = 2131165196;
    public static final int LowResIdn = 2131165197;
    public static final int LowResIdo = 2131165198;
    public static final int LowResIdp = 2131165199;
    public static final int LowResIdq = 2131165200;
    public static final int LowResIdr = 2131165201;
    public static final int LowResIds = 2131165202;
    public static final int LowResIdt = 2131165203;
    public static final int LowResIdu = 2131165204;
    public static final int LowResIdv = 2131165205;
    public static final int LowResIdw = 2131165206;
    public static final int LowResIdx = 2131165207;
    public static final int LowResIdy = 2131165208;
    public static final int LowResIdz = 2131165209;
    /**
     * Uppercase single letters come next, at positions 26 to 51, so LowResIdA is 2131165184 + 26 =
     * 2131165210.
     */
    public static final int LowResIdA = 2131165210;
    public static final int LowResIdB = 2131165211;
    public static final int LowResIdC = 2131165212;
    public static final int LowResIdD = 2131165213;
    public static final int LowResIdE = 2131165214;
    public static final int LowResIdF = 2131165215;
    public static final int LowResIdG = 2131165216;
    public static final int LowResIdH = 2131165217;
    public static final int LowResIdI = 2131165218;
    public static final int LowResIdJ = 2131165219;
    public static final int LowResIdK = 2131165220;
    public static final int LowResIdL = 2131165221;
    public static final int LowResIdM = 2131165222;
    public static final int LowResIdN = 2131165223;
    public static final int LowResIdO = 2131165224;
    public static final int LowResIdP = 2131165225;
    public static final int LowResIdQ = 2131165226;
    public static final int LowResIdR = 2131165227;
    public static final int LowResIdS = 2131165228;
    public static final int LowResIdT = 2131165229;
    public static final int LowResIdU = 2131165230;
    public static final int LowResIdV = 2131165231;
    public static final int LowResIdW = 2131165232;
    public static final int LowResIdX = 2131165233;
    public static final int LowResIdY = 2131165234;
    public static final int LowResIdZ = 2131165235;
    /**
     * Two-letter names start once the 52 single letters are used up. The first letter is a, and
     * the second runs a to z then A to Z, so LowResIdaa is position 52: 2131165184 + 52 =
     * 2131165236.
     */
    public static final int LowResIdaa = 2131165236;
    public static final int LowResIdab = 2131165237;
    public static final int LowResIdac = 2131165238;
    public static final int LowResIdad = 2131165239;
    public static final int LowResIdae = 2131165240;
    public static final int LowResIdaf = 2131165241;
    public static final int LowResIdag = 2131165242;
    public static final int LowResIdah = 2131165243;
    public static final int LowResIdai = 2131165244;
    public static final int LowResIdaj = 2131165245;
    public static final int LowResIdak = 2131165246;
    public static final int LowResIdal = 2131165247;
    public static final int LowResIdam = 2131165248;
    public static final int LowResIdan = 2131165249;
    public static final int LowResIdao = 2131165250;
    public static final int LowResIdap = 2131165251;
    public static final int LowResIdaq = 2131165252;
    public static final int LowResIdar = 2131165253;
    public static final int LowResIdas = 2131165254;
    public static final int LowResIdat = 2131165255;
    public static final int LowResIdau = 2131165256;
    public static final int LowResIdav = 2131165257;
    public static final int LowResIdaw = 2131165258;
    public static final int LowResIdax = 2131165259;
    public static final int LowResIday = 2131165260;
    public static final int LowResIdaz = 2131165261;
    /**
     * The uppercase half of the a block begins at position 52 + 26 = 78, giving LowResIdaA =
     * 2131165262.
     */
    public static final int LowResIdaA = 2131165262;
    public static final int LowResIdaB = 2131165263;
    public static final int LowResIdaC = 2131165264;
    public static final int LowResIdaD = 2131165265;
    public static final int LowResIdaE = 2131165266;
    public static final int LowResIdaF = 2131165267;
    public static final int LowResIdaG = 2131165268;
    public static final int LowResIdaH = 2131165269;
    public static final int LowResIdaI = 2131165270;
    public static final int LowResIdaJ = 2131165271;
    public static final int LowResIdaK = 2131165272;
    public static final int LowResIdaL = 2131165273;
    public static final int LowResIdaM = 2131165274;
    public static final int LowResIdaN = 2131165275;
    public static final int LowResIdaO = 2131165276;
    public static final int LowResIdaP = 2131165277;
    public static final int LowResIdaQ = 2131165278;
    public static final int LowResIdaR = 2131165279;
    public static final int LowResIdaS = 2131165280;
    public static final int LowResIdaT = 2131165281;
    public static final int LowResIdaU = 2131165282;
    public static final int LowResIdaV = 2131165283;
    public static final int LowResIdaW = 2131165284;
    public static final int LowResIdaX = 2131165285;
    public static final int LowResIdaY = 2131165286;
    public static final int LowResIdaZ = 2131165287;
    /**
     * The b block repeats the pattern at positions 104 to 155, so LowResIdba is 2131165184 + 104 =
     * 2131165288.
     */
    public static final int LowResIdba = 2131165288;
    public static final int LowResIdbb = 2131165289;
    public static final int LowResIdbc = 2131165290;
    public static final int LowResIdbd = 2131165291;
    public static final int LowResIdbe = 2131165292;
    public static final int LowResIdbf = 2131165293;
    public static final int LowResIdbg = 2131165294;
    public static final int LowResIdbh = 2131165295;
    public static final int LowResIdbi = 2131165296;
    public static final int LowResIdbj = 2131165297;
    public static final int LowResIdbk = 2131165298;
    public static final int LowResIdbl = 2131165299;
    public static final int LowResIdbm = 2131165300;
    public static final int LowResIdbn = 2131165301;
    public static final int LowResIdbo = 2131165302;
    public static final int LowResIdbp = 2131165303;
    public static final int LowResIdbq = 2131165304;
    public static final int LowResIdbr = 2131165305;
    public static final int LowResIdbs = 2131165306;
    public static final int LowResIdbt = 2131165307;
    public static final int LowResIdbu = 2131165308;
    public static final int LowResIdbv = 2131165309;
    public static final int LowResIdbw = 2131165310;
    public static final int LowResIdbx = 2131165311;
    public static final int LowResIdby = 2131165312;
    public static final int LowResIdbz = 2131165313;
    /**
     * LowResIdbA sits at position 104 + 26 = 130, which gives 2131165314.
     */
    public static final int LowResIdbA = 2131165314;
    public static final int LowResIdbB = 2131165315;
    public static final int LowResIdbC = 2131165316;
    public static final int LowResIdbD = 2131165317;
    public static final int LowResIdbE = 2131165318;
    public static final int LowResIdbF = 2131165319;
    public static final int LowResIdbG = 2131165320;
    public static final int LowResIdbH = 2131165321;
    public static final int LowResIdbI = 2131165322;
    public static final int LowResIdbJ = 2131165323;
    public static final int LowResIdbK = 2131165324;
    public static final int LowResIdbL = 2131165325;
    public static final int LowResIdbM = 2131165326;
    public static final int LowResIdbN = 2131165327;
    public static final int LowResIdbO = 2131165328;
    public static final int LowResIdbP = 2131165329;
    public static final int LowResIdbQ = 2131165330;
    public static final int LowResIdbR = 2131165331;
    public static final int LowResIdbS = 2131165332;
    public static final int LowResIdbT = 2131165333;
    public static final int LowResIdbU = 2131165334;
    public static final int LowResIdbV = 2131165335;
    public static final int LowResIdbW = 2131165336;
    public static final int LowResIdbX = 2131165337;
    public static final int LowResIdbY = 2131165338;
    public static final int LowResIdbZ = 2131165339;
    /**
     * The c block holds only lowercase ca to cp, 16 names at positions 156 to 171, so the count is
     * 156 + 16 = 172 and LowResIdca is 2131165184 + 156 = 2131165340.
     */
    public static final int LowResIdca = 2131165340;
    public static final int LowResIdcb = 2131165341;
    public static final int LowResIdcc = 2131165342;
    public static final int LowResIdcd = 2131165343;
    public static final int LowResIdce = 2131165344;
    public static final int LowResIdcf = 2131165345;
    public static final int LowResIdcg = 2131165346;
    public static final int LowResIdch = 2131165347;
    public static final int LowResIdci = 2131165348;
    public static final int LowResIdcj = 2131165349;
    public static final int LowResIdck = 2131165350;
    public static final int LowResIdcl = 2131165351;
    public static final int LowResIdcm = 2131165352;
    public static final int LowResIdcn = 2131165353;
    public static final int LowResIdco = 2131165354;
    /**
     * LowResIdcp is the last and largest value, 2131165184 + 171 = 2131165355. It stays below the
     * smallest value in ResourceIdsHigh, 2131230726, so the two lists never overlap.
     */
    public static final int LowResIdcp = 2131165355;
}
