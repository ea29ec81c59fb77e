package com.belrerel.news;

import android.support.annotation.ah;
import android.support.annotation.l;
import android.support.annotation.m;
import android.support.annotation.n;
import android.support.annotation.q;
import android.support.annotation.t;

/**
 * Resource identifier constants, one nested class per resource type; each field is named after its raw id.
 */
public final class ResourceIds {

    /**
     * Every value here has type byte 0x07, so all lie between 0x7F070000 and 0x7F07FFFF. Example:
     * 0x7F070000 is 2130706432 + 458752 = 2131165184, the value of ID_7F070000 below. Every field
     * uses the same annotation, so moving a field here from another nested class, whose type byte
     * differs, would break that pattern.
     */
    public static final class Texts {
        /**
         * Worked check of the naming rule: 0x7F07000E is 2131165184 + 0x0E (14) = 2131165198. The
         * decimal literal must always equal the hex digits in the field name. If the two drift
         * apart, the name no longer identifies the resource it points to.
         */
        @ah
        public static final int ID_7F07000E = 2131165198;

        @ah
        public static final int ID_7F07000F = 2131165199;

        @ah
        public static final int ID_7F070010 = 2131165200;

        @ah
        public static final int ID_7F070011 = 2131165201;

        @ah
        public static final int ID_7F070012 = 2131165202;

        @ah
        public static final int ID_7F070021 = 2131165217;

        @ah
        public static final int ID_7F070022 = 2131165218;

        @ah
        public static final int ID_7F070023 = 2131165219;

        @ah
        public static final int ID_7F070024 = 2131165220;

        @ah
        public static final int ID_7F070025 = 2131165221;

        @ah
        public static final int ID_7F070026 = 2131165222;

        @ah
        public static final int ID_7F070027 = 2131165223;

        @ah
        public static final int ID_7F070028 = 2131165224;

        @ah
        public static final int ID_7F070029 = 2131165225;

        @ah
        public static final int ID_7F07002A = 2131165226;

        @ah
        public static final int ID_7F07002B = 2131165227;

        @ah
        public static final int ID_7F07002C = 2131165228;

        @ah
        public static final int ID_7F07002D = 2131165229;

        @ah
        public static final int ID_7F07002E = 2131165230;

        @ah
        public static final int ID_7F07002F = 2131165231;

        @ah
        public static final int ID_7F070030 = 2131165232;

        @ah
        public static final int ID_7F070031 = 2131165233;

        @ah
        public static final int ID_7F070032 = 2131165234;

        @ah
        public static final int ID_7F070033 = 2131165235;

        @ah
        public static final int ID_7F070034 = 2131165236;

        @ah
        public static final int ID_7F070035 = 2131165237;

        /**
         * This field sits out of numeric order. Declaration order has no effect on the values, so
         * fields may be reordered freely as long as each name still matches its literal.
         */
        @ah
        public static final int ID_7F070000 = 2131165184;

        @ah
        public static final int ID_7F07004E = 2131165262;

        @ah
        public static final int ID_7F07004F = 2131165263;

        @ah
        public static final int ID_7F070050 = 2131165264;

        @ah
        public static final int ID_7F070051 = 2131165265;

        @ah
        public static final int ID_7F070052 = 2131165266;

        @ah
        public static final int ID_7F070053 = 2131165267;

        @ah
        public static final int ID_7F070054 = 2131165268;

        @ah
        public static final int ID_7F070055 = 2131165269;

        @ah
        public static final int ID_7F070056 = 2131165270;

        @ah
        public static final int ID_7F070057 = 2131165271;

        @ah
        public static final int ID_7F070058 = 2131165272;

        @ah
        public static final int ID_7F070059 = 2131165273;

        @ah
        public static final int ID_7F07005A = 2131165274;

        @ah
        public static final int ID_7F07005B = 2131165275;

        @ah
        public static final int ID_7F07005C = 2131165276;

        @ah
        public static final int ID_7F07005D = 2131165277;

        @ah
        public static final int ID_7F07005E = 2131165278;

        @ah
        public static final int ID_7F07005F = 2131165279;

        @ah
        public static final int ID_7F070060 = 2131165280;

        @ah
        public static final int ID_7F070061 = 2131165281;

        @ah
        public static final int ID_7F070062 = 2131165282;

        @ah
        public static final int ID_7F070063 = 2131165283;

        @ah
        public static final int ID_7F070064 = 2131165284;

        @ah
        public static final int ID_7F070065 = 2131165285;

        @ah
        public static final int ID_7F070066 = 2131165286;

        @ah
        public static final int ID_7F070067 = 2131165287;

        @ah
        public static final int ID_7F070036 = 2131165238;

        @ah
        public static final int ID_7F070037 = 2131165239;

        @ah
        public static final int ID_7F070038 = 2131165240;

        @ah
        public static final int ID_7F070013 = 2131165203;

        @ah
        public static final int ID_7F070014 = 2131165204;

        @ah
        public static final int ID_7F070039 = 2131165241;

        @ah
        public static final int ID_7F07003A = 2131165242;

        @ah
        public static final int ID_7F07003B = 2131165243;

        @ah
        public static final int ID_7F07003C = 2131165244;

        @ah
        public static final int ID_7F07003D = 2131165245;

        @ah
        public static final int ID_7F07003E = 2131165246;

        @ah
        public static final int ID_7F07003F = 2131165247;

        @ah
        public static final int ID_7F070040 = 2131165248;

        @ah
        public static final int ID_7F070041 = 2131165249;

        @ah
        public static final int ID_7F070042 = 2131165250;

        @ah
        public static final int ID_7F070043 = 2131165251;

        @ah
        public static final int ID_7F070044 = 2131165252;

        @ah
        public static final int ID_7F070045 = 2131165253;

        @ah
        public static final int ID_7F070046 = 2131165254;

        @ah
        public static final int ID_7F070047 = 2131165255;

        @ah
        public static final int ID_7F070048 = 2131165256;

        @ah
        public static final int ID_7F070049 = 2131165257;

        @ah
        public static final int ID_7F07004A = 2131165258;

        @ah
        public static final int ID_7F07004B = 2131165259;

        @ah
        public static final int ID_7F07004C = 2131165260;

        @ah
        public static final int ID_7F07004D = 2131165261;

        /**
         * 0x7F070001 is 2131165184 + 1 = 2131165185. An entry offset of 0 or 1 is still a valid
         * id, because the package and type bytes keep the whole value far from zero.
         */
        @ah
        public static final int ID_7F070001 = 2131165185;

        @ah
        public static final int ID_7F070082 = 2131165314;

        @ah
        public static final int ID_7F070083 = 2131165315;

        @ah
        public static final int ID_7F070084 = 2131165316;

        @ah
        public static final int ID_7F070085 = 2131165317;

        @ah
        public static final int ID_7F070086 = 2131165318;

        @ah
        public static final int ID_7F070087 = 2131165319;

        @ah
        public static final int ID_7F070088 = 2131165320;

        @ah
        public static final int ID_7F070089 = 2131165321;

        @ah
        public static final int ID_7F07008A = 2131165322;

        @ah
        public static final int ID_7F07008B = 2131165323;

        @ah
        public static final int ID_7F07008C = 2131165324;

        @ah
        public static final int ID_7F07008D = 2131165325;

        @ah
        public static final int ID_7F07008E = 2131165326;

        @ah
        public static final int ID_7F07008F = 2131165327;

        @ah
        public static final int ID_7F070090 = 2131165328;

        @ah
        public static final int ID_7F070091 = 2131165329;

        @ah
        public static final int ID_7F070092 = 2131165330;

        @ah
        public static final int ID_7F070093 = 2131165331;

        @ah
        public static final int ID_7F070094 = 2131165332;

        @ah
        public static final int ID_7F070095 = 2131165333;

        @ah
        public static final int ID_7F070096 = 2131165334;

        @ah
        public static final int ID_7F070097 = 2131165335;

        @ah
        public static final int ID_7F070098 = 2131165336;

        @ah
        public static final int ID_7F070099 = 2131165337;

        @ah
        public static final int ID_7F07009A = 2131165338;

        @ah
        public static final int ID_7F07009B = 2131165339;

        @ah
        public static final int ID_7F070068 = 2131165288;

        @ah
        public static final int ID_7F070069 = 2131165289;

        @ah
        public static final int ID_7F07006A = 2131165290;

        @ah
        public static final int ID_7F07006B = 2131165291;

        @ah
        public static final int ID_7F07006C = 2131165292;

        @ah
        public static final int ID_7F07006D = 2131165293;

        @ah
        public static final int ID_7F07006E = 2131165294;

        @ah
        public static final int ID_7F07006F = 2131165295;

        @ah
        public static final int ID_7F070070 = 2131165296;

        @ah
        public static final int ID_7F070071 = 2131165297;

        @ah
        public static final int ID_7F070072 = 2131165298;

        @ah
        public static final int ID_7F070073 = 2131165299;

        @ah
        public static final int ID_7F070074 = 2131165300;

        @ah
        public static final int ID_7F070075 = 2131165301;

        @ah
        public static final int ID_7F070076 = 2131165302;

        @ah
        public static final int ID_7F070077 = 2131165303;

        @ah
        public static final int ID_7F070078 = 2131165304;

        @ah
        public static final int ID_7F070079 = 2131165305;

        @ah
        public static final int ID_7F07007A = 2131165306;

        @ah
        public static final int ID_7F07007B = 2131165307;

        @ah
        public static final int ID_7F07007C = 2131165308;

        @ah
        public static final int ID_7F07007D = 2131165309;

        @ah
        public static final int ID_7F07007E = 2131165310;

        @ah
        public static final int ID_7F07007F = 2131165311;

        @ah
        public static final int ID_7F070080 = 2131165312;

        @ah
        public static final int ID_7F070081 = 2131165313;

        @ah
        public static final int ID_7F070002 = 2131165186;

        @ah
        public static final int ID_7F07009C = 2131165340;

        @ah
        public static final int ID_7F07009D = 2131165341;

        @ah
        public static final int ID_7F07009E = 2131165342;

        @ah
        public static final int ID_7F07009F = 2131165343;

        @ah
        public static final int ID_7F0700A0 = 2131165344;

        @ah
        public static final int ID_7F0700A1 = 2131165345;

        @ah
        public static final int ID_7F0700A2 = 2131165346;

        @ah
        public static final int ID_7F0700A3 = 2131165347;

        @ah
        public static final int ID_7F0700A4 = 2131165348;

        @ah
        public static final int ID_7F0700A5 = 2131165349;

        @ah
        public static final int ID_7F0700A6 = 2131165350;

        @ah
        public static final int ID_7F0700A7 = 2131165351;

        @ah
        public static final int ID_7F0700A8 = 2131165352;

        @ah
        public static final int ID_7F0700A9 = 2131165353;

        @ah
        public static final int ID_7F0700AA = 2131165354;

        @ah
        public static final int ID_7F0700AB = 2131165355;

        @ah
        public static final int ID_7F0700AC = 2131165356;

        @ah
        public static final int ID_7F0700AD = 2131165357;

        @ah
        public static final int ID_7F070003 = 2131165187;

        @ah
        public static final int ID_7F070004 = 2131165188;

        @ah
        public static final int ID_7F070005 = 2131165189;

        @ah
        public static final int ID_7F070006 = 2131165190;

        @ah
        public static final int ID_7F070007 = 2131165191;

        @ah
        public static final int ID_7F070008 = 2131165192;

        @ah
        public static final int ID_7F070009 = 2131165193;

        @ah
        public static final int ID_7F070015 = 2131165205;

        @ah
        public static final int ID_7F070016 = 2131165206;

        @ah
        public static final int ID_7F070017 = 2131165207;

        @ah
        public static final int ID_7F070018 = 2131165208;

        @ah
        public static final int ID_7F070019 = 2131165209;

        @ah
        public static final int ID_7F07001A = 2131165210;

        @ah
        public static final int ID_7F07001B = 2131165211;

        @ah
        public static final int ID_7F07001C = 2131165212;

        @ah
        public static final int ID_7F07001D = 2131165213;

        @ah
        public static final int ID_7F07001E = 2131165214;

        @ah
        public static final int ID_7F07001F = 2131165215;

        @ah
        public static final int ID_7F070020 = 2131165216;

        @ah
        public static final int ID_7F07000A = 2131165194;

        @ah
        public static final int ID_7F07000B = 2131165195;

        @ah
        public static final int ID_7F07000C = 2131165196;

        /**
         * The highest entry offset used here is 0xAD (ID_7F0700AD). New entries stay inside this
         * class only while the offset fits in the low 16 bits, which allows at most 0xFFFF.
         */
        @ah
        public static final int ID_7F07000D = 2131165197;
    }

    /**
     * Type byte 0x0B. The base 0x7F0B0000 is 2130706432 + 720896 = 2131427328, the value of
     * ID_7F0B0000. The seven entries cover offsets 0 through 6 with no gaps.
     */
    public static final class Animations {
        /**
         * 0x7F0B0001 is 2131427328 + 1 = 2131427329.
         */
        @t
        public static final int ID_7F0B0001 = 2131427329;

        @t
        public static final int ID_7F0B0002 = 2131427330;

        @t
        public static final int ID_7F0B0003 = 2131427331;

        @t
        public static final int ID_7F0B0004 = 2131427332;

        @t
        public static final int ID_7F0B0005 = 2131427333;

        @t
        public static final int ID_7F0B0000 = 2131427328;

        @t
        public static final int ID_7F0B0006 = 2131427334;
    }

    /**
     * Type byte 0x0D. The base 0x7F0D0000 is 2130706432 + 851968 = 2131558400, the value of
     * ID_7F0D0000. Entries are not declared in offset order, so find a given id by its name rather
     * than by its position in the list.
     */
    public static final class Strings {
        /**
         * 0x7F0D0055 is 2131558400 + 0x55 (85) = 2131558485. Every field in this class follows the
         * same rule: base plus the last four hex digits of the name.
         */
        @q
        public static final int ID_7F0D0055 = 2131558485;

        @q
        public static final int ID_7F0D002B = 2131558443;

        @q
        public static final int ID_7F0D0089 = 2131558537;

        @q
        public static final int ID_7F0D0061 = 2131558497;

        @q
        public static final int ID_7F0D0014 = 2131558420;

        @q
        public static final int ID_7F0D0048 = 2131558472;

        @q
        public static final int ID_7F0D0032 = 2131558450;

        /**
         * 0x7F0D0169 is 2131558400 + 0x169 (361) = 2131558761. Offsets above 0xFF still add
         * directly, and they do not carry into the type byte until they pass 0xFFFF.
         */
        @q
        public static final int ID_7F0D0169 = 2131558761;

        @q
        public static final int ID_7F0D0168 = 2131558760;

        @q
        public static final int ID_7F0D0015 = 2131558421;

        @q
        public static final int ID_7F0D0046 = 2131558470;

        @q
        public static final int ID_7F0D0033 = 2131558451;

        @q
        public static final int ID_7F0D0167 = 2131558759;

        @q
        public static final int ID_7F0D0161 = 2131558753;

        @q
        public static final int ID_7F0D0156 = 2131558742;

        @q
        public static final int ID_7F0D0093 = 2131558547;

        @q
        public static final int ID_7F0D00A0 = 2131558560;

        @q
        public static final int ID_7F0D00A6 = 2131558566;

        @q
        public static final int ID_7F0D00A7 = 2131558567;

        @q
        public static final int ID_7F0D009C = 2131558556;

        @q
        public static final int ID_7F0D005C = 2131558492;

        @q
        public static final int ID_7F0D017C = 2131558780;

        @q
        public static final int ID_7F0D0097 = 2131558551;

        @q
        public static final int ID_7F0D013B = 2131558715;

        @q
        public static final int ID_7F0D0092 = 2131558546;

        @q
        public static final int ID_7F0D0090 = 2131558544;

