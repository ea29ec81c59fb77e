/*
 * Holds named int constants for Android resource references, with no methods and no state beyond
 * them, grouped into one nested class per resource kind. Each nested class marks every one of its
 * fields with the support-library annotation for that kind (string, integer, view id, drawable,
 * dimension, color, bool or attribute), so Android lint can flag a value passed where another kind
 * is expected. Every field's decimal value equals the hexadecimal digits in its name, for example
 * ID_7F07000E is 0x7F07000E, which is 2131165198. All values share the high byte 0x7F, the next
 * byte is the same within a class, and the low 16 bits differ per field. Because every field is a
 * static final int set from a literal, it is a compile-time constant that javac copies into each
 * class that uses it, so changing a value here only reaches callers once they are recompiled too.
 */
package com.belrerel.news;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource identifier constants, one nested class per resource type; each field is named after its raw id.
 */
public final class ResourceIds {

    /**
     * String resource constants, all in the 0x7F07xxxx range, so each value is 0x7F070000
     * (2131165184) plus the low 16 bits in the name. Fields are not listed in numeric order, so
     * search by name instead of relying on position. The low parts shown here run from 0x0000 up
     * to 0x00AD.
     */
    public static final class Strings {
        /**
         * Worked value: 0x7F070000 is 2131165184, and adding the low part 0x0E (14) gives
         * 2131165198, the literal below. If the value and the name ever disagree, the naming rule
         * in the class Javadoc no longer holds and lookups by name will mislead.
         */
        @StringRes
        public static final int ID_7F07000E = 2131165198;

        @StringRes
        public static final int ID_7F07000F = 2131165199;

        @StringRes
        public static final int ID_7F070010 = 2131165200;

        @StringRes
        public static final int ID_7F070011 = 2131165201;

        @StringRes
        public static final int ID_7F070012 = 2131165202;

        @StringRes
        public static final int ID_7F070021 = 2131165217;

        @StringRes
        public static final int ID_7F070022 = 2131165218;

        @StringRes
        public static final int ID_7F070023 = 2131165219;

        @StringRes
        public static final int ID_7F070024 = 2131165220;

        @StringRes
        public static final int ID_7F070025 = 2131165221;

        @StringRes
        public static final int ID_7F070026 = 2131165222;

        @StringRes
        public static final int ID_7F070027 = 2131165223;

        @StringRes
        public static final int ID_7F070028 = 2131165224;

        @StringRes
        public static final int ID_7F070029 = 2131165225;

        @StringRes
        public static final int ID_7F07002A = 2131165226;

        @StringRes
        public static final int ID_7F07002B = 2131165227;

        @StringRes
        public static final int ID_7F07002C = 2131165228;

        @StringRes
        public static final int ID_7F07002D = 2131165229;

        @StringRes
        public static final int ID_7F07002E = 2131165230;

        @StringRes
        public static final int ID_7F07002F = 2131165231;

        @StringRes
        public static final int ID_7F070030 = 2131165232;

        @StringRes
        public static final int ID_7F070031 = 2131165233;

        @StringRes
        public static final int ID_7F070032 = 2131165234;

        @StringRes
        public static final int ID_7F070033 = 2131165235;

        @StringRes
        public static final int ID_7F070034 = 2131165236;

        @StringRes
        public static final int ID_7F070035 = 2131165237;

        /**
         * Entry 0x0000 of the Strings range, so its value is exactly the base 2131165184. It sits
         * after 0x0035 and before 0x004E, which shows that the order of declaration carries no
         * numeric meaning.
         */
        @StringRes
        public static final int ID_7F070000 = 2131165184;

        /**
         * The low part jumps from 0x0000 here to 0x004E; the entries 0x0036 through 0x004D appear
         * further down in this class rather than in this run.
         */
        @StringRes
        public static final int ID_7F07004E = 2131165262;

        @StringRes
        public static final int ID_7F07004F = 2131165263;

        @StringRes
        public static final int ID_7F070050 = 2131165264;

        @StringRes
        public static final int ID_7F070051 = 2131165265;

        @StringRes
        public static final int ID_7F070052 = 2131165266;

        @StringRes
        public static final int ID_7F070053 = 2131165267;

        @StringRes
        public static final int ID_7F070054 = 2131165268;

        @StringRes
        public static final int ID_7F070055 = 2131165269;

        @StringRes
        public static final int ID_7F070056 = 2131165270;

        @StringRes
        public static final int ID_7F070057 = 2131165271;

        @StringRes
        public static final int ID_7F070058 = 2131165272;

        @StringRes
        public static final int ID_7F070059 = 2131165273;

        @StringRes
        public static final int ID_7F07005A = 2131165274;

        @StringRes
        public static final int ID_7F07005B = 2131165275;

        @StringRes
        public static final int ID_7F07005C = 2131165276;

        @StringRes
        public static final int ID_7F07005D = 2131165277;

        @StringRes
        public static final int ID_7F07005E = 2131165278;

        @StringRes
        public static final int ID_7F07005F = 2131165279;

        @StringRes
        public static final int ID_7F070060 = 2131165280;

        @StringRes
        public static final int ID_7F070061 = 2131165281;

        @StringRes
        public static final int ID_7F070062 = 2131165282;

        @StringRes
        public static final int ID_7F070063 = 2131165283;

        @StringRes
        public static final int ID_7F070064 = 2131165284;

        @StringRes
        public static final int ID_7F070065 = 2131165285;

        @StringRes
        public static final int ID_7F070066 = 2131165286;

        @StringRes
        public static final int ID_7F070067 = 2131165287;

        @StringRes
        public static final int ID_7F070036 = 2131165238;

        @StringRes
        public static final int ID_7F070037 = 2131165239;

        @StringRes
        public static final int ID_7F070038 = 2131165240;

        @StringRes
        public static final int ID_7F070013 = 2131165203;

        @StringRes
        public static final int ID_7F070014 = 2131165204;

        @StringRes
        public static final int ID_7F070039 = 2131165241;

        @StringRes
        public static final int ID_7F07003A = 2131165242;

        @StringRes
        public static final int ID_7F07003B = 2131165243;

        @StringRes
        public static final int ID_7F07003C = 2131165244;

        @StringRes
        public static final int ID_7F07003D = 2131165245;

        @StringRes
        public static final int ID_7F07003E = 2131165246;

        @StringRes
        public static final int ID_7F07003F = 2131165247;

        @StringRes
        public static final int ID_7F070040 = 2131165248;

        @StringRes
        public static final int ID_7F070041 = 2131165249;

        @StringRes
        public static final int ID_7F070042 = 2131165250;

        @StringRes
        public static final int ID_7F070043 = 2131165251;

        @StringRes
        public static final int ID_7F070044 = 2131165252;

        @StringRes
        public static final int ID_7F070045 = 2131165253;

        @StringRes
        public static final int ID_7F070046 = 2131165254;

        @StringRes
        public static final int ID_7F070047 = 2131165255;

        @StringRes
        public static final int ID_7F070048 = 2131165256;

        @StringRes
        public static final int ID_7F070049 = 2131165257;

        @StringRes
        public static final int ID_7F07004A = 2131165258;

        @StringRes
        public static final int ID_7F07004B = 2131165259;

        @StringRes
        public static final int ID_7F07004C = 2131165260;

        @StringRes
        public static final int ID_7F07004D = 2131165261;

        @StringRes
        public static final int ID_7F070001 = 2131165185;

        /**
         * The run starting at 0x0082 comes before the run starting at 0x0068, so even the
         * consecutive runs are not sorted by their starting entry.
         */
        @StringRes
        public static final int ID_7F070082 = 2131165314;

        @StringRes
        public static final int ID_7F070083 = 2131165315;

        @StringRes
        public static final int ID_7F070084 = 2131165316;

        @StringRes
        public static final int ID_7F070085 = 2131165317;

        @StringRes
        public static final int ID_7F070086 = 2131165318;

        @StringRes
        public static final int ID_7F070087 = 2131165319;

        @StringRes
        public static final int ID_7F070088 = 2131165320;

        @StringRes
        public static final int ID_7F070089 = 2131165321;

        @StringRes
        public static final int ID_7F07008A = 2131165322;

        @StringRes
        public static final int ID_7F07008B = 2131165323;

        @StringRes
        public static final int ID_7F07008C = 2131165324;

        @StringRes
        public static final int ID_7F07008D = 2131165325;

        @StringRes
        public static final int ID_7F07008E = 2131165326;

        @StringRes
        public static final int ID_7F07008F = 2131165327;

        @StringRes
        public static final int ID_7F070090 = 2131165328;

        @StringRes
        public static final int ID_7F070091 = 2131165329;

        @StringRes
        public static final int ID_7F070092 = 2131165330;

        @StringRes
        public static final int ID_7F070093 = 2131165331;

        @StringRes
        public static final int ID_7F070094 = 2131165332;

        @StringRes
        public static final int ID_7F070095 = 2131165333;

        @StringRes
        public static final int ID_7F070096 = 2131165334;

        @StringRes
        public static final int ID_7F070097 = 2131165335;

        @StringRes
        public static final int ID_7F070098 = 2131165336;

        @StringRes
        public static final int ID_7F070099 = 2131165337;

        @StringRes
        public static final int ID_7F07009A = 2131165338;

        @StringRes
        public static final int ID_7F07009B = 2131165339;

        @StringRes
        public static final int ID_7F070068 = 2131165288;

        @StringRes
        public static final int ID_7F070069 = 2131165289;

        @StringRes
        public static final int ID_7F07006A = 2131165290;

        @StringRes
        public static final int ID_7F07006B = 2131165291;

        @StringRes
        public static final int ID_7F07006C = 2131165292;

        @StringRes
        public static final int ID_7F07006D = 2131165293;

        @StringRes
        public static final int ID_7F07006E = 2131165294;

        @StringRes
        public static final int ID_7F07006F = 2131165295;

        @StringRes
        public static final int ID_7F070070 = 2131165296;

        @StringRes
        public static final int ID_7F070071 = 2131165297;

        @StringRes
        public static final int ID_7F070072 = 2131165298;

        @StringRes
        public static final int ID_7F070073 = 2131165299;

        @StringRes
        public static final int ID_7F070074 = 2131165300;

        @StringRes
        public static final int ID_7F070075 = 2131165301;

        @StringRes
        public static final int ID_7F070076 = 2131165302;

        @StringRes
        public static final int ID_7F070077 = 2131165303;

        @StringRes
        public static final int ID_7F070078 = 2131165304;

        @StringRes
        public static final int ID_7F070079 = 2131165305;

        @StringRes
        public static final int ID_7F07007A = 2131165306;

        @StringRes
        public static final int ID_7F07007B = 2131165307;

        @StringRes
        public static final int ID_7F07007C = 2131165308;

        @StringRes
        public static final int ID_7F07007D = 2131165309;

        @StringRes
        public static final int ID_7F07007E = 2131165310;

        @StringRes
        public static final int ID_7F07007F = 2131165311;

        @StringRes
        public static final int ID_7F070080 = 2131165312;

        @StringRes
        public static final int ID_7F070081 = 2131165313;

        @StringRes
        public static final int ID_7F070002 = 2131165186;

        /**
         * From 0x009C to 0x00AD here, this is the highest stretch of the Strings class: 0x00AD is
         * 173, and 2131165184 plus 173 gives 2131165357.
         */
        @StringRes
        public static final int ID_7F07009C = 2131165340;

        @StringRes
        public static final int ID_7F07009D = 2131165341;

        @StringRes
        public static final int ID_7F07009E = 2131165342;

        @StringRes
        public static final int ID_7F07009F = 2131165343;

        @StringRes
        public static final int ID_7F0700A0 = 2131165344;

        @StringRes
        public static final int ID_7F0700A1 = 2131165345;

        @StringRes
        public static final int ID_7F0700A2 = 2131165346;

        @StringRes
        public static final int ID_7F0700A3 = 2131165347;

        @StringRes
        public static final int ID_7F0700A4 = 2131165348;

        @StringRes
        public static final int ID_7F0700A5 = 2131165349;

        @StringRes
        public static final int ID_7F0700A6 = 2131165350;

        @StringRes
        public static final int ID_7F0700A7 = 2131165351;

        @StringRes
        public static final int ID_7F0700A8 = 2131165352;

        @StringRes
        public static final int ID_7F0700A9 = 2131165353;

        @StringRes
        public static final int ID_7F0700AA = 2131165354;

        @StringRes
        public static final int ID_7F0700AB = 2131165355;

        @StringRes
        public static final int ID_7F0700AC = 2131165356;

        @StringRes
        public static final int ID_7F0700AD = 2131165357;

        @StringRes
        public static final int ID_7F070003 = 2131165187;

        @StringRes
        public static final int ID_7F070004 = 2131165188;

        @StringRes
        public static final int ID_7F070005 = 2131165189;

        @StringRes
        public static final int ID_7F070006 = 2131165190;

        @StringRes
        public static final int ID_7F070007 = 2131165191;

        @StringRes
        public static final int ID_7F070008 = 2131165192;

        @StringRes
        public static final int ID_7F070009 = 2131165193;

        @StringRes
        public static final int ID_7F070015 = 2131165205;

        @StringRes
        public static final int ID_7F070016 = 2131165206;

        @StringRes
        public static final int ID_7F070017 = 2131165207;

        @StringRes
        public static final int ID_7F070018 = 2131165208;

        @StringRes
        public static final int ID_7F070019 = 2131165209;

        @StringRes
        public static final int ID_7F07001A = 2131165210;

        @StringRes
        public static final int ID_7F07001B = 2131165211;

        @StringRes
        public static final int ID_7F07001C = 2131165212;

        @StringRes
        public static final int ID_7F07001D = 2131165213;

        @StringRes
        public static final int ID_7F07001E = 2131165214;

        @StringRes
        public static final int ID_7F07001F = 2131165215;

        @StringRes
        public static final int ID_7F070020 = 2131165216;

        @StringRes
        public static final int ID_7F07000A = 2131165194;

        @StringRes
        public static final int ID_7F07000B = 2131165195;

        @StringRes
        public static final int ID_7F07000C = 2131165196;

        /**
         * Last string constant: 0x0D is 13, so 2131165184 plus 13 gives 2131165197. The run 0x000A
         * to 0x000D is declared at the end even though it is numerically lower than most of the
         * class.
         */
        @StringRes
        public static final int ID_7F07000D = 2131165197;
    }

    /**
     * Integer resource constants in the 0x7F0Bxxxx range, with base 0x7F0B0000 = 2131427328. The
     * seven fields cover the entries 0x0000 through 0x0006 without gaps, but entry 0 is declared
     * sixth.
     */
    public static final class Integers {
        /**
         * Worked value: 2131427328 plus the low part 0x0001 gives 2131427329.
         */
        @IntegerRes
        public static final int ID_7F0B0001 = 2131427329;

        @IntegerRes
        public static final int ID_7F0B0002 = 2131427330;

        @IntegerRes
        public static final int ID_7F0B0003 = 2131427331;

        @IntegerRes
        public static final int ID_7F0B0004 = 2131427332;

        @IntegerRes
        public static final int ID_7F0B0005 = 2131427333;

        /**
         * Entry 0x0000, so the value is the plain base 2131427328; it comes after 0x0005 and
         * before 0x0006 in declaration order.
         */
        @IntegerRes
        public static final int ID_7F0B0000 = 2131427328;

        @IntegerRes
        public static final int ID_7F0B0006 = 2131427334;
    }

    public static final class Ids {
        /**
         * Worked value: 0x0055 is 85, and 2131558400 plus 85 gives 2131558485.
         */
        @IdRes
        public static final int ID_7F0D0055 = 2131558485;

        @IdRes
        public static final int ID_7F0D002B = 2131558443;

        @IdRes
        public static final int ID_7F0D0089 = 2131558537;

        @IdRes
        public static final int ID_7F0D0061 = 2131558497;

        @IdRes
        public static final int ID_7F0D0014 = 2131558420;

        @IdRes
        public static final int ID_7F0D0048 = 2131558472;

        @IdRes
        public static final int ID_7F0D0032 = 2131558450;

        /**
         * A low part above 0xFF: 0x0169 is 361, so 2131558400 plus 361 gives 2131558761. The next
         * field, 0x0168, is numerically one lower but declared after it.
         */
        @IdRes
        public static final int ID_7F0D0169 = 2131558761;

        @IdRes
        public static final int ID_7F0D0168 = 2131558760;

        @IdRes
        public static final int ID_7F0D0015 = 2131558421;

        @IdRes
        public static final int ID_7F0D0046 = 2131558470;

        @IdRes
        public static final int ID_7F0D0033 = 2131558451;

        @IdRes
        public static final int ID_7F0D0167 = 2131558759;

        @IdRes
        public static final int ID_7F0D0161 = 2131558753;

        @IdRes
        public static final int ID_7F0D0156 = 2131558742;

        @IdRes
        public static final int ID_7F0D0093 = 2131558547;

        @IdRes
        public static final int ID_7F0D00A0 = 2131558560;

        @IdRes
        public static final int ID_7F0D00A6 = 2131558566;

