/*
 * Gathers int constants whose names spell their own values in hexadecimal, so other code can refer
 * to a number through a name that reads like the hex literal instead of a bare decimal. There are
 * no methods and no mutable state: every field is public, static and final with a literal
 * initializer, so each is a compile-time constant that the compiler copies into any code that
 * reads it.
 */
package app.core;

/**
 * Resource identifiers, each named after its numeric value.
 */
public final class ResourceIdConstants {
	/**
	 * RES_7F11016D holds 2131820909 because the suffix splits as 0x7F110000 plus 0x16D, which is
	 * 2131820544 plus 365. Check any new field the same way before adding it.
	 */
	public final static int RES_7F11016D = 2131820909;

	/**
	 * Field order is not numeric order: RES_7F110052 (2131820626) follows RES_7F11016D
	 * (2131820909), which is 283 higher, just as 0x16D minus 0x52 is 365 minus 82. Code that needs
	 * these values sorted has to sort them itself, and reflection on the class gives no promise of
	 * source order either.
	 */
	public final static int RES_7F110052 = 2131820626;

	/**
	 * Because the initializer is a constant expression, a class that reads RES_7F1100A4 gets
	 * 2131820708 written into its own bytecode. Editing the number here does not reach such
	 * callers until they are recompiled too, so a partial rebuild can leave old and new values
	 * side by side.
	 */
	public final static int RES_7F1100A4 = 2131820708;

	/**
	 * The leading byte 0x7F is below 0x80, so the sign bit stays clear: 2131820744 for
	 * RES_7F1100C8 is positive and under Integer.MAX_VALUE, 2147483647. Subtracting one of these
	 * values from another therefore cannot overflow an int.
	 */
	public final static int RES_7F1100C8 = 2131820744;

	/**
	 * RES_7F11008D equals 2131820685, which is 141 past 2131820544, because 0x8D is 8 times 16
	 * plus 13.
	 */
	public final static int RES_7F11008D = 2131820685;

	/**
	 * The difference between two constants equals the difference between their suffixes.
	 * RES_7F110118 (2131820824) minus RES_7F11008D (2131820685) is 139, just as 0x118 minus 0x8D
	 * is 280 minus 141.
	 */
	public final static int RES_7F110118 = 2131820824;

	/**
	 * Java rejects two fields with one name in a class, so the hex naming stops a second entry for
	 * the same number from being declared here by accident. RES_7F11005A sits 90 above the
	 * 0x7F110000 base because 0x5A is 90.
	 */
	public final static int RES_7F11005A = 2131820634;

	/**
	 * Because it is constant, RES_7F110072 can be a case label in a switch on an int. All labels
	 * in one switch must hold different numbers, so two fields from this class only compile
	 * together as labels when their values differ.
	 */
	public final static int RES_7F110072 = 2131820658;

	/**
	 * Dividing 2131820714 by 65536 gives 32529 with 170 left over. 32529 is 0x7F11 and 170 is
	 * 0xAA, so value >>> 16 and value & 0xFFFF recover the two halves of the suffix in
	 * RES_7F1100AA.
	 */
	public final static int RES_7F1100AA = 2131820714;

	/**
	 * The literal 0x7F110170 and RES_7F110170 are the same int, 2131820912, which is the base plus
	 * 368. The field adds a name that can be searched for, while the decimal literal is what the
	 * compiler stores.
	 */
	public final static int RES_7F110170 = 2131820912;

	/**
	 * 0x60 is 96, so RES_7F110060 is 2131820640. An offset that is a multiple of 16 shows up as a
	 * suffix ending in 0.
	 */
	public final static int RES_7F110060 = 2131820640;

	/**
	 * RES_7F1100B0 is 2131820720 because 0xB0 is 11 times 16, which is 176, and 2131820544 plus
	 * 176 is 2131820720.
	 */
	public final static int RES_7F1100B0 = 2131820720;

	public final static int RES_7F1100BD = 2131820733;

	public final static int RES_7F110081 = 2131820673;

	public final static int RES_7F110109 = 2131820809;

	public final static int RES_7F110044 = 2131820612;

	public final static int RES_7F11006B = 2131820651;

	/**
	 * RES_7F11009D (2131820701) and RES_7F11009E (2131820702), declared a few lines apart, differ
	 * by one because their suffixes differ by one.
	 */
	public final static int RES_7F11009D = 2131820701;

	public final static int RES_7F11012F = 2131820847;

	public final static int RES_7F110127 = 2131820839;

	public final static int RES_7F11009E = 2131820702;

	/**
	 * For RES_7F110136 the offset 0x136 is 1 times 256 plus 3 times 16 plus 6, which is 310, and
	 * 2131820544 plus 310 is 2131820854.
	 */
	public final static int RES_7F110136 = 2131820854;

	public final static int RES_7F1100AB = 2131820715;

	public final static int RES_7F110120 = 2131820832;

	public final static int RES_7F110092 = 2131820690;

	public final static int RES_7F1100DF = 2131820767;

	/**
	 * RES_7F11004C: 4 times 16 plus 12 is 76, and 2131820544 plus 76 is 2131820620.
	 */
	public final static int RES_7F11004C = 2131820620;