        @q
        public static final int ID_7F0D001A = 2131558426;

        @q
        public static final int ID_7F0D0157 = 2131558743;

        @q
        public static final int ID_7F0D015A = 2131558746;

        @q
        public static final int ID_7F0D009E = 2131558558;

        @q
        public static final int ID_7F0D0091 = 2131558545;

        @q
        public static final int ID_7F0D009D = 2131558557;

        @q
        public static final int ID_7F0D008F = 2131558543;

        @q
        public static final int ID_7F0D009B = 2131558555;

        @q
        public static final int ID_7F0D009A = 2131558554;

        @q
        public static final int ID_7F0D0075 = 2131558517;

        @q
        public static final int ID_7F0D00CF = 2131558607;

        @q
        public static final int ID_7F0D008E = 2131558542;

        @q
        public static final int ID_7F0D0037 = 2131558455;

        @q
        public static final int ID_7F0D018E = 2131558798;

        @q
        public static final int ID_7F0D0026 = 2131558438;

        @q
        public static final int ID_7F0D0027 = 2131558439;

        @q
        public static final int ID_7F0D0028 = 2131558440;

        @q
        public static final int ID_7F0D0056 = 2131558486;

        @q
        public static final int ID_7F0D0069 = 2131558505;

        @q
        public static final int ID_7F0D0043 = 2131558467;

        @q
        public static final int ID_7F0D0044 = 2131558468;

        @q
        public static final int ID_7F0D0038 = 2131558456;

        @q
        public static final int ID_7F0D0050 = 2131558480;

        @q
        public static final int ID_7F0D00A8 = 2131558568;

        @q
        public static final int ID_7F0D0087 = 2131558535;

        @q
        public static final int ID_7F0D014F = 2131558735;

        @q
        public static final int ID_7F0D00D8 = 2131558616;

        @q
        public static final int ID_7F0D00CC = 2131558604;

        @q
        public static final int ID_7F0D0034 = 2131558452;

        @q
        public static final int ID_7F0D0035 = 2131558453;

        @q
        public static final int ID_7F0D0036 = 2131558454;

        @q
        public static final int ID_7F0D0016 = 2131558422;

        @q
        public static final int ID_7F0D006A = 2131558506;

        @q
        public static final int ID_7F0D0184 = 2131558788;

        @q
        public static final int ID_7F0D004D = 2131558477;

        @q
        public static final int ID_7F0D0041 = 2131558465;

        @q
        public static final int ID_7F0D0042 = 2131558466;

        @q
        public static final int ID_7F0D0049 = 2131558473;

        @q
        public static final int ID_7F0D0062 = 2131558498;

        @q
        public static final int ID_7F0D0160 = 2131558752;

        @q
        public static final int ID_7F0D0068 = 2131558504;

        @q
        public static final int ID_7F0D0067 = 2131558503;

        @q
        public static final int ID_7F0D0071 = 2131558513;

        @q
        public static final int ID_7F0D0058 = 2131558488;

        @q
        public static final int ID_7F0D0109 = 2131558665;

        @q
        public static final int ID_7F0D0110 = 2131558672;

        @q
        public static final int ID_7F0D010F = 2131558671;

        @q
        public static final int ID_7F0D010E = 2131558670;

        @q
        public static final int ID_7F0D010D = 2131558669;

        @q
        public static final int ID_7F0D00BA = 2131558586;

        @q
        public static final int ID_7F0D00B7 = 2131558583;

        @q
        public static final int ID_7F0D00B9 = 2131558585;

        @q
        public static final int ID_7F0D0020 = 2131558432;

        @q
        public static final int ID_7F0D0018 = 2131558424;

        @q
        public static final int ID_7F0D00BC = 2131558588;

        @q
        public static final int ID_7F0D0101 = 2131558657;

        @q
        public static final int ID_7F0D0153 = 2131558739;

        @q
        public static final int ID_7F0D0150 = 2131558736;

        @q
        public static final int ID_7F0D0193 = 2131558803;

        @q
        public static final int ID_7F0D0147 = 2131558727;

        @q
        public static final int ID_7F0D012B = 2131558699;

        @q
        public static final int ID_7F0D00B6 = 2131558582;

        @q
        public static final int ID_7F0D00D6 = 2131558614;

        @q
        public static final int ID_7F0D00D7 = 2131558615;

        @q
        public static final int ID_7F0D00E2 = 2131558626;

        @q
        public static final int ID_7F0D0142 = 2131558722;

        @q
        public static final int ID_7F0D0185 = 2131558789;

        @q
        public static final int ID_7F0D0005 = 2131558405;

        @q
        public static final int ID_7F0D0083 = 2131558531;

        @q
        public static final int ID_7F0D016F = 2131558767;

        @q
        public static final int ID_7F0D0107 = 2131558663;

        @q
        public static final int ID_7F0D015F = 2131558751;

        @q
        public static final int ID_7F0D0165 = 2131558757;

        @q
        public static final int ID_7F0D0154 = 2131558740;

        @q
        public static final int ID_7F0D0039 = 2131558457;

        @q
        public static final int ID_7F0D018A = 2131558794;

        @q
        public static final int ID_7F0D018C = 2131558796;

        @q
        public static final int ID_7F0D001D = 2131558429;

        @q
        public static final int ID_7F0D0059 = 2131558489;

        @q
        public static final int ID_7F0D0088 = 2131558536;

        @q
        public static final int ID_7F0D00F4 = 2131558644;

        @q
        public static final int ID_7F0D0163 = 2131558755;

        @q
        public static final int ID_7F0D0004 = 2131558404;

        @q
        public static final int ID_7F0D0021 = 2131558433;

        @q
        public static final int ID_7F0D005A = 2131558490;

        @q
        public static final int ID_7F0D0189 = 2131558793;

        @q
        public static final int ID_7F0D004A = 2131558474;

        @q
        public static final int ID_7F0D0057 = 2131558487;

        @q
        public static final int ID_7F0D0170 = 2131558768;

        @q
        public static final int ID_7F0D0082 = 2131558530;

        @q
        public static final int ID_7F0D011B = 2131558683;

        @q
        public static final int ID_7F0D014B = 2131558731;

        @q
        public static final int ID_7F0D00BF = 2131558591;

        @q
        public static final int ID_7F0D00BE = 2131558590;

        @q
        public static final int ID_7F0D00BD = 2131558589;

        @q
        public static final int ID_7F0D0152 = 2131558738;

        @q
        public static final int ID_7F0D0126 = 2131558694;

        @q
        public static final int ID_7F0D012A = 2131558698;

        @q
        public static final int ID_7F0D00B2 = 2131558578;

        @q
        public static final int ID_7F0D00AC = 2131558572;

        @q
        public static final int ID_7F0D00AF = 2131558575;

        @q
        public static final int ID_7F0D013F = 2131558719;

        @q
        public static final int ID_7F0D0139 = 2131558713;

        @q
        public static final int ID_7F0D013C = 2131558716;

        @q
        public static final int ID_7F0D013D = 2131558717;

        @q
        public static final int ID_7F0D013E = 2131558718;

        @q
        public static final int ID_7F0D003F = 2131558463;

        @q
        public static final int ID_7F0D0181 = 2131558785;

        @q
        public static final int ID_7F0D0180 = 2131558784;

        /**
         * 0x7F0D01AA is 2131558400 + 426 = 2131558826, the largest value in this class. A
         * duplicate offset would give two names the same int. Java would accept that, but switch
         * statements over these values would then fail to compile with duplicate case labels.
         */
        @q
        public static final int ID_7F0D01AA = 2131558826;

        @q
        public static final int ID_7F0D01A9 = 2131558825;

        @q
        public static final int ID_7F0D0012 = 2131558418;

        @q
        public static final int ID_7F0D003D = 2131558461;

        @q
        public static final int ID_7F0D000F = 2131558415;

        @q
        public static final int ID_7F0D005E = 2131558494;

        @q
        public static final int ID_7F0D016A = 2131558762;

        @q
        public static final int ID_7F0D0114 = 2131558676;

        @q
        public static final int ID_7F0D018F = 2131558799;

        @q
        public static final int ID_7F0D0192 = 2131558802;

        @q
        public static final int ID_7F0D00F7 = 2131558647;

        @q
        public static final int ID_7F0D003E = 2131558462;

        @q
        public static final int ID_7F0D019D = 2131558813;

        @q
        public static final int ID_7F0D0006 = 2131558406;

        @q
        public static final int ID_7F0D0007 = 2131558407;

        @q
        public static final int ID_7F0D006C = 2131558508;

        @q
        public static final int ID_7F0D00FB = 2131558651;

        @q
        public static final int ID_7F0D00FD = 2131558653;

        @q
        public static final int ID_7F0D00FC = 2131558652;

        @q
        public static final int ID_7F0D00FF = 2131558655;

        @q
        public static final int ID_7F0D00FE = 2131558654;

        @q
        public static final int ID_7F0D0100 = 2131558656;

        @q
        public static final int ID_7F0D00FA = 2131558650;

        @q
        public static final int ID_7F0D00C2 = 2131558594;

        @q
        public static final int ID_7F0D00AA = 2131558570;

        @q
        public static final int ID_7F0D00B1 = 2131558577;

        @q
        public static final int ID_7F0D00AB = 2131558571;

        @q
        public static final int ID_7F0D00AE = 2131558574;

        @q
        public static final int ID_7F0D00CE = 2131558606;

        @q
        public static final int ID_7F0D014C = 2131558732;

        @q
        public static final int ID_7F0D0096 = 2131558550;

        @q
        public static final int ID_7F0D016E = 2131558766;

        @q
        public static final int ID_7F0D0119 = 2131558681;

        @q
        public static final int ID_7F0D0129 = 2131558697;

        @q
        public static final int ID_7F0D0164 = 2131558756;

        @q
        public static final int ID_7F0D0102 = 2131558658;

        @q
        public static final int ID_7F0D017E = 2131558782;

        @q
        public static final int ID_7F0D0103 = 2131558659;

        @q
        public static final int ID_7F0D0104 = 2131558660;

        @q
        public static final int ID_7F0D0047 = 2131558471;

        @q
        public static final int ID_7F0D0045 = 2131558469;

        @q
        public static final int ID_7F0D004E = 2131558478;

        @q
        public static final int ID_7F0D002C = 2131558444;

        @q
        public static final int ID_7F0D010C = 2131558668;

        @q
        public static final int ID_7F0D004B = 2131558475;

        @q
        public static final int ID_7F0D0017 = 2131558423;

        @q
        public static final int ID_7F0D001E = 2131558430;

        @q
        public static final int ID_7F0D0187 = 2131558791;

        @q
        public static final int ID_7F0D01A8 = 2131558824;

        @q
        public static final int ID_7F0D01AC = 2131558828;

        @q
        public static final int ID_7F0D001B = 2131558427;

        @q
        public static final int ID_7F0D00DB = 2131558619;

        @q
        public static final int ID_7F0D00DC = 2131558620;

        @q
        public static final int ID_7F0D00DE = 2131558622;

        @q
        public static final int ID_7F0D00DA = 2131558618;

        @q
        public static final int ID_7F0D00E0 = 2131558624;

        @q
        public static final int ID_7F0D00DF = 2131558623;

        @q
        public static final int ID_7F0D00E1 = 2131558625;

        @q
        public static final int ID_7F0D0130 = 2131558704;

        @q
        public static final int ID_7F0D00ED = 2131558637;

        @q
        public static final int ID_7F0D00E3 = 2131558627;

        @q
        public static final int ID_7F0D00E7 = 2131558631;

        @q
        public static final int ID_7F0D00EB = 2131558635;

        @q
        public static final int ID_7F0D012E = 2131558702;

        @q
        public static final int ID_7F0D00E9 = 2131558633;

        @q
        public static final int ID_7F0D00F2 = 2131558642;

        @q
        public static final int ID_7F0D019E = 2131558814;

        @q
        public static final int ID_7F0D016D = 2131558765;

        @q
        public static final int ID_7F0D0121 = 2131558689;

        @q
        public static final int ID_7F0D0094 = 2131558548;

        @q
        public static final int ID_7F0D0123 = 2131558691;

        @q
        public static final int ID_7F0D00A3 = 2131558563;

        @q
        public static final int ID_7F0D0125 = 2131558693;

        @q
        public static final int ID_7F0D0133 = 2131558707;

        @q
        public static final int ID_7F0D0135 = 2131558709;

        @q
        public static final int ID_7F0D00F3 = 2131558643;

        @q
        public static final int ID_7F0D0137 = 2131558711;

        @q
        public static final int ID_7F0D00C1 = 2131558593;

        @q
        public static final int ID_7F0D00C0 = 2131558592;

        @q
        public static final int ID_7F0D004F = 2131558479;

        @q
        public static final int ID_7F0D00F8 = 2131558648;

        @q
        public static final int ID_7F0D003A = 2131558458;

        @q
        public static final int ID_7F0D0186 = 2131558790;

        @q
        public static final int ID_7F0D0182 = 2131558786;

        @q
        public static final int ID_7F0D00C9 = 2131558601;

        @q
        public static final int ID_7F0D00B8 = 2131558584;

        @q
        public static final int ID_7F0D00D2 = 2131558610;

        @q
        public static final int ID_7F0D00D3 = 2131558611;

        @q
        public static final int ID_7F0D00C6 = 2131558598;

        @q
        public static final int ID_7F0D00B4 = 2131558580;

        @q
        public static final int ID_7F0D0151 = 2131558737;

        @q
        public static final int ID_7F0D0136 = 2131558710;

        @q
        public static final int ID_7F0D0095 = 2131558549;

        @q
        public static final int ID_7F0D00C8 = 2131558600;

        @q
        public static final int ID_7F0D00C5 = 2131558597;

        @q
        public static final int ID_7F0D0171 = 2131558769;

        @q
        public static final int ID_7F0D0191 = 2131558801;

        @q
        public static final int ID_7F0D0132 = 2131558706;

        @q
        public static final int ID_7F0D00A1 = 2131558561;

        @q
        public static final int ID_7F0D00E5 = 2131558629;

        @q
        public static final int ID_7F0D00EF = 2131558639;

        @q
        public static final int ID_7F0D00DD = 2131558621;

        @q
        public static final int ID_7F0D00D9 = 2131558617;

        @q
        public static final int ID_7F0D0040 = 2131558464;

        @q
        public static final int ID_7F0D0106 = 2131558662;

        @q
        public static final int ID_7F0D010B = 2131558667;

        @q
        public static final int ID_7F0D010A = 2131558666;

        @q
        public static final int ID_7F0D002A = 2131558442;

        @q
        public static final int ID_7F0D0195 = 2131558805;

        @q
        public static final int ID_7F0D0196 = 2131558806;

        @q
        public static final int ID_7F0D005D = 2131558493;

        @q
        public static final int ID_7F0D0008 = 2131558408;

        @q
        public static final int ID_7F0D0010 = 2131558416;

        @q
        public static final int ID_7F0D0013 = 2131558419;

        @q
        public static final int ID_7F0D0120 = 2131558688;

        @q
        public static final int ID_7F0D0134 = 2131558708;

        @q
        public static final int ID_7F0D0124 = 2131558692;

        @q
        public static final int ID_7F0D012C = 2131558700;

        @q
        public static final int ID_7F0D002E = 2131558446;

        @q
        public static final int ID_7F0D002F = 2131558447;

        @q
        public static final int ID_7F0D0030 = 2131558448;

        @q
        public static final int ID_7F0D003B = 2131558459;

        @q
        public static final int ID_7F0D017D = 2131558781;

        @q
        public static final int ID_7F0D006D = 2131558509;

        @q
        public static final int ID_7F0D007E = 2131558526;

        @q
        public static final int ID_7F0D015E = 2131558750;

        @q
        public static final int ID_7F0D008A = 2131558538;