        @IdRes
        public static final int ID_7F0D00A7 = 2131558567;

        @IdRes
        public static final int ID_7F0D009C = 2131558556;

        @IdRes
        public static final int ID_7F0D005C = 2131558492;

        @IdRes
        public static final int ID_7F0D017C = 2131558780;

        @IdRes
        public static final int ID_7F0D0097 = 2131558551;

        @IdRes
        public static final int ID_7F0D013B = 2131558715;

        @IdRes
        public static final int ID_7F0D0092 = 2131558546;

        @IdRes
        public static final int ID_7F0D0090 = 2131558544;

        @IdRes
        public static final int ID_7F0D001A = 2131558426;

        @IdRes
        public static final int ID_7F0D0157 = 2131558743;

        @IdRes
        public static final int ID_7F0D015A = 2131558746;

        @IdRes
        public static final int ID_7F0D009E = 2131558558;

        @IdRes
        public static final int ID_7F0D0091 = 2131558545;

        @IdRes
        public static final int ID_7F0D009D = 2131558557;

        @IdRes
        public static final int ID_7F0D008F = 2131558543;

        @IdRes
        public static final int ID_7F0D009B = 2131558555;

        @IdRes
        public static final int ID_7F0D009A = 2131558554;

        @IdRes
        public static final int ID_7F0D0075 = 2131558517;

        @IdRes
        public static final int ID_7F0D00CF = 2131558607;

        @IdRes
        public static final int ID_7F0D008E = 2131558542;

        @IdRes
        public static final int ID_7F0D0037 = 2131558455;

        @IdRes
        public static final int ID_7F0D018E = 2131558798;

        @IdRes
        public static final int ID_7F0D0026 = 2131558438;

        @IdRes
        public static final int ID_7F0D0027 = 2131558439;

        @IdRes
        public static final int ID_7F0D0028 = 2131558440;

        @IdRes
        public static final int ID_7F0D0056 = 2131558486;

        @IdRes
        public static final int ID_7F0D0069 = 2131558505;

        @IdRes
        public static final int ID_7F0D0043 = 2131558467;

        @IdRes
        public static final int ID_7F0D0044 = 2131558468;

        @IdRes
        public static final int ID_7F0D0038 = 2131558456;

        @IdRes
        public static final int ID_7F0D0050 = 2131558480;

        @IdRes
        public static final int ID_7F0D00A8 = 2131558568;

        @IdRes
        public static final int ID_7F0D0087 = 2131558535;

        @IdRes
        public static final int ID_7F0D014F = 2131558735;

        @IdRes
        public static final int ID_7F0D00D8 = 2131558616;

        @IdRes
        public static final int ID_7F0D00CC = 2131558604;

        @IdRes
        public static final int ID_7F0D0034 = 2131558452;

        @IdRes
        public static final int ID_7F0D0035 = 2131558453;

        @IdRes
        public static final int ID_7F0D0036 = 2131558454;

        @IdRes
        public static final int ID_7F0D0016 = 2131558422;

        @IdRes
        public static final int ID_7F0D006A = 2131558506;

        @IdRes
        public static final int ID_7F0D0184 = 2131558788;

        @IdRes
        public static final int ID_7F0D004D = 2131558477;

        @IdRes
        public static final int ID_7F0D0041 = 2131558465;

        @IdRes
        public static final int ID_7F0D0042 = 2131558466;

        @IdRes
        public static final int ID_7F0D0049 = 2131558473;

        @IdRes
        public static final int ID_7F0D0062 = 2131558498;

        @IdRes
        public static final int ID_7F0D0160 = 2131558752;

        @IdRes
        public static final int ID_7F0D0068 = 2131558504;

        @IdRes
        public static final int ID_7F0D0067 = 2131558503;

        @IdRes
        public static final int ID_7F0D0071 = 2131558513;

        @IdRes
        public static final int ID_7F0D0058 = 2131558488;

        @IdRes
        public static final int ID_7F0D0109 = 2131558665;

        @IdRes
        public static final int ID_7F0D0110 = 2131558672;

        @IdRes
        public static final int ID_7F0D010F = 2131558671;

        @IdRes
        public static final int ID_7F0D010E = 2131558670;

        @IdRes
        public static final int ID_7F0D010D = 2131558669;

        @IdRes
        public static final int ID_7F0D00BA = 2131558586;

        @IdRes
        public static final int ID_7F0D00B7 = 2131558583;

        @IdRes
        public static final int ID_7F0D00B9 = 2131558585;

        @IdRes
        public static final int ID_7F0D0020 = 2131558432;

        @IdRes
        public static final int ID_7F0D0018 = 2131558424;

        @IdRes
        public static final int ID_7F0D00BC = 2131558588;

        @IdRes
        public static final int ID_7F0D0101 = 2131558657;

        @IdRes
        public static final int ID_7F0D0153 = 2131558739;

        @IdRes
        public static final int ID_7F0D0150 = 2131558736;

        @IdRes
        public static final int ID_7F0D0193 = 2131558803;

        @IdRes
        public static final int ID_7F0D0147 = 2131558727;

        @IdRes
        public static final int ID_7F0D012B = 2131558699;

        @IdRes
        public static final int ID_7F0D00B6 = 2131558582;

        @IdRes
        public static final int ID_7F0D00D6 = 2131558614;

        @IdRes
        public static final int ID_7F0D00D7 = 2131558615;

        @IdRes
        public static final int ID_7F0D00E2 = 2131558626;

        @IdRes
        public static final int ID_7F0D0142 = 2131558722;

        @IdRes
        public static final int ID_7F0D0185 = 2131558789;

        @IdRes
        public static final int ID_7F0D0005 = 2131558405;

        @IdRes
        public static final int ID_7F0D0083 = 2131558531;

        @IdRes
        public static final int ID_7F0D016F = 2131558767;

        @IdRes
        public static final int ID_7F0D0107 = 2131558663;

        @IdRes
        public static final int ID_7F0D015F = 2131558751;

        @IdRes
        public static final int ID_7F0D0165 = 2131558757;

        @IdRes
        public static final int ID_7F0D0154 = 2131558740;

        @IdRes
        public static final int ID_7F0D0039 = 2131558457;

        @IdRes
        public static final int ID_7F0D018A = 2131558794;

        @IdRes
        public static final int ID_7F0D018C = 2131558796;

        @IdRes
        public static final int ID_7F0D001D = 2131558429;

        @IdRes
        public static final int ID_7F0D0059 = 2131558489;

        @IdRes
        public static final int ID_7F0D0088 = 2131558536;

        @IdRes
        public static final int ID_7F0D00F4 = 2131558644;

        @IdRes
        public static final int ID_7F0D0163 = 2131558755;

        @IdRes
        public static final int ID_7F0D0004 = 2131558404;

        @IdRes
        public static final int ID_7F0D0021 = 2131558433;

        @IdRes
        public static final int ID_7F0D005A = 2131558490;

        @IdRes
        public static final int ID_7F0D0189 = 2131558793;

        @IdRes
        public static final int ID_7F0D004A = 2131558474;

        @IdRes
        public static final int ID_7F0D0057 = 2131558487;

        @IdRes
        public static final int ID_7F0D0170 = 2131558768;

        @IdRes
        public static final int ID_7F0D0082 = 2131558530;

        @IdRes
        public static final int ID_7F0D011B = 2131558683;

        @IdRes
        public static final int ID_7F0D014B = 2131558731;

        @IdRes
        public static final int ID_7F0D00BF = 2131558591;

        @IdRes
        public static final int ID_7F0D00BE = 2131558590;

        @IdRes
        public static final int ID_7F0D00BD = 2131558589;

        @IdRes
        public static final int ID_7F0D0152 = 2131558738;

        @IdRes
        public static final int ID_7F0D0126 = 2131558694;

        @IdRes
        public static final int ID_7F0D012A = 2131558698;

        @IdRes
        public static final int ID_7F0D00B2 = 2131558578;

        @IdRes
        public static final int ID_7F0D00AC = 2131558572;

        @IdRes
        public static final int ID_7F0D00AF = 2131558575;

        @IdRes
        public static final int ID_7F0D013F = 2131558719;

        @IdRes
        public static final int ID_7F0D0139 = 2131558713;

        @IdRes
        public static final int ID_7F0D013C = 2131558716;

        @IdRes
        public static final int ID_7F0D013D = 2131558717;

        @IdRes
        public static final int ID_7F0D013E = 2131558718;

        @IdRes
        public static final int ID_7F0D003F = 2131558463;

        @IdRes
        public static final int ID_7F0D0181 = 2131558785;

        @IdRes
        public static final int ID_7F0D0180 = 2131558784;

        /**
         * 0x01AA is 426, so the value is 2131558400 plus 426, which is 2131558826; it is followed
         * directly by 0x01A9, again in descending order.
         */
        @IdRes
        public static final int ID_7F0D01AA = 2131558826;

        @IdRes
        public static final int ID_7F0D01A9 = 2131558825;

        @IdRes
        public static final int ID_7F0D0012 = 2131558418;

        @IdRes
        public static final int ID_7F0D003D = 2131558461;

        @IdRes
        public static final int ID_7F0D000F = 2131558415;

        @IdRes
        public static final int ID_7F0D005E = 2131558494;

        @IdRes
        public static final int ID_7F0D016A = 2131558762;

        @IdRes
        public static final int ID_7F0D0114 = 2131558676;

        @IdRes
        public static final int ID_7F0D018F = 2131558799;

        @IdRes
        public static final int ID_7F0D0192 = 2131558802;

        @IdRes
        public static final int ID_7F0D00F7 = 2131558647;

        @IdRes
        public static final int ID_7F0D003E = 2131558462;

        @IdRes
        public static final int ID_7F0D019D = 2131558813;

        @IdRes
        public static final int ID_7F0D0006 = 2131558406;

        @IdRes
        public static final int ID_7F0D0007 = 2131558407;

        @IdRes
        public static final int ID_7F0D006C = 2131558508;

        @IdRes
        public static final int ID_7F0D00FB = 2131558651;

        @IdRes
        public static final int ID_7F0D00FD = 2131558653;

        @IdRes
        public static final int ID_7F0D00FC = 2131558652;

        @IdRes
        public static final int ID_7F0D00FF = 2131558655;

        @IdRes
        public static final int ID_7F0D00FE = 2131558654;

        @IdRes
        public static final int ID_7F0D0100 = 2131558656;

        @IdRes
        public static final int ID_7F0D00FA = 2131558650;

        @IdRes
        public static final int ID_7F0D00C2 = 2131558594;

        @IdRes
        public static final int ID_7F0D00AA = 2131558570;

        @IdRes
        public static final int ID_7F0D00B1 = 2131558577;

        @IdRes
        public static final int ID_7F0D00AB = 2131558571;

        @IdRes
        public static final int ID_7F0D00AE = 2131558574;

        @IdRes
        public static final int ID_7F0D00CE = 2131558606;

        @IdRes
        public static final int ID_7F0D014C = 2131558732;

        @IdRes
        public static final int ID_7F0D0096 = 2131558550;

        @IdRes
        public static final int ID_7F0D016E = 2131558766;

        @IdRes
        public static final int ID_7F0D0119 = 2131558681;

        @IdRes
        public static final int ID_7F0D0129 = 2131558697;

        @IdRes
        public static final int ID_7F0D0164 = 2131558756;

        @IdRes
        public static final int ID_7F0D0102 = 2131558658;

        @IdRes
        public static final int ID_7F0D017E = 2131558782;

        @IdRes
        public static final int ID_7F0D0103 = 2131558659;

        @IdRes
        public static final int ID_7F0D0104 = 2131558660;

        @IdRes
        public static final int ID_7F0D0047 = 2131558471;

        @IdRes
        public static final int ID_7F0D0045 = 2131558469;

        @IdRes
        public static final int ID_7F0D004E = 2131558478;

        @IdRes
        public static final int ID_7F0D002C = 2131558444;

        @IdRes
        public static final int ID_7F0D010C = 2131558668;

        @IdRes
        public static final int ID_7F0D004B = 2131558475;

        @IdRes
        public static final int ID_7F0D0017 = 2131558423;

        @IdRes
        public static final int ID_7F0D001E = 2131558430;

        @IdRes
        public static final int ID_7F0D0187 = 2131558791;

        @IdRes
        public static final int ID_7F0D01A8 = 2131558824;

        /**
         * 0x01AC is 428, giving 2131558828, the largest value in the Ids class; like every value
         * in this file it is below Integer.MAX_VALUE (0x7FFFFFFF) because the high byte 0x7F is
         * under 0x80, so no constant here is negative.
         */
        @IdRes
        public static final int ID_7F0D01AC = 2131558828;

        @IdRes
        public static final int ID_7F0D001B = 2131558427;

        @IdRes
        public static final int ID_7F0D00DB = 2131558619;

        @IdRes
        public static final int ID_7F0D00DC = 2131558620;

        @IdRes
        public static final int ID_7F0D00DE = 2131558622;

        @IdRes
        public static final int ID_7F0D00DA = 2131558618;

        @IdRes
        public static final int ID_7F0D00E0 = 2131558624;

        @IdRes
        public static final int ID_7F0D00DF = 2131558623;

        @IdRes
        public static final int ID_7F0D00E1 = 2131558625;

        @IdRes
        public static final int ID_7F0D0130 = 2131558704;

        @IdRes
        public static final int ID_7F0D00ED = 2131558637;

        @IdRes
        public static final int ID_7F0D00E3 = 2131558627;

        @IdRes
        public static final int ID_7F0D00E7 = 2131558631;

        @IdRes
        public static final int ID_7F0D00EB = 2131558635;

        @IdRes
        public static final int ID_7F0D012E = 2131558702;

        @IdRes
        public static final int ID_7F0D00E9 = 2131558633;

        @IdRes
        public static final int ID_7F0D00F2 = 2131558642;

        @IdRes
        public static final int ID_7F0D019E = 2131558814;

        @IdRes
        public static final int ID_7F0D016D = 2131558765;

        @IdRes
        public static final int ID_7F0D0121 = 2131558689;

        @IdRes
        public static final int ID_7F0D0094 = 2131558548;

        @IdRes
        public static final int ID_7F0D0123 = 2131558691;

        @IdRes
        public static final int ID_7F0D00A3 = 2131558563;

        @IdRes
        public static final int ID_7F0D0125 = 2131558693;

        @IdRes
        public static final int ID_7F0D0133 = 2131558707;

        @IdRes
        public static final int ID_7F0D0135 = 2131558709;

        @IdRes
        public static final int ID_7F0D00F3 = 2131558643;

        @IdRes
        public static final int ID_7F0D0137 = 2131558711;

        @IdRes
        public static final int ID_7F0D00C1 = 2131558593;

        @IdRes
        public static final int ID_7F0D00C0 = 2131558592;

        @IdRes
        public static final int ID_7F0D004F = 2131558479;

        @IdRes
        public static final int ID_7F0D00F8 = 2131558648;

        @IdRes
        public static final int ID_7F0D003A = 2131558458;

        @IdRes
        public static final int ID_7F0D0186 = 2131558790;

        @IdRes
        public static final int ID_7F0D0182 = 2131558786;

        @IdRes
        public static final int ID_7F0D00C9 = 2131558601;

        @IdRes
        public static final int ID_7F0D00B8 = 2131558584;

        @IdRes
        public static final int ID_7F0D00D2 = 2131558610;

        @IdRes
        public static final int ID_7F0D00D3 = 2131558611;

        @IdRes
        public static final int ID_7F0D00C6 = 2131558598;

        @IdRes
        public static final int ID_7F0D00B4 = 2131558580;

        @IdRes
        public static final int ID_7F0D0151 = 2131558737;

        @IdRes
        public static final int ID_7F0D0136 = 2131558710;

        @IdRes
        public static final int ID_7F0D0095 = 2131558549;

        @IdRes
        public static final int ID_7F0D00C8 = 2131558600;

        @IdRes
        public static final int ID_7F0D00C5 = 2131558597;

        @IdRes
        public static final int ID_7F0D0171 = 2131558769;

        @IdRes
        public static final int ID_7F0D0191 = 2131558801;

        @IdRes
        public static final int ID_7F0D0132 = 2131558706;

        @IdRes
        public static final int ID_7F0D00A1 = 2131558561;

        @IdRes
        public static final int ID_7F0D00E5 = 2131558629;

        @IdRes
        public static final int ID_7F0D00EF = 2131558639;

        @IdRes
        public static final int ID_7F0D00DD = 2131558621;

        @IdRes
        public static final int ID_7F0D00D9 = 2131558617;

        @IdRes
        public static final int ID_7F0D0040 = 2131558464;

        @IdRes
        public static final int ID_7F0D0106 = 2131558662;

        @IdRes
        public static final int ID_7F0D010B = 2131558667;

        @IdRes
        public static final int ID_7F0D010A = 2131558666;

        @IdRes
        public static final int ID_7F0D002A = 2131558442;

        @IdRes
        public static final int ID_7F0D0195 = 2131558805;