	public final static int RES_7F11011D = 2131820829;

	public final static int RES_7F1100B1 = 2131820721;

	public final static int RES_7F110114 = 2131820820;

	public final static int RES_7F1100E6 = 2131820774;

	/**
	 * Integer.toHexString(2131820987) yields the lowercase string 7f1101bb, while the suffix of
	 * RES_7F1101BB is uppercase. Code that matches a value to a field name by text must convert
	 * case, because Java identifiers are case-sensitive.
	 */
	public final static int RES_7F1101BB = 2131820987;

	public final static int RES_7F110054 = 2131820628;

	public final static int RES_7F110131 = 2131820849;

	public final static int RES_7F11010D = 2131820813;

	public final static int RES_7F110168 = 2131820904;

	public final static int RES_7F11004B = 2131820619;

	public final static int RES_7F11006D = 2131820653;

	public final static int RES_7F1100A1 = 2131820705;

	public final static int RES_7F110113 = 2131820819;

	public final static int RES_7F1100E4 = 2131820772;

	/**
	 * RES_7F1101BA at 2131820986 is one below RES_7F1101BB. Integer.parseInt with radix 16 accepts
	 * the uppercase text 7F1101BA and returns this same number, since it lies inside the positive
	 * int range.
	 */
	public final static int RES_7F1101BA = 2131820986;

	public final static int RES_7F1101AA = 2131820970;

	public final static int RES_7F11016C = 2131820908;

	public final static int RES_7F110051 = 2131820625;

	public final static int RES_7F110071 = 2131820657;

	public final static int RES_7F110130 = 2131820848;

	public final static int RES_7F1100A3 = 2131820707;

	public final static int RES_7F11010C = 2131820812;

	public final static int RES_7F1100DC = 2131820764;

	/**
	 * 0x1B7 is 439, so RES_7F1101B7 is 2131820544 plus 439, which is 2131820983.
	 */
	public final static int RES_7F1101B7 = 2131820983;

	public final static int RES_7F110167 = 2131820903;

	public final static int RES_7F110048 = 2131820616;

	public final static int RES_7F11010F = 2131820815;

	public final static int RES_7F1100E0 = 2131820768;

	public final static int RES_7F1101A8 = 2131820968;

	/**
	 * RES_7F11016A, at 2131820906, is three below RES_7F11016D at the top of the class, matching
	 * 0x16D minus 0x16A.
	 */
	public final static int RES_7F11016A = 2131820906;

	public final static int RES_7F11004D = 2131820621;

	public final static int RES_7F11017D = 2131820925;

	public final static int RES_7F1100F7 = 2131820791;

	public final static int RES_7F11006E = 2131820654;

	public final static int RES_7F11012C = 2131820844;

	public final static int RES_7F110116 = 2131820822;

	public final static int RES_7F1100E8 = 2131820776;

	public final static int RES_7F1101BC = 2131820988;

	public final static int RES_7F1101AB = 2131820971;

	/**
	 * Because the field is public and final, any class may read RES_7F110057 but none may assign
	 * it; a write is rejected at compile time. Its value is the base plus 87, since 0x57 is 5
	 * times 16 plus 7.
	 */
	public final static int RES_7F110057 = 2131820631;

	public final static int RES_7F11017F = 2131820927;

	public final static int RES_7F1100F9 = 2131820793;

	public final static int RES_7F110134 = 2131820852;

	public final static int RES_7F1100A7 = 2131820711;

	public final static int RES_7F110110 = 2131820816;

	public final static int RES_7F1100E1 = 2131820769;

	public final static int RES_7F1101B9 = 2131820985;

	public final static int RES_7F1101A9 = 2131820969;

	public final static int RES_7F11016B = 2131820907;

	/**
	 * 0x4E is 78, so RES_7F11004E comes to 2131820622.
	 */
	public final static int RES_7F11004E = 2131820622;

	public final static int RES_7F11017E = 2131820926;

	public final static int RES_7F1100F8 = 2131820792;

	public final static int RES_7F11012D = 2131820845;

	public final static int RES_7F1100A2 = 2131820706;

	public final static int RES_7F11019F = 2131820959;

	/**
	 * A two-digit suffix still carries the full base: RES_7F11001C is 2131820544 plus 28, which is
	 * 2131820572, not 28.
	 */
	public final static int RES_7F11001C = 2131820572;

	public final static int RES_7F110149 = 2131820873;

	public final static int RES_7F11000D = 2131820557;

	public final static int RES_7F110043 = 2131820611;

	public final static int RES_7F11009B = 2131820699;

	public final static int RES_7F110020 = 2131820576;

	/**
	 * RES_7F1101D3 is 0x1D3, or 467, above the base, which gives 2131821011. The decimal form
	 * moves into 2131821xxx once the offset reaches 456, because 2131820544 plus 456 is
	 * 2131821000.
	 */
	public final static int RES_7F1101D3 = 2131821011;

	public final static int RES_7F110056 = 2131820630;

	public final static int RES_7F110133 = 2131820851;

	public final static int RES_7F11018B = 2131820939;