        @q
        public static final int ID_7F0D001F = 2131558431;

        @q
        public static final int ID_7F0D0009 = 2131558409;

        @q
        public static final int ID_7F0D000A = 2131558410;

        @q
        public static final int ID_7F0D016B = 2131558763;

        @q
        public static final int ID_7F0D0138 = 2131558712;

        @q
        public static final int ID_7F0D012D = 2131558701;

        @q
        public static final int ID_7F0D00C4 = 2131558596;

        @q
        public static final int ID_7F0D00C3 = 2131558595;

        @q
        public static final int ID_7F0D002D = 2131558445;

        @q
        public static final int ID_7F0D0029 = 2131558441;

        @q
        public static final int ID_7F0D0066 = 2131558502;

        @q
        public static final int ID_7F0D0063 = 2131558499;

        @q
        public static final int ID_7F0D0064 = 2131558500;

        @q
        public static final int ID_7F0D0051 = 2131558481;

        @q
        public static final int ID_7F0D0077 = 2131558519;

        @q
        public static final int ID_7F0D0076 = 2131558518;

        @q
        public static final int ID_7F0D0078 = 2131558520;

        @q
        public static final int ID_7F0D007D = 2131558525;

        @q
        public static final int ID_7F0D0079 = 2131558521;

        @q
        public static final int ID_7F0D007F = 2131558527;

        @q
        public static final int ID_7F0D007A = 2131558522;

        @q
        public static final int ID_7F0D007B = 2131558523;

        @q
        public static final int ID_7F0D007C = 2131558524;

        @q
        public static final int ID_7F0D0080 = 2131558528;

        @q
        public static final int ID_7F0D0081 = 2131558529;

        @q
        public static final int ID_7F0D006B = 2131558507;

        @q
        public static final int ID_7F0D0022 = 2131558434;

        @q
        public static final int ID_7F0D0023 = 2131558435;

        @q
        public static final int ID_7F0D0024 = 2131558436;

        @q
        public static final int ID_7F0D0019 = 2131558425;

        @q
        public static final int ID_7F0D0117 = 2131558679;

        @q
        public static final int ID_7F0D0099 = 2131558553;

        @q
        public static final int ID_7F0D0112 = 2131558674;

        @q
        public static final int ID_7F0D0159 = 2131558745;

        @q
        public static final int ID_7F0D0086 = 2131558534;

        @q
        public static final int ID_7F0D00A4 = 2131558564;

        @q
        public static final int ID_7F0D011E = 2131558686;

        @q
        public static final int ID_7F0D0146 = 2131558726;

        @q
        public static final int ID_7F0D0148 = 2131558728;

        @q
        public static final int ID_7F0D014A = 2131558730;

        @q
        public static final int ID_7F0D00CA = 2131558602;

        @q
        public static final int ID_7F0D00A5 = 2131558565;

        @q
        public static final int ID_7F0D00B3 = 2131558579;

        @q
        public static final int ID_7F0D00AD = 2131558573;

        @q
        public static final int ID_7F0D00B0 = 2131558576;

        @q
        public static final int ID_7F0D0149 = 2131558729;

        @q
        public static final int ID_7F0D0176 = 2131558774;

        @q
        public static final int ID_7F0D0177 = 2131558775;

        @q
        public static final int ID_7F0D0173 = 2131558771;

        @q
        public static final int ID_7F0D014D = 2131558733;

        @q
        public static final int ID_7F0D0175 = 2131558773;

        @q
        public static final int ID_7F0D011C = 2131558684;

        @q
        public static final int ID_7F0D0190 = 2131558800;

        @q
        public static final int ID_7F0D0194 = 2131558804;

        @q
        public static final int ID_7F0D0122 = 2131558690;

        @q
        public static final int ID_7F0D00CD = 2131558605;

        @q
        public static final int ID_7F0D018D = 2131558797;

        @q
        public static final int ID_7F0D018B = 2131558795;

        @q
        public static final int ID_7F0D0065 = 2131558501;

        @q
        public static final int ID_7F0D0111 = 2131558673;

        @q
        public static final int ID_7F0D0166 = 2131558758;

        @q
        public static final int ID_7F0D0183 = 2131558787;

        @q
        public static final int ID_7F0D005B = 2131558491;

        @q
        public static final int ID_7F0D0060 = 2131558496;

        @q
        public static final int ID_7F0D003C = 2131558460;

        @q
        public static final int ID_7F0D005F = 2131558495;

        @q
        public static final int ID_7F0D0162 = 2131558754;

        @q
        public static final int ID_7F0D0108 = 2131558664;

        @q
        public static final int ID_7F0D000B = 2131558411;

        @q
        public static final int ID_7F0D000C = 2131558412;

        @q
        public static final int ID_7F0D009F = 2131558559;

        @q
        public static final int ID_7F0D00CB = 2131558603;

        @q
        public static final int ID_7F0D013A = 2131558714;

        @q
        public static final int ID_7F0D011D = 2131558685;

        @q
        public static final int ID_7F0D0155 = 2131558741;

        @q
        public static final int ID_7F0D00C7 = 2131558599;

        @q
        public static final int ID_7F0D008C = 2131558540;

        @q
        public static final int ID_7F0D0113 = 2131558675;

        @q
        public static final int ID_7F0D0145 = 2131558725;

        @q
        public static final int ID_7F0D0085 = 2131558533;

        @q
        public static final int ID_7F0D0118 = 2131558680;

        @q
        public static final int ID_7F0D0158 = 2131558744;

        @q
        public static final int ID_7F0D001C = 2131558428;

        @q
        public static final int ID_7F0D014E = 2131558734;

        @q
        public static final int ID_7F0D0144 = 2131558724;

        @q
        public static final int ID_7F0D0143 = 2131558723;

        @q
        public static final int ID_7F0D0141 = 2131558721;

        @q
        public static final int ID_7F0D015C = 2131558748;

        @q
        public static final int ID_7F0D00F6 = 2131558646;

        @q
        public static final int ID_7F0D0199 = 2131558809;

        @q
        public static final int ID_7F0D01A6 = 2131558822;

        @q
        public static final int ID_7F0D01A3 = 2131558819;

        @q
        public static final int ID_7F0D019A = 2131558810;

        @q
        public static final int ID_7F0D01A4 = 2131558820;

        @q
        public static final int ID_7F0D019B = 2131558811;

        @q
        public static final int ID_7F0D019C = 2131558812;

        @q
        public static final int ID_7F0D01A2 = 2131558818;

        @q
        public static final int ID_7F0D01A0 = 2131558816;

        @q
        public static final int ID_7F0D019F = 2131558815;

        @q
        public static final int ID_7F0D01A1 = 2131558817;

        @q
        public static final int ID_7F0D0197 = 2131558807;

        @q
        public static final int ID_7F0D0198 = 2131558808;

        @q
        public static final int ID_7F0D01A5 = 2131558821;

        @q
        public static final int ID_7F0D000D = 2131558413;

        @q
        public static final int ID_7F0D01A7 = 2131558823;

        @q
        public static final int ID_7F0D01AB = 2131558827;

        @q
        public static final int ID_7F0D0025 = 2131558437;

        @q
        public static final int ID_7F0D00F1 = 2131558641;

        @q
        public static final int ID_7F0D0174 = 2131558772;

        @q
        public static final int ID_7F0D0172 = 2131558770;

        @q
        public static final int ID_7F0D008D = 2131558541;

        @q
        public static final int ID_7F0D00D1 = 2131558609;

        @q
        public static final int ID_7F0D00D0 = 2131558608;

        @q
        public static final int ID_7F0D011F = 2131558687;

        @q
        public static final int ID_7F0D0098 = 2131558552;

        @q
        public static final int ID_7F0D0116 = 2131558678;

        @q
        public static final int ID_7F0D0115 = 2131558677;

        @q
        public static final int ID_7F0D0128 = 2131558696;

        @q
        public static final int ID_7F0D016C = 2131558764;

        @q
        public static final int ID_7F0D00F9 = 2131558649;

        @q
        public static final int ID_7F0D00A2 = 2131558562;

        @q
        public static final int ID_7F0D0105 = 2131558661;

        @q
        public static final int ID_7F0D011A = 2131558682;

        @q
        public static final int ID_7F0D00E6 = 2131558630;

        @q
        public static final int ID_7F0D00F0 = 2131558640;

        @q
        public static final int ID_7F0D00EE = 2131558638;

        @q
        public static final int ID_7F0D012F = 2131558703;

        @q
        public static final int ID_7F0D00E4 = 2131558628;

        @q
        public static final int ID_7F0D00D4 = 2131558612;

        @q
        public static final int ID_7F0D00E8 = 2131558632;

        @q
        public static final int ID_7F0D00D5 = 2131558613;

        @q
        public static final int ID_7F0D00EC = 2131558636;

        @q
        public static final int ID_7F0D00EA = 2131558634;

        @q
        public static final int ID_7F0D0131 = 2131558705;

        @q
        public static final int ID_7F0D0084 = 2131558532;

        @q
        public static final int ID_7F0D017B = 2131558779;

        @q
        public static final int ID_7F0D0140 = 2131558720;

        @q
        public static final int ID_7F0D00BB = 2131558587;

        @q
        public static final int ID_7F0D00B5 = 2131558581;

        @q
        public static final int ID_7F0D0127 = 2131558695;

        @q
        public static final int ID_7F0D000E = 2131558414;

        @q
        public static final int ID_7F0D00A9 = 2131558569;

        @q
        public static final int ID_7F0D015B = 2131558747;

        @q
        public static final int ID_7F0D015D = 2131558749;

        @q
        public static final int ID_7F0D008B = 2131558539;

        @q
        public static final int ID_7F0D00F5 = 2131558645;

        @q
        public static final int ID_7F0D004C = 2131558476;

        @q
        public static final int ID_7F0D0011 = 2131558417;

        @q
        public static final int ID_7F0D0031 = 2131558449;

        @q
        public static final int ID_7F0D0073 = 2131558515;

        /**
         * 0x7F0D0000 is the base value itself, 2131558400. Offset 0 is a real entry, so code must
         * not treat it as "no resource".
         */
        @q
        public static final int ID_7F0D0000 = 2131558400;

        @q
        public static final int ID_7F0D0072 = 2131558514;

        @q
        public static final int ID_7F0D006E = 2131558510;

        @q
        public static final int ID_7F0D0001 = 2131558401;

        @q
        public static final int ID_7F0D0053 = 2131558483;

        @q
        public static final int ID_7F0D0052 = 2131558482;

        @q
        public static final int ID_7F0D0178 = 2131558776;

        @q
        public static final int ID_7F0D0074 = 2131558516;

        @q
        public static final int ID_7F0D017F = 2131558783;

        @q
        public static final int ID_7F0D0179 = 2131558777;

        @q
        public static final int ID_7F0D0002 = 2131558402;

        @q
        public static final int ID_7F0D0003 = 2131558403;

        @q
        public static final int ID_7F0D0070 = 2131558512;

        @q
        public static final int ID_7F0D006F = 2131558511;

        @q
        public static final int ID_7F0D0054 = 2131558484;

        @q
        public static final int ID_7F0D017A = 2131558778;

        @q
        public static final int ID_7F0D0188 = 2131558792;
    }

    /**
     * Type byte 0x02. The base 0x7F020000 is 2130706432 + 131072 = 2130837504, the value of
     * ID_7F020000.
     */
    public static final class Drawables {
        /**
         * 0x7F02001A is 2130837504 + 26 = 2130837530.
         */
        @n
        public static final int ID_7F02001A = 2130837530;

        @n
        public static final int ID_7F02001B = 2130837531;

        @n
        public static final int ID_7F02001C = 2130837532;

        @n
        public static final int ID_7F02001D = 2130837533;

        @n
        public static final int ID_7F02001E = 2130837534;

        @n
        public static final int ID_7F02001F = 2130837535;

        @n
        public static final int ID_7F020020 = 2130837536;

        @n
        public static final int ID_7F020021 = 2130837537;

        @n
        public static final int ID_7F020022 = 2130837538;

        @n
        public static final int ID_7F020023 = 2130837539;

        @n
        public static final int ID_7F020024 = 2130837540;

        @n
        public static final int ID_7F020025 = 2130837541;

        @n
        public static final int ID_7F020026 = 2130837542;

        @n
        public static final int ID_7F020027 = 2130837543;

        @n
        public static final int ID_7F020028 = 2130837544;

        @n
        public static final int ID_7F020029 = 2130837545;

        @n
        public static final int ID_7F02002A = 2130837546;

        @n
        public static final int ID_7F02002B = 2130837547;

        @n
        public static final int ID_7F02002C = 2130837548;

        @n
        public static final int ID_7F02002D = 2130837549;

        @n
        public static final int ID_7F02002E = 2130837550;

        @n
        public static final int ID_7F02002F = 2130837551;

        @n
        public static final int ID_7F020030 = 2130837552;

        @n
        public static final int ID_7F020031 = 2130837553;

        @n
        public static final int ID_7F020032 = 2130837554;

        @n
        public static final int ID_7F020033 = 2130837555;

        @n
        public static final int ID_7F020000 = 2130837504;

        @n
        public static final int ID_7F02004E = 2130837582;

        @n
        public static final int ID_7F02004F = 2130837583;

        @n
        public static final int ID_7F020050 = 2130837584;

        @n
        public static final int ID_7F020051 = 2130837585;

        @n
        public static final int ID_7F020052 = 2130837586;

        @n
        public static final int ID_7F020053 = 2130837587;

        @n
        public static final int ID_7F020054 = 2130837588;

        @n
        public static final int ID_7F020055 = 2130837589;

        @n
        public static final int ID_7F020056 = 2130837590;

        @n
        public static final int ID_7F020057 = 2130837591;

        @n
        public static final int ID_7F020058 = 2130837592;

        @n
        public static final int ID_7F020059 = 2130837593;

        @n
        public static final int ID_7F02005A = 2130837594;

        @n
        public static final int ID_7F02005B = 2130837595;

        @n
        public static final int ID_7F02005C = 2130837596;

        @n
        public static final int ID_7F02005D = 2130837597;

        @n
        public static final int ID_7F02005E = 2130837598;

        @n
        public static final int ID_7F02005F = 2130837599;

        @n
        public static final int ID_7F020060 = 2130837600;

        @n
        public static final int ID_7F020061 = 2130837601;

        @n
        public static final int ID_7F020062 = 2130837602;

        @n
        public static final int ID_7F020063 = 2130837603;

        @n
        public static final int ID_7F020064 = 2130837604;

        @n
        public static final int ID_7F020065 = 2130837605;

        @n
        public static final int ID_7F020066 = 2130837606;

        @n
        public static final int ID_7F020067 = 2130837607;

        @n
        public static final int ID_7F020034 = 2130837556;

        @n
        public static final int ID_7F020035 = 2130837557;

        @n
        public static final int ID_7F020036 = 2130837558;

        @n
        public static final int ID_7F020037 = 2130837559;

        @n
        public static final int ID_7F020038 = 2130837560;

        @n
        public static final int ID_7F020039 = 2130837561;

        @n
        public static final int ID_7F02003A = 2130837562;

        @n
        public static final int ID_7F02003B = 2130837563;

        @n
        public static final int ID_7F02003C = 2130837564;

        @n
        public static final int ID_7F02003D = 2130837565;

        @n
        public static final int ID_7F02003E = 2130837566;

        @n
        public static final int ID_7F02003F = 2130837567;

        @n
        public static final int ID_7F020040 = 2130837568;

        @n
        public static final int ID_7F020041 = 2130837569;

        @n
        public static final int ID_7F020042 = 2130837570;

        @n
        public static final int ID_7F020043 = 2130837571;

        @n
        public static final int ID_7F020044 = 2130837572;

        @n
        public static final int ID_7F020045 = 2130837573;

        @n
        public static final int ID_7F020046 = 2130837574;