        @IdRes
        public static final int ID_7F0D0196 = 2131558806;

        @IdRes
        public static final int ID_7F0D005D = 2131558493;

        @IdRes
        public static final int ID_7F0D0008 = 2131558408;

        @IdRes
        public static final int ID_7F0D0010 = 2131558416;

        @IdRes
        public static final int ID_7F0D0013 = 2131558419;

        @IdRes
        public static final int ID_7F0D0120 = 2131558688;

        @IdRes
        public static final int ID_7F0D0134 = 2131558708;

        @IdRes
        public static final int ID_7F0D0124 = 2131558692;

        @IdRes
        public static final int ID_7F0D012C = 2131558700;

        @IdRes
        public static final int ID_7F0D002E = 2131558446;

        @IdRes
        public static final int ID_7F0D002F = 2131558447;

        @IdRes
        public static final int ID_7F0D0030 = 2131558448;

        @IdRes
        public static final int ID_7F0D003B = 2131558459;

        @IdRes
        public static final int ID_7F0D017D = 2131558781;

        @IdRes
        public static final int ID_7F0D006D = 2131558509;

        @IdRes
        public static final int ID_7F0D007E = 2131558526;

        @IdRes
        public static final int ID_7F0D015E = 2131558750;

        @IdRes
        public static final int ID_7F0D008A = 2131558538;

        @IdRes
        public static final int ID_7F0D001F = 2131558431;

        @IdRes
        public static final int ID_7F0D0009 = 2131558409;

        @IdRes
        public static final int ID_7F0D000A = 2131558410;

        @IdRes
        public static final int ID_7F0D016B = 2131558763;

        @IdRes
        public static final int ID_7F0D0138 = 2131558712;

        @IdRes
        public static final int ID_7F0D012D = 2131558701;

        @IdRes
        public static final int ID_7F0D00C4 = 2131558596;

        @IdRes
        public static final int ID_7F0D00C3 = 2131558595;

        @IdRes
        public static final int ID_7F0D002D = 2131558445;

        @IdRes
        public static final int ID_7F0D0029 = 2131558441;

        @IdRes
        public static final int ID_7F0D0066 = 2131558502;

        @IdRes
        public static final int ID_7F0D0063 = 2131558499;

        @IdRes
        public static final int ID_7F0D0064 = 2131558500;

        @IdRes
        public static final int ID_7F0D0051 = 2131558481;

        @IdRes
        public static final int ID_7F0D0077 = 2131558519;

        @IdRes
        public static final int ID_7F0D0076 = 2131558518;

        @IdRes
        public static final int ID_7F0D0078 = 2131558520;

        @IdRes
        public static final int ID_7F0D007D = 2131558525;

        @IdRes
        public static final int ID_7F0D0079 = 2131558521;

        @IdRes
        public static final int ID_7F0D007F = 2131558527;

        @IdRes
        public static final int ID_7F0D007A = 2131558522;

        @IdRes
        public static final int ID_7F0D007B = 2131558523;

        @IdRes
        public static final int ID_7F0D007C = 2131558524;

        @IdRes
        public static final int ID_7F0D0080 = 2131558528;

        @IdRes
        public static final int ID_7F0D0081 = 2131558529;

        @IdRes
        public static final int ID_7F0D006B = 2131558507;

        @IdRes
        public static final int ID_7F0D0022 = 2131558434;

        @IdRes
        public static final int ID_7F0D0023 = 2131558435;

        @IdRes
        public static final int ID_7F0D0024 = 2131558436;

        @IdRes
        public static final int ID_7F0D0019 = 2131558425;

        @IdRes
        public static final int ID_7F0D0117 = 2131558679;

        @IdRes
        public static final int ID_7F0D0099 = 2131558553;

        @IdRes
        public static final int ID_7F0D0112 = 2131558674;

        @IdRes
        public static final int ID_7F0D0159 = 2131558745;

        @IdRes
        public static final int ID_7F0D0086 = 2131558534;

        @IdRes
        public static final int ID_7F0D00A4 = 2131558564;

        @IdRes
        public static final int ID_7F0D011E = 2131558686;

        @IdRes
        public static final int ID_7F0D0146 = 2131558726;

        @IdRes
        public static final int ID_7F0D0148 = 2131558728;

        @IdRes
        public static final int ID_7F0D014A = 2131558730;

        @IdRes
        public static final int ID_7F0D00CA = 2131558602;

        @IdRes
        public static final int ID_7F0D00A5 = 2131558565;

        @IdRes
        public static final int ID_7F0D00B3 = 2131558579;

        @IdRes
        public static final int ID_7F0D00AD = 2131558573;

        @IdRes
        public static final int ID_7F0D00B0 = 2131558576;

        @IdRes
        public static final int ID_7F0D0149 = 2131558729;

        @IdRes
        public static final int ID_7F0D0176 = 2131558774;

        @IdRes
        public static final int ID_7F0D0177 = 2131558775;

        @IdRes
        public static final int ID_7F0D0173 = 2131558771;

        @IdRes
        public static final int ID_7F0D014D = 2131558733;

        @IdRes
        public static final int ID_7F0D0175 = 2131558773;

        @IdRes
        public static final int ID_7F0D011C = 2131558684;

        @IdRes
        public static final int ID_7F0D0190 = 2131558800;

        @IdRes
        public static final int ID_7F0D0194 = 2131558804;

        @IdRes
        public static final int ID_7F0D0122 = 2131558690;

        @IdRes
        public static final int ID_7F0D00CD = 2131558605;

        @IdRes
        public static final int ID_7F0D018D = 2131558797;

        @IdRes
        public static final int ID_7F0D018B = 2131558795;

        @IdRes
        public static final int ID_7F0D0065 = 2131558501;

        @IdRes
        public static final int ID_7F0D0111 = 2131558673;

        @IdRes
        public static final int ID_7F0D0166 = 2131558758;

        @IdRes
        public static final int ID_7F0D0183 = 2131558787;

        @IdRes
        public static final int ID_7F0D005B = 2131558491;

        @IdRes
        public static final int ID_7F0D0060 = 2131558496;

        @IdRes
        public static final int ID_7F0D003C = 2131558460;

        @IdRes
        public static final int ID_7F0D005F = 2131558495;

        @IdRes
        public static final int ID_7F0D0162 = 2131558754;

        @IdRes
        public static final int ID_7F0D0108 = 2131558664;

        @IdRes
        public static final int ID_7F0D000B = 2131558411;

        @IdRes
        public static final int ID_7F0D000C = 2131558412;

        @IdRes
        public static final int ID_7F0D009F = 2131558559;

        @IdRes
        public static final int ID_7F0D00CB = 2131558603;

        @IdRes
        public static final int ID_7F0D013A = 2131558714;

        @IdRes
        public static final int ID_7F0D011D = 2131558685;

        @IdRes
        public static final int ID_7F0D0155 = 2131558741;

        @IdRes
        public static final int ID_7F0D00C7 = 2131558599;

        @IdRes
        public static final int ID_7F0D008C = 2131558540;

        @IdRes
        public static final int ID_7F0D0113 = 2131558675;

        @IdRes
        public static final int ID_7F0D0145 = 2131558725;

        @IdRes
        public static final int ID_7F0D0085 = 2131558533;

        @IdRes
        public static final int ID_7F0D0118 = 2131558680;

        @IdRes
        public static final int ID_7F0D0158 = 2131558744;

        @IdRes
        public static final int ID_7F0D001C = 2131558428;

        @IdRes
        public static final int ID_7F0D014E = 2131558734;

        @IdRes
        public static final int ID_7F0D0144 = 2131558724;

        @IdRes
        public static final int ID_7F0D0143 = 2131558723;

        @IdRes
        public static final int ID_7F0D0141 = 2131558721;

        @IdRes
        public static final int ID_7F0D015C = 2131558748;

        @IdRes
        public static final int ID_7F0D00F6 = 2131558646;

        @IdRes
        public static final int ID_7F0D0199 = 2131558809;

        @IdRes
        public static final int ID_7F0D01A6 = 2131558822;

        @IdRes
        public static final int ID_7F0D01A3 = 2131558819;

        @IdRes
        public static final int ID_7F0D019A = 2131558810;

        @IdRes
        public static final int ID_7F0D01A4 = 2131558820;

        @IdRes
        public static final int ID_7F0D019B = 2131558811;

        @IdRes
        public static final int ID_7F0D019C = 2131558812;

        @IdRes
        public static final int ID_7F0D01A2 = 2131558818;

        @IdRes
        public static final int ID_7F0D01A0 = 2131558816;

        @IdRes
        public static final int ID_7F0D019F = 2131558815;

        @IdRes
        public static final int ID_7F0D01A1 = 2131558817;

        @IdRes
        public static final int ID_7F0D0197 = 2131558807;

        @IdRes
        public static final int ID_7F0D0198 = 2131558808;

        @IdRes
        public static final int ID_7F0D01A5 = 2131558821;

        @IdRes
        public static final int ID_7F0D000D = 2131558413;

        @IdRes
        public static final int ID_7F0D01A7 = 2131558823;

        @IdRes
        public static final int ID_7F0D01AB = 2131558827;

        @IdRes
        public static final int ID_7F0D0025 = 2131558437;

        @IdRes
        public static final int ID_7F0D00F1 = 2131558641;

        @IdRes
        public static final int ID_7F0D0174 = 2131558772;

        @IdRes
        public static final int ID_7F0D0172 = 2131558770;

        @IdRes
        public static final int ID_7F0D008D = 2131558541;

        @IdRes
        public static final int ID_7F0D00D1 = 2131558609;

        @IdRes
        public static final int ID_7F0D00D0 = 2131558608;

        @IdRes
        public static final int ID_7F0D011F = 2131558687;

        @IdRes
        public static final int ID_7F0D0098 = 2131558552;

        @IdRes
        public static final int ID_7F0D0116 = 2131558678;

        @IdRes
        public static final int ID_7F0D0115 = 2131558677;

        @IdRes
        public static final int ID_7F0D0128 = 2131558696;

        @IdRes
        public static final int ID_7F0D016C = 2131558764;

        @IdRes
        public static final int ID_7F0D00F9 = 2131558649;

        @IdRes
        public static final int ID_7F0D00A2 = 2131558562;

        @IdRes
        public static final int ID_7F0D0105 = 2131558661;

        @IdRes
        public static final int ID_7F0D011A = 2131558682;

        @IdRes
        public static final int ID_7F0D00E6 = 2131558630;

        @IdRes
        public static final int ID_7F0D00F0 = 2131558640;

        @IdRes
        public static final int ID_7F0D00EE = 2131558638;

        @IdRes
        public static final int ID_7F0D012F = 2131558703;

        @IdRes
        public static final int ID_7F0D00E4 = 2131558628;

        @IdRes
        public static final int ID_7F0D00D4 = 2131558612;

        @IdRes
        public static final int ID_7F0D00E8 = 2131558632;

        @IdRes
        public static final int ID_7F0D00D5 = 2131558613;

        @IdRes
        public static final int ID_7F0D00EC = 2131558636;

        @IdRes
        public static final int ID_7F0D00EA = 2131558634;

        @IdRes
        public static final int ID_7F0D0131 = 2131558705;

        @IdRes
        public static final int ID_7F0D0084 = 2131558532;

        @IdRes
        public static final int ID_7F0D017B = 2131558779;

        @IdRes
        public static final int ID_7F0D0140 = 2131558720;

        @IdRes
        public static final int ID_7F0D00BB = 2131558587;

        @IdRes
        public static final int ID_7F0D00B5 = 2131558581;

        @IdRes
        public static final int ID_7F0D0127 = 2131558695;

        /**
         * 0x000E is 14, so 2131558400 plus 14 gives 2131558414. Low entries such as this one are
         * spread across the class rather than gathered at its start.
         */
        @IdRes
        public static final int ID_7F0D000E = 2131558414;

        @IdRes
        public static final int ID_7F0D00A9 = 2131558569;

        @IdRes
        public static final int ID_7F0D015B = 2131558747;

        @IdRes
        public static final int ID_7F0D015D = 2131558749;

        @IdRes
        public static final int ID_7F0D008B = 2131558539;

        @IdRes
        public static final int ID_7F0D00F5 = 2131558645;

        @IdRes
        public static final int ID_7F0D004C = 2131558476;

        @IdRes
        public static final int ID_7F0D0011 = 2131558417;

        @IdRes
        public static final int ID_7F0D0031 = 2131558449;

        @IdRes
        public static final int ID_7F0D0073 = 2131558515;

        /**
         * Entry 0x0000 of the Ids range, whose value is the base 2131558400 itself, declared close
         * to the end of the class.
         */
        @IdRes
        public static final int ID_7F0D0000 = 2131558400;

        @IdRes
        public static final int ID_7F0D0072 = 2131558514;

        @IdRes
        public static final int ID_7F0D006E = 2131558510;

        @IdRes
        public static final int ID_7F0D0001 = 2131558401;

        @IdRes
        public static final int ID_7F0D0053 = 2131558483;

        @IdRes
        public static final int ID_7F0D0052 = 2131558482;

        @IdRes
        public static final int ID_7F0D0178 = 2131558776;

        @IdRes
        public static final int ID_7F0D0074 = 2131558516;

        @IdRes
        public static final int ID_7F0D017F = 2131558783;

        @IdRes
        public static final int ID_7F0D0179 = 2131558777;

        @IdRes
        public static final int ID_7F0D0002 = 2131558402;

        @IdRes
        public static final int ID_7F0D0003 = 2131558403;

        @IdRes
        public static final int ID_7F0D0070 = 2131558512;

        @IdRes
        public static final int ID_7F0D006F = 2131558511;

        @IdRes
        public static final int ID_7F0D0054 = 2131558484;

        @IdRes
        public static final int ID_7F0D017A = 2131558778;

        @IdRes
        public static final int ID_7F0D0188 = 2131558792;
    }

    /**
     * Drawable resource constants in the 0x7F02xxxx range, with base 0x7F020000 = 2130837504. Most
     * fields come in consecutive runs of 26 entries, each run starting at a different offset, and
     * single entries 0x0000 to 0x0004 are placed between the runs.
     */
    public static final class Drawables {
        /**
         * Worked value: 0x001A is 26, so 2130837504 plus 26 gives 2130837530.
         */
        @DrawableRes
        public static final int ID_7F02001A = 2130837530;

        @DrawableRes
        public static final int ID_7F02001B = 2130837531;

        @DrawableRes
        public static final int ID_7F02001C = 2130837532;

        @DrawableRes
        public static final int ID_7F02001D = 2130837533;

        @DrawableRes
        public static final int ID_7F02001E = 2130837534;

        @DrawableRes
        public static final int ID_7F02001F = 2130837535;

        @DrawableRes
        public static final int ID_7F020020 = 2130837536;

        @DrawableRes
        public static final int ID_7F020021 = 2130837537;

        @DrawableRes
        public static final int ID_7F020022 = 2130837538;

        @DrawableRes
        public static final int ID_7F020023 = 2130837539;

        @DrawableRes
        public static final int ID_7F020024 = 2130837540;

        @DrawableRes
        public static final int ID_7F020025 = 2130837541;

        @DrawableRes
        public static final int ID_7F020026 = 2130837542;

        @DrawableRes
        public static final int ID_7F020027 = 2130837543;

        @DrawableRes
        public static final int ID_7F020028 = 2130837544;

        @DrawableRes
        public static final int ID_7F020029 = 2130837545;

        @DrawableRes
        public static final int ID_7F02002A = 2130837546;

        @DrawableRes
        public static final int ID_7F02002B = 2130837547;

        @DrawableRes
        public static final int ID_7F02002C = 2130837548;

        @DrawableRes
        public static final int ID_7F02002D = 2130837549;

        @DrawableRes
        public static final int ID_7F02002E = 2130837550;

        @DrawableRes
        public static final int ID_7F02002F = 2130837551;

        @DrawableRes
        public static final int ID_7F020030 = 2130837552;

        @DrawableRes
        public static final int ID_7F020031 = 2130837553;

        @DrawableRes
        public static final int ID_7F020032 = 2130837554;

        @DrawableRes
        public static final int ID_7F020033 = 2130837555;

        /**
         * Entry 0x0000, equal to the base 2130837504; it is declared between the run ending at
         * 0x0033 and the run starting at 0x004E.
         */
        @DrawableRes
        public static final int ID_7F020000 = 2130837504;

        @DrawableRes
        public static final int ID_7F02004E = 2130837582;

        @DrawableRes
        public static final int ID_7F02004F = 2130837583;

        @DrawableRes
        public static final int ID_7F020050 = 2130837584;

        @DrawableRes
        public static final int ID_7F020051 = 2130837585;

        @DrawableRes
        public static final int ID_7F020052 = 2130837586;

        @DrawableRes
        public static final int ID_7F020053 = 2130837587;

        @DrawableRes
        public static final int ID_7F020054 = 2130837588;

        @DrawableRes
        public static final int ID_7F020055 = 2130837589;

        @DrawableRes
        public static final int ID_7F020056 = 2130837590;

        @DrawableRes
        public static final int ID_7F020057 = 2130837591;