	/**
	 * RES_7F1101F0 is 2131821040 because 0x1F0 is 496 and 2131820544 plus 496 is 2131821040.
	 */
	public final static int RES_7F1101F0 = 2131821040;

	public final static int RES_7F11014E = 2131820878;

	public final static int RES_7F11019B = 2131820955;

	public final static int RES_7F1101CB = 2131821003;

	public final static int RES_7F11010E = 2131820814;

	public final static int RES_7F1100DE = 2131820766;

	public final static int RES_7F110169 = 2131820905;

	public final static int RES_7F11012B = 2131820843;

	public final static int RES_7F110187 = 2131820935;

	public final static int RES_7F1101E4 = 2131821028;

	public final static int RES_7F110143 = 2131820867;

	/**
	 * Putting one of these values as a key in a map of Integer objects boxes it. Values this large
	 * fall outside the small range that Integer.valueOf caches by default, so compare boxed copies
	 * of 2131820550 with equals, not ==.
	 */
	public final static int RES_7F110006 = 2131820550;

	public final static int RES_7F11007C = 2131820668;

	public final static int RES_7F110102 = 2131820802;

	public final static int RES_7F1100D3 = 2131820755;

	public final static int RES_7F11003C = 2131820604;

	public final static int RES_7F1101FE = 2131821054;

	public final static int RES_7F11015E = 2131820894;

	public final static int RES_7F110029 = 2131820585;

	/**
	 * RES_7F110226 equals 2131821094, because 0x226 is 2 times 256 plus 2 times 16 plus 6, which
	 * is 550 above the 2131820544 base.
	 */
	public final static int RES_7F110226 = 2131821094;

	public final static int RES_7F1101DB = 2131821019;

	public final static int RES_7F1100CB = 2131820747;

	public final static int RES_7F11008F = 2131820687;

	public final static int RES_7F11011C = 2131820828;

	public final static int RES_7F1100EE = 2131820782;

	public final static int RES_7F11005F = 2131820639;

	public final static int RES_7F110076 = 2131820662;

	public final static int RES_7F11013B = 2131820859;

	public final static int RES_7F1100AF = 2131820719;

	public final static int RES_7F1101E2 = 2131821026;

	public final static int RES_7F1101C2 = 2131820994;

	/**
	 * RES_7F110242 is 2131821122, the base plus 578, since 0x242 is 512 plus 64 plus 2. The
	 * suffixes 0x240 and 0x241 appear further down as 2131821120 and 2131821121.
	 */
	public final static int RES_7F110242 = 2131821122;

	public final static int RES_7F1100B7 = 2131820727;

	public final static int RES_7F110100 = 2131820800;

	/**
	 * 0x1A6 is 422, so RES_7F1101A6 is 2131820544 plus 422, which is 2131820966.
	 */
	public final static int RES_7F1101A6 = 2131820966;

	public final static int RES_7F110122 = 2131820834;

	public final static int RES_7F110096 = 2131820694;

	public final static int RES_7F11018E = 2131820942;

	public final static int RES_7F1101F3 = 2131821043;

	public final static int RES_7F110152 = 2131820882;

	public final static int RES_7F110019 = 2131820569;

	public final static int RES_7F11021F = 2131821087;

	public final static int RES_7F1101CE = 2131821006;

	public final static int RES_7F110087 = 2131820679;

	public final static int RES_7F110111 = 2131820817;

	public final static int RES_7F1100E2 = 2131820770;

	public final static int RES_7F11004F = 2131820623;

	public final static int RES_7F11006F = 2131820655;

	public final static int RES_7F11012E = 2131820846;

	public final static int RES_7F110188 = 2131820936;

	public final static int RES_7F110146 = 2131820870;

	public final static int RES_7F110009 = 2131820553;

	/**
	 * 0x219 is 537, so RES_7F110219 comes to 2131820544 plus 537, which is 2131821081.
	 */
	public final static int RES_7F110219 = 2131821081;

	public final static int RES_7F1101C5 = 2131820997;

	public final static int RES_7F1100BA = 2131820730;

	public final static int RES_7F11007E = 2131820670;

	public final static int RES_7F1100D6 = 2131820758;

	public final static int RES_7F1101B4 = 2131820980;

	public final static int RES_7F11003F = 2131820607;

	public final static int RES_7F1100F4 = 2131820788;

	public final static int RES_7F110069 = 2131820649;

	public final static int RES_7F110125 = 2131820837;

	public final static int RES_7F110098 = 2131820696;

	public final static int RES_7F11002F = 2131820591;

	public final static int RES_7F110206 = 2131821062;

	public final static int RES_7F1101E5 = 2131821029;

	public final static int RES_7F110144 = 2131820868;

	public final static int RES_7F110007 = 2131820551;

	/**
	 * RES_7F110235 is 2131821109, which is 565 above the base, since 0x235 is 2 times 256 plus 3
	 * times 16 plus 5.
	 */
	public final static int RES_7F110235 = 2131821109;

	public final static int RES_7F110218 = 2131821080;

	public final static int RES_7F110173 = 2131820915;

	public final static int RES_7F11022C = 2131821100;

	public final static int RES_7F1100B9 = 2131820729;

	public final static int RES_7F11007D = 2131820669;