        @n
        public static final int ID_7F020047 = 2130837575;

        @n
        public static final int ID_7F020048 = 2130837576;

        @n
        public static final int ID_7F020049 = 2130837577;

        @n
        public static final int ID_7F02004A = 2130837578;

        @n
        public static final int ID_7F02004B = 2130837579;

        @n
        public static final int ID_7F02004C = 2130837580;

        @n
        public static final int ID_7F02004D = 2130837581;

        @n
        public static final int ID_7F020001 = 2130837505;

        @n
        public static final int ID_7F020082 = 2130837634;

        @n
        public static final int ID_7F020083 = 2130837635;

        @n
        public static final int ID_7F020084 = 2130837636;

        @n
        public static final int ID_7F020085 = 2130837637;

        @n
        public static final int ID_7F020086 = 2130837638;

        @n
        public static final int ID_7F020087 = 2130837639;

        @n
        public static final int ID_7F020088 = 2130837640;

        @n
        public static final int ID_7F020089 = 2130837641;

        @n
        public static final int ID_7F02008A = 2130837642;

        @n
        public static final int ID_7F02008B = 2130837643;

        @n
        public static final int ID_7F02008C = 2130837644;

        @n
        public static final int ID_7F02008D = 2130837645;

        @n
        public static final int ID_7F02008E = 2130837646;

        @n
        public static final int ID_7F02008F = 2130837647;

        @n
        public static final int ID_7F020090 = 2130837648;

        @n
        public static final int ID_7F020091 = 2130837649;

        @n
        public static final int ID_7F020092 = 2130837650;

        @n
        public static final int ID_7F020093 = 2130837651;

        @n
        public static final int ID_7F020094 = 2130837652;

        @n
        public static final int ID_7F020095 = 2130837653;

        @n
        public static final int ID_7F020096 = 2130837654;

        @n
        public static final int ID_7F020097 = 2130837655;

        @n
        public static final int ID_7F020098 = 2130837656;

        @n
        public static final int ID_7F020099 = 2130837657;

        @n
        public static final int ID_7F02009A = 2130837658;

        @n
        public static final int ID_7F02009B = 2130837659;

        @n
        public static final int ID_7F020068 = 2130837608;

        @n
        public static final int ID_7F020069 = 2130837609;

        @n
        public static final int ID_7F02006A = 2130837610;

        @n
        public static final int ID_7F02006B = 2130837611;

        @n
        public static final int ID_7F02006C = 2130837612;

        @n
        public static final int ID_7F02006D = 2130837613;

        @n
        public static final int ID_7F02006E = 2130837614;

        @n
        public static final int ID_7F02006F = 2130837615;

        @n
        public static final int ID_7F020070 = 2130837616;

        @n
        public static final int ID_7F020071 = 2130837617;

        @n
        public static final int ID_7F020072 = 2130837618;

        @n
        public static final int ID_7F020073 = 2130837619;

        @n
        public static final int ID_7F020074 = 2130837620;

        @n
        public static final int ID_7F020075 = 2130837621;

        @n
        public static final int ID_7F020076 = 2130837622;

        @n
        public static final int ID_7F020077 = 2130837623;

        @n
        public static final int ID_7F020078 = 2130837624;

        @n
        public static final int ID_7F020079 = 2130837625;

        @n
        public static final int ID_7F02007A = 2130837626;

        @n
        public static final int ID_7F02007B = 2130837627;

        @n
        public static final int ID_7F02007C = 2130837628;

        @n
        public static final int ID_7F02007D = 2130837629;

        @n
        public static final int ID_7F02007E = 2130837630;

        @n
        public static final int ID_7F02007F = 2130837631;

        @n
        public static final int ID_7F020080 = 2130837632;

        @n
        public static final int ID_7F020081 = 2130837633;

        @n
        public static final int ID_7F020002 = 2130837506;

        @n
        public static final int ID_7F0200B6 = 2130837686;

        @n
        public static final int ID_7F0200B7 = 2130837687;

        @n
        public static final int ID_7F0200B8 = 2130837688;

        @n
        public static final int ID_7F0200B9 = 2130837689;

        @n
        public static final int ID_7F0200BA = 2130837690;

        @n
        public static final int ID_7F0200BB = 2130837691;

        @n
        public static final int ID_7F0200BC = 2130837692;

        @n
        public static final int ID_7F0200BD = 2130837693;

        @n
        public static final int ID_7F0200BE = 2130837694;

        @n
        public static final int ID_7F0200BF = 2130837695;

        @n
        public static final int ID_7F0200C0 = 2130837696;

        @n
        public static final int ID_7F0200C1 = 2130837697;

        @n
        public static final int ID_7F0200C2 = 2130837698;

        @n
        public static final int ID_7F0200C3 = 2130837699;

        @n
        public static final int ID_7F0200C4 = 2130837700;

        @n
        public static final int ID_7F0200C5 = 2130837701;

        @n
        public static final int ID_7F0200C6 = 2130837702;

        @n
        public static final int ID_7F0200C7 = 2130837703;

        @n
        public static final int ID_7F0200C8 = 2130837704;

        @n
        public static final int ID_7F0200C9 = 2130837705;

        @n
        public static final int ID_7F0200CA = 2130837706;

        @n
        public static final int ID_7F0200CB = 2130837707;

        @n
        public static final int ID_7F0200CC = 2130837708;

        @n
        public static final int ID_7F0200CD = 2130837709;

        @n
        public static final int ID_7F0200CE = 2130837710;

        @n
        public static final int ID_7F0200CF = 2130837711;

        @n
        public static final int ID_7F02009C = 2130837660;

        @n
        public static final int ID_7F02009D = 2130837661;

        @n
        public static final int ID_7F02009E = 2130837662;

        @n
        public static final int ID_7F02009F = 2130837663;

        @n
        public static final int ID_7F0200A0 = 2130837664;

        @n
        public static final int ID_7F0200A1 = 2130837665;

        @n
        public static final int ID_7F0200A2 = 2130837666;

        @n
        public static final int ID_7F0200A3 = 2130837667;

        @n
        public static final int ID_7F0200A4 = 2130837668;

        @n
        public static final int ID_7F0200A5 = 2130837669;

        @n
        public static final int ID_7F0200A6 = 2130837670;

        @n
        public static final int ID_7F0200A7 = 2130837671;

        @n
        public static final int ID_7F0200A8 = 2130837672;

        @n
        public static final int ID_7F0200A9 = 2130837673;

        @n
        public static final int ID_7F0200AA = 2130837674;

        @n
        public static final int ID_7F0200AB = 2130837675;

        @n
        public static final int ID_7F0200AC = 2130837676;

        @n
        public static final int ID_7F0200AD = 2130837677;

        @n
        public static final int ID_7F0200AE = 2130837678;

        @n
        public static final int ID_7F0200AF = 2130837679;

        @n
        public static final int ID_7F0200B0 = 2130837680;

        @n
        public static final int ID_7F0200B1 = 2130837681;

        @n
        public static final int ID_7F0200B2 = 2130837682;

        @n
        public static final int ID_7F0200B3 = 2130837683;

        @n
        public static final int ID_7F0200B4 = 2130837684;

        @n
        public static final int ID_7F0200B5 = 2130837685;

        @n
        public static final int ID_7F020003 = 2130837507;

        @n
        public static final int ID_7F0200EA = 2130837738;

        @n
        public static final int ID_7F0200EB = 2130837739;

        @n
        public static final int ID_7F0200EC = 2130837740;

        @n
        public static final int ID_7F0200ED = 2130837741;

        @n
        public static final int ID_7F0200EE = 2130837742;

        @n
        public static final int ID_7F0200EF = 2130837743;

        @n
        public static final int ID_7F0200F0 = 2130837744;

        @n
        public static final int ID_7F0200F1 = 2130837745;

        @n
        public static final int ID_7F0200F2 = 2130837746;

        @n
        public static final int ID_7F0200F3 = 2130837747;

        @n
        public static final int ID_7F0200F4 = 2130837748;

        @n
        public static final int ID_7F0200F5 = 2130837749;

        @n
        public static final int ID_7F0200F6 = 2130837750;

        @n
        public static final int ID_7F0200F7 = 2130837751;

        @n
        public static final int ID_7F0200F8 = 2130837752;

        @n
        public static final int ID_7F0200F9 = 2130837753;

        @n
        public static final int ID_7F0200FA = 2130837754;

        /**
         * 0x7F020128 is 2130837504 + 296 = 2130837800. This field and the next one jump ahead of
         * their neighbours (0x128 and 0x129 fall between 0xFA and 0xFB). This is legal because
         * only the value matters, not the order of declaration.
         */
        @n
        public static final int ID_7F020128 = 2130837800;

        @n
        public static final int ID_7F020129 = 2130837801;

        @n
        public static final int ID_7F0200FB = 2130837755;

        @n
        public static final int ID_7F0200FC = 2130837756;

        @n
        public static final int ID_7F0200FD = 2130837757;

        @n
        public static final int ID_7F0200FE = 2130837758;

        @n
        public static final int ID_7F0200FF = 2130837759;

        @n
        public static final int ID_7F020100 = 2130837760;

        @n
        public static final int ID_7F020101 = 2130837761;

        @n
        public static final int ID_7F0200D0 = 2130837712;

        @n
        public static final int ID_7F0200D1 = 2130837713;

        @n
        public static final int ID_7F0200D2 = 2130837714;

        @n
        public static final int ID_7F0200D3 = 2130837715;

        @n
        public static final int ID_7F0200D4 = 2130837716;

        @n
        public static final int ID_7F0200D5 = 2130837717;

        @n
        public static final int ID_7F0200D6 = 2130837718;

        @n
        public static final int ID_7F0200D7 = 2130837719;

        @n
        public static final int ID_7F0200D8 = 2130837720;

        @n
        public static final int ID_7F0200D9 = 2130837721;

        @n
        public static final int ID_7F0200DA = 2130837722;

        @n
        public static final int ID_7F0200DB = 2130837723;

        @n
        public static final int ID_7F0200DC = 2130837724;

        @n
        public static final int ID_7F0200DD = 2130837725;

        @n
        public static final int ID_7F0200DE = 2130837726;

        @n
        public static final int ID_7F0200DF = 2130837727;

        @n
        public static final int ID_7F0200E0 = 2130837728;

        @n
        public static final int ID_7F0200E1 = 2130837729;

        @n
        public static final int ID_7F0200E2 = 2130837730;

        @n
        public static final int ID_7F0200E3 = 2130837731;

        @n
        public static final int ID_7F0200E4 = 2130837732;

        @n
        public static final int ID_7F0200E5 = 2130837733;

        @n
        public static final int ID_7F0200E6 = 2130837734;

        @n
        public static final int ID_7F0200E7 = 2130837735;

        @n
        public static final int ID_7F0200E8 = 2130837736;

        @n
        public static final int ID_7F0200E9 = 2130837737;

        @n
        public static final int ID_7F020004 = 2130837508;

        @n
        public static final int ID_7F02011C = 2130837788;

        @n
        public static final int ID_7F02011D = 2130837789;

        @n
        public static final int ID_7F02011E = 2130837790;

        @n
        public static final int ID_7F02011F = 2130837791;

        @n
        public static final int ID_7F020120 = 2130837792;

        @n
        public static final int ID_7F020121 = 2130837793;

        @n
        public static final int ID_7F020122 = 2130837794;

        @n
        public static final int ID_7F020123 = 2130837795;

        @n
        public static final int ID_7F020124 = 2130837796;

        @n
        public static final int ID_7F020125 = 2130837797;

        @n
        public static final int ID_7F020126 = 2130837798;

        @n
        public static final int ID_7F020127 = 2130837799;

        @n
        public static final int ID_7F020102 = 2130837762;

        @n
        public static final int ID_7F020103 = 2130837763;

        @n
        public static final int ID_7F020104 = 2130837764;

        @n
        public static final int ID_7F020105 = 2130837765;

        @n
        public static final int ID_7F020106 = 2130837766;

        @n
        public static final int ID_7F020107 = 2130837767;

        @n
        public static final int ID_7F020108 = 2130837768;

        @n
        public static final int ID_7F020109 = 2130837769;

        @n
        public static final int ID_7F02010A = 2130837770;

        @n
        public static final int ID_7F02010B = 2130837771;

        @n
        public static final int ID_7F02010C = 2130837772;

        @n
        public static final int ID_7F02010D = 2130837773;

        @n
        public static final int ID_7F02010E = 2130837774;

        @n
        public static final int ID_7F02010F = 2130837775;

        @n
        public static final int ID_7F020110 = 2130837776;

        @n
        public static final int ID_7F020111 = 2130837777;

        @n
        public static final int ID_7F020112 = 2130837778;

        @n
        public static final int ID_7F020113 = 2130837779;

        @n
        public static final int ID_7F020114 = 2130837780;

        @n
        public static final int ID_7F020115 = 2130837781;

        @n
        public static final int ID_7F020116 = 2130837782;

        @n
        public static final int ID_7F020117 = 2130837783;

        @n
        public static final int ID_7F020118 = 2130837784;

        @n
        public static final int ID_7F020119 = 2130837785;

        @n
        public static final int ID_7F02011A = 2130837786;

        @n
        public static final int ID_7F02011B = 2130837787;

        @n
        public static final int ID_7F020005 = 2130837509;

        @n
        public static final int ID_7F020006 = 2130837510;

        @n
        public static final int ID_7F020007 = 2130837511;

        @n
        public static final int ID_7F020008 = 2130837512;

        @n
        public static final int ID_7F020009 = 2130837513;

        @n
        public static final int ID_7F02000A = 2130837514;

        @n
        public static final int ID_7F02000B = 2130837515;

        @n
        public static final int ID_7F02000C = 2130837516;

        @n
        public static final int ID_7F02000D = 2130837517;

        @n
        public static final int ID_7F02000E = 2130837518;

        @n
        public static final int ID_7F02000F = 2130837519;

        @n
        public static final int ID_7F020010 = 2130837520;

        @n
        public static final int ID_7F020011 = 2130837521;

        @n
        public static final int ID_7F020012 = 2130837522;

        @n
        public static final int ID_7F020013 = 2130837523;

        @n
        public static final int ID_7F020014 = 2130837524;

        @n
        public static final int ID_7F020015 = 2130837525;

        @n
        public static final int ID_7F020016 = 2130837526;

        @n
        public static final int ID_7F020017 = 2130837527;

        @n
        public static final int ID_7F020018 = 2130837528;

        @n
        public static final int ID_7F020019 = 2130837529;
    }

    /**
     * Type byte 0x08. The base 0x7F080000 is 2130706432 + 524288 = 2131230720, the value of
     * ID_7F080000.
     */
    public static final class Dimensions {
        /**
         * 0x7F08002F is 2131230720 + 47 = 2131230767.
         */
        @m
        public static final int ID_7F08002F = 2131230767;

        @m
        public static final int ID_7F080006 = 2131230726;

        @m
        public static final int ID_7F080007 = 2131230727;

        @m
        public static final int ID_7F080008 = 2131230728;

        @m
        public static final int ID_7F080009 = 2131230729;

        @m
        public static final int ID_7F080030 = 2131230768;

        @m
        public static final int ID_7F08000A = 2131230730;

        @m
        public static final int ID_7F08000B = 2131230731;

        @m
        public static final int ID_7F080031 = 2131230769;

        @m
        public static final int ID_7F080032 = 2131230770;

        @m
        public static final int ID_7F080033 = 2131230771;

        @m
        public static final int ID_7F080034 = 2131230772;

        @m
        public static final int ID_7F080035 = 2131230773;

        @m
        public static final int ID_7F080036 = 2131230774;

        @m
        public static final int ID_7F080037 = 2131230775;

        @m
        public static final int ID_7F080038 = 2131230776;

        @m
        public static final int ID_7F080039 = 2131230777;