        @DrawableRes
        public static final int ID_7F020058 = 2130837592;

        @DrawableRes
        public static final int ID_7F020059 = 2130837593;

        @DrawableRes
        public static final int ID_7F02005A = 2130837594;

        @DrawableRes
        public static final int ID_7F02005B = 2130837595;

        @DrawableRes
        public static final int ID_7F02005C = 2130837596;

        @DrawableRes
        public static final int ID_7F02005D = 2130837597;

        @DrawableRes
        public static final int ID_7F02005E = 2130837598;

        @DrawableRes
        public static final int ID_7F02005F = 2130837599;

        @DrawableRes
        public static final int ID_7F020060 = 2130837600;

        @DrawableRes
        public static final int ID_7F020061 = 2130837601;

        @DrawableRes
        public static final int ID_7F020062 = 2130837602;

        @DrawableRes
        public static final int ID_7F020063 = 2130837603;

        @DrawableRes
        public static final int ID_7F020064 = 2130837604;

        @DrawableRes
        public static final int ID_7F020065 = 2130837605;

        @DrawableRes
        public static final int ID_7F020066 = 2130837606;

        @DrawableRes
        public static final int ID_7F020067 = 2130837607;

        @DrawableRes
        public static final int ID_7F020034 = 2130837556;

        @DrawableRes
        public static final int ID_7F020035 = 2130837557;

        @DrawableRes
        public static final int ID_7F020036 = 2130837558;

        @DrawableRes
        public static final int ID_7F020037 = 2130837559;

        @DrawableRes
        public static final int ID_7F020038 = 2130837560;

        @DrawableRes
        public static final int ID_7F020039 = 2130837561;

        @DrawableRes
        public static final int ID_7F02003A = 2130837562;

        @DrawableRes
        public static final int ID_7F02003B = 2130837563;

        @DrawableRes
        public static final int ID_7F02003C = 2130837564;

        @DrawableRes
        public static final int ID_7F02003D = 2130837565;

        @DrawableRes
        public static final int ID_7F02003E = 2130837566;

        @DrawableRes
        public static final int ID_7F02003F = 2130837567;

        @DrawableRes
        public static final int ID_7F020040 = 2130837568;

        @DrawableRes
        public static final int ID_7F020041 = 2130837569;

        @DrawableRes
        public static final int ID_7F020042 = 2130837570;

        @DrawableRes
        public static final int ID_7F020043 = 2130837571;

        @DrawableRes
        public static final int ID_7F020044 = 2130837572;

        @DrawableRes
        public static final int ID_7F020045 = 2130837573;

        @DrawableRes
        public static final int ID_7F020046 = 2130837574;

        @DrawableRes
        public static final int ID_7F020047 = 2130837575;

        @DrawableRes
        public static final int ID_7F020048 = 2130837576;

        @DrawableRes
        public static final int ID_7F020049 = 2130837577;

        @DrawableRes
        public static final int ID_7F02004A = 2130837578;

        @DrawableRes
        public static final int ID_7F02004B = 2130837579;

        @DrawableRes
        public static final int ID_7F02004C = 2130837580;

        @DrawableRes
        public static final int ID_7F02004D = 2130837581;

        @DrawableRes
        public static final int ID_7F020001 = 2130837505;

        @DrawableRes
        public static final int ID_7F020082 = 2130837634;

        @DrawableRes
        public static final int ID_7F020083 = 2130837635;

        @DrawableRes
        public static final int ID_7F020084 = 2130837636;

        @DrawableRes
        public static final int ID_7F020085 = 2130837637;

        @DrawableRes
        public static final int ID_7F020086 = 2130837638;

        @DrawableRes
        public static final int ID_7F020087 = 2130837639;

        @DrawableRes
        public static final int ID_7F020088 = 2130837640;

        @DrawableRes
        public static final int ID_7F020089 = 2130837641;

        @DrawableRes
        public static final int ID_7F02008A = 2130837642;

        @DrawableRes
        public static final int ID_7F02008B = 2130837643;

        @DrawableRes
        public static final int ID_7F02008C = 2130837644;

        @DrawableRes
        public static final int ID_7F02008D = 2130837645;

        @DrawableRes
        public static final int ID_7F02008E = 2130837646;

        @DrawableRes
        public static final int ID_7F02008F = 2130837647;

        @DrawableRes
        public static final int ID_7F020090 = 2130837648;

        @DrawableRes
        public static final int ID_7F020091 = 2130837649;

        @DrawableRes
        public static final int ID_7F020092 = 2130837650;

        @DrawableRes
        public static final int ID_7F020093 = 2130837651;

        @DrawableRes
        public static final int ID_7F020094 = 2130837652;

        @DrawableRes
        public static final int ID_7F020095 = 2130837653;

        @DrawableRes
        public static final int ID_7F020096 = 2130837654;

        @DrawableRes
        public static final int ID_7F020097 = 2130837655;

        @DrawableRes
        public static final int ID_7F020098 = 2130837656;

        @DrawableRes
        public static final int ID_7F020099 = 2130837657;

        @DrawableRes
        public static final int ID_7F02009A = 2130837658;

        @DrawableRes
        public static final int ID_7F02009B = 2130837659;

        @DrawableRes
        public static final int ID_7F020068 = 2130837608;

        @DrawableRes
        public static final int ID_7F020069 = 2130837609;

        @DrawableRes
        public static final int ID_7F02006A = 2130837610;

        @DrawableRes
        public static final int ID_7F02006B = 2130837611;

        @DrawableRes
        public static final int ID_7F02006C = 2130837612;

        @DrawableRes
        public static final int ID_7F02006D = 2130837613;

        @DrawableRes
        public static final int ID_7F02006E = 2130837614;

        @DrawableRes
        public static final int ID_7F02006F = 2130837615;

        @DrawableRes
        public static final int ID_7F020070 = 2130837616;

        @DrawableRes
        public static final int ID_7F020071 = 2130837617;

        @DrawableRes
        public static final int ID_7F020072 = 2130837618;

        @DrawableRes
        public static final int ID_7F020073 = 2130837619;

        @DrawableRes
        public static final int ID_7F020074 = 2130837620;

        @DrawableRes
        public static final int ID_7F020075 = 2130837621;

        @DrawableRes
        public static final int ID_7F020076 = 2130837622;

        @DrawableRes
        public static final int ID_7F020077 = 2130837623;

        @DrawableRes
        public static final int ID_7F020078 = 2130837624;

        @DrawableRes
        public static final int ID_7F020079 = 2130837625;

        @DrawableRes
        public static final int ID_7F02007A = 2130837626;

        @DrawableRes
        public static final int ID_7F02007B = 2130837627;

        @DrawableRes
        public static final int ID_7F02007C = 2130837628;

        @DrawableRes
        public static final int ID_7F02007D = 2130837629;

        @DrawableRes
        public static final int ID_7F02007E = 2130837630;

        @DrawableRes
        public static final int ID_7F02007F = 2130837631;

        @DrawableRes
        public static final int ID_7F020080 = 2130837632;

        @DrawableRes
        public static final int ID_7F020081 = 2130837633;

        @DrawableRes
        public static final int ID_7F020002 = 2130837506;

        @DrawableRes
        public static final int ID_7F0200B6 = 2130837686;

        @DrawableRes
        public static final int ID_7F0200B7 = 2130837687;

        @DrawableRes
        public static final int ID_7F0200B8 = 2130837688;

        @DrawableRes
        public static final int ID_7F0200B9 = 2130837689;

        @DrawableRes
        public static final int ID_7F0200BA = 2130837690;

        @DrawableRes
        public static final int ID_7F0200BB = 2130837691;

        @DrawableRes
        public static final int ID_7F0200BC = 2130837692;

        @DrawableRes
        public static final int ID_7F0200BD = 2130837693;

        @DrawableRes
        public static final int ID_7F0200BE = 2130837694;

        @DrawableRes
        public static final int ID_7F0200BF = 2130837695;

        @DrawableRes
        public static final int ID_7F0200C0 = 2130837696;

        @DrawableRes
        public static final int ID_7F0200C1 = 2130837697;

        @DrawableRes
        public static final int ID_7F0200C2 = 2130837698;

        @DrawableRes
        public static final int ID_7F0200C3 = 2130837699;

        @DrawableRes
        public static final int ID_7F0200C4 = 2130837700;

        @DrawableRes
        public static final int ID_7F0200C5 = 2130837701;

        @DrawableRes
        public static final int ID_7F0200C6 = 2130837702;

        @DrawableRes
        public static final int ID_7F0200C7 = 2130837703;

        @DrawableRes
        public static final int ID_7F0200C8 = 2130837704;

        @DrawableRes
        public static final int ID_7F0200C9 = 2130837705;

        @DrawableRes
        public static final int ID_7F0200CA = 2130837706;

        @DrawableRes
        public static final int ID_7F0200CB = 2130837707;

        @DrawableRes
        public static final int ID_7F0200CC = 2130837708;

        @DrawableRes
        public static final int ID_7F0200CD = 2130837709;

        @DrawableRes
        public static final int ID_7F0200CE = 2130837710;

        @DrawableRes
        public static final int ID_7F0200CF = 2130837711;

        @DrawableRes
        public static final int ID_7F02009C = 2130837660;

        @DrawableRes
        public static final int ID_7F02009D = 2130837661;

        @DrawableRes
        public static final int ID_7F02009E = 2130837662;

        @DrawableRes
        public static final int ID_7F02009F = 2130837663;

        @DrawableRes
        public static final int ID_7F0200A0 = 2130837664;

        @DrawableRes
        public static final int ID_7F0200A1 = 2130837665;

        @DrawableRes
        public static final int ID_7F0200A2 = 2130837666;

        @DrawableRes
        public static final int ID_7F0200A3 = 2130837667;

        @DrawableRes
        public static final int ID_7F0200A4 = 2130837668;

        @DrawableRes
        public static final int ID_7F0200A5 = 2130837669;

        @DrawableRes
        public static final int ID_7F0200A6 = 2130837670;

        @DrawableRes
        public static final int ID_7F0200A7 = 2130837671;

        @DrawableRes
        public static final int ID_7F0200A8 = 2130837672;

        @DrawableRes
        public static final int ID_7F0200A9 = 2130837673;

        @DrawableRes
        public static final int ID_7F0200AA = 2130837674;

        @DrawableRes
        public static final int ID_7F0200AB = 2130837675;

        @DrawableRes
        public static final int ID_7F0200AC = 2130837676;

        @DrawableRes
        public static final int ID_7F0200AD = 2130837677;

        @DrawableRes
        public static final int ID_7F0200AE = 2130837678;

        @DrawableRes
        public static final int ID_7F0200AF = 2130837679;

        @DrawableRes
        public static final int ID_7F0200B0 = 2130837680;

        @DrawableRes
        public static final int ID_7F0200B1 = 2130837681;

        @DrawableRes
        public static final int ID_7F0200B2 = 2130837682;

        @DrawableRes
        public static final int ID_7F0200B3 = 2130837683;

        @DrawableRes
        public static final int ID_7F0200B4 = 2130837684;

        @DrawableRes
        public static final int ID_7F0200B5 = 2130837685;

        @DrawableRes
        public static final int ID_7F020003 = 2130837507;

        @DrawableRes
        public static final int ID_7F0200EA = 2130837738;

        @DrawableRes
        public static final int ID_7F0200EB = 2130837739;

        @DrawableRes
        public static final int ID_7F0200EC = 2130837740;

        @DrawableRes
        public static final int ID_7F0200ED = 2130837741;

        @DrawableRes
        public static final int ID_7F0200EE = 2130837742;

        @DrawableRes
        public static final int ID_7F0200EF = 2130837743;

        @DrawableRes
        public static final int ID_7F0200F0 = 2130837744;

        @DrawableRes
        public static final int ID_7F0200F1 = 2130837745;

        @DrawableRes
        public static final int ID_7F0200F2 = 2130837746;

        @DrawableRes
        public static final int ID_7F0200F3 = 2130837747;

        @DrawableRes
        public static final int ID_7F0200F4 = 2130837748;

        @DrawableRes
        public static final int ID_7F0200F5 = 2130837749;

        @DrawableRes
        public static final int ID_7F0200F6 = 2130837750;

        @DrawableRes
        public static final int ID_7F0200F7 = 2130837751;

        @DrawableRes
        public static final int ID_7F0200F8 = 2130837752;

        @DrawableRes
        public static final int ID_7F0200F9 = 2130837753;

        @DrawableRes
        public static final int ID_7F0200FA = 2130837754;

        /**
         * 0x0128 is 296, so 2130837504 plus 296 gives 2130837800. This field and 0x0129 sit
         * between 0x00FA and 0x00FB, breaking an otherwise consecutive run.
         */
        @DrawableRes
        public static final int ID_7F020128 = 2130837800;

        @DrawableRes
        public static final int ID_7F020129 = 2130837801;

        @DrawableRes
        public static final int ID_7F0200FB = 2130837755;

        @DrawableRes
        public static final int ID_7F0200FC = 2130837756;

        @DrawableRes
        public static final int ID_7F0200FD = 2130837757;

        @DrawableRes
        public static final int ID_7F0200FE = 2130837758;

        @DrawableRes
        public static final int ID_7F0200FF = 2130837759;

        @DrawableRes
        public static final int ID_7F020100 = 2130837760;

        @DrawableRes
        public static final int ID_7F020101 = 2130837761;

        @DrawableRes
        public static final int ID_7F0200D0 = 2130837712;

        @DrawableRes
        public static final int ID_7F0200D1 = 2130837713;

        @DrawableRes
        public static final int ID_7F0200D2 = 2130837714;

        @DrawableRes
        public static final int ID_7F0200D3 = 2130837715;

        @DrawableRes
        public static final int ID_7F0200D4 = 2130837716;

        @DrawableRes
        public static final int ID_7F0200D5 = 2130837717;

        @DrawableRes
        public static final int ID_7F0200D6 = 2130837718;

        @DrawableRes
        public static final int ID_7F0200D7 = 2130837719;

        @DrawableRes
        public static final int ID_7F0200D8 = 2130837720;

        @DrawableRes
        public static final int ID_7F0200D9 = 2130837721;

        @DrawableRes
        public static final int ID_7F0200DA = 2130837722;

        @DrawableRes
        public static final int ID_7F0200DB = 2130837723;

        @DrawableRes
        public static final int ID_7F0200DC = 2130837724;

        @DrawableRes
        public static final int ID_7F0200DD = 2130837725;

        @DrawableRes
        public static final int ID_7F0200DE = 2130837726;

        @DrawableRes
        public static final int ID_7F0200DF = 2130837727;

        @DrawableRes
        public static final int ID_7F0200E0 = 2130837728;

        @DrawableRes
        public static final int ID_7F0200E1 = 2130837729;

        @DrawableRes
        public static final int ID_7F0200E2 = 2130837730;

        @DrawableRes
        public static final int ID_7F0200E3 = 2130837731;

        @DrawableRes
        public static final int ID_7F0200E4 = 2130837732;

        @DrawableRes
        public static final int ID_7F0200E5 = 2130837733;

        @DrawableRes
        public static final int ID_7F0200E6 = 2130837734;

        @DrawableRes
        public static final int ID_7F0200E7 = 2130837735;

        @DrawableRes
        public static final int ID_7F0200E8 = 2130837736;

        @DrawableRes
        public static final int ID_7F0200E9 = 2130837737;

        @DrawableRes
        public static final int ID_7F020004 = 2130837508;

        /**
         * 0x011C is 284, giving 2130837788. The run 0x011C to 0x0127 is declared before 0x0102 to
         * 0x011B, so here too position does not reflect value.
         */
        @DrawableRes
        public static final int ID_7F02011C = 2130837788;

        @DrawableRes
        public static final int ID_7F02011D = 2130837789;

        @DrawableRes
        public static final int ID_7F02011E = 2130837790;

        @DrawableRes
        public static final int ID_7F02011F = 2130837791;

        @DrawableRes
        public static final int ID_7F020120 = 2130837792;

        @DrawableRes
        public static final int ID_7F020121 = 2130837793;

        @DrawableRes
        public static final int ID_7F020122 = 2130837794;

        @DrawableRes
        public static final int ID_7F020123 = 2130837795;

        @DrawableRes
        public static final int ID_7F020124 = 2130837796;

        @DrawableRes
        public static final int ID_7F020125 = 2130837797;

        @DrawableRes
        public static final int ID_7F020126 = 2130837798;

        @DrawableRes
        public static final int ID_7F020127 = 2130837799;

        @DrawableRes
        public static final int ID_7F020102 = 2130837762;

        @DrawableRes
        public static final int ID_7F020103 = 2130837763;

        @DrawableRes
        public static final int ID_7F020104 = 2130837764;

        @DrawableRes
        public static final int ID_7F020105 = 2130837765;

        @DrawableRes
        public static final int ID_7F020106 = 2130837766;

        @DrawableRes
        public static final int ID_7F020107 = 2130837767;

        @DrawableRes
        public static final int ID_7F020108 = 2130837768;