	public final static int RES_7F110103 = 2131820803;

	public final static int RES_7F1100D4 = 2131820756;

	public final static int RES_7F1101B2 = 2131820978;

	public final static int RES_7F11003D = 2131820605;

	public final static int RES_7F1100F3 = 2131820787;

	public final static int RES_7F110068 = 2131820648;

	public final static int RES_7F110097 = 2131820695;

	public final static int RES_7F1101ED = 2131821037;

	public final static int RES_7F11014B = 2131820875;

	public final static int RES_7F110011 = 2131820561;

	/**
	 * RES_7F110237 is two above RES_7F110235, at 2131821111, the base plus 567.
	 */
	public final static int RES_7F110237 = 2131821111;

	public final static int RES_7F1101C8 = 2131821000;

	public final static int RES_7F110082 = 2131820674;

	public final static int RES_7F11010B = 2131820811;

	public final static int RES_7F1100DB = 2131820763;

	public final static int RES_7F110047 = 2131820615;

	public final static int RES_7F110128 = 2131820840;

	public final static int RES_7F11009F = 2131820703;

	public final static int RES_7F11014A = 2131820874;

	public final static int RES_7F110010 = 2131820560;

	public final static int RES_7F1100DA = 2131820762;

	public final static int RES_7F110046 = 2131820614;

	public final static int RES_7F110155 = 2131820885;

	public final static int RES_7F11001D = 2131820573;

	public final static int RES_7F1100C4 = 2131820740;

	public final static int RES_7F1100E5 = 2131820773;

	public final static int RES_7F110053 = 2131820627;

	public final static int RES_7F1100A5 = 2131820709;

	public final static int RES_7F110209 = 2131821065;

	public final static int RES_7F1101E9 = 2131821033;

	/**
	 * A single nonzero low digit still needs the full base added: 0xC is 12, so RES_7F11000C is
	 * 2131820556.
	 */
	public final static int RES_7F11000C = 2131820556;

	public final static int RES_7F1101C6 = 2131820998;

	public final static int RES_7F110107 = 2131820807;

	public final static int RES_7F110042 = 2131820610;

	public final static int RES_7F110126 = 2131820838;

	public final static int RES_7F11009A = 2131820698;

	public final static int RES_7F110027 = 2131820583;

	public final static int RES_7F110225 = 2131821093;

	public final static int RES_7F1101D9 = 2131821017;

	public final static int RES_7F11005D = 2131820637;

	public final static int RES_7F110075 = 2131820661;

	public final static int RES_7F110139 = 2131820857;

	public final static int RES_7F1100AD = 2131820717;

	public final static int RES_7F110184 = 2131820932;

	public final static int RES_7F110203 = 2131821059;

	public final static int RES_7F1101E0 = 2131821024;

	public final static int RES_7F110141 = 2131820865;

	public final static int RES_7F110195 = 2131820949;

	public final static int RES_7F110003 = 2131820547;

	public final static int RES_7F110233 = 2131821107;

	public final static int RES_7F110215 = 2131821077;

	public final static int RES_7F1101C1 = 2131820993;

	/**
	 * RES_7F110240 (2131821120) and RES_7F110241 (2131821121, declared further down) sit one
	 * apart, matching the step from suffix 0x240 to 0x241.
	 */
	public final static int RES_7F110240 = 2131821120;

	public final static int RES_7F110229 = 2131821097;

	public final static int RES_7F1100B5 = 2131820725;

	public final static int RES_7F11007A = 2131820666;

	public final static int RES_7F1100FE = 2131820798;

	public final static int RES_7F1100D1 = 2131820753;

	public final static int RES_7F1101B1 = 2131820977;

	public final static int RES_7F1101A5 = 2131820965;

	/**
	 * 0x163 is 355, so RES_7F110163 equals 2131820544 plus 355, which is 2131820899.
	 */
	public final static int RES_7F110163 = 2131820899;

	public final static int RES_7F110039 = 2131820601;

	public final static int RES_7F11017B = 2131820923;

	public final static int RES_7F110065 = 2131820645;

	public final static int RES_7F110121 = 2131820833;

	public final static int RES_7F110094 = 2131820692;

	public final static int RES_7F11015D = 2131820893;

	public final static int RES_7F110028 = 2131820584;

	public final static int RES_7F1100ED = 2131820781;

	public final static int RES_7F11005E = 2131820638;

	public final static int RES_7F1101EA = 2131821034;

	public final static int RES_7F110108 = 2131820808;

	public final static int RES_7F11009C = 2131820700;

	public final static int RES_7F1101E6 = 2131821030;

	public final static int RES_7F110145 = 2131820869;

	public final static int RES_7F110008 = 2131820552;

	public final static int RES_7F1101C4 = 2131820996;

	public final static int RES_7F110104 = 2131820804;

	public final static int RES_7F1100D5 = 2131820757;

	public final static int RES_7F1101B3 = 2131820979;

	public final static int RES_7F11003E = 2131820606;

	public final static int RES_7F110124 = 2131820836;

	public final static int RES_7F110185 = 2131820933;

	public final static int RES_7F110204 = 2131821060;