        @m
        public static final int ID_7F08003A = 2131230778;

        @m
        public static final int ID_7F08003B = 2131230779;

        @m
        public static final int ID_7F08003C = 2131230780;

        @m
        public static final int ID_7F08003D = 2131230781;

        @m
        public static final int ID_7F08003E = 2131230782;

        @m
        public static final int ID_7F08003F = 2131230783;

        @m
        public static final int ID_7F080040 = 2131230784;

        @m
        public static final int ID_7F080041 = 2131230785;

        @m
        public static final int ID_7F080042 = 2131230786;

        @m
        public static final int ID_7F08000C = 2131230732;

        @m
        public static final int ID_7F08005A = 2131230810;

        @m
        public static final int ID_7F08005B = 2131230811;

        @m
        public static final int ID_7F08005C = 2131230812;

        @m
        public static final int ID_7F08005D = 2131230813;

        @m
        public static final int ID_7F08005E = 2131230814;

        @m
        public static final int ID_7F08005F = 2131230815;

        @m
        public static final int ID_7F080060 = 2131230816;

        @m
        public static final int ID_7F080061 = 2131230817;

        @m
        public static final int ID_7F080062 = 2131230818;

        @m
        public static final int ID_7F080063 = 2131230819;

        @m
        public static final int ID_7F080064 = 2131230820;

        @m
        public static final int ID_7F080065 = 2131230821;

        @m
        public static final int ID_7F080066 = 2131230822;

        @m
        public static final int ID_7F080067 = 2131230823;

        @m
        public static final int ID_7F080068 = 2131230824;

        @m
        public static final int ID_7F080010 = 2131230736;

        @m
        public static final int ID_7F080069 = 2131230825;

        @m
        public static final int ID_7F08006A = 2131230826;

        @m
        public static final int ID_7F080011 = 2131230737;

        @m
        public static final int ID_7F080012 = 2131230738;

        @m
        public static final int ID_7F08006B = 2131230827;

        @m
        public static final int ID_7F080013 = 2131230739;

        @m
        public static final int ID_7F080014 = 2131230740;

        @m
        public static final int ID_7F080015 = 2131230741;

        @m
        public static final int ID_7F08006C = 2131230828;

        @m
        public static final int ID_7F08006D = 2131230829;

        @m
        public static final int ID_7F080043 = 2131230787;

        @m
        public static final int ID_7F080019 = 2131230745;

        @m
        public static final int ID_7F080044 = 2131230788;

        @m
        public static final int ID_7F080045 = 2131230789;

        @m
        public static final int ID_7F080046 = 2131230790;

        @m
        public static final int ID_7F080047 = 2131230791;

        @m
        public static final int ID_7F080048 = 2131230792;

        @m
        public static final int ID_7F080049 = 2131230793;

        @m
        public static final int ID_7F08004A = 2131230794;

        @m
        public static final int ID_7F08004B = 2131230795;

        @m
        public static final int ID_7F08004C = 2131230796;

        @m
        public static final int ID_7F08004D = 2131230797;

        @m
        public static final int ID_7F08004E = 2131230798;

        @m
        public static final int ID_7F08004F = 2131230799;

        @m
        public static final int ID_7F080050 = 2131230800;

        @m
        public static final int ID_7F080051 = 2131230801;

        @m
        public static final int ID_7F080052 = 2131230802;

        @m
        public static final int ID_7F080003 = 2131230723;

        @m
        public static final int ID_7F080053 = 2131230803;

        @m
        public static final int ID_7F080004 = 2131230724;

        @m
        public static final int ID_7F080054 = 2131230804;

        @m
        public static final int ID_7F080055 = 2131230805;

        @m
        public static final int ID_7F080056 = 2131230806;

        @m
        public static final int ID_7F080057 = 2131230807;

        @m
        public static final int ID_7F080058 = 2131230808;

        @m
        public static final int ID_7F080059 = 2131230809;

        @m
        public static final int ID_7F08000D = 2131230733;

        @m
        public static final int ID_7F08001B = 2131230747;

        @m
        public static final int ID_7F08001C = 2131230748;

        @m
        public static final int ID_7F080085 = 2131230853;

        @m
        public static final int ID_7F080018 = 2131230744;

        @m
        public static final int ID_7F080086 = 2131230854;

        @m
        public static final int ID_7F080087 = 2131230855;

        @m
        public static final int ID_7F080088 = 2131230856;

        @m
        public static final int ID_7F080089 = 2131230857;

        @m
        public static final int ID_7F08008A = 2131230858;

        @m
        public static final int ID_7F08008B = 2131230859;

        @m
        public static final int ID_7F080016 = 2131230742;

        @m
        public static final int ID_7F08006E = 2131230830;

        @m
        public static final int ID_7F08006F = 2131230831;

        @m
        public static final int ID_7F080017 = 2131230743;

        @m
        public static final int ID_7F080070 = 2131230832;

        @m
        public static final int ID_7F080071 = 2131230833;

        @m
        public static final int ID_7F080072 = 2131230834;

        @m
        public static final int ID_7F080073 = 2131230835;

        @m
        public static final int ID_7F080074 = 2131230836;

        @m
        public static final int ID_7F080075 = 2131230837;

        @m
        public static final int ID_7F080076 = 2131230838;

        @m
        public static final int ID_7F080077 = 2131230839;

        @m
        public static final int ID_7F080078 = 2131230840;

        @m
        public static final int ID_7F080079 = 2131230841;

        @m
        public static final int ID_7F08007A = 2131230842;

        @m
        public static final int ID_7F08007B = 2131230843;

        @m
        public static final int ID_7F08007C = 2131230844;

        @m
        public static final int ID_7F08007D = 2131230845;

        @m
        public static final int ID_7F08007E = 2131230846;

        @m
        public static final int ID_7F08007F = 2131230847;

        @m
        public static final int ID_7F080080 = 2131230848;

        @m
        public static final int ID_7F080081 = 2131230849;

        @m
        public static final int ID_7F080082 = 2131230850;

        @m
        public static final int ID_7F08001A = 2131230746;

        @m
        public static final int ID_7F080083 = 2131230851;

        @m
        public static final int ID_7F080084 = 2131230852;

        @m
        public static final int ID_7F080001 = 2131230721;

        @m
        public static final int ID_7F08000E = 2131230734;

        @m
        public static final int ID_7F08000F = 2131230735;

        @m
        public static final int ID_7F08001D = 2131230749;

        @m
        public static final int ID_7F08001E = 2131230750;

        @m
        public static final int ID_7F08001F = 2131230751;

        @m
        public static final int ID_7F080020 = 2131230752;

        @m
        public static final int ID_7F080002 = 2131230722;

        @m
        public static final int ID_7F080021 = 2131230753;

        @m
        public static final int ID_7F080022 = 2131230754;

        @m
        public static final int ID_7F080023 = 2131230755;

        @m
        public static final int ID_7F080024 = 2131230756;

        @m
        public static final int ID_7F080025 = 2131230757;

        @m
        public static final int ID_7F080026 = 2131230758;

        @m
        public static final int ID_7F080027 = 2131230759;

        @m
        public static final int ID_7F080000 = 2131230720;

        @m
        public static final int ID_7F080028 = 2131230760;

        @m
        public static final int ID_7F080029 = 2131230761;

        @m
        public static final int ID_7F08002A = 2131230762;

        @m
        public static final int ID_7F08002B = 2131230763;

        @m
        public static final int ID_7F08002C = 2131230764;

        @m
        public static final int ID_7F080005 = 2131230725;

        @m
        public static final int ID_7F08002D = 2131230765;

        @m
        public static final int ID_7F08002E = 2131230766;
    }

    /**
     * Type byte 0x0C. The base 0x7F0C0000 is 2130706432 + 786432 = 2131492864, the value of
     * ID_7F0C0000.
     */
    public static final class Layouts {
        /**
         * 0x7F0C0007 is 2131492864 + 7 = 2131492871.
         */
        @l
        public static final int ID_7F0C0007 = 2131492871;

        @l
        public static final int ID_7F0C0008 = 2131492872;

        @l
        public static final int ID_7F0C0009 = 2131492873;

        @l
        public static final int ID_7F0C000A = 2131492874;

        @l
        public static final int ID_7F0C000B = 2131492875;

        @l
        public static final int ID_7F0C000C = 2131492876;

        @l
        public static final int ID_7F0C000D = 2131492877;

        @l
        public static final int ID_7F0C000E = 2131492878;

        @l
        public static final int ID_7F0C000F = 2131492879;

        @l
        public static final int ID_7F0C0010 = 2131492880;

        @l
        public static final int ID_7F0C0011 = 2131492881;

        @l
        public static final int ID_7F0C0012 = 2131492882;

        @l
        public static final int ID_7F0C0013 = 2131492883;

        @l
        public static final int ID_7F0C0014 = 2131492884;

        @l
        public static final int ID_7F0C0015 = 2131492885;

        @l
        public static final int ID_7F0C0016 = 2131492886;

        @l
        public static final int ID_7F0C0017 = 2131492887;

        @l
        public static final int ID_7F0C0018 = 2131492888;

        @l
        public static final int ID_7F0C0019 = 2131492889;

        @l
        public static final int ID_7F0C001A = 2131492890;

        @l
        public static final int ID_7F0C001B = 2131492891;

        @l
        public static final int ID_7F0C001C = 2131492892;

        @l
        public static final int ID_7F0C001D = 2131492893;

        @l
        public static final int ID_7F0C001E = 2131492894;

        @l
        public static final int ID_7F0C001F = 2131492895;

        @l
        public static final int ID_7F0C0020 = 2131492896;

        @l
        public static final int ID_7F0C00F3 = 2131493107;

        @l
        public static final int ID_7F0C003B = 2131492923;

        @l
        public static final int ID_7F0C003C = 2131492924;

        @l
        public static final int ID_7F0C003D = 2131492925;

        @l
        public static final int ID_7F0C003E = 2131492926;

        @l
        public static final int ID_7F0C003F = 2131492927;

        @l
        public static final int ID_7F0C0040 = 2131492928;

        @l
        public static final int ID_7F0C0041 = 2131492929;

        @l
        public static final int ID_7F0C0042 = 2131492930;

        @l
        public static final int ID_7F0C0043 = 2131492931;

        @l
        public static final int ID_7F0C0044 = 2131492932;

        @l
        public static final int ID_7F0C0045 = 2131492933;

        @l
        public static final int ID_7F0C0046 = 2131492934;

        @l
        public static final int ID_7F0C0047 = 2131492935;

        @l
        public static final int ID_7F0C0048 = 2131492936;

        @l
        public static final int ID_7F0C0049 = 2131492937;

        @l
        public static final int ID_7F0C004A = 2131492938;

        @l
        public static final int ID_7F0C004B = 2131492939;

        @l
        public static final int ID_7F0C004C = 2131492940;

        @l
        public static final int ID_7F0C004D = 2131492941;

        @l
        public static final int ID_7F0C004E = 2131492942;

        @l
        public static final int ID_7F0C004F = 2131492943;

        @l
        public static final int ID_7F0C0050 = 2131492944;

        @l
        public static final int ID_7F0C0051 = 2131492945;

        @l
        public static final int ID_7F0C0052 = 2131492946;

        @l
        public static final int ID_7F0C0053 = 2131492947;

        @l
        public static final int ID_7F0C0054 = 2131492948;

        @l
        public static final int ID_7F0C0021 = 2131492897;

        @l
        public static final int ID_7F0C0022 = 2131492898;

        @l
        public static final int ID_7F0C0023 = 2131492899;

        @l
        public static final int ID_7F0C0024 = 2131492900;

        @l
        public static final int ID_7F0C0025 = 2131492901;

        @l
        public static final int ID_7F0C0026 = 2131492902;

        @l
        public static final int ID_7F0C0027 = 2131492903;

        @l
        public static final int ID_7F0C0028 = 2131492904;

        @l
        public static final int ID_7F0C0029 = 2131492905;

        @l
        public static final int ID_7F0C002A = 2131492906;

        @l
        public static final int ID_7F0C002B = 2131492907;

        @l
        public static final int ID_7F0C002C = 2131492908;

        @l
        public static final int ID_7F0C002D = 2131492909;

        @l
        public static final int ID_7F0C002E = 2131492910;

        @l
        public static final int ID_7F0C002F = 2131492911;

        @l
        public static final int ID_7F0C0030 = 2131492912;

        @l
        public static final int ID_7F0C0031 = 2131492913;

        @l
        public static final int ID_7F0C0032 = 2131492914;

        @l
        public static final int ID_7F0C0033 = 2131492915;

        @l
        public static final int ID_7F0C0034 = 2131492916;

        @l
        public static final int ID_7F0C0035 = 2131492917;

        @l
        public static final int ID_7F0C0036 = 2131492918;

        @l
        public static final int ID_7F0C0037 = 2131492919;

        @l
        public static final int ID_7F0C0038 = 2131492920;

        @l
        public static final int ID_7F0C0039 = 2131492921;

        @l
        public static final int ID_7F0C003A = 2131492922;

        @l
        public static final int ID_7F0C00F4 = 2131493108;

        @l
        public static final int ID_7F0C006F = 2131492975;

        @l
        public static final int ID_7F0C0070 = 2131492976;

        @l
        public static final int ID_7F0C0071 = 2131492977;

        @l
        public static final int ID_7F0C0072 = 2131492978;

        @l
        public static final int ID_7F0C0073 = 2131492979;

        @l
        public static final int ID_7F0C0074 = 2131492980;

        @l
        public static final int ID_7F0C0075 = 2131492981;

        @l
        public static final int ID_7F0C0076 = 2131492982;

        @l
        public static final int ID_7F0C0077 = 2131492983;

        @l
        public static final int ID_7F0C0078 = 2131492984;

        @l
        public static final int ID_7F0C0079 = 2131492985;

        @l
        public static final int ID_7F0C007A = 2131492986;

        @l
        public static final int ID_7F0C007B = 2131492987;

        @l
        public static final int ID_7F0C007C = 2131492988;

        @l
        public static final int ID_7F0C007D = 2131492989;

        @l
        public static final int ID_7F0C007E = 2131492990;

        @l
        public static final int ID_7F0C007F = 2131492991;

        @l
        public static final int ID_7F0C0080 = 2131492992;

        @l
        public static final int ID_7F0C0081 = 2131492993;

        @l
        public static final int ID_7F0C0082 = 2131492994;

        @l
        public static final int ID_7F0C0083 = 2131492995;

        @l
        public static final int ID_7F0C0084 = 2131492996;

        @l
        public static final int ID_7F0C0085 = 2131492997;

        @l
        public static final int ID_7F0C0086 = 2131492998;

        @l
        public static final int ID_7F0C0087 = 2131492999;

        @l
        public static final int ID_7F0C0088 = 2131493000;

        @l
        public static final int ID_7F0C0055 = 2131492949;

        @l
        public static final int ID_7F0C0056 = 2131492950;

        @l
        public static final int ID_7F0C0057 = 2131492951;

        @l
        public static final int ID_7F0C0058 = 2131492952;

        @l
        public static final int ID_7F0C0059 = 2131492953;

        @l
        public static final int ID_7F0C005A = 2131492954;

        @l
        public static final int ID_7F0C005B = 2131492955;

        @l
        public static final int ID_7F0C005C = 2131492956;

        @l
        public static final int ID_7F0C005D = 2131492957;

        @l
        public static final int ID_7F0C005E = 2131492958;

        @l
        public static final int ID_7F0C005F = 2131492959;

        @l
        public static final int ID_7F0C0060 = 2131492960;

        @l
        public static final int ID_7F0C0061 = 2131492961;

        @l
        public static final int ID_7F0C0062 = 2131492962;

        @l
        public static final int ID_7F0C0063 = 2131492963;

        @l
        public static final int ID_7F0C0064 = 2131492964;

