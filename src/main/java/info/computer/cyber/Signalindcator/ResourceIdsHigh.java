/*
 * Holds 201 named int constants in one final class and nothing else: no methods, no instance state
 * and no static initializer, so other code reads the values straight from the HighResId fields.
 * The values run with no gap from 2131230726 to 2131230926. Each one is exactly one greater than
 * the line above it, and no two constants share a value. Because each field is static, final and
 * set from an int literal, Java treats it as a compile-time constant, so any class that reads one
 * copies the number into its own bytecode when that class is compiled.
 */
package info.computer.cyber.Signalindcator;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, although every member is static and none needs an instance. Changing a value
 * here does not reach classes already compiled against it until they are recompiled, because the
 * old number was inlined into them. All values are constant expressions, so they can serve as case
 * labels in a switch, and since none repeats, any mix of them can share one switch without a
 * duplicate-label error.
 */
public final class ResourceIdsHigh {

    /**
     * Each value equals the first value plus the field's zero-based position in the list.
     * HighResIda is position 0, so it holds 2131230726 + 0, and the lowercase run a to z covers
     * positions 0 to 25, ending at HighResIdz = 2131230751.
     */
    public static final int HighResIda = 2131230726;
    public static final int HighResIdb = 2131230727;
    public static final int HighResIdc = 2131230728;
    public static final int HighResIdd = 2131230729;
    public static final int HighResIde = 2131230730;
    public static final int HighResIdf = 2131230731;
    public static final int HighResIdg = 2131230732;
    public static final int HighResIdh = 2131230733;
    public static final int HighResIdi = 2131230734;
    public static final int HighResIdj = 2131230735;
    public static final int HighResIdk = 2131230736;
    public static final int HighResIdl = 2131230737;
    public static final int HighResIdm = 2131230738;
    public static final int HighResIdn = 2131230739;
    public static final int HighResIdo = 2131230740;
    public static final int HighResIdp = 2131230741;
    public static final int HighResIdq = 2131230742;
    public static final int HighResIdr = 2131230743;
    public static final int HighResIds = 2131230744;
    public static final int HighResIdt = 2131230745;
    public static final int HighResIdu = 2131230746;
    public static final int HighResIdv = 2131230747;
    public static final int HighResIdw = 2131230748;
    public static final int HighResIdx = 2131230749;
    public static final int HighResIdy = 2131230750;
    public static final int HighResIdz = 2131230751;
    /**
     * The single uppercase letters A to Z follow the lowercase ones and take positions 26 to 51.
     * For HighResIdA that gives 2131230726 + 26 = 2131230752, and HighResIdZ ends the run at
     * 2131230777.
     */
    public static final int HighResIdA = 2131230752;
    public static final int HighResIdB = 2131230753;
    public static final int HighResIdC = 2131230754;
    public static final int HighResIdD = 2131230755;
    public static final int HighResIdE = 2131230756;
    public static final int HighResIdF = 2131230757;
    public static final int HighResIdG = 2131230758;
    public static final int HighResIdH = 2131230759;
    public static final int HighResIdI = 2131230760;
    public static final int HighResIdJ = 2131230761;
    public static final int HighResIdK = 2131230762;
    public static final int HighResIdL = 2131230763;
    public static final int HighResIdM = 2131230764;
    public static final int HighResIdN = 2131230765;
    public static final int HighResIdO = 2131230766;
    public static final int HighResIdP = 2131230767;
    public static final int HighResIdQ = 2131230768;
    public static final int HighResIdR = 2131230769;
    public static final int HighResIdS = 2131230770;
    public static final int HighResIdT = 2131230771;
    public static final int HighResIdU = 2131230772;
    public static final int HighResIdV = 2131230773;
    public static final int HighResIdW = 2131230774;
    public static final int HighResIdX = 2131230775;
    public static final int HighResIdY = 2131230776;
    public static final int HighResIdZ = 2131230777;
    /**
     * After all 52 single-letter suffixes, the names switch to two letters: the first is fixed at
     * a and the second steps through a to z and then A to Z. That block is another 52 positions,
     * 52 to 103, so HighResIdaa is 2131230726 + 52 = 2131230778.
     */
    public static final int HighResIdaa = 2131230778;
    public static final int HighResIdab = 2131230779;
    public static final int HighResIdac = 2131230780;
    public static final int HighResIdad = 2131230781;
    public static final int HighResIdae = 2131230782;
    public static final int HighResIdaf = 2131230783;
    public static final int HighResIdag = 2131230784;
    public static final int HighResIdah = 2131230785;
    public static final int HighResIdai = 2131230786;
    public static final int HighResIdaj = 2131230787;
    public static final int HighResIdak = 2131230788;
    public static final int HighResIdal = 2131230789;
    public static final int HighResIdam = 2131230790;
    public static final int HighResIdan = 2131230791;
    public static final int HighResIdao = 2131230792;
    public static final int HighResIdap = 2131230793;
    public static final int HighResIdaq = 2131230794;
    public static final int HighResIdar = 2131230795;
    public static final int HighResIdas = 2131230796;
    public static final int HighResIdat = 2131230797;
    public static final int HighResIdau = 2131230798;
    public static final int HighResIdav = 2131230799;
    public static final int HighResIdaw = 2131230800;
    public static final int HighResIdax = 2131230801;
    public static final int HighResIday = 2131230802;
    public static final int HighResIdaz = 2131230803;
    /**
     * Within each two-letter block, the uppercase second letters come after the lowercase ones, so
     * HighResIdaA sits at position 52 + 26 = 78 and holds 2131230726 + 78 = 2131230804.
     */
    public static final int HighResIdaA = 2131230804;
    public static final int HighResIdaB = 2131230805;
    public static final int HighResIdaC = 2131230806;
    public static final int HighResIdaD = 2131230807;
    public static final int HighResIdaE = 2131230808;
    public static final int HighResIdaF = 2131230809;
    public static final int HighResIdaG = 2131230810;
    public static final int HighResIdaH = 2131230811;
    public static final int HighResIdaI = 2131230812;
    public static final int HighResIdaJ = 2131230813;
    public static final int HighResIdaK = 2131230814;
    public static final int HighResIdaL = 2131230815;
    public static final int HighResIdaM = 2131230816;
    public static final int HighResIdaN = 2131230817;
    public static final int HighResIdaO = 2131230818;
    public static final int HighResIdaP = 2131230819;
    public static final int HighResIdaQ = 2131230820;
    public static final int HighResIdaR = 2131230821;
    public static final int HighResIdaS = 2131230822;
    public static final int HighResIdaT = 2131230823;
    public static final int HighResIdaU = 2131230824;
    public static final int HighResIdaV = 2131230825;
    public static final int HighResIdaW = 2131230826;
    public static final int HighResIdaX = 2131230827;
    public static final int HighResIdaY = 2131230828;
    public static final int HighResIdaZ = 2131230829;
    /**
     * The same two-letter pattern repeats with b as the first letter, covering positions 104 to
     * 155. HighResIdba is therefore 2131230726 + 104 = 2131230830, and HighResIdbZ is 2131230881,
     * one below the next block.
     */
    public static final int HighResIdba = 2131230830;
    public static final int HighResIdbb = 2131230831;
    public static final int HighResIdbc = 2131230832;
    public static final int HighResIdbd = 2131230833;
    public static final int HighResIdbe = 2131230834;
    public static final int HighResIdbf = 2131230835;
    public static final int HighResIdbg = 2131230836;
    public static final int HighResIdbh = 2131230837;
    public static final int HighResIdbi = 2131230838;
    public static final int HighResIdbj = 2131230839;
    public static final int HighResIdbk = 2131230840;
    public static final int HighResIdbl = 2131230841;
    public static final int HighResIdbm = 2131230842;
    public static final int HighResIdbn = 2131230843;
    public static final int HighResIdbo = 2131230844;
    public static final int HighResIdbp = 2131230845;
    public static final int HighResIdbq = 2131230846;
    public static final int HighResIdbr = 2131230847;
    public static final int HighResIdbs = 2131230848;
    public static final int HighResIdbt = 2131230849;
    public static final int HighResIdbu = 2131230850;
    public static final int HighResIdbv = 2131230851;
    public static final int HighResIdbw = 2131230852;
    public static final int HighResIdbx = 2131230853;
    public static final int HighResIdby = 2131230854;
    public static final int HighResIdbz = 2131230855;
    /**
     * The uppercase half of the b block starts at position 104 + 26 = 130, which makes HighResIdbA
     * 2131230856.
     */
    public static final int HighResIdbA = 2131230856;
    public static final int HighResIdbB = 2131230857;
    public static final int HighResIdbC = 2131230858;
    public static final int HighResIdbD = 2131230859;
    public static final int HighResIdbE = 2131230860;
    public static final int HighResIdbF = 2131230861;
    public static final int HighResIdbG = 2131230862;
    public static final int HighResIdbH = 2131230863;
    public static final int HighResIdbI = 2131230864;
    public static final int HighResIdbJ = 2131230865;
    public static final int HighResIdbK = 2131230866;
    public static final int HighResIdbL = 2131230867;
    public static final int HighResIdbM = 2131230868;
    public static final int HighResIdbN = 2131230869;
    public static final int HighResIdbO = 2131230870;
    public static final int HighResIdbP = 2131230871;
    public static final int HighResIdbQ = 2131230872;
    public static final int HighResIdbR = 2131230873;
    public static final int HighResIdbS = 2131230874;
    public static final int HighResIdbT = 2131230875;
    public static final int HighResIdbU = 2131230876;
    public static final int HighResIdbV = 2131230877;
    public static final int HighResIdbW = 2131230878;
    public static final int HighResIdbX = 2131230879;
    public static final int HighResIdbY = 2131230880;
    public static final int HighResIdbZ = 2131230881;
    /**
     * With c as the first letter, the run stops part way. Lowercase ca to cz fill positions 156 to
     * 181, and uppercase cA to cS fill 182 to 200. That is 45 names rather than 52, which is why
     * the total is 156 + 45 = 201.
     */
    public static final int HighResIdca = 2131230882;
    public static final int HighResIdcb = 2131230883;
    public static final int HighResIdcc = 2131230884;
    public static final int HighResIdcd = 2131230885;
    public static final int HighResIdce = 2131230886;
    public static final int HighResIdcf = 2131230887;
    public static final int HighResIdcg = 2131230888;
    public static final int HighResIdch = 2131230889;
    public static final int HighResIdci = 2131230890;
    public static final int HighResIdcj = 2131230891;
    public static final int HighResIdck = 2131230892;
    public static final int HighResIdcl = 2131230893;
    public static final int HighResIdcm = 2131230894;
    public static final int HighResIdcn = 2131230895;
    public static final int HighResIdco = 2131230896;
    public static final int HighResIdcp = 2131230897;
    public static final int HighResIdcq = 2131230898;
    public static final int HighResIdcr = 2131230899;
    public static final int HighResIdcs = 2131230900;
    public static final int HighResIdct = 2131230901;
    public static final int HighResIdcu = 2131230902;
    public static final int HighResIdcv = 2131230903;
    public static final int HighResIdcw = 2131230904;
    public static final int HighResIdcx = 2131230905;
    public static final int HighResIdcy = 2131230906;
    public static final int HighResIdcz = 2131230907;
    /**
     * HighResIdcA sits at position 156 + 26 = 182, giving 2131230726 + 182 = 2131230908.
     */
    public static final int HighResIdcA = 2131230908;
    public static final int HighResIdcB = 2131230909;
    public static final int HighResIdcC = 2131230910;
    public static final int HighResIdcD = 2131230911;
    public static final int HighResIdcE = 2131230912;
    public static final int HighResIdcF = 2131230913;
    public static final int HighResIdcG = 2131230914;
    public static final int HighResIdcH = 2131230915;
    public static final int HighResIdcI = 2131230916;
    public static final int HighResIdcJ = 2131230917;
    public static final int HighResIdcK = 2131230918;
    public static final int HighResIdcL = 2131230919;
    public static final int HighResIdcM = 2131230920;
    public static final int HighResIdcN = 2131230921;
    public static final int HighResIdcO = 2131230922;
    public static final int HighResIdcP = 2131230923;
    public static final int HighResIdcQ = 2131230924;
    public static final int HighResIdcR = 2131230925;
    /**
     * HighResIdcS is the last and largest value, 2131230726 + 200 = 2131230926, well under the int
     * limit of 2147483647, so nothing here overflows. The smallest value in this class is still
     * above the largest in ResourceIdsLow, 2131165355, so the two lists never share a number.
     */
    public static final int HighResIdcS = 2131230926;
}