	public final static int RES_7F1101E1 = 2131821025;

	public final static int RES_7F110196 = 2131820950;

	public final static int RES_7F110004 = 2131820548;

	public final static int RES_7F110216 = 2131821078;

	public final static int RES_7F110241 = 2131821121;

	public final static int RES_7F11022A = 2131821098;

	public final static int RES_7F1100B6 = 2131820726;

	public final static int RES_7F1100FF = 2131820799;

	public final static int RES_7F110164 = 2131820900;

	public final static int RES_7F11003A = 2131820602;

	public final static int RES_7F110066 = 2131820646;

	public final static int RES_7F110095 = 2131820693;

	public final static int RES_7F110212 = 2131821074;

	public final static int RES_7F1101FC = 2131821052;

	public final static int RES_7F11015C = 2131820892;

	public final static int RES_7F1101A1 = 2131820961;

	/**
	 * RES_7F110026 is 2131820582 because 0x26 is 2 times 16 plus 6, which is 38.
	 */
	public final static int RES_7F110026 = 2131820582;

	public final static int RES_7F11023C = 2131821116;

	public final static int RES_7F110224 = 2131821092;

	public final static int RES_7F1101D8 = 2131821016;

	public final static int RES_7F1100C9 = 2131820745;

	public final static int RES_7F11008E = 2131820686;

	public final static int RES_7F11011A = 2131820826;

	public final static int RES_7F1100EC = 2131820780;

	public final static int RES_7F1101BE = 2131820990;

	public final static int RES_7F1101AD = 2131820973;

	public final static int RES_7F11016F = 2131820911;

	public final static int RES_7F11005C = 2131820636;

	public final static int RES_7F110074 = 2131820660;

	public final static int RES_7F110138 = 2131820856;

	public final static int RES_7F1100AC = 2131820716;

	public final static int RES_7F110207 = 2131821063;

	public final static int RES_7F1101E7 = 2131821031;

	public final static int RES_7F110147 = 2131820871;

	public final static int RES_7F110198 = 2131820952;

	public final static int RES_7F11000A = 2131820554;

	public final static int RES_7F1100BB = 2131820731;

	public final static int RES_7F11007F = 2131820671;

	public final static int RES_7F110105 = 2131820805;

	public final static int RES_7F1100D7 = 2131820759;

	public final static int RES_7F1101B5 = 2131820981;

	public final static int RES_7F110166 = 2131820902;

	public final static int RES_7F110040 = 2131820608;

	public final static int RES_7F110186 = 2131820934;

	public final static int RES_7F11002E = 2131820590;

	public final static int RES_7F110205 = 2131821061;

	/**
	 * RES_7F1101E3 resolves to 2131821027, because 0x1E3 is 483 and 2131820544 plus 483 is
	 * 2131821027.
	 */
	public final static int RES_7F1101E3 = 2131821027;

	public final static int RES_7F110142 = 2131820866;

	public final static int RES_7F110197 = 2131820951;

	public final static int RES_7F110005 = 2131820549;

	public final static int RES_7F110234 = 2131821108;

	public final static int RES_7F110217 = 2131821079;

	public final static int RES_7F1101C3 = 2131820995;

	public final static int RES_7F110172 = 2131820914;

	public final static int RES_7F11022B = 2131821099;

	public final static int RES_7F1100B8 = 2131820728;

	public final static int RES_7F11007B = 2131820667;

	public final static int RES_7F110101 = 2131820801;

	public final static int RES_7F1100D2 = 2131820754;

	public final static int RES_7F1101A7 = 2131820967;

	public final static int RES_7F110165 = 2131820901;

	public final static int RES_7F11003B = 2131820603;

	public final static int RES_7F11017C = 2131820924;

	public final static int RES_7F1100F2 = 2131820786;

	public final static int RES_7F110067 = 2131820647;

	public final static int RES_7F110123 = 2131820835;

	/**
	 * 0x191 is 401, so RES_7F110191 is 2131820945.
	 */
	public final static int RES_7F110191 = 2131820945;

	public final static int RES_7F110034 = 2131820596;

	public final static int RES_7F110211 = 2131821073;

	public final static int RES_7F1101F9 = 2131821049;

	public final static int RES_7F11015A = 2131820890;

	public final static int RES_7F110023 = 2131820579;

	public final static int RES_7F1101D5 = 2131821013;

	public final static int RES_7F110178 = 2131820920;

	public final static int RES_7F1100C7 = 2131820743;

	public final static int RES_7F11008C = 2131820684;

	public final static int RES_7F110117 = 2131820823;

	public final static int RES_7F1100EA = 2131820778;

	public final static int RES_7F1101BD = 2131820989;

	public final static int RES_7F1101AC = 2131820972;

	public final static int RES_7F110059 = 2131820633;

	public final static int RES_7F110180 = 2131820928;

	public final static int RES_7F1100FA = 2131820794;

	public final static int RES_7F110135 = 2131820853;

	public final static int RES_7F1100A9 = 2131820713;

	public final static int RES_7F110193 = 2131820947;

	public final static int RES_7F110035 = 2131820597;

	public final static int RES_7F110213 = 2131821075;