        @l
        public static final int ID_7F0C0065 = 2131492965;

        @l
        public static final int ID_7F0C0066 = 2131492966;

        @l
        public static final int ID_7F0C0067 = 2131492967;

        @l
        public static final int ID_7F0C0068 = 2131492968;

        @l
        public static final int ID_7F0C0069 = 2131492969;

        @l
        public static final int ID_7F0C006A = 2131492970;

        @l
        public static final int ID_7F0C006B = 2131492971;

        @l
        public static final int ID_7F0C006C = 2131492972;

        @l
        public static final int ID_7F0C006D = 2131492973;

        @l
        public static final int ID_7F0C006E = 2131492974;

        @l
        public static final int ID_7F0C00F5 = 2131493109;

        @l
        public static final int ID_7F0C00A3 = 2131493027;

        @l
        public static final int ID_7F0C00A4 = 2131493028;

        @l
        public static final int ID_7F0C00A5 = 2131493029;

        @l
        public static final int ID_7F0C00A6 = 2131493030;

        @l
        public static final int ID_7F0C00A7 = 2131493031;

        @l
        public static final int ID_7F0C00A8 = 2131493032;

        @l
        public static final int ID_7F0C00A9 = 2131493033;

        /**
         * 0x7F0C0107 is 2131492864 + 263 = 2131493127. It is declared among the 0xA9–0xAA entries
         * but numbered far above them.
         */
        @l
        public static final int ID_7F0C0107 = 2131493127;

        @l
        public static final int ID_7F0C00AA = 2131493034;

        @l
        public static final int ID_7F0C00AB = 2131493035;

        @l
        public static final int ID_7F0C00AC = 2131493036;

        @l
        public static final int ID_7F0C00AD = 2131493037;

        @l
        public static final int ID_7F0C00AE = 2131493038;

        @l
        public static final int ID_7F0C00AF = 2131493039;

        @l
        public static final int ID_7F0C00B0 = 2131493040;

        @l
        public static final int ID_7F0C00B1 = 2131493041;

        @l
        public static final int ID_7F0C00B2 = 2131493042;

        @l
        public static final int ID_7F0C00B3 = 2131493043;

        @l
        public static final int ID_7F0C0108 = 2131493128;

        @l
        public static final int ID_7F0C00B4 = 2131493044;

        @l
        public static final int ID_7F0C00B5 = 2131493045;

        @l
        public static final int ID_7F0C00B6 = 2131493046;

        @l
        public static final int ID_7F0C00B7 = 2131493047;

        @l
        public static final int ID_7F0C00B8 = 2131493048;

        @l
        public static final int ID_7F0C00B9 = 2131493049;

        @l
        public static final int ID_7F0C00BA = 2131493050;

        @l
        public static final int ID_7F0C0089 = 2131493001;

        @l
        public static final int ID_7F0C008A = 2131493002;

        @l
        public static final int ID_7F0C008B = 2131493003;

        @l
        public static final int ID_7F0C008C = 2131493004;

        @l
        public static final int ID_7F0C008D = 2131493005;

        @l
        public static final int ID_7F0C008E = 2131493006;

        @l
        public static final int ID_7F0C008F = 2131493007;

        @l
        public static final int ID_7F0C0090 = 2131493008;

        @l
        public static final int ID_7F0C0091 = 2131493009;

        @l
        public static final int ID_7F0C0092 = 2131493010;

        @l
        public static final int ID_7F0C0093 = 2131493011;

        @l
        public static final int ID_7F0C0094 = 2131493012;

        @l
        public static final int ID_7F0C0095 = 2131493013;

        @l
        public static final int ID_7F0C0096 = 2131493014;

        @l
        public static final int ID_7F0C0097 = 2131493015;

        @l
        public static final int ID_7F0C0098 = 2131493016;

        @l
        public static final int ID_7F0C0099 = 2131493017;

        @l
        public static final int ID_7F0C009A = 2131493018;

        @l
        public static final int ID_7F0C009B = 2131493019;

        @l
        public static final int ID_7F0C009C = 2131493020;

        @l
        public static final int ID_7F0C009D = 2131493021;

        @l
        public static final int ID_7F0C009E = 2131493022;

        @l
        public static final int ID_7F0C009F = 2131493023;

        @l
        public static final int ID_7F0C00A0 = 2131493024;

        @l
        public static final int ID_7F0C00A1 = 2131493025;

        @l
        public static final int ID_7F0C00A2 = 2131493026;

        @l
        public static final int ID_7F0C00F6 = 2131493110;

        @l
        public static final int ID_7F0C00D4 = 2131493076;

        @l
        public static final int ID_7F0C00D5 = 2131493077;

        @l
        public static final int ID_7F0C00D6 = 2131493078;

        @l
        public static final int ID_7F0C00D7 = 2131493079;

        @l
        public static final int ID_7F0C00D8 = 2131493080;

        @l
        public static final int ID_7F0C00D9 = 2131493081;

        @l
        public static final int ID_7F0C00DA = 2131493082;

        @l
        public static final int ID_7F0C00DB = 2131493083;

        @l
        public static final int ID_7F0C00DC = 2131493084;

        @l
        public static final int ID_7F0C0109 = 2131493129;

        @l
        public static final int ID_7F0C010A = 2131493130;

        @l
        public static final int ID_7F0C00DD = 2131493085;

        @l
        public static final int ID_7F0C00DE = 2131493086;

        @l
        public static final int ID_7F0C00DF = 2131493087;

        @l
        public static final int ID_7F0C00E0 = 2131493088;

        @l
        public static final int ID_7F0C00E1 = 2131493089;

        @l
        public static final int ID_7F0C00E2 = 2131493090;

        @l
        public static final int ID_7F0C00E3 = 2131493091;

        @l
        public static final int ID_7F0C00E4 = 2131493092;

        @l
        public static final int ID_7F0C00E5 = 2131493093;

        @l
        public static final int ID_7F0C00E6 = 2131493094;

        @l
        public static final int ID_7F0C00E7 = 2131493095;

        @l
        public static final int ID_7F0C00E8 = 2131493096;

        @l
        public static final int ID_7F0C00E9 = 2131493097;

        @l
        public static final int ID_7F0C00EA = 2131493098;

        @l
        public static final int ID_7F0C00EB = 2131493099;

        @l
        public static final int ID_7F0C00BB = 2131493051;

        @l
        public static final int ID_7F0C00BC = 2131493052;

        @l
        public static final int ID_7F0C00BD = 2131493053;

        @l
        public static final int ID_7F0C00BE = 2131493054;

        @l
        public static final int ID_7F0C00BF = 2131493055;

        @l
        public static final int ID_7F0C00C0 = 2131493056;

        @l
        public static final int ID_7F0C00C1 = 2131493057;

        @l
        public static final int ID_7F0C00C2 = 2131493058;

        @l
        public static final int ID_7F0C00C3 = 2131493059;

        @l
        public static final int ID_7F0C00C4 = 2131493060;

        @l
        public static final int ID_7F0C00C5 = 2131493061;

        @l
        public static final int ID_7F0C00C6 = 2131493062;

        @l
        public static final int ID_7F0C00C7 = 2131493063;

        @l
        public static final int ID_7F0C00C8 = 2131493064;

        @l
        public static final int ID_7F0C0000 = 2131492864;

        @l
        public static final int ID_7F0C00C9 = 2131493065;

        @l
        public static final int ID_7F0C00CA = 2131493066;

        @l
        public static final int ID_7F0C00CB = 2131493067;

        @l
        public static final int ID_7F0C00CC = 2131493068;

        @l
        public static final int ID_7F0C00CD = 2131493069;

        @l
        public static final int ID_7F0C00CE = 2131493070;

        @l
        public static final int ID_7F0C00CF = 2131493071;

        @l
        public static final int ID_7F0C00D0 = 2131493072;

        @l
        public static final int ID_7F0C00D1 = 2131493073;

        @l
        public static final int ID_7F0C00D2 = 2131493074;

        @l
        public static final int ID_7F0C00D3 = 2131493075;

        @l
        public static final int ID_7F0C00F7 = 2131493111;

        @l
        public static final int ID_7F0C00EC = 2131493100;

        @l
        public static final int ID_7F0C00ED = 2131493101;

        @l
        public static final int ID_7F0C00EE = 2131493102;

        @l
        public static final int ID_7F0C00EF = 2131493103;

        @l
        public static final int ID_7F0C00F0 = 2131493104;

        @l
        public static final int ID_7F0C00F1 = 2131493105;

        @l
        public static final int ID_7F0C00F2 = 2131493106;

        @l
        public static final int ID_7F0C00F8 = 2131493112;

        @l
        public static final int ID_7F0C0001 = 2131492865;

        @l
        public static final int ID_7F0C00F9 = 2131493113;

        @l
        public static final int ID_7F0C00FA = 2131493114;

        @l
        public static final int ID_7F0C00FB = 2131493115;

        @l
        public static final int ID_7F0C00FC = 2131493116;

        @l
        public static final int ID_7F0C00FD = 2131493117;

        @l
        public static final int ID_7F0C0002 = 2131492866;

        @l
        public static final int ID_7F0C0003 = 2131492867;

        @l
        public static final int ID_7F0C0004 = 2131492868;

        @l
        public static final int ID_7F0C00FE = 2131493118;

        @l
        public static final int ID_7F0C00FF = 2131493119;

        @l
        public static final int ID_7F0C0100 = 2131493120;

        @l
        public static final int ID_7F0C0101 = 2131493121;

        @l
        public static final int ID_7F0C0102 = 2131493122;

        @l
        public static final int ID_7F0C0103 = 2131493123;

        @l
        public static final int ID_7F0C0104 = 2131493124;

        @l
        public static final int ID_7F0C0105 = 2131493125;

        @l
        public static final int ID_7F0C0106 = 2131493126;

        @l
        public static final int ID_7F0C0005 = 2131492869;

        @l
        public static final int ID_7F0C0006 = 2131492870;
    }

    /**
     * Type byte 0x0A. The base 0x7F0A0000 is 2130706432 + 655360 = 2131361792. The five entries
     * cover offsets 0 through 4.
     */
    public static final class Menus {
        /**
         * The annotation is written with its full package name here, while the other classes use
         * imported short names. Both forms refer to the same kind of declaration, so the values
         * are unaffected.
         */
        @android.support.annotation.h
        public static final int ID_7F0A0000 = 2131361792;

        @android.support.annotation.h
        public static final int ID_7F0A0001 = 2131361793;

        @android.support.annotation.h
        public static final int ID_7F0A0002 = 2131361794;

        @android.support.annotation.h
        public static final int ID_7F0A0003 = 2131361795;

        @android.support.annotation.h
        public static final int ID_7F0A0004 = 2131361796;
    }

    /**
     * Type byte 0x01. The base 0x7F010000 is 2130706432 + 65536 = 2130771968, the value of
     * ID_7F010000. This is the lowest type byte in the file, so these are the smallest values
     * declared here.
     */
    public static final class Attrs {
        /**
         * 0x7F010097 is 2130771968 + 151 = 2130772119.
         */
        @android.support.annotation.f
        public static final int ID_7F010097 = 2130772119;

        @android.support.annotation.f
        public static final int ID_7F010094 = 2130772116;

        @android.support.annotation.f
        public static final int ID_7F01009F = 2130772127;

        @android.support.annotation.f
        public static final int ID_7F010088 = 2130772104;

        @android.support.annotation.f
        public static final int ID_7F010089 = 2130772105;

        @android.support.annotation.f
        public static final int ID_7F01012E = 2130772270;

        @android.support.annotation.f
        public static final int ID_7F01012D = 2130772269;

        @android.support.annotation.f
        public static final int ID_7F0100B3 = 2130772147;

        @android.support.annotation.f
        public static final int ID_7F0100D7 = 2130772183;

        @android.support.annotation.f
        public static final int ID_7F0100D8 = 2130772184;

        @android.support.annotation.f
        public static final int ID_7F0100D6 = 2130772182;

        @android.support.annotation.f
        public static final int ID_7F0100D9 = 2130772185;

        @android.support.annotation.f
        public static final int ID_7F0100EF = 2130772207;

        @android.support.annotation.f
        public static final int ID_7F010106 = 2130772230;

        @android.support.annotation.f
        public static final int ID_7F01011D = 2130772253;

        @android.support.annotation.f
        public static final int ID_7F01011E = 2130772254;

        @android.support.annotation.f
        public static final int ID_7F0100DE = 2130772190;

        @android.support.annotation.f
        public static final int ID_7F010057 = 2130772055;

        @android.support.annotation.f
        public static final int ID_7F010059 = 2130772057;

        @android.support.annotation.f
        public static final int ID_7F010058 = 2130772056;

        /**
         * 0x7F0101B7 is 2130771968 + 439 = 2130772407. The largest value in the whole file is
         * 0x7F0D01AA, which is still below Integer.MAX_VALUE (0x7FFFFFFF). Every constant
         * therefore stays positive as an int.
         */
        @android.support.annotation.f
        public static final int ID_7F0101B7 = 2130772407;

        @android.support.annotation.f
        public static final int ID_7F0101B8 = 2130772408;

        @android.support.annotation.f
        public static final int ID_7F01011F = 2130772255;

        @android.support.annotation.f
        public static final int ID_7F010126 = 2130772262;

        @android.support.annotation.f
        public static final int ID_7F0100ED = 2130772205;

        @android.support.annotation.f
        public static final int ID_7F010151 = 2130772305;

        @android.support.annotation.f
        public static final int ID_7F010090 = 2130772112;

        @android.support.annotation.f
        public static final int ID_7F0101AE = 2130772398;

        @android.support.annotation.f
        public static final int ID_7F0101AD = 2130772397;

        @android.support.annotation.f
        public static final int ID_7F010101 = 2130772225;

        @android.support.annotation.f
        public static final int ID_7F0100FB = 2130772219;

        @android.support.annotation.f
        public static final int ID_7F010119 = 2130772249;

        @android.support.annotation.f
        public static final int ID_7F0100CE = 2130772174;

        @android.support.annotation.f
        public static final int ID_7F0100D5 = 2130772181;

        @android.support.annotation.f
        public static final int ID_7F0100D2 = 2130772178;

        @android.support.annotation.f
        public static final int ID_7F0100D0 = 2130772176;

        @android.support.annotation.f
        public static final int ID_7F0100D1 = 2130772177;

        @android.support.annotation.f
        public static final int ID_7F0100CF = 2130772175;

        @android.support.annotation.f
        public static final int ID_7F0100CC = 2130772172;

        @android.support.annotation.f
        public static final int ID_7F0100CD = 2130772173;

        @android.support.annotation.f
        public static final int ID_7F0100D3 = 2130772179;

        @android.support.annotation.f
        public static final int ID_7F01015B = 2130772315;

        @android.support.annotation.f
        public static final int ID_7F010000 = 2130771968;

        @android.support.annotation.f
        public static final int ID_7F010062 = 2130772066;

        @android.support.annotation.f
        public static final int ID_7F010066 = 2130772070;

        @android.support.annotation.f
        public static final int ID_7F010063 = 2130772067;

        @android.support.annotation.f
        public static final int ID_7F010064 = 2130772068;

        @android.support.annotation.f
        public static final int ID_7F010061 = 2130772065;

        @android.support.annotation.f
        public static final int ID_7F010065 = 2130772069;

        @android.support.annotation.f
        public static final int ID_7F0100FC = 2130772220;

        @android.support.annotation.f
        public static final int ID_7F0100D4 = 2130772180;

        @android.support.annotation.f
        public static final int ID_7F010199 = 2130772377;

        @android.support.annotation.f
        public static final int ID_7F01019A = 2130772378;

        @android.support.annotation.f
        public static final int ID_7F0100EC = 2130772204;

        @android.support.annotation.f
        public static final int ID_7F0100EE = 2130772206;