        @DrawableRes
        public static final int ID_7F020109 = 2130837769;

        @DrawableRes
        public static final int ID_7F02010A = 2130837770;

        @DrawableRes
        public static final int ID_7F02010B = 2130837771;

        @DrawableRes
        public static final int ID_7F02010C = 2130837772;

        @DrawableRes
        public static final int ID_7F02010D = 2130837773;

        @DrawableRes
        public static final int ID_7F02010E = 2130837774;

        @DrawableRes
        public static final int ID_7F02010F = 2130837775;

        @DrawableRes
        public static final int ID_7F020110 = 2130837776;

        @DrawableRes
        public static final int ID_7F020111 = 2130837777;

        @DrawableRes
        public static final int ID_7F020112 = 2130837778;

        @DrawableRes
        public static final int ID_7F020113 = 2130837779;

        @DrawableRes
        public static final int ID_7F020114 = 2130837780;

        @DrawableRes
        public static final int ID_7F020115 = 2130837781;

        @DrawableRes
        public static final int ID_7F020116 = 2130837782;

        @DrawableRes
        public static final int ID_7F020117 = 2130837783;

        @DrawableRes
        public static final int ID_7F020118 = 2130837784;

        @DrawableRes
        public static final int ID_7F020119 = 2130837785;

        @DrawableRes
        public static final int ID_7F02011A = 2130837786;

        @DrawableRes
        public static final int ID_7F02011B = 2130837787;

        @DrawableRes
        public static final int ID_7F020005 = 2130837509;

        @DrawableRes
        public static final int ID_7F020006 = 2130837510;

        @DrawableRes
        public static final int ID_7F020007 = 2130837511;

        @DrawableRes
        public static final int ID_7F020008 = 2130837512;

        @DrawableRes
        public static final int ID_7F020009 = 2130837513;

        @DrawableRes
        public static final int ID_7F02000A = 2130837514;

        @DrawableRes
        public static final int ID_7F02000B = 2130837515;

        @DrawableRes
        public static final int ID_7F02000C = 2130837516;

        @DrawableRes
        public static final int ID_7F02000D = 2130837517;

        @DrawableRes
        public static final int ID_7F02000E = 2130837518;

        @DrawableRes
        public static final int ID_7F02000F = 2130837519;

        @DrawableRes
        public static final int ID_7F020010 = 2130837520;

        @DrawableRes
        public static final int ID_7F020011 = 2130837521;

        @DrawableRes
        public static final int ID_7F020012 = 2130837522;

        @DrawableRes
        public static final int ID_7F020013 = 2130837523;

        @DrawableRes
        public static final int ID_7F020014 = 2130837524;

        @DrawableRes
        public static final int ID_7F020015 = 2130837525;

        @DrawableRes
        public static final int ID_7F020016 = 2130837526;

        @DrawableRes
        public static final int ID_7F020017 = 2130837527;

        @DrawableRes
        public static final int ID_7F020018 = 2130837528;

        /**
         * Last drawable constant: 0x0019 is 25, so 2130837504 plus 25 gives 2130837529. The
         * closing run 0x0005 to 0x0019 is declared after all the higher entries.
         */
        @DrawableRes
        public static final int ID_7F020019 = 2130837529;
    }

    public static final class Dimensions {
        /**
         * Worked value: 0x002F is 47, so 2131230720 plus 47 gives 2131230767.
         */
        @DimenRes
        public static final int ID_7F08002F = 2131230767;

        @DimenRes
        public static final int ID_7F080006 = 2131230726;

        @DimenRes
        public static final int ID_7F080007 = 2131230727;

        @DimenRes
        public static final int ID_7F080008 = 2131230728;

        @DimenRes
        public static final int ID_7F080009 = 2131230729;

        @DimenRes
        public static final int ID_7F080030 = 2131230768;

        @DimenRes
        public static final int ID_7F08000A = 2131230730;

        @DimenRes
        public static final int ID_7F08000B = 2131230731;

        @DimenRes
        public static final int ID_7F080031 = 2131230769;

        @DimenRes
        public static final int ID_7F080032 = 2131230770;

        @DimenRes
        public static final int ID_7F080033 = 2131230771;

        @DimenRes
        public static final int ID_7F080034 = 2131230772;

        @DimenRes
        public static final int ID_7F080035 = 2131230773;

        @DimenRes
        public static final int ID_7F080036 = 2131230774;

        @DimenRes
        public static final int ID_7F080037 = 2131230775;

        @DimenRes
        public static final int ID_7F080038 = 2131230776;

        @DimenRes
        public static final int ID_7F080039 = 2131230777;

        @DimenRes
        public static final int ID_7F08003A = 2131230778;

        @DimenRes
        public static final int ID_7F08003B = 2131230779;

        @DimenRes
        public static final int ID_7F08003C = 2131230780;

        @DimenRes
        public static final int ID_7F08003D = 2131230781;

        @DimenRes
        public static final int ID_7F08003E = 2131230782;

        @DimenRes
        public static final int ID_7F08003F = 2131230783;

        @DimenRes
        public static final int ID_7F080040 = 2131230784;

        @DimenRes
        public static final int ID_7F080041 = 2131230785;

        @DimenRes
        public static final int ID_7F080042 = 2131230786;

        @DimenRes
        public static final int ID_7F08000C = 2131230732;

        @DimenRes
        public static final int ID_7F08005A = 2131230810;

        @DimenRes
        public static final int ID_7F08005B = 2131230811;

        @DimenRes
        public static final int ID_7F08005C = 2131230812;

        @DimenRes
        public static final int ID_7F08005D = 2131230813;

        @DimenRes
        public static final int ID_7F08005E = 2131230814;

        @DimenRes
        public static final int ID_7F08005F = 2131230815;

        @DimenRes
        public static final int ID_7F080060 = 2131230816;

        @DimenRes
        public static final int ID_7F080061 = 2131230817;

        @DimenRes
        public static final int ID_7F080062 = 2131230818;

        @DimenRes
        public static final int ID_7F080063 = 2131230819;

        @DimenRes
        public static final int ID_7F080064 = 2131230820;

        @DimenRes
        public static final int ID_7F080065 = 2131230821;

        @DimenRes
        public static final int ID_7F080066 = 2131230822;

        @DimenRes
        public static final int ID_7F080067 = 2131230823;

        @DimenRes
        public static final int ID_7F080068 = 2131230824;

        @DimenRes
        public static final int ID_7F080010 = 2131230736;

        @DimenRes
        public static final int ID_7F080069 = 2131230825;

        @DimenRes
        public static final int ID_7F08006A = 2131230826;

        @DimenRes
        public static final int ID_7F080011 = 2131230737;

        @DimenRes
        public static final int ID_7F080012 = 2131230738;

        @DimenRes
        public static final int ID_7F08006B = 2131230827;

        @DimenRes
        public static final int ID_7F080013 = 2131230739;

        @DimenRes
        public static final int ID_7F080014 = 2131230740;

        @DimenRes
        public static final int ID_7F080015 = 2131230741;

        @DimenRes
        public static final int ID_7F08006C = 2131230828;

        @DimenRes
        public static final int ID_7F08006D = 2131230829;

        @DimenRes
        public static final int ID_7F080043 = 2131230787;

        @DimenRes
        public static final int ID_7F080019 = 2131230745;

        @DimenRes
        public static final int ID_7F080044 = 2131230788;

        @DimenRes
        public static final int ID_7F080045 = 2131230789;

        @DimenRes
        public static final int ID_7F080046 = 2131230790;

        @DimenRes
        public static final int ID_7F080047 = 2131230791;

        @DimenRes
        public static final int ID_7F080048 = 2131230792;

        @DimenRes
        public static final int ID_7F080049 = 2131230793;

        @DimenRes
        public static final int ID_7F08004A = 2131230794;

        @DimenRes
        public static final int ID_7F08004B = 2131230795;

        @DimenRes
        public static final int ID_7F08004C = 2131230796;

        @DimenRes
        public static final int ID_7F08004D = 2131230797;

        @DimenRes
        public static final int ID_7F08004E = 2131230798;

        @DimenRes
        public static final int ID_7F08004F = 2131230799;

        @DimenRes
        public static final int ID_7F080050 = 2131230800;

        @DimenRes
        public static final int ID_7F080051 = 2131230801;

        @DimenRes
        public static final int ID_7F080052 = 2131230802;

        @DimenRes
        public static final int ID_7F080003 = 2131230723;

        @DimenRes
        public static final int ID_7F080053 = 2131230803;

        @DimenRes
        public static final int ID_7F080004 = 2131230724;

        @DimenRes
        public static final int ID_7F080054 = 2131230804;

        @DimenRes
        public static final int ID_7F080055 = 2131230805;

        @DimenRes
        public static final int ID_7F080056 = 2131230806;

        @DimenRes
        public static final int ID_7F080057 = 2131230807;

        @DimenRes
        public static final int ID_7F080058 = 2131230808;

        @DimenRes
        public static final int ID_7F080059 = 2131230809;

        @DimenRes
        public static final int ID_7F08000D = 2131230733;

        @DimenRes
        public static final int ID_7F08001B = 2131230747;

        @DimenRes
        public static final int ID_7F08001C = 2131230748;

        /**
         * 0x0085 is 133, so 2131230720 plus 133 gives 2131230853. It sits between 0x001C and
         * 0x0018, which shows how freely high and low entries mix in this class.
         */
        @DimenRes
        public static final int ID_7F080085 = 2131230853;

        @DimenRes
        public static final int ID_7F080018 = 2131230744;

        @DimenRes
        public static final int ID_7F080086 = 2131230854;

        @DimenRes
        public static final int ID_7F080087 = 2131230855;

        @DimenRes
        public static final int ID_7F080088 = 2131230856;

        @DimenRes
        public static final int ID_7F080089 = 2131230857;

        @DimenRes
        public static final int ID_7F08008A = 2131230858;

        @DimenRes
        public static final int ID_7F08008B = 2131230859;

        @DimenRes
        public static final int ID_7F080016 = 2131230742;

        @DimenRes
        public static final int ID_7F08006E = 2131230830;

        @DimenRes
        public static final int ID_7F08006F = 2131230831;

        @DimenRes
        public static final int ID_7F080017 = 2131230743;

        @DimenRes
        public static final int ID_7F080070 = 2131230832;

        @DimenRes
        public static final int ID_7F080071 = 2131230833;

        @DimenRes
        public static final int ID_7F080072 = 2131230834;

        @DimenRes
        public static final int ID_7F080073 = 2131230835;

        @DimenRes
        public static final int ID_7F080074 = 2131230836;

        @DimenRes
        public static final int ID_7F080075 = 2131230837;

        @DimenRes
        public static final int ID_7F080076 = 2131230838;

        @DimenRes
        public static final int ID_7F080077 = 2131230839;

        @DimenRes
        public static final int ID_7F080078 = 2131230840;

        @DimenRes
        public static final int ID_7F080079 = 2131230841;

        @DimenRes
        public static final int ID_7F08007A = 2131230842;

        @DimenRes
        public static final int ID_7F08007B = 2131230843;

        @DimenRes
        public static final int ID_7F08007C = 2131230844;

        @DimenRes
        public static final int ID_7F08007D = 2131230845;

        @DimenRes
        public static final int ID_7F08007E = 2131230846;

        @DimenRes
        public static final int ID_7F08007F = 2131230847;

        @DimenRes
        public static final int ID_7F080080 = 2131230848;

        @DimenRes
        public static final int ID_7F080081 = 2131230849;

        @DimenRes
        public static final int ID_7F080082 = 2131230850;

        @DimenRes
        public static final int ID_7F08001A = 2131230746;

        @DimenRes
        public static final int ID_7F080083 = 2131230851;

        @DimenRes
        public static final int ID_7F080084 = 2131230852;

        @DimenRes
        public static final int ID_7F080001 = 2131230721;

        @DimenRes
        public static final int ID_7F08000E = 2131230734;

        @DimenRes
        public static final int ID_7F08000F = 2131230735;

        @DimenRes
        public static final int ID_7F08001D = 2131230749;

        @DimenRes
        public static final int ID_7F08001E = 2131230750;

        @DimenRes
        public static final int ID_7F08001F = 2131230751;

        @DimenRes
        public static final int ID_7F080020 = 2131230752;

        @DimenRes
        public static final int ID_7F080002 = 2131230722;

        @DimenRes
        public static final int ID_7F080021 = 2131230753;

        @DimenRes
        public static final int ID_7F080022 = 2131230754;

        @DimenRes
        public static final int ID_7F080023 = 2131230755;

        @DimenRes
        public static final int ID_7F080024 = 2131230756;

        @DimenRes
        public static final int ID_7F080025 = 2131230757;

        @DimenRes
        public static final int ID_7F080026 = 2131230758;

        @DimenRes
        public static final int ID_7F080027 = 2131230759;

        /**
         * Entry 0x0000, the base 2131230720 itself, declared after 0x0027 and before 0x0028.
         */
        @DimenRes
        public static final int ID_7F080000 = 2131230720;

        @DimenRes
        public static final int ID_7F080028 = 2131230760;

        @DimenRes
        public static final int ID_7F080029 = 2131230761;

        @DimenRes
        public static final int ID_7F08002A = 2131230762;

        @DimenRes
        public static final int ID_7F08002B = 2131230763;

        @DimenRes
        public static final int ID_7F08002C = 2131230764;

        @DimenRes
        public static final int ID_7F080005 = 2131230725;

        @DimenRes
        public static final int ID_7F08002D = 2131230765;

        /**
         * Last dimension constant: 0x002E is 46, so 2131230720 plus 46 gives 2131230766.
         */
        @DimenRes
        public static final int ID_7F08002E = 2131230766;
    }

    public static final class Colors {
        /**
         * Worked value: 0x0007 is 7, so 2131492864 plus 7 gives 2131492871.
         */
        @ColorRes
        public static final int ID_7F0C0007 = 2131492871;

        @ColorRes
        public static final int ID_7F0C0008 = 2131492872;

        @ColorRes
        public static final int ID_7F0C0009 = 2131492873;

        @ColorRes
        public static final int ID_7F0C000A = 2131492874;

        @ColorRes
        public static final int ID_7F0C000B = 2131492875;

        @ColorRes
        public static final int ID_7F0C000C = 2131492876;

        @ColorRes
        public static final int ID_7F0C000D = 2131492877;

        @ColorRes
        public static final int ID_7F0C000E = 2131492878;

        @ColorRes
        public static final int ID_7F0C000F = 2131492879;

        @ColorRes
        public static final int ID_7F0C0010 = 2131492880;

        @ColorRes
        public static final int ID_7F0C0011 = 2131492881;

        @ColorRes
        public static final int ID_7F0C0012 = 2131492882;

        @ColorRes
        public static final int ID_7F0C0013 = 2131492883;

        @ColorRes
        public static final int ID_7F0C0014 = 2131492884;

        @ColorRes
        public static final int ID_7F0C0015 = 2131492885;

        @ColorRes
        public static final int ID_7F0C0016 = 2131492886;

        @ColorRes
        public static final int ID_7F0C0017 = 2131492887;

        @ColorRes
        public static final int ID_7F0C0018 = 2131492888;

        @ColorRes
        public static final int ID_7F0C0019 = 2131492889;

        @ColorRes
        public static final int ID_7F0C001A = 2131492890;

        @ColorRes
        public static final int ID_7F0C001B = 2131492891;

        @ColorRes
        public static final int ID_7F0C001C = 2131492892;

        @ColorRes
        public static final int ID_7F0C001D = 2131492893;

        @ColorRes
        public static final int ID_7F0C001E = 2131492894;

        @ColorRes
        public static final int ID_7F0C001F = 2131492895;

        @ColorRes
        public static final int ID_7F0C0020 = 2131492896;

        /**
         * 0x00F3 is 243, so 2131492864 plus 243 gives 2131493107. Single high entries like this
         * one, 0x00F4 and 0x00F5 are placed at the boundaries between the consecutive runs.
         */
        @ColorRes
        public static final int ID_7F0C00F3 = 2131493107;

        @ColorRes
        public static final int ID_7F0C003B = 2131492923;

        @ColorRes
        public static final int ID_7F0C003C = 2131492924;

        @ColorRes
        public static final int ID_7F0C003D = 2131492925;

        @ColorRes
        public static final int ID_7F0C003E = 2131492926;

        @ColorRes
        public static final int ID_7F0C003F = 2131492927;

        @ColorRes
        public static final int ID_7F0C0040 = 2131492928;

        @ColorRes
        public static final int ID_7F0C0041 = 2131492929;

        @ColorRes
        public static final int ID_7F0C0042 = 2131492930;

        @ColorRes
        public static final int ID_7F0C0043 = 2131492931;

        @ColorRes
        public static final int ID_7F0C0044 = 2131492932;

        @ColorRes
        public static final int ID_7F0C0045 = 2131492933;

        @ColorRes
        public static final int ID_7F0C0046 = 2131492934;

        @ColorRes
        public static final int ID_7F0C0047 = 2131492935;