	public final static int RES_7F110201 = 2131821057;

	public final static int RES_7F110160 = 2131820896;

	public final static int RES_7F1101A3 = 2131820963;

	public final static int RES_7F11002C = 2131820588;

	public final static int RES_7F11023D = 2131821117;

	public final static int RES_7F1101DD = 2131821021;

	public final static int RES_7F110179 = 2131820921;

	public final static int RES_7F110231 = 2131821105;

	/**
	 * 0xCD is 12 times 16 plus 13, which is 205, so RES_7F1100CD is 2131820749.
	 */
	public final static int RES_7F1100CD = 2131820749;

	public final static int RES_7F110091 = 2131820689;

	public final static int RES_7F11011F = 2131820831;

	public final static int RES_7F1100F0 = 2131820784;

	public final static int RES_7F1101BF = 2131820991;

	public final static int RES_7F1101AF = 2131820975;

	public final static int RES_7F110171 = 2131820913;

	public final static int RES_7F110062 = 2131820642;

	public final static int RES_7F110181 = 2131820929;

	public final static int RES_7F1100FB = 2131820795;

	public final static int RES_7F11013D = 2131820861;

	public final static int RES_7F1100B3 = 2131820723;

	public final static int RES_7F110174 = 2131820916;

	public final static int RES_7F1100D0 = 2131820752;

	public final static int RES_7F1100CE = 2131820750;

	public final static int RES_7F11011B = 2131820827;

	public final static int RES_7F110088 = 2131820680;

	public final static int RES_7F110112 = 2131820818;

	public final static int RES_7F1100E3 = 2131820771;

	public final static int RES_7F110050 = 2131820624;

	/**
	 * RES_7F110070 is 2131820656, the base plus 112, since 0x70 is 7 times 16.
	 */
	public final static int RES_7F110070 = 2131820656;

	public final static int RES_7F110115 = 2131820821;

	public final static int RES_7F110161 = 2131820897;

	public final static int RES_7F11002D = 2131820589;

	public final static int RES_7F1100F1 = 2131820785;

	public final static int RES_7F110063 = 2131820643;

	public final static int RES_7F11022E = 2131821102;

	public final static int RES_7F1100C0 = 2131820736;

	public final static int RES_7F110089 = 2131820681;

	public final static int RES_7F110085 = 2131820677;

	public final static int RES_7F1101F8 = 2131821048;

	public final static int RES_7F110158 = 2131820888;

	public final static int RES_7F110021 = 2131820577;

	public final static int RES_7F1101D4 = 2131821012;

	public final static int RES_7F1101A2 = 2131820962;

	public final static int RES_7F11002A = 2131820586;

	public final static int RES_7F1101EB = 2131821035;

	public final static int RES_7F11000E = 2131820558;

	public final static int RES_7F11021B = 2131821083;

	public final static int RES_7F110140 = 2131820864;

	/**
	 * RES_7F110002 is two above the base, at 2131820546. The constants for suffixes 0x000 and
	 * 0x001 appear further down in the class.
	 */
	public final static int RES_7F110002 = 2131820546;

	public final static int RES_7F11023F = 2131821119;

	public final static int RES_7F110038 = 2131820600;

	public final static int RES_7F110093 = 2131820691;

	public final static int RES_7F110014 = 2131820564;

	public final static int RES_7F1101CA = 2131821002;

	public final static int RES_7F11004A = 2131820618;

	public final static int RES_7F11012A = 2131820842;

	public final static int RES_7F110192 = 2131820946;

	public final static int RES_7F1101FB = 2131821051;

	public final static int RES_7F11015B = 2131820891;

	public final static int RES_7F1101A0 = 2131820960;

	public final static int RES_7F1101D7 = 2131821015;

	public final static int RES_7F110119 = 2131820825;

	public final static int RES_7F1100EB = 2131820779;

	public final static int RES_7F11016E = 2131820910;

	public final static int RES_7F110137 = 2131820855;

	public final static int RES_7F110182 = 2131820930;

	public final static int RES_7F1101DE = 2131821022;

	public final static int RES_7F11013E = 2131820862;

	/**
	 * RES_7F110000 carries the base value itself, 2131820544, with a zero offset. Subtracting it
	 * from any other constant here gives that constant's hex suffix as a decimal; for example,
	 * 2131820909 minus 2131820544 is 365, which is 0x16D.
	 */
	public final static int RES_7F110000 = 2131820544;

	public final static int RES_7F110078 = 2131820664;

	public final static int RES_7F1100FC = 2131820796;

	public final static int RES_7F110036 = 2131820598;

	/**
	 * RES_7F110200, at 2131821056, is the base plus 512, since 0x200 is 2 times 256.
	 */
	public final static int RES_7F110200 = 2131821056;

	public final static int RES_7F11015F = 2131820895;

	public final static int RES_7F11002B = 2131820587;

	public final static int RES_7F110227 = 2131821095;

	public final static int RES_7F1101DC = 2131821020;

	public final static int RES_7F1100CC = 2131820748;

	/**
	 * 0x90 is 144, so RES_7F110090 comes to 2131820688.
	 */
	public final static int RES_7F110090 = 2131820688;