        @android.support.annotation.f
        public static final int ID_7F010124 = 2130772260;

        @android.support.annotation.f
        public static final int ID_7F0100B0 = 2130772144;

        @android.support.annotation.f
        public static final int ID_7F010116 = 2130772246;

        @android.support.annotation.f
        public static final int ID_7F010117 = 2130772247;

        @android.support.annotation.f
        public static final int ID_7F0100AD = 2130772141;

        @android.support.annotation.f
        public static final int ID_7F0100DC = 2130772188;

        @android.support.annotation.f
        public static final int ID_7F0100DD = 2130772189;

        @android.support.annotation.f
        public static final int ID_7F0100DB = 2130772187;

        @android.support.annotation.f
        public static final int ID_7F0100AC = 2130772140;

        @android.support.annotation.f
        public static final int ID_7F0101AC = 2130772396;

        @android.support.annotation.f
        public static final int ID_7F01006C = 2130772076;

        @android.support.annotation.f
        public static final int ID_7F0100DF = 2130772191;

        @android.support.annotation.f
        public static final int ID_7F0100E0 = 2130772192;

        @android.support.annotation.f
        public static final int ID_7F01010C = 2130772236;

        @android.support.annotation.f
        public static final int ID_7F01010D = 2130772237;

        @android.support.annotation.f
        public static final int ID_7F0100E1 = 2130772193;

        @android.support.annotation.f
        public static final int ID_7F0100E2 = 2130772194;

        @android.support.annotation.f
        public static final int ID_7F0100F1 = 2130772209;

        @android.support.annotation.f
        public static final int ID_7F0100F2 = 2130772210;

        @android.support.annotation.f
        public static final int ID_7F0100F0 = 2130772208;

        @android.support.annotation.f
        public static final int ID_7F0100F4 = 2130772212;

        @android.support.annotation.f
        public static final int ID_7F0100F3 = 2130772211;

        @android.support.annotation.f
        public static final int ID_7F010156 = 2130772310;

        @android.support.annotation.f
        public static final int ID_7F010069 = 2130772073;

        @android.support.annotation.f
        public static final int ID_7F010091 = 2130772113;

        @android.support.annotation.f
        public static final int ID_7F010102 = 2130772226;

        @android.support.annotation.f
        public static final int ID_7F0100F5 = 2130772213;

        @android.support.annotation.f
        public static final int ID_7F0100F9 = 2130772217;

        @android.support.annotation.f
        public static final int ID_7F0100F8 = 2130772216;

        @android.support.annotation.f
        public static final int ID_7F0100F6 = 2130772214;

        @android.support.annotation.f
        public static final int ID_7F0100F7 = 2130772215;

        @android.support.annotation.f
        public static final int ID_7F0100FA = 2130772218;

        @android.support.annotation.f
        public static final int ID_7F010122 = 2130772258;

        @android.support.annotation.f
        public static final int ID_7F010127 = 2130772263;

        @android.support.annotation.f
        public static final int ID_7F01011C = 2130772252;

        @android.support.annotation.f
        public static final int ID_7F010157 = 2130772311;

        @android.support.annotation.f
        public static final int ID_7F01013C = 2130772284;

        @android.support.annotation.f
        public static final int ID_7F010005 = 2130771973;

        @android.support.annotation.f
        public static final int ID_7F010060 = 2130772064;

        @android.support.annotation.f
        public static final int ID_7F01019D = 2130772381;

        @android.support.annotation.f
        public static final int ID_7F010196 = 2130772374;

        @android.support.annotation.f
        public static final int ID_7F010195 = 2130772373;

        @android.support.annotation.f
        public static final int ID_7F0100AA = 2130772138;

        @android.support.annotation.f
        public static final int ID_7F01005B = 2130772059;

        @android.support.annotation.f
        public static final int ID_7F010054 = 2130772052;

        @android.support.annotation.f
        public static final int ID_7F010153 = 2130772307;

        @android.support.annotation.f
        public static final int ID_7F0100BA = 2130772154;

        @android.support.annotation.f
        public static final int ID_7F01005D = 2130772061;

        @android.support.annotation.f
        public static final int ID_7F01006A = 2130772074;

        @android.support.annotation.f
        public static final int ID_7F010150 = 2130772304;

        @android.support.annotation.f
        public static final int ID_7F010006 = 2130771974;

        @android.support.annotation.f
        public static final int ID_7F01019C = 2130772380;

        @android.support.annotation.f
        public static final int ID_7F01019B = 2130772379;

        @android.support.annotation.f
        public static final int ID_7F01005A = 2130772058;

        @android.support.annotation.f
        public static final int ID_7F010155 = 2130772309;

        @android.support.annotation.f
        public static final int ID_7F0100A5 = 2130772133;

        @android.support.annotation.f
        public static final int ID_7F0100A4 = 2130772132;

        @android.support.annotation.f
        public static final int ID_7F010050 = 2130772048;

        @android.support.annotation.f
        public static final int ID_7F010056 = 2130772054;

        @android.support.annotation.f
        public static final int ID_7F0100B2 = 2130772146;

        @android.support.annotation.f
        public static final int ID_7F01012A = 2130772266;

        @android.support.annotation.f
        public static final int ID_7F0100B1 = 2130772145;

        @android.support.annotation.f
        public static final int ID_7F010001 = 2130771969;

        @android.support.annotation.f
        public static final int ID_7F01011B = 2130772251;

        @android.support.annotation.f
        public static final int ID_7F010002 = 2130771970;

        @android.support.annotation.f
        public static final int ID_7F0100C4 = 2130772164;

        @android.support.annotation.f
        public static final int ID_7F0100A8 = 2130772136;

        @android.support.annotation.f
        public static final int ID_7F0100B9 = 2130772153;

        @android.support.annotation.f
        public static final int ID_7F0100B8 = 2130772152;

        @android.support.annotation.f
        public static final int ID_7F0100E3 = 2130772195;

        @android.support.annotation.f
        public static final int ID_7F010067 = 2130772071;

        @android.support.annotation.f
        public static final int ID_7F010003 = 2130771971;

        @android.support.annotation.f
        public static final int ID_7F010004 = 2130771972;

        @android.support.annotation.f
        public static final int ID_7F010197 = 2130772375;

        @android.support.annotation.f
        public static final int ID_7F010198 = 2130772376;

        @android.support.annotation.f
        public static final int ID_7F01006B = 2130772075;

        @android.support.annotation.f
        public static final int ID_7F010071 = 2130772081;

        @android.support.annotation.f
        public static final int ID_7F01008A = 2130772106;

        @android.support.annotation.f
        public static final int ID_7F010173 = 2130772339;

        @android.support.annotation.f
        public static final int ID_7F010152 = 2130772306;

        @android.support.annotation.f
        public static final int ID_7F010140 = 2130772288;

        @android.support.annotation.f
        public static final int ID_7F010111 = 2130772241;

        @android.support.annotation.f
        public static final int ID_7F010113 = 2130772243;

        @android.support.annotation.f
        public static final int ID_7F010110 = 2130772240;

        @android.support.annotation.f
        public static final int ID_7F010104 = 2130772228;

        @android.support.annotation.f
        public static final int ID_7F010105 = 2130772229;

        @android.support.annotation.f
        public static final int ID_7F010007 = 2130771975;

        @android.support.annotation.f
        public static final int ID_7F010008 = 2130771976;

        @android.support.annotation.f
        public static final int ID_7F010009 = 2130771977;

        @android.support.annotation.f
        public static final int ID_7F01000A = 2130771978;

        @android.support.annotation.f
        public static final int ID_7F01000B = 2130771979;

        @android.support.annotation.f
        public static final int ID_7F01000C = 2130771980;

        @android.support.annotation.f
        public static final int ID_7F01000D = 2130771981;

        @android.support.annotation.f
        public static final int ID_7F01000E = 2130771982;

        @android.support.annotation.f
        public static final int ID_7F01000F = 2130771983;

        @android.support.annotation.f
        public static final int ID_7F010010 = 2130771984;

        @android.support.annotation.f
        public static final int ID_7F010011 = 2130771985;

        @android.support.annotation.f
        public static final int ID_7F010012 = 2130771986;

        @android.support.annotation.f
        public static final int ID_7F010013 = 2130771987;

        @android.support.annotation.f
        public static final int ID_7F010014 = 2130771988;

        @android.support.annotation.f
        public static final int ID_7F010015 = 2130771989;

        @android.support.annotation.f
        public static final int ID_7F010016 = 2130771990;

        @android.support.annotation.f
        public static final int ID_7F010017 = 2130771991;

        @android.support.annotation.f
        public static final int ID_7F010018 = 2130771992;

        @android.support.annotation.f
        public static final int ID_7F01013A = 2130772282;

        @android.support.annotation.f
        public static final int ID_7F010138 = 2130772280;

        @android.support.annotation.f
        public static final int ID_7F01005F = 2130772063;

        @android.support.annotation.f
        public static final int ID_7F01013B = 2130772283;

        @android.support.annotation.f
        public static final int ID_7F010139 = 2130772281;

        @android.support.annotation.f
        public static final int ID_7F01010E = 2130772238;

        @android.support.annotation.f
        public static final int ID_7F010172 = 2130772338;

        @android.support.annotation.f
        public static final int ID_7F010177 = 2130772343;

        @android.support.annotation.f
        public static final int ID_7F01016F = 2130772335;

        @android.support.annotation.f
        public static final int ID_7F01016E = 2130772334;

        @android.support.annotation.f
        public static final int ID_7F010171 = 2130772337;

        @android.support.annotation.f
        public static final int ID_7F01016D = 2130772333;

        @android.support.annotation.f
        public static final int ID_7F010170 = 2130772336;

        @android.support.annotation.f
        public static final int ID_7F010176 = 2130772342;

        @android.support.annotation.f
        public static final int ID_7F010175 = 2130772341;

        @android.support.annotation.f
        public static final int ID_7F010174 = 2130772340;

        @android.support.annotation.f
        public static final int ID_7F010164 = 2130772324;

        @android.support.annotation.f
        public static final int ID_7F010163 = 2130772323;

        @android.support.annotation.f
        public static final int ID_7F01016B = 2130772331;

        @android.support.annotation.f
        public static final int ID_7F010165 = 2130772325;

        @android.support.annotation.f
        public static final int ID_7F010167 = 2130772327;

        @android.support.annotation.f
        public static final int ID_7F010168 = 2130772328;

        @android.support.annotation.f
        public static final int ID_7F010169 = 2130772329;

        @android.support.annotation.f
        public static final int ID_7F010166 = 2130772326;

        @android.support.annotation.f
        public static final int ID_7F01016C = 2130772332;

        @android.support.annotation.f
        public static final int ID_7F01016A = 2130772330;

        @android.support.annotation.f
        public static final int ID_7F01008F = 2130772111;

        @android.support.annotation.f
        public static final int ID_7F010112 = 2130772242;

        @android.support.annotation.f
        public static final int ID_7F010031 = 2130772017;

        @android.support.annotation.f
        public static final int ID_7F010074 = 2130772084;

        @android.support.annotation.f
        public static final int ID_7F010075 = 2130772085;

        @android.support.annotation.f
        public static final int ID_7F0100CB = 2130772171;

        @android.support.annotation.f
        public static final int ID_7F0100A6 = 2130772134;

        @android.support.annotation.f
        public static final int ID_7F010070 = 2130772080;

        @android.support.annotation.f
        public static final int ID_7F01006D = 2130772077;

        @android.support.annotation.f
        public static final int ID_7F0100EB = 2130772203;

        @android.support.annotation.f
        public static final int ID_7F0100C5 = 2130772165;

        @android.support.annotation.f
        public static final int ID_7F0100BF = 2130772159;

        @android.support.annotation.f
        public static final int ID_7F0100C1 = 2130772161;

        @android.support.annotation.f
        public static final int ID_7F0100C0 = 2130772160;

        @android.support.annotation.f
        public static final int ID_7F0100C2 = 2130772162;

        @android.support.annotation.f
        public static final int ID_7F0100C3 = 2130772163;

        @android.support.annotation.f
        public static final int ID_7F010055 = 2130772053;

        @android.support.annotation.f
        public static final int ID_7F0101B1 = 2130772401;

        @android.support.annotation.f
        public static final int ID_7F010162 = 2130772322;

        @android.support.annotation.f
        public static final int ID_7F0101AB = 2130772395;

        @android.support.annotation.f
        public static final int ID_7F010193 = 2130772371;

        @android.support.annotation.f
        public static final int ID_7F010128 = 2130772264;

        @android.support.annotation.f
        public static final int ID_7F010137 = 2130772279;

        @android.support.annotation.f
        public static final int ID_7F01006E = 2130772078;

        @android.support.annotation.f
        public static final int ID_7F010131 = 2130772273;

        @android.support.annotation.f
        public static final int ID_7F010132 = 2130772274;

        @android.support.annotation.f
        public static final int ID_7F010135 = 2130772277;

        @android.support.annotation.f
        public static final int ID_7F010019 = 2130771993;

        @android.support.annotation.f
        public static final int ID_7F01001A = 2130771994;

        @android.support.annotation.f
        public static final int ID_7F01001B = 2130771995;

        @android.support.annotation.f
        public static final int ID_7F01001C = 2130771996;

        @android.support.annotation.f
        public static final int ID_7F01001D = 2130771997;

        @android.support.annotation.f
        public static final int ID_7F01001E = 2130771998;

        @android.support.annotation.f
        public static final int ID_7F01001F = 2130771999;

        @android.support.annotation.f
        public static final int ID_7F010020 = 2130772000;

        @android.support.annotation.f
        public static final int ID_7F010021 = 2130772001;

        @android.support.annotation.f
        public static final int ID_7F010022 = 2130772002;

        @android.support.annotation.f
        public static final int ID_7F010023 = 2130772003;

        @android.support.annotation.f
        public static final int ID_7F010024 = 2130772004;

        @android.support.annotation.f
        public static final int ID_7F010025 = 2130772005;

        @android.support.annotation.f
        public static final int ID_7F010026 = 2130772006;

        @android.support.annotation.f
        public static final int ID_7F010027 = 2130772007;

        @android.support.annotation.f
        public static final int ID_7F010028 = 2130772008;

        @android.support.annotation.f
        public static final int ID_7F010115 = 2130772245;

        @android.support.annotation.f
        public static final int ID_7F010029 = 2130772009;

        @android.support.annotation.f
        public static final int ID_7F01002A = 2130772010;

        @android.support.annotation.f
        public static final int ID_7F01002B = 2130772011;

        @android.support.annotation.f
        public static final int ID_7F01002C = 2130772012;

        @android.support.annotation.f
        public static final int ID_7F01002D = 2130772013;

        @android.support.annotation.f
        public static final int ID_7F01002E = 2130772014;

        @android.support.annotation.f
        public static final int ID_7F01002F = 2130772015;

        @android.support.annotation.f
        public static final int ID_7F010030 = 2130772016;

        @android.support.annotation.f
        public static final int ID_7F010114 = 2130772244;

        @android.support.annotation.f
        public static final int ID_7F01008C = 2130772108;

        @android.support.annotation.f
        public static final int ID_7F0100E4 = 2130772196;

        @android.support.annotation.f
        public static final int ID_7F0100E5 = 2130772197;

        @android.support.annotation.f
        public static final int ID_7F0100E6 = 2130772198;

        @android.support.annotation.f
        public static final int ID_7F0100E7 = 2130772199;

        @android.support.annotation.f
        public static final int ID_7F010142 = 2130772290;

        @android.support.annotation.f
        public static final int ID_7F010121 = 2130772257;

        @android.support.annotation.f
        public static final int ID_7F01014A = 2130772298;

        @android.support.annotation.f
        public static final int ID_7F010149 = 2130772297;

        @android.support.annotation.f
        public static final int ID_7F010144 = 2130772292;