        @ColorRes
        public static final int ID_7F0C0048 = 2131492936;

        @ColorRes
        public static final int ID_7F0C0049 = 2131492937;

        @ColorRes
        public static final int ID_7F0C004A = 2131492938;

        @ColorRes
        public static final int ID_7F0C004B = 2131492939;

        @ColorRes
        public static final int ID_7F0C004C = 2131492940;

        @ColorRes
        public static final int ID_7F0C004D = 2131492941;

        @ColorRes
        public static final int ID_7F0C004E = 2131492942;

        @ColorRes
        public static final int ID_7F0C004F = 2131492943;

        @ColorRes
        public static final int ID_7F0C0050 = 2131492944;

        @ColorRes
        public static final int ID_7F0C0051 = 2131492945;

        @ColorRes
        public static final int ID_7F0C0052 = 2131492946;

        @ColorRes
        public static final int ID_7F0C0053 = 2131492947;

        @ColorRes
        public static final int ID_7F0C0054 = 2131492948;

        @ColorRes
        public static final int ID_7F0C0021 = 2131492897;

        @ColorRes
        public static final int ID_7F0C0022 = 2131492898;

        @ColorRes
        public static final int ID_7F0C0023 = 2131492899;

        @ColorRes
        public static final int ID_7F0C0024 = 2131492900;

        @ColorRes
        public static final int ID_7F0C0025 = 2131492901;

        @ColorRes
        public static final int ID_7F0C0026 = 2131492902;

        @ColorRes
        public static final int ID_7F0C0027 = 2131492903;

        @ColorRes
        public static final int ID_7F0C0028 = 2131492904;

        @ColorRes
        public static final int ID_7F0C0029 = 2131492905;

        @ColorRes
        public static final int ID_7F0C002A = 2131492906;

        @ColorRes
        public static final int ID_7F0C002B = 2131492907;

        @ColorRes
        public static final int ID_7F0C002C = 2131492908;

        @ColorRes
        public static final int ID_7F0C002D = 2131492909;

        @ColorRes
        public static final int ID_7F0C002E = 2131492910;

        @ColorRes
        public static final int ID_7F0C002F = 2131492911;

        @ColorRes
        public static final int ID_7F0C0030 = 2131492912;

        @ColorRes
        public static final int ID_7F0C0031 = 2131492913;

        @ColorRes
        public static final int ID_7F0C0032 = 2131492914;

        @ColorRes
        public static final int ID_7F0C0033 = 2131492915;

        @ColorRes
        public static final int ID_7F0C0034 = 2131492916;

        @ColorRes
        public static final int ID_7F0C0035 = 2131492917;

        @ColorRes
        public static final int ID_7F0C0036 = 2131492918;

        @ColorRes
        public static final int ID_7F0C0037 = 2131492919;

        @ColorRes
        public static final int ID_7F0C0038 = 2131492920;

        @ColorRes
        public static final int ID_7F0C0039 = 2131492921;

        @ColorRes
        public static final int ID_7F0C003A = 2131492922;

        @ColorRes
        public static final int ID_7F0C00F4 = 2131493108;

        @ColorRes
        public static final int ID_7F0C006F = 2131492975;

        @ColorRes
        public static final int ID_7F0C0070 = 2131492976;

        @ColorRes
        public static final int ID_7F0C0071 = 2131492977;

        @ColorRes
        public static final int ID_7F0C0072 = 2131492978;

        @ColorRes
        public static final int ID_7F0C0073 = 2131492979;

        @ColorRes
        public static final int ID_7F0C0074 = 2131492980;

        @ColorRes
        public static final int ID_7F0C0075 = 2131492981;

        @ColorRes
        public static final int ID_7F0C0076 = 2131492982;

        @ColorRes
        public static final int ID_7F0C0077 = 2131492983;

        @ColorRes
        public static final int ID_7F0C0078 = 2131492984;

        @ColorRes
        public static final int ID_7F0C0079 = 2131492985;

        @ColorRes
        public static final int ID_7F0C007A = 2131492986;

        @ColorRes
        public static final int ID_7F0C007B = 2131492987;

        @ColorRes
        public static final int ID_7F0C007C = 2131492988;

        @ColorRes
        public static final int ID_7F0C007D = 2131492989;

        @ColorRes
        public static final int ID_7F0C007E = 2131492990;

        @ColorRes
        public static final int ID_7F0C007F = 2131492991;

        @ColorRes
        public static final int ID_7F0C0080 = 2131492992;

        @ColorRes
        public static final int ID_7F0C0081 = 2131492993;

        @ColorRes
        public static final int ID_7F0C0082 = 2131492994;

        @ColorRes
        public static final int ID_7F0C0083 = 2131492995;

        @ColorRes
        public static final int ID_7F0C0084 = 2131492996;

        @ColorRes
        public static final int ID_7F0C0085 = 2131492997;

        @ColorRes
        public static final int ID_7F0C0086 = 2131492998;

        @ColorRes
        public static final int ID_7F0C0087 = 2131492999;

        @ColorRes
        public static final int ID_7F0C0088 = 2131493000;

        @ColorRes
        public static final int ID_7F0C0055 = 2131492949;

        @ColorRes
        public static final int ID_7F0C0056 = 2131492950;

        @ColorRes
        public static final int ID_7F0C0057 = 2131492951;

        @ColorRes
        public static final int ID_7F0C0058 = 2131492952;

        @ColorRes
        public static final int ID_7F0C0059 = 2131492953;

        @ColorRes
        public static final int ID_7F0C005A = 2131492954;

        @ColorRes
        public static final int ID_7F0C005B = 2131492955;

        @ColorRes
        public static final int ID_7F0C005C = 2131492956;

        @ColorRes
        public static final int ID_7F0C005D = 2131492957;

        @ColorRes
        public static final int ID_7F0C005E = 2131492958;

        @ColorRes
        public static final int ID_7F0C005F = 2131492959;

        @ColorRes
        public static final int ID_7F0C0060 = 2131492960;

        @ColorRes
        public static final int ID_7F0C0061 = 2131492961;

        @ColorRes
        public static final int ID_7F0C0062 = 2131492962;

        @ColorRes
        public static final int ID_7F0C0063 = 2131492963;

        @ColorRes
        public static final int ID_7F0C0064 = 2131492964;

        @ColorRes
        public static final int ID_7F0C0065 = 2131492965;

        @ColorRes
        public static final int ID_7F0C0066 = 2131492966;

        @ColorRes
        public static final int ID_7F0C0067 = 2131492967;

        @ColorRes
        public static final int ID_7F0C0068 = 2131492968;

        @ColorRes
        public static final int ID_7F0C0069 = 2131492969;

        @ColorRes
        public static final int ID_7F0C006A = 2131492970;

        @ColorRes
        public static final int ID_7F0C006B = 2131492971;

        @ColorRes
        public static final int ID_7F0C006C = 2131492972;

        @ColorRes
        public static final int ID_7F0C006D = 2131492973;

        @ColorRes
        public static final int ID_7F0C006E = 2131492974;

        @ColorRes
        public static final int ID_7F0C00F5 = 2131493109;

        @ColorRes
        public static final int ID_7F0C00A3 = 2131493027;

        @ColorRes
        public static final int ID_7F0C00A4 = 2131493028;

        @ColorRes
        public static final int ID_7F0C00A5 = 2131493029;

        @ColorRes
        public static final int ID_7F0C00A6 = 2131493030;

        @ColorRes
        public static final int ID_7F0C00A7 = 2131493031;

        @ColorRes
        public static final int ID_7F0C00A8 = 2131493032;

        @ColorRes
        public static final int ID_7F0C00A9 = 2131493033;

        /**
         * 0x0107 is 263, giving 2131493127. It is one of a few entries above 0xFF in the Colors
         * class, and it is declared inside the 0x00A3 to 0x00BA run.
         */
        @ColorRes
        public static final int ID_7F0C0107 = 2131493127;

        @ColorRes
        public static final int ID_7F0C00AA = 2131493034;

        @ColorRes
        public static final int ID_7F0C00AB = 2131493035;

        @ColorRes
        public static final int ID_7F0C00AC = 2131493036;

        @ColorRes
        public static final int ID_7F0C00AD = 2131493037;

        @ColorRes
        public static final int ID_7F0C00AE = 2131493038;

        @ColorRes
        public static final int ID_7F0C00AF = 2131493039;

        @ColorRes
        public static final int ID_7F0C00B0 = 2131493040;

        @ColorRes
        public static final int ID_7F0C00B1 = 2131493041;

        @ColorRes
        public static final int ID_7F0C00B2 = 2131493042;

        @ColorRes
        public static final int ID_7F0C00B3 = 2131493043;

        @ColorRes
        public static final int ID_7F0C0108 = 2131493128;

        @ColorRes
        public static final int ID_7F0C00B4 = 2131493044;

        @ColorRes
        public static final int ID_7F0C00B5 = 2131493045;

        @ColorRes
        public static final int ID_7F0C00B6 = 2131493046;

        @ColorRes
        public static final int ID_7F0C00B7 = 2131493047;

        @ColorRes
        public static final int ID_7F0C00B8 = 2131493048;

        @ColorRes
        public static final int ID_7F0C00B9 = 2131493049;

        @ColorRes
        public static final int ID_7F0C00BA = 2131493050;

        @ColorRes
        public static final int ID_7F0C0089 = 2131493001;

        @ColorRes
        public static final int ID_7F0C008A = 2131493002;

        @ColorRes
        public static final int ID_7F0C008B = 2131493003;

        @ColorRes
        public static final int ID_7F0C008C = 2131493004;

        @ColorRes
        public static final int ID_7F0C008D = 2131493005;

        @ColorRes
        public static final int ID_7F0C008E = 2131493006;

        @ColorRes
        public static final int ID_7F0C008F = 2131493007;

        @ColorRes
        public static final int ID_7F0C0090 = 2131493008;

        @ColorRes
        public static final int ID_7F0C0091 = 2131493009;

        @ColorRes
        public static final int ID_7F0C0092 = 2131493010;

        @ColorRes
        public static final int ID_7F0C0093 = 2131493011;

        @ColorRes
        public static final int ID_7F0C0094 = 2131493012;

        @ColorRes
        public static final int ID_7F0C0095 = 2131493013;

        @ColorRes
        public static final int ID_7F0C0096 = 2131493014;

        @ColorRes
        public static final int ID_7F0C0097 = 2131493015;

        @ColorRes
        public static final int ID_7F0C0098 = 2131493016;

        @ColorRes
        public static final int ID_7F0C0099 = 2131493017;

        @ColorRes
        public static final int ID_7F0C009A = 2131493018;

        @ColorRes
        public static final int ID_7F0C009B = 2131493019;

        @ColorRes
        public static final int ID_7F0C009C = 2131493020;

        @ColorRes
        public static final int ID_7F0C009D = 2131493021;

        @ColorRes
        public static final int ID_7F0C009E = 2131493022;

        @ColorRes
        public static final int ID_7F0C009F = 2131493023;

        @ColorRes
        public static final int ID_7F0C00A0 = 2131493024;

        @ColorRes
        public static final int ID_7F0C00A1 = 2131493025;

        @ColorRes
        public static final int ID_7F0C00A2 = 2131493026;

        @ColorRes
        public static final int ID_7F0C00F6 = 2131493110;

        @ColorRes
        public static final int ID_7F0C00D4 = 2131493076;

        @ColorRes
        public static final int ID_7F0C00D5 = 2131493077;

        @ColorRes
        public static final int ID_7F0C00D6 = 2131493078;

        @ColorRes
        public static final int ID_7F0C00D7 = 2131493079;

        @ColorRes
        public static final int ID_7F0C00D8 = 2131493080;

        @ColorRes
        public static final int ID_7F0C00D9 = 2131493081;

        @ColorRes
        public static final int ID_7F0C00DA = 2131493082;

        @ColorRes
        public static final int ID_7F0C00DB = 2131493083;

        @ColorRes
        public static final int ID_7F0C00DC = 2131493084;

        @ColorRes
        public static final int ID_7F0C0109 = 2131493129;

        @ColorRes
        public static final int ID_7F0C010A = 2131493130;

        @ColorRes
        public static final int ID_7F0C00DD = 2131493085;

        @ColorRes
        public static final int ID_7F0C00DE = 2131493086;

        @ColorRes
        public static final int ID_7F0C00DF = 2131493087;

        @ColorRes
        public static final int ID_7F0C00E0 = 2131493088;

        @ColorRes
        public static final int ID_7F0C00E1 = 2131493089;

        @ColorRes
        public static final int ID_7F0C00E2 = 2131493090;

        @ColorRes
        public static final int ID_7F0C00E3 = 2131493091;

        @ColorRes
        public static final int ID_7F0C00E4 = 2131493092;

        @ColorRes
        public static final int ID_7F0C00E5 = 2131493093;

        @ColorRes
        public static final int ID_7F0C00E6 = 2131493094;

        @ColorRes
        public static final int ID_7F0C00E7 = 2131493095;

        @ColorRes
        public static final int ID_7F0C00E8 = 2131493096;

        @ColorRes
        public static final int ID_7F0C00E9 = 2131493097;

        @ColorRes
        public static final int ID_7F0C00EA = 2131493098;

        @ColorRes
        public static final int ID_7F0C00EB = 2131493099;

        @ColorRes
        public static final int ID_7F0C00BB = 2131493051;

        @ColorRes
        public static final int ID_7F0C00BC = 2131493052;

        @ColorRes
        public static final int ID_7F0C00BD = 2131493053;

        @ColorRes
        public static final int ID_7F0C00BE = 2131493054;

        @ColorRes
        public static final int ID_7F0C00BF = 2131493055;

        @ColorRes
        public static final int ID_7F0C00C0 = 2131493056;

        @ColorRes
        public static final int ID_7F0C00C1 = 2131493057;

        @ColorRes
        public static final int ID_7F0C00C2 = 2131493058;

        @ColorRes
        public static final int ID_7F0C00C3 = 2131493059;

        @ColorRes
        public static final int ID_7F0C00C4 = 2131493060;

        @ColorRes
        public static final int ID_7F0C00C5 = 2131493061;

        @ColorRes
        public static final int ID_7F0C00C6 = 2131493062;

        @ColorRes
        public static final int ID_7F0C00C7 = 2131493063;

        @ColorRes
        public static final int ID_7F0C00C8 = 2131493064;

        /**
         * Entry 0x0000, equal to the base 2131492864; it is declared between 0x00C8 and 0x00C9.
         */
        @ColorRes
        public static final int ID_7F0C0000 = 2131492864;

        @ColorRes
        public static final int ID_7F0C00C9 = 2131493065;

        @ColorRes
        public static final int ID_7F0C00CA = 2131493066;

        @ColorRes
        public static final int ID_7F0C00CB = 2131493067;

        @ColorRes
        public static final int ID_7F0C00CC = 2131493068;

        @ColorRes
        public static final int ID_7F0C00CD = 2131493069;

        @ColorRes
        public static final int ID_7F0C00CE = 2131493070;

        @ColorRes
        public static final int ID_7F0C00CF = 2131493071;

        @ColorRes
        public static final int ID_7F0C00D0 = 2131493072;

        @ColorRes
        public static final int ID_7F0C00D1 = 2131493073;

        @ColorRes
        public static final int ID_7F0C00D2 = 2131493074;

        @ColorRes
        public static final int ID_7F0C00D3 = 2131493075;

        @ColorRes
        public static final int ID_7F0C00F7 = 2131493111;

        @ColorRes
        public static final int ID_7F0C00EC = 2131493100;

        @ColorRes
        public static final int ID_7F0C00ED = 2131493101;

        @ColorRes
        public static final int ID_7F0C00EE = 2131493102;

        @ColorRes
        public static final int ID_7F0C00EF = 2131493103;

        @ColorRes
        public static final int ID_7F0C00F0 = 2131493104;

        @ColorRes
        public static final int ID_7F0C00F1 = 2131493105;

        @ColorRes
        public static final int ID_7F0C00F2 = 2131493106;

        @ColorRes
        public static final int ID_7F0C00F8 = 2131493112;

        @ColorRes
        public static final int ID_7F0C0001 = 2131492865;

        @ColorRes
        public static final int ID_7F0C00F9 = 2131493113;

        @ColorRes
        public static final int ID_7F0C00FA = 2131493114;

        @ColorRes
        public static final int ID_7F0C00FB = 2131493115;

        @ColorRes
        public static final int ID_7F0C00FC = 2131493116;

        @ColorRes
        public static final int ID_7F0C00FD = 2131493117;

        @ColorRes
        public static final int ID_7F0C0002 = 2131492866;

        @ColorRes
        public static final int ID_7F0C0003 = 2131492867;

        @ColorRes
        public static final int ID_7F0C0004 = 2131492868;

        @ColorRes
        public static final int ID_7F0C00FE = 2131493118;

        @ColorRes
        public static final int ID_7F0C00FF = 2131493119;

        @ColorRes
        public static final int ID_7F0C0100 = 2131493120;

        @ColorRes
        public static final int ID_7F0C0101 = 2131493121;