	public final static int RES_7F11011E = 2131820830;

	public final static int RES_7F1100EF = 2131820783;

	public final static int RES_7F110061 = 2131820641;

	public final static int RES_7F110077 = 2131820663;

	public final static int RES_7F11013C = 2131820860;

	public final static int RES_7F1100B2 = 2131820722;

	public final static int RES_7F1101FD = 2131821053;

	public final static int RES_7F1101DA = 2131821018;

	public final static int RES_7F1100CA = 2131820746;

	public final static int RES_7F1101AE = 2131820974;

	public final static int RES_7F11013A = 2131820858;

	public final static int RES_7F1100AE = 2131820718;

	public final static int RES_7F11018F = 2131820943;

	public final static int RES_7F1101F4 = 2131821044;

	public final static int RES_7F110153 = 2131820883;

	public final static int RES_7F11001A = 2131820570;

	public final static int RES_7F110220 = 2131821088;

	public final static int RES_7F1101CF = 2131821007;

	public final static int RES_7F110189 = 2131820937;

	public final static int RES_7F11014D = 2131820877;

	public final static int RES_7F110013 = 2131820563;

	public final static int RES_7F11021C = 2131821084;

	public final static int RES_7F1101C9 = 2131821001;

	public final static int RES_7F1100BF = 2131820735;

	public final static int RES_7F110084 = 2131820676;

	public final static int RES_7F1100DD = 2131820765;

	public final static int RES_7F1101B8 = 2131820984;

	public final static int RES_7F110049 = 2131820617;

	public final static int RES_7F1100F6 = 2131820790;

	/**
	 * RES_7F11006C is 2131820652, the base plus 108, since 0x6C is 6 times 16 plus 12.
	 */
	public final static int RES_7F11006C = 2131820652;

	public final static int RES_7F110129 = 2131820841;

	public final static int RES_7F1100A0 = 2131820704;

	public final static int RES_7F110030 = 2131820592;

	public final static int RES_7F110208 = 2131821064;

	public final static int RES_7F1101E8 = 2131821032;

	public final static int RES_7F110148 = 2131820872;

	public final static int RES_7F11000B = 2131820555;

	public final static int RES_7F110236 = 2131821110;

	public final static int RES_7F11021A = 2131821082;

	public final static int RES_7F11022D = 2131821101;

	public final static int RES_7F1100BC = 2131820732;

	public final static int RES_7F110080 = 2131820672;

	public final static int RES_7F110106 = 2131820806;

	public final static int RES_7F1100D8 = 2131820760;

	public final static int RES_7F1101B6 = 2131820982;

	public final static int RES_7F110041 = 2131820609;

	public final static int RES_7F1100F5 = 2131820789;

	public final static int RES_7F11006A = 2131820650;

	public final static int RES_7F110099 = 2131820697;

	public final static int RES_7F1101F7 = 2131821047;

	public final static int RES_7F110157 = 2131820887;

	public final static int RES_7F11001F = 2131820575;

	public final static int RES_7F11023B = 2131821115;

	public final static int RES_7F1101D2 = 2131821010;

	public final static int RES_7F11008A = 2131820682;

	public final static int RES_7F1100E7 = 2131820775;

	public final static int RES_7F110055 = 2131820629;

	public final static int RES_7F110132 = 2131820850;

	public final static int RES_7F1100A6 = 2131820710;

	/**
	 * RES_7F110159 is 2131820889 because 0x159 is 345 and 2131820544 plus 345 is 2131820889.
	 */
	public final static int RES_7F110159 = 2131820889;

	public final static int RES_7F110022 = 2131820578;

	public final static int RES_7F1100C6 = 2131820742;

	public final static int RES_7F1100E9 = 2131820777;

	public final static int RES_7F110058 = 2131820632;

	public final static int RES_7F1100A8 = 2131820712;

	public final static int RES_7F11020A = 2131821066;

	public final static int RES_7F1101EC = 2131821036;

	public final static int RES_7F11000F = 2131820559;

	public final static int RES_7F1101C7 = 2131820999;

	public final static int RES_7F11010A = 2131820810;

	public final static int RES_7F110045 = 2131820613;

	public final static int RES_7F110025 = 2131820581;

	public final static int RES_7F110223 = 2131821091;

	public final static int RES_7F1101D6 = 2131821014;

	public final static int RES_7F11005B = 2131820635;

	public final static int RES_7F110073 = 2131820659;

	public final static int RES_7F110183 = 2131820931;

	public final static int RES_7F110202 = 2131821058;

	public final static int RES_7F1101DF = 2131821023;

	public final static int RES_7F11013F = 2131820863;

	public final static int RES_7F110194 = 2131820948;

	/**
	 * RES_7F110001, at 2131820545, is declared far from RES_7F110000 and RES_7F110002 even though
	 * the three values are consecutive. This is another case where position in the file says
	 * nothing about value.
	 */
	public final static int RES_7F110001 = 2131820545;

	public final static int RES_7F110232 = 2131821106;

	public final static int RES_7F110214 = 2131821076;

	public final static int RES_7F1101C0 = 2131820992;

	public final static int RES_7F11023E = 2131821118;