        @android.support.annotation.f
        public static final int ID_7F010147 = 2130772295;

        @android.support.annotation.f
        public static final int ID_7F010148 = 2130772296;

        @android.support.annotation.f
        public static final int ID_7F010145 = 2130772293;

        @android.support.annotation.f
        public static final int ID_7F010146 = 2130772294;

        @android.support.annotation.f
        public static final int ID_7F01014B = 2130772299;

        @android.support.annotation.f
        public static final int ID_7F01014C = 2130772300;

        @android.support.annotation.f
        public static final int ID_7F01014D = 2130772301;

        @android.support.annotation.f
        public static final int ID_7F01014E = 2130772302;

        @android.support.annotation.f
        public static final int ID_7F01014F = 2130772303;

        @android.support.annotation.f
        public static final int ID_7F010100 = 2130772224;

        @android.support.annotation.f
        public static final int ID_7F0100FF = 2130772223;

        @android.support.annotation.f
        public static final int ID_7F010159 = 2130772313;

        @android.support.annotation.f
        public static final int ID_7F010158 = 2130772312;

        @android.support.annotation.f
        public static final int ID_7F0100BE = 2130772158;

        @android.support.annotation.f
        public static final int ID_7F0100E8 = 2130772200;

        @android.support.annotation.f
        public static final int ID_7F0100AE = 2130772142;

        @android.support.annotation.f
        public static final int ID_7F0100AF = 2130772143;

        @android.support.annotation.f
        public static final int ID_7F010136 = 2130772278;

        @android.support.annotation.f
        public static final int ID_7F010134 = 2130772276;

        @android.support.annotation.f
        public static final int ID_7F010133 = 2130772275;

        @android.support.annotation.f
        public static final int ID_7F0101B0 = 2130772400;

        @android.support.annotation.f
        public static final int ID_7F0101AF = 2130772399;

        @android.support.annotation.f
        public static final int ID_7F01004F = 2130772047;

        @android.support.annotation.f
        public static final int ID_7F01013D = 2130772285;

        @android.support.annotation.f
        public static final int ID_7F0101B5 = 2130772405;

        @android.support.annotation.f
        public static final int ID_7F0101B4 = 2130772404;

        @android.support.annotation.f
        public static final int ID_7F0100C8 = 2130772168;

        @android.support.annotation.f
        public static final int ID_7F0100CA = 2130772170;

        @android.support.annotation.f
        public static final int ID_7F0100C9 = 2130772169;

        @android.support.annotation.f
        public static final int ID_7F0101A0 = 2130772384;

        @android.support.annotation.f
        public static final int ID_7F01019F = 2130772383;

        @android.support.annotation.f
        public static final int ID_7F01019E = 2130772382;

        @android.support.annotation.f
        public static final int ID_7F0101A1 = 2130772385;

        @android.support.annotation.f
        public static final int ID_7F0101A2 = 2130772386;

        @android.support.annotation.f
        public static final int ID_7F0100B6 = 2130772150;

        @android.support.annotation.f
        public static final int ID_7F010068 = 2130772072;

        @android.support.annotation.f
        public static final int ID_7F0100B7 = 2130772151;

        @android.support.annotation.f
        public static final int ID_7F01012F = 2130772271;

        @android.support.annotation.f
        public static final int ID_7F010123 = 2130772259;

        @android.support.annotation.f
        public static final int ID_7F01005E = 2130772062;

        @android.support.annotation.f
        public static final int ID_7F01005C = 2130772060;

        @android.support.annotation.f
        public static final int ID_7F01015D = 2130772317;

        @android.support.annotation.f
        public static final int ID_7F010154 = 2130772308;

        @android.support.annotation.f
        public static final int ID_7F01008B = 2130772107;

        @android.support.annotation.f
        public static final int ID_7F0100EA = 2130772202;

        @android.support.annotation.f
        public static final int ID_7F01017E = 2130772350;

        @android.support.annotation.f
        public static final int ID_7F010186 = 2130772358;

        @android.support.annotation.f
        public static final int ID_7F010185 = 2130772357;

        @android.support.annotation.f
        public static final int ID_7F010188 = 2130772360;

        @android.support.annotation.f
        public static final int ID_7F010183 = 2130772355;

        @android.support.annotation.f
        public static final int ID_7F010184 = 2130772356;

        @android.support.annotation.f
        public static final int ID_7F01018A = 2130772362;

        @android.support.annotation.f
        public static final int ID_7F010189 = 2130772361;

        @android.support.annotation.f
        public static final int ID_7F010187 = 2130772359;

        @android.support.annotation.f
        public static final int ID_7F010192 = 2130772370;

        @android.support.annotation.f
        public static final int ID_7F010191 = 2130772369;

        @android.support.annotation.f
        public static final int ID_7F010190 = 2130772368;

        @android.support.annotation.f
        public static final int ID_7F01018E = 2130772366;

        @android.support.annotation.f
        public static final int ID_7F01018F = 2130772367;

        @android.support.annotation.f
        public static final int ID_7F01018D = 2130772365;

        @android.support.annotation.f
        public static final int ID_7F01018B = 2130772363;

        @android.support.annotation.f
        public static final int ID_7F01018C = 2130772364;

        @android.support.annotation.f
        public static final int ID_7F010194 = 2130772372;

        @android.support.annotation.f
        public static final int ID_7F01007A = 2130772090;

        @android.support.annotation.f
        public static final int ID_7F0100A1 = 2130772129;

        @android.support.annotation.f
        public static final int ID_7F0100C6 = 2130772166;

        @android.support.annotation.f
        public static final int ID_7F0100C7 = 2130772167;

        @android.support.annotation.f
        public static final int ID_7F0100A3 = 2130772131;

        @android.support.annotation.f
        public static final int ID_7F0100BC = 2130772156;

        @android.support.annotation.f
        public static final int ID_7F0100BB = 2130772155;

        @android.support.annotation.f
        public static final int ID_7F01012B = 2130772267;

        @android.support.annotation.f
        public static final int ID_7F010129 = 2130772265;

        @android.support.annotation.f
        public static final int ID_7F010182 = 2130772354;

        @android.support.annotation.f
        public static final int ID_7F01006F = 2130772079;

        @android.support.annotation.f
        public static final int ID_7F010141 = 2130772289;

        @android.support.annotation.f
        public static final int ID_7F01011A = 2130772250;

        @android.support.annotation.f
        public static final int ID_7F0100A9 = 2130772137;

        @android.support.annotation.f
        public static final int ID_7F0100E9 = 2130772201;

        @android.support.annotation.f
        public static final int ID_7F010181 = 2130772353;

        @android.support.annotation.f
        public static final int ID_7F010076 = 2130772086;

        @android.support.annotation.f
        public static final int ID_7F010143 = 2130772291;

        @android.support.annotation.f
        public static final int ID_7F01013E = 2130772286;

        @android.support.annotation.f
        public static final int ID_7F010072 = 2130772082;

        @android.support.annotation.f
        public static final int ID_7F010073 = 2130772083;

        @android.support.annotation.f
        public static final int ID_7F01013F = 2130772287;

        @android.support.annotation.f
        public static final int ID_7F01010F = 2130772239;

        @android.support.annotation.f
        public static final int ID_7F0100FD = 2130772221;

        @android.support.annotation.f
        public static final int ID_7F010130 = 2130772272;

        @android.support.annotation.f
        public static final int ID_7F01015E = 2130772318;

        @android.support.annotation.f
        public static final int ID_7F010051 = 2130772049;

        @android.support.annotation.f
        public static final int ID_7F0101A4 = 2130772388;

        @android.support.annotation.f
        public static final int ID_7F0101B3 = 2130772403;

        @android.support.annotation.f
        public static final int ID_7F010053 = 2130772051;

        @android.support.annotation.f
        public static final int ID_7F01015C = 2130772316;

        @android.support.annotation.f
        public static final int ID_7F01017F = 2130772351;

        @android.support.annotation.f
        public static final int ID_7F010180 = 2130772352;

        @android.support.annotation.f
        public static final int ID_7F010086 = 2130772102;

        @android.support.annotation.f
        public static final int ID_7F010033 = 2130772019;

        @android.support.annotation.f
        public static final int ID_7F010034 = 2130772020;

        @android.support.annotation.f
        public static final int ID_7F010035 = 2130772021;

        @android.support.annotation.f
        public static final int ID_7F01010A = 2130772234;

        @android.support.annotation.f
        public static final int ID_7F010108 = 2130772232;

        @android.support.annotation.f
        public static final int ID_7F01010B = 2130772235;

        @android.support.annotation.f
        public static final int ID_7F010109 = 2130772233;

        @android.support.annotation.f
        public static final int ID_7F010107 = 2130772231;

        @android.support.annotation.f
        public static final int ID_7F010036 = 2130772022;

        @android.support.annotation.f
        public static final int ID_7F010037 = 2130772023;

        @android.support.annotation.f
        public static final int ID_7F010038 = 2130772024;

        @android.support.annotation.f
        public static final int ID_7F010039 = 2130772025;

        @android.support.annotation.f
        public static final int ID_7F01003A = 2130772026;

        @android.support.annotation.f
        public static final int ID_7F01003B = 2130772027;

        @android.support.annotation.f
        public static final int ID_7F01003C = 2130772028;

        @android.support.annotation.f
        public static final int ID_7F01003D = 2130772029;

        @android.support.annotation.f
        public static final int ID_7F01003E = 2130772030;

        @android.support.annotation.f
        public static final int ID_7F01003F = 2130772031;

        @android.support.annotation.f
        public static final int ID_7F010040 = 2130772032;

        @android.support.annotation.f
        public static final int ID_7F010041 = 2130772033;

        @android.support.annotation.f
        public static final int ID_7F010042 = 2130772034;

        @android.support.annotation.f
        public static final int ID_7F010043 = 2130772035;

        @android.support.annotation.f
        public static final int ID_7F010044 = 2130772036;

        @android.support.annotation.f
        public static final int ID_7F010045 = 2130772037;

        @android.support.annotation.f
        public static final int ID_7F010046 = 2130772038;

        @android.support.annotation.f
        public static final int ID_7F010047 = 2130772039;

        @android.support.annotation.f
        public static final int ID_7F0100A2 = 2130772130;

        @android.support.annotation.f
        public static final int ID_7F0100DA = 2130772186;

        @android.support.annotation.f
        public static final int ID_7F010118 = 2130772248;

        @android.support.annotation.f
        public static final int ID_7F0100BD = 2130772157;

        @android.support.annotation.f
        public static final int ID_7F0101B6 = 2130772406;

        @android.support.annotation.f
        public static final int ID_7F010120 = 2130772256;

        @android.support.annotation.f
        public static final int ID_7F01017D = 2130772349;

        @android.support.annotation.f
        public static final int ID_7F010178 = 2130772344;

        @android.support.annotation.f
        public static final int ID_7F010179 = 2130772345;

        @android.support.annotation.f
        public static final int ID_7F010077 = 2130772087;

        @android.support.annotation.f
        public static final int ID_7F010078 = 2130772088;

        @android.support.annotation.f
        public static final int ID_7F010079 = 2130772089;

        @android.support.annotation.f
        public static final int ID_7F010032 = 2130772018;

        @android.support.annotation.f
        public static final int ID_7F010103 = 2130772227;

        @android.support.annotation.f
        public static final int ID_7F0101A5 = 2130772389;

        @android.support.annotation.f
        public static final int ID_7F0101A9 = 2130772393;

        @android.support.annotation.f
        public static final int ID_7F0101A7 = 2130772391;

        @android.support.annotation.f
        public static final int ID_7F0101A6 = 2130772390;

        @android.support.annotation.f
        public static final int ID_7F0101A8 = 2130772392;

        @android.support.annotation.f
        public static final int ID_7F0101AA = 2130772394;

        @android.support.annotation.f
        public static final int ID_7F0101A3 = 2130772387;

        @android.support.annotation.f
        public static final int ID_7F0101B2 = 2130772402;

        @android.support.annotation.f
        public static final int ID_7F010052 = 2130772050;

        @android.support.annotation.f
        public static final int ID_7F01015F = 2130772319;

        @android.support.annotation.f
        public static final int ID_7F010160 = 2130772320;

        @android.support.annotation.f
        public static final int ID_7F010161 = 2130772321;

        @android.support.annotation.f
        public static final int ID_7F010085 = 2130772101;

        @android.support.annotation.f
        public static final int ID_7F010048 = 2130772040;

        @android.support.annotation.f
        public static final int ID_7F010049 = 2130772041;

        @android.support.annotation.f
        public static final int ID_7F01004A = 2130772042;

        @android.support.annotation.f
        public static final int ID_7F01004B = 2130772043;

        @android.support.annotation.f
        public static final int ID_7F01004C = 2130772044;

        @android.support.annotation.f
        public static final int ID_7F01004D = 2130772045;

        @android.support.annotation.f
        public static final int ID_7F01004E = 2130772046;

        @android.support.annotation.f
        public static final int ID_7F0100FE = 2130772222;

        @android.support.annotation.f
        public static final int ID_7F0100B5 = 2130772149;

        @android.support.annotation.f
        public static final int ID_7F0100B4 = 2130772148;

        @android.support.annotation.f
        public static final int ID_7F01017A = 2130772346;

        @android.support.annotation.f
        public static final int ID_7F01017B = 2130772347;

        @android.support.annotation.f
        public static final int ID_7F01017C = 2130772348;

        @android.support.annotation.f
        public static final int ID_7F010125 = 2130772261;

        @android.support.annotation.f
        public static final int ID_7F01015A = 2130772314;

        @android.support.annotation.f
        public static final int ID_7F01007B = 2130772091;

        @android.support.annotation.f
        public static final int ID_7F01007D = 2130772093;

        @android.support.annotation.f
        public static final int ID_7F01007E = 2130772094;

        @android.support.annotation.f
        public static final int ID_7F010082 = 2130772098;

        @android.support.annotation.f
        public static final int ID_7F010080 = 2130772096;

        @android.support.annotation.f
        public static final int ID_7F01007F = 2130772095;

        @android.support.annotation.f
        public static final int ID_7F010081 = 2130772097;

        @android.support.annotation.f
        public static final int ID_7F010083 = 2130772099;

        @android.support.annotation.f
        public static final int ID_7F010084 = 2130772100;

        @android.support.annotation.f
        public static final int ID_7F01007C = 2130772092;

        @android.support.annotation.f
        public static final int ID_7F010087 = 2130772103;

        @android.support.annotation.f
        public static final int ID_7F01008D = 2130772109;

        @android.support.annotation.f
        public static final int ID_7F01008E = 2130772110;

        @android.support.annotation.f
        public static final int ID_7F0100AB = 2130772139;

        @android.support.annotation.f
        public static final int ID_7F0100A7 = 2130772135;

        @android.support.annotation.f
        public static final int ID_7F01012C = 2130772268;

        @android.support.annotation.f
        public static final int ID_7F010092 = 2130772114;

        @android.support.annotation.f
        public static final int ID_7F010093 = 2130772115;

        @android.support.annotation.f
        public static final int ID_7F010096 = 2130772118;

        @android.support.annotation.f
        public static final int ID_7F010095 = 2130772117;

        @android.support.annotation.f
        public static final int ID_7F010098 = 2130772120;

        @android.support.annotation.f
        public static final int ID_7F01009A = 2130772122;

        @android.support.annotation.f
        public static final int ID_7F010099 = 2130772121;

        @android.support.annotation.f
        public static final int ID_7F01009E = 2130772126;

        @android.support.annotation.f
        public static final int ID_7F01009B = 2130772123;

        @android.support.annotation.f
        public static final int ID_7F0100A0 = 2130772128;

        @android.support.annotation.f
        public static final int ID_7F01009C = 2130772124;

        @android.support.annotation.f
        public static final int ID_7F01009D = 2130772125;
    }
}