        @ColorRes
        public static final int ID_7F0C0102 = 2131493122;

        @ColorRes
        public static final int ID_7F0C0103 = 2131493123;

        @ColorRes
        public static final int ID_7F0C0104 = 2131493124;

        @ColorRes
        public static final int ID_7F0C0105 = 2131493125;

        @ColorRes
        public static final int ID_7F0C0106 = 2131493126;

        @ColorRes
        public static final int ID_7F0C0005 = 2131492869;

        /**
         * Last color constant: 0x0006 is 6, so 2131492864 plus 6 gives 2131492870.
         */
        @ColorRes
        public static final int ID_7F0C0006 = 2131492870;
    }

    /**
     * Bool resource constants in the 0x7F0Axxxx range, with base 0x7F0A0000 = 2131361792. The five
     * fields are the entries 0x0000 through 0x0004, declared in order.
     */
    public static final class Bools {
        /**
         * Entry 0x0000, whose value is the base 2131361792 itself; each following field adds one.
         */
        @BoolRes
        public static final int ID_7F0A0000 = 2131361792;

        @BoolRes
        public static final int ID_7F0A0001 = 2131361793;

        @BoolRes
        public static final int ID_7F0A0002 = 2131361794;

        @BoolRes
        public static final int ID_7F0A0003 = 2131361795;

        @BoolRes
        public static final int ID_7F0A0004 = 2131361796;
    }

    public static final class Attrs {
        /**
         * Worked value: 0x0097 is 151, so 2130771968 plus 151 gives 2130772119.
         */
        @AttrRes
        public static final int ID_7F010097 = 2130772119;

        @AttrRes
        public static final int ID_7F010094 = 2130772116;

        @AttrRes
        public static final int ID_7F01009F = 2130772127;

        @AttrRes
        public static final int ID_7F010088 = 2130772104;

        @AttrRes
        public static final int ID_7F010089 = 2130772105;

        @AttrRes
        public static final int ID_7F01012E = 2130772270;

        @AttrRes
        public static final int ID_7F01012D = 2130772269;

        @AttrRes
        public static final int ID_7F0100B3 = 2130772147;

        @AttrRes
        public static final int ID_7F0100D7 = 2130772183;

        @AttrRes
        public static final int ID_7F0100D8 = 2130772184;

        @AttrRes
        public static final int ID_7F0100D6 = 2130772182;

        @AttrRes
        public static final int ID_7F0100D9 = 2130772185;

        @AttrRes
        public static final int ID_7F0100EF = 2130772207;

        @AttrRes
        public static final int ID_7F010106 = 2130772230;

        @AttrRes
        public static final int ID_7F01011D = 2130772253;

        @AttrRes
        public static final int ID_7F01011E = 2130772254;

        @AttrRes
        public static final int ID_7F0100DE = 2130772190;

        @AttrRes
        public static final int ID_7F010057 = 2130772055;

        @AttrRes
        public static final int ID_7F010059 = 2130772057;

        @AttrRes
        public static final int ID_7F010058 = 2130772056;

        /**
         * 0x01B7 is 439, so 2130771968 plus 439 gives 2130772407. The next field, 0x01B8, gives
         * 2130772408, the largest value in this file and still well below Integer.MAX_VALUE.
         */
        @AttrRes
        public static final int ID_7F0101B7 = 2130772407;

        @AttrRes
        public static final int ID_7F0101B8 = 2130772408;

        @AttrRes
        public static final int ID_7F01011F = 2130772255;

        @AttrRes
        public static final int ID_7F010126 = 2130772262;

        @AttrRes
        public static final int ID_7F0100ED = 2130772205;

        @AttrRes
        public static final int ID_7F010151 = 2130772305;

        @AttrRes
        public static final int ID_7F010090 = 2130772112;

        @AttrRes
        public static final int ID_7F0101AE = 2130772398;

        @AttrRes
        public static final int ID_7F0101AD = 2130772397;

        @AttrRes
        public static final int ID_7F010101 = 2130772225;

        @AttrRes
        public static final int ID_7F0100FB = 2130772219;

        @AttrRes
        public static final int ID_7F010119 = 2130772249;

        @AttrRes
        public static final int ID_7F0100CE = 2130772174;

        @AttrRes
        public static final int ID_7F0100D5 = 2130772181;

        @AttrRes
        public static final int ID_7F0100D2 = 2130772178;

        @AttrRes
        public static final int ID_7F0100D0 = 2130772176;

        @AttrRes
        public static final int ID_7F0100D1 = 2130772177;

        @AttrRes
        public static final int ID_7F0100CF = 2130772175;

        @AttrRes
        public static final int ID_7F0100CC = 2130772172;

        @AttrRes
        public static final int ID_7F0100CD = 2130772173;

        @AttrRes
        public static final int ID_7F0100D3 = 2130772179;

        @AttrRes
        public static final int ID_7F01015B = 2130772315;

        /**
         * Entry 0x0000 of the Attrs range, equal to the base 2130771968 itself.
         */
        @AttrRes
        public static final int ID_7F010000 = 2130771968;

        @AttrRes
        public static final int ID_7F010062 = 2130772066;

        @AttrRes
        public static final int ID_7F010066 = 2130772070;

        @AttrRes
        public static final int ID_7F010063 = 2130772067;

        @AttrRes
        public static final int ID_7F010064 = 2130772068;

        @AttrRes
        public static final int ID_7F010061 = 2130772065;

        @AttrRes
        public static final int ID_7F010065 = 2130772069;

        @AttrRes
        public static final int ID_7F0100FC = 2130772220;

        @AttrRes
        public static final int ID_7F0100D4 = 2130772180;

        @AttrRes
        public static final int ID_7F010199 = 2130772377;

        @AttrRes
        public static final int ID_7F01019A = 2130772378;

        @AttrRes
        public static final int ID_7F0100EC = 2130772204;

        @AttrRes
        public static final int ID_7F0100EE = 2130772206;

        @AttrRes
        public static final int ID_7F010124 = 2130772260;

        @AttrRes
        public static final int ID_7F0100B0 = 2130772144;

        @AttrRes
        public static final int ID_7F010116 = 2130772246;

        @AttrRes
        public static final int ID_7F010117 = 2130772247;

        @AttrRes
        public static final int ID_7F0100AD = 2130772141;

        @AttrRes
        public static final int ID_7F0100DC = 2130772188;

        @AttrRes
        public static final int ID_7F0100DD = 2130772189;

        @AttrRes
        public static final int ID_7F0100DB = 2130772187;

        @AttrRes
        public static final int ID_7F0100AC = 2130772140;

        @AttrRes
        public static final int ID_7F0101AC = 2130772396;

        @AttrRes
        public static final int ID_7F01006C = 2130772076;

        @AttrRes
        public static final int ID_7F0100DF = 2130772191;

        @AttrRes
        public static final int ID_7F0100E0 = 2130772192;

        @AttrRes
        public static final int ID_7F01010C = 2130772236;

        @AttrRes
        public static final int ID_7F01010D = 2130772237;

        @AttrRes
        public static final int ID_7F0100E1 = 2130772193;

        @AttrRes
        public static final int ID_7F0100E2 = 2130772194;

        @AttrRes
        public static final int ID_7F0100F1 = 2130772209;

        @AttrRes
        public static final int ID_7F0100F2 = 2130772210;

        @AttrRes
        public static final int ID_7F0100F0 = 2130772208;

        @AttrRes
        public static final int ID_7F0100F4 = 2130772212;

        @AttrRes
        public static final int ID_7F0100F3 = 2130772211;

        @AttrRes
        public static final int ID_7F010156 = 2130772310;

        @AttrRes
        public static final int ID_7F010069 = 2130772073;

        @AttrRes
        public static final int ID_7F010091 = 2130772113;

        @AttrRes
        public static final int ID_7F010102 = 2130772226;

        @AttrRes
        public static final int ID_7F0100F5 = 2130772213;

        @AttrRes
        public static final int ID_7F0100F9 = 2130772217;

        @AttrRes
        public static final int ID_7F0100F8 = 2130772216;

        @AttrRes
        public static final int ID_7F0100F6 = 2130772214;

        @AttrRes
        public static final int ID_7F0100F7 = 2130772215;

        @AttrRes
        public static final int ID_7F0100FA = 2130772218;

        @AttrRes
        public static final int ID_7F010122 = 2130772258;

        @AttrRes
        public static final int ID_7F010127 = 2130772263;

        @AttrRes
        public static final int ID_7F01011C = 2130772252;

        @AttrRes
        public static final int ID_7F010157 = 2130772311;

        @AttrRes
        public static final int ID_7F01013C = 2130772284;

        @AttrRes
        public static final int ID_7F010005 = 2130771973;

        @AttrRes
        public static final int ID_7F010060 = 2130772064;

        @AttrRes
        public static final int ID_7F01019D = 2130772381;

        @AttrRes
        public static final int ID_7F010196 = 2130772374;

        @AttrRes
        public static final int ID_7F010195 = 2130772373;

        @AttrRes
        public static final int ID_7F0100AA = 2130772138;

        @AttrRes
        public static final int ID_7F01005B = 2130772059;

        @AttrRes
        public static final int ID_7F010054 = 2130772052;

        @AttrRes
        public static final int ID_7F010153 = 2130772307;

        @AttrRes
        public static final int ID_7F0100BA = 2130772154;

        @AttrRes
        public static final int ID_7F01005D = 2130772061;

        @AttrRes
        public static final int ID_7F01006A = 2130772074;

        @AttrRes
        public static final int ID_7F010150 = 2130772304;

        @AttrRes
        public static final int ID_7F010006 = 2130771974;

        @AttrRes
        public static final int ID_7F01019C = 2130772380;

        @AttrRes
        public static final int ID_7F01019B = 2130772379;

        @AttrRes
        public static final int ID_7F01005A = 2130772058;

        @AttrRes
        public static final int ID_7F010155 = 2130772309;

        @AttrRes
        public static final int ID_7F0100A5 = 2130772133;

        @AttrRes
        public static final int ID_7F0100A4 = 2130772132;

        @AttrRes
        public static final int ID_7F010050 = 2130772048;

        @AttrRes
        public static final int ID_7F010056 = 2130772054;

        @AttrRes
        public static final int ID_7F0100B2 = 2130772146;

        @AttrRes
        public static final int ID_7F01012A = 2130772266;

        @AttrRes
        public static final int ID_7F0100B1 = 2130772145;

        @AttrRes
        public static final int ID_7F010001 = 2130771969;

        @AttrRes
        public static final int ID_7F01011B = 2130772251;

        @AttrRes
        public static final int ID_7F010002 = 2130771970;

        @AttrRes
        public static final int ID_7F0100C4 = 2130772164;

        @AttrRes
        public static final int ID_7F0100A8 = 2130772136;

        @AttrRes
        public static final int ID_7F0100B9 = 2130772153;

        @AttrRes
        public static final int ID_7F0100B8 = 2130772152;

        @AttrRes
        public static final int ID_7F0100E3 = 2130772195;

        @AttrRes
        public static final int ID_7F010067 = 2130772071;

        @AttrRes
        public static final int ID_7F010003 = 2130771971;

        @AttrRes
        public static final int ID_7F010004 = 2130771972;

        @AttrRes
        public static final int ID_7F010197 = 2130772375;

        @AttrRes
        public static final int ID_7F010198 = 2130772376;

        @AttrRes
        public static final int ID_7F01006B = 2130772075;

        @AttrRes
        public static final int ID_7F010071 = 2130772081;

        @AttrRes
        public static final int ID_7F01008A = 2130772106;

        @AttrRes
        public static final int ID_7F010173 = 2130772339;

        @AttrRes
        public static final int ID_7F010152 = 2130772306;

        @AttrRes
        public static final int ID_7F010140 = 2130772288;

        @AttrRes
        public static final int ID_7F010111 = 2130772241;

        @AttrRes
        public static final int ID_7F010113 = 2130772243;

        @AttrRes
        public static final int ID_7F010110 = 2130772240;

        @AttrRes
        public static final int ID_7F010104 = 2130772228;

        @AttrRes
        public static final int ID_7F010105 = 2130772229;

        /**
         * From 0x0007 to 0x0018 here the entries are consecutive, so each value is one more than
         * the one before, ending at 2130771968 plus 24, which is 2130771992.
         */
        @AttrRes
        public static final int ID_7F010007 = 2130771975;

        @AttrRes
        public static final int ID_7F010008 = 2130771976;

        @AttrRes
        public static final int ID_7F010009 = 2130771977;

        @AttrRes
        public static final int ID_7F01000A = 2130771978;

        @AttrRes
        public static final int ID_7F01000B = 2130771979;

        @AttrRes
        public static final int ID_7F01000C = 2130771980;

        @AttrRes
        public static final int ID_7F01000D = 2130771981;

        @AttrRes
        public static final int ID_7F01000E = 2130771982;

        @AttrRes
        public static final int ID_7F01000F = 2130771983;

        @AttrRes
        public static final int ID_7F010010 = 2130771984;

        @AttrRes
        public static final int ID_7F010011 = 2130771985;

        @AttrRes
        public static final int ID_7F010012 = 2130771986;

        @AttrRes
        public static final int ID_7F010013 = 2130771987;

        @AttrRes
        public static final int ID_7F010014 = 2130771988;

        @AttrRes
        public static final int ID_7F010015 = 2130771989;

        @AttrRes
        public static final int ID_7F010016 = 2130771990;

        @AttrRes
        public static final int ID_7F010017 = 2130771991;

        @AttrRes
        public static final int ID_7F010018 = 2130771992;

        @AttrRes
        public static final int ID_7F01013A = 2130772282;

        @AttrRes
        public static final int ID_7F010138 = 2130772280;

        @AttrRes
        public static final int ID_7F01005F = 2130772063;

        @AttrRes
        public static final int ID_7F01013B = 2130772283;

        @AttrRes
        public static final int ID_7F010139 = 2130772281;

        @AttrRes
        public static final int ID_7F01010E = 2130772238;

        @AttrRes
        public static final int ID_7F010172 = 2130772338;

        @AttrRes
        public static final int ID_7F010177 = 2130772343;

        @AttrRes
        public static final int ID_7F01016F = 2130772335;

        @AttrRes
        public static final int ID_7F01016E = 2130772334;

        @AttrRes
        public static final int ID_7F010171 = 2130772337;

        @AttrRes
        public static final int ID_7F01016D = 2130772333;

        @AttrRes
        public static final int ID_7F010170 = 2130772336;

        @AttrRes
        public static final int ID_7F010176 = 2130772342;

        @AttrRes
        public static final int ID_7F010175 = 2130772341;

        @AttrRes
        public static final int ID_7F010174 = 2130772340;

        @AttrRes
        public static final int ID_7F010164 = 2130772324;

        @AttrRes
        public static final int ID_7F010163 = 2130772323;

        @AttrRes
        public static final int ID_7F01016B = 2130772331;

        @AttrRes
        public static final int ID_7F010165 = 2130772325;

        @AttrRes
        public static final int ID_7F010167 = 2130772327;

        @AttrRes
        public static final int ID_7F010168 = 2130772328;

        @AttrRes
        public static final int ID_7F010169 = 2130772329;

        @AttrRes
        public static final int ID_7F010166 = 2130772326;

        @AttrRes
        public static final int ID_7F01016C = 2130772332;

        @AttrRes
        public static final int ID_7F01016A = 2130772330;

        @AttrRes
        public static final int ID_7F01008F = 2130772111;

        @AttrRes
        public static final int ID_7F010112 = 2130772242;

        @AttrRes
        public static final int ID_7F010031 = 2130772017;

        @AttrRes
        public static final int ID_7F010074 = 2130772084;

        @AttrRes
        public static final int ID_7F010075 = 2130772085;

        @AttrRes
        public static final int ID_7F0100CB = 2130772171;

        @AttrRes
        public static final int ID_7F0100A6 = 2130772134;

        @AttrRes
        public static final int ID_7F010070 = 2130772080;

        @AttrRes
        public static final int ID_7F01006D = 2130772077;

        @AttrRes
        public static final int ID_7F0100EB = 2130772203;

        @AttrRes
        public static final int ID_7F0100C5 = 2130772165;

        @AttrRes
        public static final int ID_7F0100BF = 2130772159;

        @AttrRes
        public static final int ID_7F0100C1 = 2130772161;

        @AttrRes
        public static final int ID_7F0100C0 = 2130772160;

        @AttrRes
        public static final int ID_7F0100C2 = 2130772162;

        @AttrRes
        public static final int ID_7F0100C3 = 2130772163;

        @AttrRes
        public static final int ID_7F010055 = 2130772053;

        @AttrRes
        public static final int ID_7F0101B1 = 2130772401;

        @AttrRes
        public static final int ID_7F010162 = 2130772322;

        @AttrRes
        public static final int ID_7F0101AB = 2130772395;

        @AttrRes
        public static final int ID_7F010193 = 2130772371;

        @AttrRes
        public static final int ID_7F010128 = 2130772264;

        @AttrRes
        public static final int ID_7F010137 = 2130772279;