	public final static int RES_7F110228 = 2131821096;

	public final static int RES_7F1100B4 = 2131820724;

	public final static int RES_7F110079 = 2131820665;

	public final static int RES_7F1100FD = 2131820797;

	public final static int RES_7F1100CF = 2131820751;

	public final static int RES_7F1101B0 = 2131820976;

	public final static int RES_7F1101A4 = 2131820964;

	public final static int RES_7F110162 = 2131820898;

	public final static int RES_7F110037 = 2131820599;

	public final static int RES_7F11017A = 2131820922;

	public final static int RES_7F110064 = 2131820644;

	public final static int RES_7F11014F = 2131820879;

	public final static int RES_7F110016 = 2131820566;

	/**
	 * RES_7F1101FF at 2131821055 and RES_7F110200 at 2131821056 are consecutive. The carry from
	 * 0x1FF to 0x200 in the suffix is just one more in decimal.
	 */
	public final static int RES_7F1101FF = 2131821055;

	public final static int RES_7F1101F6 = 2131821046;

	public final static int RES_7F110156 = 2131820886;

	public final static int RES_7F11001E = 2131820574;

	public final static int RES_7F1101D1 = 2131821009;

	public final static int RES_7F11018A = 2131820938;

	public final static int RES_7F11020C = 2131821068;

	public final static int RES_7F1101EF = 2131821039;

	public final static int RES_7F11019A = 2131820954;

	public final static int RES_7F110015 = 2131820565;

	public final static int RES_7F11021D = 2131821085;

	public final static int RES_7F11020F = 2131821071;

	public final static int RES_7F1101F5 = 2131821045;

	public final static int RES_7F110154 = 2131820884;

	public final static int RES_7F11019E = 2131820958;

	public final static int RES_7F11001B = 2131820571;

	public final static int RES_7F11023A = 2131821114;

	public final static int RES_7F110221 = 2131821089;

	public final static int RES_7F1101D0 = 2131821008;

	public final static int RES_7F1100C3 = 2131820739;

	/**
	 * 0x20B is 523, so RES_7F11020B equals 2131820544 plus 523, which is 2131821067.
	 */
	public final static int RES_7F11020B = 2131821067;

	public final static int RES_7F1101EE = 2131821038;

	public final static int RES_7F11014C = 2131820876;

	public final static int RES_7F110199 = 2131820953;

	public final static int RES_7F110012 = 2131820562;

	public final static int RES_7F1100BE = 2131820734;

	public final static int RES_7F110083 = 2131820675;

	public final static int RES_7F11018C = 2131820940;

	public final static int RES_7F110031 = 2131820593;

	public final static int RES_7F11020D = 2131821069;

	/**
	 * RES_7F1101F1 (2131821041) here and RES_7F1101F2 (2131821042) further down continue on from
	 * RES_7F1101F0 at 2131821040, each one apart.
	 */
	public final static int RES_7F1101F1 = 2131821041;

	public final static int RES_7F110150 = 2131820880;

	public final static int RES_7F11019C = 2131820956;

	public final static int RES_7F110017 = 2131820567;

	public final static int RES_7F110238 = 2131821112;

	public final static int RES_7F11021E = 2131821086;

	public final static int RES_7F1101CC = 2131821004;

	public final static int RES_7F110175 = 2131820917;

	public final static int RES_7F11022F = 2131821103;

	public final static int RES_7F1100C1 = 2131820737;

	/**
	 * RES_7F110190, at 2131820944, is the base plus 400, since 0x190 is 256 plus 144.
	 */
	public final static int RES_7F110190 = 2131820944;

	public final static int RES_7F110033 = 2131820595;

	public final static int RES_7F110210 = 2131821072;

	public final static int RES_7F110177 = 2131820919;

	public final static int RES_7F1100C5 = 2131820741;

	public final static int RES_7F11008B = 2131820683;

	public final static int RES_7F11018D = 2131820941;

	public final static int RES_7F110032 = 2131820594;

	public final static int RES_7F11020E = 2131821070;

	public final static int RES_7F1101F2 = 2131821042;

	public final static int RES_7F110151 = 2131820881;

	public final static int RES_7F11019D = 2131820957;

	public final static int RES_7F110018 = 2131820568;

	/**
	 * RES_7F110239 is 2131821113, because 0x239 is 569 and 2131820544 plus 569 is 2131821113.
	 */
	public final static int RES_7F110239 = 2131821113;

	public final static int RES_7F1101CD = 2131821005;

	public final static int RES_7F110176 = 2131820918;

	public final static int RES_7F110230 = 2131821104;

	public final static int RES_7F1100C2 = 2131820738;

	public final static int RES_7F110086 = 2131820678;

	public final static int RES_7F1101FA = 2131821050;

	public final static int RES_7F110024 = 2131820580;

	public final static int RES_7F110222 = 2131821090;

	/**
	 * RES_7F1100D9 equals 2131820761, since 0xD9 is 13 times 16 plus 9, which is 217. Being the
	 * last field changes nothing: order here has no meaning, so new entries can go anywhere as
	 * long as name and value agree.
	 */
	public final static int RES_7F1100D9 = 2131820761;

}