        @AttrRes
        public static final int ID_7F01006E = 2130772078;

        @AttrRes
        public static final int ID_7F010131 = 2130772273;

        @AttrRes
        public static final int ID_7F010132 = 2130772274;

        @AttrRes
        public static final int ID_7F010135 = 2130772277;

        @AttrRes
        public static final int ID_7F010019 = 2130771993;

        @AttrRes
        public static final int ID_7F01001A = 2130771994;

        @AttrRes
        public static final int ID_7F01001B = 2130771995;

        @AttrRes
        public static final int ID_7F01001C = 2130771996;

        @AttrRes
        public static final int ID_7F01001D = 2130771997;

        @AttrRes
        public static final int ID_7F01001E = 2130771998;

        @AttrRes
        public static final int ID_7F01001F = 2130771999;

        @AttrRes
        public static final int ID_7F010020 = 2130772000;

        @AttrRes
        public static final int ID_7F010021 = 2130772001;

        @AttrRes
        public static final int ID_7F010022 = 2130772002;

        @AttrRes
        public static final int ID_7F010023 = 2130772003;

        @AttrRes
        public static final int ID_7F010024 = 2130772004;

        @AttrRes
        public static final int ID_7F010025 = 2130772005;

        @AttrRes
        public static final int ID_7F010026 = 2130772006;

        @AttrRes
        public static final int ID_7F010027 = 2130772007;

        @AttrRes
        public static final int ID_7F010028 = 2130772008;

        @AttrRes
        public static final int ID_7F010115 = 2130772245;

        @AttrRes
        public static final int ID_7F010029 = 2130772009;

        @AttrRes
        public static final int ID_7F01002A = 2130772010;

        @AttrRes
        public static final int ID_7F01002B = 2130772011;

        @AttrRes
        public static final int ID_7F01002C = 2130772012;

        @AttrRes
        public static final int ID_7F01002D = 2130772013;

        @AttrRes
        public static final int ID_7F01002E = 2130772014;

        @AttrRes
        public static final int ID_7F01002F = 2130772015;

        @AttrRes
        public static final int ID_7F010030 = 2130772016;

        @AttrRes
        public static final int ID_7F010114 = 2130772244;

        @AttrRes
        public static final int ID_7F01008C = 2130772108;

        @AttrRes
        public static final int ID_7F0100E4 = 2130772196;

        @AttrRes
        public static final int ID_7F0100E5 = 2130772197;

        @AttrRes
        public static final int ID_7F0100E6 = 2130772198;

        @AttrRes
        public static final int ID_7F0100E7 = 2130772199;

        @AttrRes
        public static final int ID_7F010142 = 2130772290;

        @AttrRes
        public static final int ID_7F010121 = 2130772257;

        @AttrRes
        public static final int ID_7F01014A = 2130772298;

        @AttrRes
        public static final int ID_7F010149 = 2130772297;

        @AttrRes
        public static final int ID_7F010144 = 2130772292;

        @AttrRes
        public static final int ID_7F010147 = 2130772295;

        @AttrRes
        public static final int ID_7F010148 = 2130772296;

        @AttrRes
        public static final int ID_7F010145 = 2130772293;

        @AttrRes
        public static final int ID_7F010146 = 2130772294;

        @AttrRes
        public static final int ID_7F01014B = 2130772299;

        @AttrRes
        public static final int ID_7F01014C = 2130772300;

        @AttrRes
        public static final int ID_7F01014D = 2130772301;

        @AttrRes
        public static final int ID_7F01014E = 2130772302;

        @AttrRes
        public static final int ID_7F01014F = 2130772303;

        @AttrRes
        public static final int ID_7F010100 = 2130772224;

        @AttrRes
        public static final int ID_7F0100FF = 2130772223;

        @AttrRes
        public static final int ID_7F010159 = 2130772313;

        @AttrRes
        public static final int ID_7F010158 = 2130772312;

        @AttrRes
        public static final int ID_7F0100BE = 2130772158;

        @AttrRes
        public static final int ID_7F0100E8 = 2130772200;

        @AttrRes
        public static final int ID_7F0100AE = 2130772142;

        @AttrRes
        public static final int ID_7F0100AF = 2130772143;

        @AttrRes
        public static final int ID_7F010136 = 2130772278;

        @AttrRes
        public static final int ID_7F010134 = 2130772276;

        @AttrRes
        public static final int ID_7F010133 = 2130772275;

        @AttrRes
        public static final int ID_7F0101B0 = 2130772400;

        @AttrRes
        public static final int ID_7F0101AF = 2130772399;

        @AttrRes
        public static final int ID_7F01004F = 2130772047;

        @AttrRes
        public static final int ID_7F01013D = 2130772285;

        @AttrRes
        public static final int ID_7F0101B5 = 2130772405;

        @AttrRes
        public static final int ID_7F0101B4 = 2130772404;

        @AttrRes
        public static final int ID_7F0100C8 = 2130772168;

        @AttrRes
        public static final int ID_7F0100CA = 2130772170;

        @AttrRes
        public static final int ID_7F0100C9 = 2130772169;

        @AttrRes
        public static final int ID_7F0101A0 = 2130772384;

        @AttrRes
        public static final int ID_7F01019F = 2130772383;

        @AttrRes
        public static final int ID_7F01019E = 2130772382;

        @AttrRes
        public static final int ID_7F0101A1 = 2130772385;

        @AttrRes
        public static final int ID_7F0101A2 = 2130772386;

        @AttrRes
        public static final int ID_7F0100B6 = 2130772150;

        @AttrRes
        public static final int ID_7F010068 = 2130772072;

        @AttrRes
        public static final int ID_7F0100B7 = 2130772151;

        @AttrRes
        public static final int ID_7F01012F = 2130772271;

        @AttrRes
        public static final int ID_7F010123 = 2130772259;

        @AttrRes
        public static final int ID_7F01005E = 2130772062;

        @AttrRes
        public static final int ID_7F01005C = 2130772060;

        @AttrRes
        public static final int ID_7F01015D = 2130772317;

        @AttrRes
        public static final int ID_7F010154 = 2130772308;

        @AttrRes
        public static final int ID_7F01008B = 2130772107;

        @AttrRes
        public static final int ID_7F0100EA = 2130772202;

        /**
         * 0x017E is 382, giving 2130772350. The fields that follow, 0x0183 to 0x0192, are declared
         * out of order within their own range.
         */
        @AttrRes
        public static final int ID_7F01017E = 2130772350;

        @AttrRes
        public static final int ID_7F010186 = 2130772358;

        @AttrRes
        public static final int ID_7F010185 = 2130772357;

        @AttrRes
        public static final int ID_7F010188 = 2130772360;

        @AttrRes
        public static final int ID_7F010183 = 2130772355;

        @AttrRes
        public static final int ID_7F010184 = 2130772356;

        @AttrRes
        public static final int ID_7F01018A = 2130772362;

        @AttrRes
        public static final int ID_7F010189 = 2130772361;

        @AttrRes
        public static final int ID_7F010187 = 2130772359;

        @AttrRes
        public static final int ID_7F010192 = 2130772370;

        @AttrRes
        public static final int ID_7F010191 = 2130772369;

        @AttrRes
        public static final int ID_7F010190 = 2130772368;

        @AttrRes
        public static final int ID_7F01018E = 2130772366;

        @AttrRes
        public static final int ID_7F01018F = 2130772367;

        @AttrRes
        public static final int ID_7F01018D = 2130772365;

        @AttrRes
        public static final int ID_7F01018B = 2130772363;

        @AttrRes
        public static final int ID_7F01018C = 2130772364;

        @AttrRes
        public static final int ID_7F010194 = 2130772372;

        @AttrRes
        public static final int ID_7F01007A = 2130772090;

        @AttrRes
        public static final int ID_7F0100A1 = 2130772129;

        @AttrRes
        public static final int ID_7F0100C6 = 2130772166;

        @AttrRes
        public static final int ID_7F0100C7 = 2130772167;

        @AttrRes
        public static final int ID_7F0100A3 = 2130772131;

        @AttrRes
        public static final int ID_7F0100BC = 2130772156;

        @AttrRes
        public static final int ID_7F0100BB = 2130772155;

        @AttrRes
        public static final int ID_7F01012B = 2130772267;

        @AttrRes
        public static final int ID_7F010129 = 2130772265;

        @AttrRes
        public static final int ID_7F010182 = 2130772354;

        @AttrRes
        public static final int ID_7F01006F = 2130772079;

        @AttrRes
        public static final int ID_7F010141 = 2130772289;

        @AttrRes
        public static final int ID_7F01011A = 2130772250;

        @AttrRes
        public static final int ID_7F0100A9 = 2130772137;

        @AttrRes
        public static final int ID_7F0100E9 = 2130772201;

        @AttrRes
        public static final int ID_7F010181 = 2130772353;

        @AttrRes
        public static final int ID_7F010076 = 2130772086;

        @AttrRes
        public static final int ID_7F010143 = 2130772291;

        @AttrRes
        public static final int ID_7F01013E = 2130772286;

        @AttrRes
        public static final int ID_7F010072 = 2130772082;

        @AttrRes
        public static final int ID_7F010073 = 2130772083;

        @AttrRes
        public static final int ID_7F01013F = 2130772287;

        @AttrRes
        public static final int ID_7F01010F = 2130772239;

        @AttrRes
        public static final int ID_7F0100FD = 2130772221;

        @AttrRes
        public static final int ID_7F010130 = 2130772272;

        @AttrRes
        public static final int ID_7F01015E = 2130772318;

        @AttrRes
        public static final int ID_7F010051 = 2130772049;

        @AttrRes
        public static final int ID_7F0101A4 = 2130772388;

        @AttrRes
        public static final int ID_7F0101B3 = 2130772403;

        @AttrRes
        public static final int ID_7F010053 = 2130772051;

        @AttrRes
        public static final int ID_7F01015C = 2130772316;

        @AttrRes
        public static final int ID_7F01017F = 2130772351;

        @AttrRes
        public static final int ID_7F010180 = 2130772352;

        @AttrRes
        public static final int ID_7F010086 = 2130772102;

        @AttrRes
        public static final int ID_7F010033 = 2130772019;

        @AttrRes
        public static final int ID_7F010034 = 2130772020;

        @AttrRes
        public static final int ID_7F010035 = 2130772021;

        @AttrRes
        public static final int ID_7F01010A = 2130772234;

        @AttrRes
        public static final int ID_7F010108 = 2130772232;

        @AttrRes
        public static final int ID_7F01010B = 2130772235;

        @AttrRes
        public static final int ID_7F010109 = 2130772233;

        @AttrRes
        public static final int ID_7F010107 = 2130772231;

        @AttrRes
        public static final int ID_7F010036 = 2130772022;

        @AttrRes
        public static final int ID_7F010037 = 2130772023;

        @AttrRes
        public static final int ID_7F010038 = 2130772024;

        @AttrRes
        public static final int ID_7F010039 = 2130772025;

        @AttrRes
        public static final int ID_7F01003A = 2130772026;

        @AttrRes
        public static final int ID_7F01003B = 2130772027;

        @AttrRes
        public static final int ID_7F01003C = 2130772028;

        @AttrRes
        public static final int ID_7F01003D = 2130772029;

        @AttrRes
        public static final int ID_7F01003E = 2130772030;

        @AttrRes
        public static final int ID_7F01003F = 2130772031;

        @AttrRes
        public static final int ID_7F010040 = 2130772032;

        @AttrRes
        public static final int ID_7F010041 = 2130772033;

        @AttrRes
        public static final int ID_7F010042 = 2130772034;

        @AttrRes
        public static final int ID_7F010043 = 2130772035;

        @AttrRes
        public static final int ID_7F010044 = 2130772036;

        @AttrRes
        public static final int ID_7F010045 = 2130772037;

        @AttrRes
        public static final int ID_7F010046 = 2130772038;

        @AttrRes
        public static final int ID_7F010047 = 2130772039;

        @AttrRes
        public static final int ID_7F0100A2 = 2130772130;

        @AttrRes
        public static final int ID_7F0100DA = 2130772186;

        @AttrRes
        public static final int ID_7F010118 = 2130772248;

        @AttrRes
        public static final int ID_7F0100BD = 2130772157;

        @AttrRes
        public static final int ID_7F0101B6 = 2130772406;

        @AttrRes
        public static final int ID_7F010120 = 2130772256;

        @AttrRes
        public static final int ID_7F01017D = 2130772349;

        @AttrRes
        public static final int ID_7F010178 = 2130772344;

        @AttrRes
        public static final int ID_7F010179 = 2130772345;

        @AttrRes
        public static final int ID_7F010077 = 2130772087;

        @AttrRes
        public static final int ID_7F010078 = 2130772088;

        @AttrRes
        public static final int ID_7F010079 = 2130772089;

        @AttrRes
        public static final int ID_7F010032 = 2130772018;

        @AttrRes
        public static final int ID_7F010103 = 2130772227;

        @AttrRes
        public static final int ID_7F0101A5 = 2130772389;

        @AttrRes
        public static final int ID_7F0101A9 = 2130772393;

        @AttrRes
        public static final int ID_7F0101A7 = 2130772391;

        @AttrRes
        public static final int ID_7F0101A6 = 2130772390;

        @AttrRes
        public static final int ID_7F0101A8 = 2130772392;

        @AttrRes
        public static final int ID_7F0101AA = 2130772394;

        @AttrRes
        public static final int ID_7F0101A3 = 2130772387;

        @AttrRes
        public static final int ID_7F0101B2 = 2130772402;

        @AttrRes
        public static final int ID_7F010052 = 2130772050;

        @AttrRes
        public static final int ID_7F01015F = 2130772319;

        @AttrRes
        public static final int ID_7F010160 = 2130772320;

        @AttrRes
        public static final int ID_7F010161 = 2130772321;

        @AttrRes
        public static final int ID_7F010085 = 2130772101;

        @AttrRes
        public static final int ID_7F010048 = 2130772040;

        @AttrRes
        public static final int ID_7F010049 = 2130772041;

        @AttrRes
        public static final int ID_7F01004A = 2130772042;

        @AttrRes
        public static final int ID_7F01004B = 2130772043;

        @AttrRes
        public static final int ID_7F01004C = 2130772044;

        @AttrRes
        public static final int ID_7F01004D = 2130772045;

        @AttrRes
        public static final int ID_7F01004E = 2130772046;

        @AttrRes
        public static final int ID_7F0100FE = 2130772222;

        @AttrRes
        public static final int ID_7F0100B5 = 2130772149;

        @AttrRes
        public static final int ID_7F0100B4 = 2130772148;

        @AttrRes
        public static final int ID_7F01017A = 2130772346;

        @AttrRes
        public static final int ID_7F01017B = 2130772347;

        @AttrRes
        public static final int ID_7F01017C = 2130772348;

        @AttrRes
        public static final int ID_7F010125 = 2130772261;

        @AttrRes
        public static final int ID_7F01015A = 2130772314;

        @AttrRes
        public static final int ID_7F01007B = 2130772091;

        @AttrRes
        public static final int ID_7F01007D = 2130772093;

        @AttrRes
        public static final int ID_7F01007E = 2130772094;

        @AttrRes
        public static final int ID_7F010082 = 2130772098;

        @AttrRes
        public static final int ID_7F010080 = 2130772096;

        @AttrRes
        public static final int ID_7F01007F = 2130772095;

        @AttrRes
        public static final int ID_7F010081 = 2130772097;

        @AttrRes
        public static final int ID_7F010083 = 2130772099;

        @AttrRes
        public static final int ID_7F010084 = 2130772100;

        @AttrRes
        public static final int ID_7F01007C = 2130772092;

        @AttrRes
        public static final int ID_7F010087 = 2130772103;

        @AttrRes
        public static final int ID_7F01008D = 2130772109;

        @AttrRes
        public static final int ID_7F01008E = 2130772110;

        @AttrRes
        public static final int ID_7F0100AB = 2130772139;

        @AttrRes
        public static final int ID_7F0100A7 = 2130772135;

        @AttrRes
        public static final int ID_7F01012C = 2130772268;

        @AttrRes
        public static final int ID_7F010092 = 2130772114;

        @AttrRes
        public static final int ID_7F010093 = 2130772115;

        @AttrRes
        public static final int ID_7F010096 = 2130772118;

        @AttrRes
        public static final int ID_7F010095 = 2130772117;

        @AttrRes
        public static final int ID_7F010098 = 2130772120;

        @AttrRes
        public static final int ID_7F01009A = 2130772122;

        @AttrRes
        public static final int ID_7F010099 = 2130772121;

        @AttrRes
        public static final int ID_7F01009E = 2130772126;

        @AttrRes
        public static final int ID_7F01009B = 2130772123;

        @AttrRes
        public static final int ID_7F0100A0 = 2130772128;

        @AttrRes
        public static final int ID_7F01009C = 2130772124;

        /**
         * Last attribute constant: 0x009D is 157, so 2130771968 plus 157 gives 2130772125.
         */
        @AttrRes
        public static final int ID_7F01009D = 2130772125;
    }
}
