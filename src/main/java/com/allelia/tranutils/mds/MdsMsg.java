/*
 * Holds one message as an MTI, a primary bitmap of 64 one-character flags and string data elements
 * DE_001 to DE_128, and converts between that form and a wire string. splitMsg clears every field,
 * reads the MTI and the bitmaps, then walks the message with a single offset, taking each present
 * element at a fixed width or after a 2- or 3-digit length prefix. contructMsg visits the same
 * elements in the same order, rebuilds both bitmaps from the non-empty fields and prepends a
 * header from Utils.setHeaderMsgLength. Both directions support plain text, or a form whose text
 * goes through the EBCDIC charset constant while the bitmaps and DE_052 stay raw bytes. DE_048 is
 * mirrored into a Field_048 object that both directions use, and setDynamicField and
 * getDynamicField reach the same fields by name.
 */
package com.allelia.tranutils.mds;

import com.allelia.transutils.utils.Utils;

import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Call to field objects to analize some data fields.
 *
 */
public class MdsMsg implements Constants {

    /**
     * ON and OFF are the one-character flags: splitMsg compares each bitmap position against ON
     * with equals, and contructMsg appends one of them per field, so a position holding anything
     * other than "1" counts as absent.
     */
    private final String ON = "1";
    private final String OFF = "0";
    /**
     * Static, so every instance shares one logger; splitMsg logs the MTI, the bitmap and DE_001 at
     * info level, and contructMsg logs when it writes DE_048.
     */
    private static final Logger log = Logger.getLogger(MdsMsg.class.getName());
    /**
     * Created empty in the constructor, so getProp returns a usable object until setProp replaces
     * it.
     */
    private Properties prop;

    /**
     * Every data element starts null, which contructMsg treats the same as absent, and field_048
     * is already built at its declaration.
     */
    public MdsMsg() {
        prop = new Properties();
    }
    /**
     * Four characters as splitMsg reads them; contructMsg substitutes "0800" and stores that back
     * here when this is null or empty.
     */
    private String MTI;
    /**
     * Primary bitmap as a string of flags: position 0 flags the secondary bitmap and position i
     * flags DE_(i+1). splitMsg parses fields only when it is exactly 64 long, contructMsg
     * overwrites it from the fields present, and cleanFields leaves it untouched.
     */
    private String bitMap;
    /**
     * Secondary bitmap in the same flag form, position i standing for DE_(65+i). contructMsg
     * rebuilds it from DE_065 to DE_128, so unlike the other elements it is derived output there
     * rather than input.
     */
    private String DE_001;
    /**
     * From DE_002 onward each element holds the bare value without its length prefix; contructMsg
     * treats both null and "" as absent and clears the matching bitmap flag.
     */
    private String DE_002;
    private String DE_003;
    private String DE_004;
    private String DE_005;
    private String DE_006;
    private String DE_007;
    private String DE_008;
    private String DE_009;
    private String DE_010;
    private String DE_011;
    private String DE_012;
    private String DE_013;
    private String DE_014;
    private String DE_015;
    private String DE_016;
    private String DE_017;
    private String DE_018;
    private String DE_019;
    private String DE_020;
    private String DE_021;
    private String DE_022;
    private String DE_023;
    private String DE_024;
    private String DE_025;
    private String DE_026;
    private String DE_027;
    private String DE_028;
    private String DE_029;
    private String DE_030;
    private String DE_031;
    private String DE_032;
    private String DE_033;
    private String DE_034;
    private String DE_035;
    private String DE_036;
    private String DE_037;
    private String DE_038;
    private String DE_039;
    private String DE_040;
    private String DE_041;
    private String DE_042;
    private String DE_043;
    private String DE_044;
    private String DE_045;
    private String DE_046;
    private String DE_047;
    private String DE_048;
    private String DE_049;
    private String DE_050;
    private String DE_051;
    private String DE_052;
    private String DE_053;
    private String DE_054;
    private String DE_055;
    private String DE_056;
    private String DE_057;
    private String DE_058;
    private String DE_059;
    private String DE_060;
    private String DE_061;
    private String DE_062;
    private String DE_063;
    private String DE_064;
    private String DE_065;
    private String DE_066;
    private String DE_067;
    private String DE_068;
    private String DE_069;
    private String DE_070;
    private String DE_071;
    private String DE_072;
    private String DE_073;
    private String DE_074;
    private String DE_075;
    private String DE_076;
    private String DE_077;
    private String DE_078;
    private String DE_079;
    private String DE_080;
    private String DE_081;
    private String DE_082;
    private String DE_083;
    private String DE_084;
    private String DE_085;
    private String DE_086;
    private String DE_087;
    private String DE_088;
    private String DE_089;
    private String DE_090;
    private String DE_091;
    private String DE_092;
    private String DE_093;
    private String DE_094;
    private String DE_095;
    private String DE_096;
    private String DE_097;
    private String DE_098;
    private String DE_099;
    private String DE_100;
    private String DE_101;
    private String DE_102;
    private String DE_103;
    private String DE_104;
    private String DE_105;
    private String DE_106;
    private String DE_107;
    private String DE_108;
    private String DE_109;
    private String DE_110;
    private String DE_111;
    private String DE_112;
    private String DE_113;
    private String DE_114;
    private String DE_115;
    private String DE_116;
    private String DE_117;
    private String DE_118;
    private String DE_119;
    private String DE_120;
    private String DE_121;
    private String DE_122;
    private String DE_123;
    private String DE_124;
    private String DE_125;
    private String DE_126;
    private String DE_127;
    private String DE_128;
    /**
     * Parsed form of DE_048. setDE_048 and splitMsg keep it in step with the DE_048 string, but
     * contructMsg writes this object's own contructMsg output, not the string, whenever DE_048 is
     * non-empty.
     */
    private Field_048 field_048 = new Field_048();

    public Field_048 getField_048() {
        return field_048;
    }

    /**
     * Replaces the parsed object without touching the DE_048 string, so contructMsg still writes
     * the new object only when DE_048 is non-empty, and getDE_048 may then no longer match what is
     * sent.
     */
    public void setField_048(Field_048 field_048) {
        this.field_048 = field_048;
    }

    /**
     * After contructMsg on a message with no MTI this returns "0800", because contructMsg writes
     * that default back into the field.
     */
    public String getMTI() {
        return MTI;
    }

    /**
     * Expected to be 4 characters: splitMsg reads exactly positions 0 to 3 as the MTI, and
     * contructMsg writes the value unchanged in front of the bitmap.
     */
    public void setMTI(String MTI) {
        this.MTI = MTI;
    }

    /**
     * After splitMsg this holds the flags read from the message; after contructMsg it holds the 64
     * flags rebuilt there, including the leading secondary-bitmap flag.
     */
    public String getBitMap() {
        return bitMap;
    }

    /**
     * Both splitMsg and contructMsg overwrite bitMap, so a value set here is only seen through
     * getBitMap until one of them runs.
     */
    public void setBitMap(String bitMap) {
        this.bitMap = bitMap;
    }

    /**
     * Same conversion splitMsg uses on the EBCDIC form: each byte becomes two hex digits and then
     * eight flags, so 8 bytes yield the 64 flags that splitMsg requires before it parses fields.
     */
    public void setBitMap(byte[] bitMap) {
        this.bitMap = Utils.hexToBin(Utils.bytesToHexString(bitMap));
    }

    /**
     * After splitMsg this holds the secondary flags read from the message, or null when position 0
     * of bitMap was off; after contructMsg it holds the 64 flags rebuilt from DE_065 to DE_128.
     */
    public String getDE_001() {
        return DE_001;
    }

    /**
     * Takes flags, not hex. contructMsg resets DE_001 and rebuilds it from DE_065 to DE_128, so a
     * value set here only affects getDE_001 until contructMsg runs.
     */
    public void setDE_001(String DE_001) {
        this.DE_001 = DE_001;
    }

    /**
     * Raw secondary-bitmap bytes go through the same byte-to-hex-to-flags path as
     * setBitMap(byte[]); 8 bytes give the 64 flags that splitMsg indexes up to position 63.
     */
    public void setDE_001(byte[] DE_001) {
        this.DE_001 = Utils.hexToBin(Utils.bytesToHexString(DE_001));
    }

    public String getDE_002() {
        return DE_002;
    }

    /**
     * Sent after a 2-digit length prefix and read back by taking 2 length digits, so a value over
     * 99 characters does not read back; a 16-character value goes out as "16" followed by the
     * value.
     */
    public void setDE_002(String DE_002) {
        this.DE_002 = DE_002;
    }

    public String getDE_003() {
        return DE_003;
    }

    /**
     * Written without padding and read back as exactly 6 characters, so the caller must supply all
     * 6; a 5-character value shifts every later field by one when the message is split again.
     */
    public void setDE_003(String DE_003) {
        this.DE_003 = DE_003;
    }

    public String getDE_004() {
        return DE_004;
    }

    /**
     * Read back as exactly 12 characters and written unchanged, so the value must already be 12
     * characters wide, padded by the caller if needed.
     */
    public void setDE_004(String DE_004) {
        this.DE_004 = DE_004;
    }

    public String getDE_005() {
        return DE_005;
    }

    /**
     * Same 12-character fixed width as DE_004; contructMsg appends it as is and splitMsg takes the
     * next 12 characters.
     */
    public void setDE_005(String DE_005) {
        this.DE_005 = DE_005;
    }

    public String getDE_006() {
        return DE_006;
    }

    /**
     * Fixed 12 characters on both sides, like DE_004 and DE_005.
     */
    public void setDE_006(String DE_006) {
        this.DE_006 = DE_006;
    }

    public String getDE_007() {
        return DE_007;
    }

    /**
     * Fixed 10 characters: splitMsg advances the offset by 10 here whatever the content is, so the
     * value must be exactly that long.
     */
    public void setDE_007(String DE_007) {
        this.DE_007 = DE_007;
    }

    public String getDE_008() {
        return DE_008;
    }

    /**
     * Fixed 8 characters when read back; contructMsg does no padding or length check.
     */
    public void setDE_008(String DE_008) {
        this.DE_008 = DE_008;
    }

    public String getDE_009() {
        return DE_009;
    }

    /**
     * Fixed 8 characters, the same width as DE_008 and DE_010.
     */
    public void setDE_009(String DE_009) {
        this.DE_009 = DE_009;
    }

    public String getDE_010() {
        return DE_010;
    }

    /**
     * Fixed 8 characters on both sides.
     */
    public void setDE_010(String DE_010) {
        this.DE_010 = DE_010;
    }

    public String getDE_011() {
        return DE_011;
    }

    /**
     * Fixed 6 characters; splitMsg takes exactly 6 and moves on, so a longer value would spill
     * into the next field.
     */
    public void setDE_011(String DE_011) {
        this.DE_011 = DE_011;
    }

    public String getDE_012() {
        return DE_012;
    }

    /**
     * Fixed 6 characters on both sides, like DE_011.
     */
    public void setDE_012(String DE_012) {
        this.DE_012 = DE_012;
    }

    public String getDE_013() {
        return DE_013;
    }

    /**
     * Fixed 4 characters; the same width is used for DE_013 to DE_018.
     */
    public void setDE_013(String DE_013) {
        this.DE_013 = DE_013;
    }

    public String getDE_014() {
        return DE_014;
    }

    /**
     * Fixed 4 characters, read back without any delimiter.
     */
    public void setDE_014(String DE_014) {
        this.DE_014 = DE_014;
    }

    public String getDE_015() {
        return DE_015;
    }

    /**
     * Fixed 4 characters on both sides.
     */
    public void setDE_015(String DE_015) {
        this.DE_015 = DE_015;
    }

    public String getDE_016() {
        return DE_016;
    }

    /**
     * Fixed 4 characters on both sides.
     */
    public void setDE_016(String DE_016) {
        this.DE_016 = DE_016;
    }

    public String getDE_017() {
        return DE_017;
    }

    /**
     * Fixed 4 characters on both sides.
     */
    public void setDE_017(String DE_017) {
        this.DE_017 = DE_017;
    }

    public String getDE_018() {
        return DE_018;
    }

    /**
     * Fixed 4 characters, the last of the 4-wide run that starts at DE_013.
     */
    public void setDE_018(String DE_018) {
        this.DE_018 = DE_018;
    }

    public String getDE_019() {
        return DE_019;
    }

    /**
     * Fixed 3 characters; DE_019 to DE_024 all share this width.
     */
    public void setDE_019(String DE_019) {
        this.DE_019 = DE_019;
    }

    public String getDE_020() {
        return DE_020;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_020(String DE_020) {
        this.DE_020 = DE_020;
    }

    public String getDE_021() {
        return DE_021;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_021(String DE_021) {
        this.DE_021 = DE_021;
    }

    public String getDE_022() {
        return DE_022;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_022(String DE_022) {
        this.DE_022 = DE_022;
    }

    public String getDE_023() {
        return DE_023;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_023(String DE_023) {
        this.DE_023 = DE_023;
    }

    public String getDE_024() {
        return DE_024;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_024(String DE_024) {
        this.DE_024 = DE_024;
    }

    public String getDE_025() {
        return DE_025;
    }

    /**
     * Fixed 2 characters, read back without a length prefix.
     */
    public void setDE_025(String DE_025) {
        this.DE_025 = DE_025;
    }

    public String getDE_026() {
        return DE_026;
    }

    /**
     * Fixed 2 characters on both sides, like DE_025.
     */
    public void setDE_026(String DE_026) {
        this.DE_026 = DE_026;
    }

    public String getDE_027() {
        return DE_027;
    }

    /**
     * A single character; splitMsg advances the offset by exactly 1 for it.
     */
    public void setDE_027(String DE_027) {
        this.DE_027 = DE_027;
    }

    public String getDE_028() {
        return DE_028;
    }

    /**
     * Fixed 9 characters; DE_028 to DE_031 share this width.
     */
    public void setDE_028(String DE_028) {
        this.DE_028 = DE_028;
    }

    public String getDE_029() {
        return DE_029;
    }

    /**
     * Fixed 9 characters on both sides.
     */
    public void setDE_029(String DE_029) {
        this.DE_029 = DE_029;
    }

    public String getDE_030() {
        return DE_030;
    }

    /**
     * Fixed 9 characters on both sides.
     */
    public void setDE_030(String DE_030) {
        this.DE_030 = DE_030;
    }

    public String getDE_031() {
        return DE_031;
    }
    
    /**
     * Fixed 9 characters on both sides.
     */
    public void setDE_031(String DE_031) {
        this.DE_031 = DE_031;
    }

    public String getDE_032() {
        return DE_032;
    }

    /**
     * Variable length with a 2-digit prefix on both sides; an 11-character value goes out as "11"
     * plus the value and takes 13 characters of the message.
     */
    public void setDE_032(String DE_032) {
        this.DE_032 = DE_032;
    }

    public String getDE_033() {
        return DE_033;
    }

    /**
     * Variable length with a 2-digit prefix, so values over 99 characters cannot be read back.
     */
    public void setDE_033(String DE_033) {
        this.DE_033 = DE_033;
    }

    public String getDE_034() {
        return DE_034;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_034(String DE_034) {
        this.DE_034 = DE_034;
    }

    public String getDE_035() {
        return DE_035;
    }

    /**
     * Variable length with a 2-digit prefix; a 37-character value is sent as "37" followed by the
     * 37 characters.
     */
    public void setDE_035(String DE_035) {
        this.DE_035 = DE_035;
    }

    public String getDE_036() {
        return DE_036;
    }

    /**
     * Variable length with a 3-digit prefix, one digit more than DE_032 to DE_035, so up to 999
     * characters read back.
     */
    public void setDE_036(String DE_036) {
        this.DE_036 = DE_036;
    }

    public String getDE_037() {
        return DE_037;
    }

    /**
     * Fixed 12 characters; contructMsg appends the field directly rather than through the getter,
     * with the same result.
     */
    public void setDE_037(String DE_037) {
        this.DE_037 = DE_037;
    }

    public String getDE_038() {
        return DE_038;
    }

    /**
     * Fixed 6 characters on both sides.
     */
    public void setDE_038(String DE_038) {
        this.DE_038 = DE_038;
    }

    public String getDE_039() {
        return DE_039;
    }

    /**
     * Fixed 2 characters on both sides.
     */
    public void setDE_039(String DE_039) {
        this.DE_039 = DE_039;
    }

    public String getDE_040() {
        return DE_040;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_040(String DE_040) {
        this.DE_040 = DE_040;
    }

    public String getDE_041() {
        return DE_041;
    }

    /**
     * Fixed 8 characters on both sides.
     */
    public void setDE_041(String DE_041) {
        this.DE_041 = DE_041;
    }

    public String getDE_042() {
        return DE_042;
    }

    /**
     * Fixed 15 characters on both sides.
     */
    public void setDE_042(String DE_042) {
        this.DE_042 = DE_042;
    }

    public String getDE_043() {
        return DE_043;
    }

    /**
     * Fixed 40 characters, the widest fixed field in the primary bitmap; the caller must supply
     * the full width.
     */
    public void setDE_043(String DE_043) {
        this.DE_043 = DE_043;
    }
    
    public String getDE_044() {
        return DE_044;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_044(String DE_044) {
        this.DE_044 = DE_044;
    }

    public String getDE_045() {
        return DE_045;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_045(String DE_045) {
        this.DE_045 = DE_045;
    }
    
    public String getDE_046() {
        return DE_046;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_046(String DE_046) {
        this.DE_046 = DE_046;
    }
    
    public String getDE_047() {
        return DE_047;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_047(String DE_047) {
        this.DE_047 = DE_047;
    }

    /**
     * Returns the stored string, which may differ from what contructMsg sends, because contructMsg
     * writes field_048's output instead.
     */
    public String getDE_048() {
        return DE_048;
    }

    /**
     * Parsing here keeps field_048 in step with the string, and that matters because contructMsg
     * emits field_048's content, not this string.
     */
    public void setDE_048(String DE_048) {
        this.DE_048 = DE_048;
        field_048.parseString(DE_048);
    }

    public String getDE_049() {
        return DE_049;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_049(String DE_049) {
        this.DE_049 = DE_049;
    }

    public String getDE_050() {
        return DE_050;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_050(String DE_050) {
        this.DE_050 = DE_050;
    }

    public String getDE_051() {
        return DE_051;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_051(String DE_051) {
        this.DE_051 = DE_051;
    }

    public String getDE_052() {
        return DE_052;
    }

    /**
     * splitMsg stores 16 hex digits here in both forms. contructMsg(true) turns them back into 8
     * raw bytes with Utils.hexStringToBytes and keeps them out of transcoding, so a value meant
     * for that form must be hex.
     */
    public void setDE_052(String DE_052) {
        this.DE_052 = DE_052;
    }

    public String getDE_053() {
        return DE_053;
    }

    /**
     * Fixed 16 characters; this is the first field collected into the second half of the output,
     * after DE_052.
     */
    public void setDE_053(String DE_053) {
        this.DE_053 = DE_053;
    }

    public String getDE_054() {
        return DE_054;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_054(String DE_054) {
        this.DE_054 = DE_054;
    }

    public String getDE_055() {
        return DE_055;
    }

    /**
     * splitMsg(msg, true) stores this as hex, two digits per byte, and contructMsg(true) sends
     * half the hex length as the prefix, so hex values need an even length. In text form the value
     * and its character count go out as they are.
     */
    public void setDE_055(String DE_055) {
        this.DE_055 = DE_055;
    }

    public String getDE_056() {
        return DE_056;
    }

    /**
     * Variable length with a 3-digit prefix; DE_056 to DE_063 all use this layout.
     */
    public void setDE_056(String DE_056) {
        this.DE_056 = DE_056;
    }

    public String getDE_057() {
        return DE_057;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_057(String DE_057) {
        this.DE_057 = DE_057;
    }

    public String getDE_058() {
        return DE_058;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_058(String DE_058) {
        this.DE_058 = DE_058;
    }

    public String getDE_059() {
        return DE_059;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_059(String DE_059) {
        this.DE_059 = DE_059;
    }

    public String getDE_060() {
        return DE_060;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_060(String DE_060) {
        this.DE_060 = DE_060;
    }

    public String getDE_061() {
        return DE_061;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_061(String DE_061) {
        this.DE_061 = DE_061;
    }

    public String getDE_062() {
        return DE_062;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_062(String DE_062) {
        this.DE_062 = DE_062;
    }

    public String getDE_063() {
        return DE_063;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_063(String DE_063) {
        this.DE_063 = DE_063;
    }

    public String getDE_064() {
        return DE_064;
    }

    /**
     * Fixed 16 characters; this is the last field flagged in the primary bitmap, at position 63.
     */
    public void setDE_064(String DE_064) {
        this.DE_064 = DE_064;
    }

    public String getDE_065() {
        return DE_065;
    }

    /**
     * A single character, flagged at position 0 of DE_001 and read first after the primary fields.
     */
    public void setDE_065(String DE_065) {
        this.DE_065 = DE_065;
    }

    public String getDE_066() {
        return DE_066;
    }

    /**
     * A single character, flagged at position 1 of DE_001.
     */
    public void setDE_066(String DE_066) {
        this.DE_066 = DE_066;
    }

    public String getDE_067() {
        return DE_067;
    }

    /**
     * Fixed 2 characters on both sides.
     */
    public void setDE_067(String DE_067) {
        this.DE_067 = DE_067;
    }

    public String getDE_068() {
        return DE_068;
    }

    /**
     * Fixed 3 characters; DE_068 to DE_070 share this width.
     */
    public void setDE_068(String DE_068) {
        this.DE_068 = DE_068;
    }

    public String getDE_069() {
        return DE_069;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_069(String DE_069) {
        this.DE_069 = DE_069;
    }

    public String getDE_070() {
        return DE_070;
    }

    /**
     * Fixed 3 characters on both sides.
     */
    public void setDE_070(String DE_070) {
        this.DE_070 = DE_070;
    }

    public String getDE_071() {
        return DE_071;
    }

    /**
     * Fixed 4 characters on both sides.
     */
    public void setDE_071(String DE_071) {
        this.DE_071 = DE_071;
    }

    public String getDE_072() {
        return DE_072;
    }

    /**
     * Fixed 4 characters on both sides.
     */
    public void setDE_072(String DE_072) {
        this.DE_072 = DE_072;
    }

    public String getDE_073() {
        return DE_073;
    }

    /**
     * Fixed 6 characters on both sides.
     */
    public void setDE_073(String DE_073) {
        this.DE_073 = DE_073;
    }

    public String getDE_074() {
        return DE_074;
    }

    /**
     * Fixed 10 characters; DE_074 to DE_081 all share this width, eight fields in a row.
     */
    public void setDE_074(String DE_074) {
        this.DE_074 = DE_074;
    }

    public String getDE_075() {
        return DE_075;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_075(String DE_075) {
        this.DE_075 = DE_075;
    }

    public String getDE_076() {
        return DE_076;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_076(String DE_076) {
        this.DE_076 = DE_076;
    }

    public String getDE_077() {
        return DE_077;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_077(String DE_077) {
        this.DE_077 = DE_077;
    }

    public String getDE_078() {
        return DE_078;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_078(String DE_078) {
        this.DE_078 = DE_078;
    }

    public String getDE_079() {
        return DE_079;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_079(String DE_079) {
        this.DE_079 = DE_079;
    }

    public String getDE_080() {
        return DE_080;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_080(String DE_080) {
        this.DE_080 = DE_080;
    }

    public String getDE_081() {
        return DE_081;
    }

    /**
     * Fixed 10 characters on both sides.
     */
    public void setDE_081(String DE_081) {
        this.DE_081 = DE_081;
    }

    public String getDE_082() {
        return DE_082;
    }

    /**
     * Fixed 12 characters; DE_082 to DE_085 share this width.
     */
    public void setDE_082(String DE_082) {
        this.DE_082 = DE_082;
    }

    public String getDE_083() {
        return DE_083;
    }

    /**
     * Fixed 12 characters on both sides.
     */
    public void setDE_083(String DE_083) {
        this.DE_083 = DE_083;
    }

    public String getDE_084() {
        return DE_084;
    }

    /**
     * Fixed 12 characters on both sides.
     */
    public void setDE_084(String DE_084) {
        this.DE_084 = DE_084;
    }

    public String getDE_085() {
        return DE_085;
    }

    /**
     * Fixed 12 characters on both sides.
     */
    public void setDE_085(String DE_085) {
        this.DE_085 = DE_085;
    }

    public String getDE_086() {
        return DE_086;
    }

    /**
     * Fixed 16 characters; DE_086 to DE_089 share this width.
     */
    public void setDE_086(String DE_086) {
        this.DE_086 = DE_086;
    }

    public String getDE_087() {
        return DE_087;
    }

    /**
     * Fixed 16 characters on both sides.
     */
    public void setDE_087(String DE_087) {
        this.DE_087 = DE_087;
    }

    public String getDE_088() {
        return DE_088;
    }

    /**
     * Fixed 16 characters on both sides.
     */
    public void setDE_088(String DE_088) {
        this.DE_088 = DE_088;
    }

    public String getDE_089() {
        return DE_089;
    }

    /**
     * Fixed 16 characters on both sides.
     */
    public void setDE_089(String DE_089) {
        this.DE_089 = DE_089;
    }

    public String getDE_090() {
        return DE_090;
    }

    /**
     * Fixed 42 characters, read back in one block with no length prefix.
     */
    public void setDE_090(String DE_090) {
        this.DE_090 = DE_090;
    }

    public String getDE_091() {
        return DE_091;
    }

    /**
     * A single character on both sides.
     */
    public void setDE_091(String DE_091) {
        this.DE_091 = DE_091;
    }

    public String getDE_092() {
        return DE_092;
    }

    /**
     * Fixed 2 characters on both sides.
     */
    public void setDE_092(String DE_092) {
        this.DE_092 = DE_092;
    }

    public String getDE_093() {
        return DE_093;
    }

    /**
     * Fixed 5 characters on both sides.
     */
    public void setDE_093(String DE_093) {
        this.DE_093 = DE_093;
    }

    public String getDE_094() {
        return DE_094;
    }

    /**
     * Fixed 7 characters on both sides.
     */
    public void setDE_094(String DE_094) {
        this.DE_094 = DE_094;
    }

    public String getDE_095() {
        return DE_095;
    }

    /**
     * Fixed 42 characters, the same width as DE_090.
     */
    public void setDE_095(String DE_095) {
        this.DE_095 = DE_095;
    }

    public String getDE_096() {
        return DE_096;
    }

    /**
     * Fixed 16 characters on both sides.
     */
    public void setDE_096(String DE_096) {
        this.DE_096 = DE_096;
    }

    public String getDE_097() {
        return DE_097;
    }

    /**
     * Fixed 16 characters on both sides.
     */
    public void setDE_097(String DE_097) {
        this.DE_097 = DE_097;
    }

    public String getDE_098() {
        return DE_098;
    }

    /**
     * Fixed 25 characters on both sides.
     */
    public void setDE_098(String DE_098) {
        this.DE_098 = DE_098;
    }

    public String getDE_099() {
        return DE_099;
    }

    /**
     * Variable length with a 2-digit prefix; DE_099 to DE_103 use this layout in the secondary
     * bitmap.
     */
    public void setDE_099(String DE_099) {
        this.DE_099 = DE_099;
    }

    public String getDE_100() {
        return DE_100;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_100(String DE_100) {
        this.DE_100 = DE_100;
    }

    public String getDE_101() {
        return DE_101;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_101(String DE_101) {
        this.DE_101 = DE_101;
    }

    public String getDE_102() {
        return DE_102;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_102(String DE_102) {
        this.DE_102 = DE_102;
    }

    public String getDE_103() {
        return DE_103;
    }

    /**
     * Variable length with a 2-digit prefix on both sides.
     */
    public void setDE_103(String DE_103) {
        this.DE_103 = DE_103;
    }

    public String getDE_104() {
        return DE_104;
    }

    /**
     * Variable length with a 3-digit prefix; every field from DE_104 to DE_127 uses this layout.
     */
    public void setDE_104(String DE_104) {
        this.DE_104 = DE_104;
    }

    public String getDE_105() {
        return DE_105;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_105(String DE_105) {
        this.DE_105 = DE_105;
    }

    public String getDE_106() {
        return DE_106;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_106(String DE_106) {
        this.DE_106 = DE_106;
    }

    public String getDE_107() {
        return DE_107;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_107(String DE_107) {
        this.DE_107 = DE_107;
    }

    public String getDE_108() {
        return DE_108;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_108(String DE_108) {
        this.DE_108 = DE_108;
    }

    public String getDE_109() {
        return DE_109;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_109(String DE_109) {
        this.DE_109 = DE_109;
    }

    public String getDE_110() {
        return DE_110;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_110(String DE_110) {
        this.DE_110 = DE_110;
    }

    public String getDE_111() {
        return DE_111;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_111(String DE_111) {
        this.DE_111 = DE_111;
    }

    public String getDE_112() {
        return DE_112;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_112(String DE_112) {
        this.DE_112 = DE_112;
    }

    public String getDE_113() {
        return DE_113;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_113(String DE_113) {
        this.DE_113 = DE_113;
    }

    public String getDE_114() {
        return DE_114;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_114(String DE_114) {
        this.DE_114 = DE_114;
    }

    public String getDE_115() {
        return DE_115;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_115(String DE_115) {
        this.DE_115 = DE_115;
    }

    public String getDE_116() {
        return DE_116;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_116(String DE_116) {
        this.DE_116 = DE_116;
    }

    public String getDE_117() {
        return DE_117;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_117(String DE_117) {
        this.DE_117 = DE_117;
    }

    public String getDE_118() {
        return DE_118;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_118(String DE_118) {
        this.DE_118 = DE_118;
    }

    public String getDE_119() {
        return DE_119;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_119(String DE_119) {
        this.DE_119 = DE_119;
    }

    public String getDE_120() {
        return DE_120;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_120(String DE_120) {
        this.DE_120 = DE_120;
    }

    public String getDE_121() {
        return DE_121;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_121(String DE_121) {
        this.DE_121 = DE_121;
    }

    public String getDE_122() {
        return DE_122;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_122(String DE_122) {
        this.DE_122 = DE_122;
    }

    public String getDE_123() {
        return DE_123;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_123(String DE_123) {
        this.DE_123 = DE_123;
    }

    public String getDE_124() {
        return DE_124;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_124(String DE_124) {
        this.DE_124 = DE_124;
    }

    public String getDE_125() {
        return DE_125;
    }

    /**
     * Variable length with a 3-digit prefix; contructMsg appends it through the getter, with the
     * same result as the direct field.
     */
    public void setDE_125(String DE_125) {
        this.DE_125 = DE_125;
    }

    public String getDE_126() {
        return DE_126;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_126(String DE_126) {
        this.DE_126 = DE_126;
    }

    public String getDE_127() {
        return DE_127;
    }

    /**
     * Variable length with a 3-digit prefix on both sides.
     */
    public void setDE_127(String DE_127) {
        this.DE_127 = DE_127;
    }

    public String getDE_128() {
        return DE_128;
    }

    /**
     * Fixed 16 characters; this is the last field, flagged at position 63 of DE_001.
     */
    public void setDE_128(String DE_128) {
        this.DE_128 = DE_128;
    }

    /**
     * Main method where the string message is splitted into fields...
     *
     * @param msg String
     * @return String with the result of the operation
     */
    public String splitMsg(String msg) {
        // Defaults to the EBCDIC form, while contructMsg() defaults to text, so output of
        // contructMsg() has to be read with splitMsg(msg, false).
        return splitMsg(msg, true);
    } 
    
    /**
     * Main method where the string message is splitted into fields...
     *
     * @param msg String
     * @param isEBCDIC true when the message comes in EBCDIC
     * @return String with the result of the operation
     */
    public String splitMsg(String msg, boolean isEBCDIC) {
        // Read position in msg. Each field block reads at offset and then advances it by
        // exactly the bytes consumed, so every block depends on all earlier ones being right.
        int offset = 20;
        // Nothing reassigns out after this line, so the method returns OK whenever it finishes.
        // Malformed input shows up instead as an exception from substring or Integer.parseInt.
        String out = OK, aux;
        // Clears every element and the DE_048 object before reading, so nothing from an earlier
        // message survives in fields this one lacks; bitMap is not cleared but is reassigned in
        // both branches below.
        this.cleanFields();

        // Both branches take the MTI from the first 4 characters, so msg must begin at the MTI,
        // with any length header already removed. ISO-8859-1 maps each byte to one character, so
        // positions here count bytes.
        if (isEBCDIC) {
        
            //MTI EBCDIC to ANSI
            MTI = new String(Utils.transcodeField(msg.substring(0, 4).getBytes(Charset.forName(ISO8859_1)), 
                    Charset.forName(EBCDIC), Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1));
            
            //Extract BitMap from the parsed message
            // The 8 characters after the 4-character MTI are the raw bitmap bytes. 8 bytes give 16
            // hex digits and then 64 "0"/"1" characters.
            this.bitMap = Utils.hexToBin(Utils.bytesToHexString(msg.substring(4, 12).getBytes(Charset.forName(ISO8859_1))));  // Value of the BitMap variable
            // Logged after the EBCDIC conversion, so the MTI appears as readable text and the
            // bitmap as its flag string.
            this.log.info(MTI);
            this.log.info(bitMap);
            offset = 12;   // Position right after the binary bitmap
        
        } else { //ASCII Conversion from HEXA to binary (Assume the transaction is purely in ASCII and This is converted successfully
            //Extract MTI and BitMap from the parsed message
            MTI = msg.substring(0,4);
            // In this branch offset keeps its initial 20, which is the offset after a 4-character
            // MTI and 16 hex digits.
            bitMap = Utils.hexToBin(msg.substring(4, 20));  // Value of the BitMap variable
        }
        // A bitmap that is not exactly 64 flags long skips all field parsing; the fields stay as
        // cleanFields left them and the method still returns OK.
        if (bitMap.length() == 64) {
            /**=============================================
             * DE001
             */
            if (bitMap.substring(0, 1).equals(ON)) {
                if (isEBCDIC) {
                    // The secondary bitmap is read before the rest of the message is transcoded
                    // because it is binary; in the EBCDIC form it takes 8 characters, one per
                    // byte, moving offset from 12 to 20.
                    aux = Utils.hexToBin(Utils.bytesToHexString(msg.substring(offset, offset + 8).getBytes(Charset.forName(ISO8859_1))));   // Secondary bitmap bytes as a binString
                    offset = offset + 8;// takes 8 positions
                    this.setDE_001(aux);
                    // The secondary flags are logged only in the EBCDIC branch.
                    log.info(DE_001);
                } else {
                    // Text form: 16 hex digits become the 64 flags, so offset moves from 20 to 36
                    // before the first data element.
                    setDE_001(Utils.hexToBin(msg.substring(offset, offset + 16)));
                    offset = offset + 16;
                }
            }
            /**=============================================
             * msg decode from EBCDIC to ANSI (all the remaining msg string)
             */
            if(isEBCDIC){
                // Transcodes everything after the bitmaps from the EBCDIC charset to ISO-8859-1 in
                // one pass, so the blocks below can read digits and lengths as text. DE_052 and
                // DE_055 undo this on their own chunks to recover raw bytes.
                aux = new String(Utils.transcodeField(msg.substring(offset, msg.length()).getBytes(Charset.forName(ISO8859_1)), Charset.forName(EBCDIC), Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1));
                // Pads the transcoded tail with offset zeros so that offsets counted from the start
                // of the original message still apply. With offset = 20, characters 0 to 19 become
                // "0" and field data still starts at 20.
                aux = Utils.lpad("0", "0", offset) + aux; // already read positions are replaced by zeros
                // From here msg is the padded text form; the string length is unchanged, so offset
                // keeps indexing it without any adjustment.
                msg = aux;
                
            }
            /**=============================================
             * DE002
             */
            if (bitMap.substring(1, 2).equals(ON)) {// Is DE002 present???
                // Reads a 2-digit length and then that many characters: a prefix of "16" followed
                // by 16 digits moves offset by 18. A non-digit prefix makes Integer.parseInt throw
                // NumberFormatException, and a length past the end makes substring throw.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_002(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE003
             */
            if (bitMap.substring(2, 3).equals(ON)) {
                // Fixed-width fields take exactly their width with no check on content; DE_003
                // takes 6 characters, so offset goes for example from 38 to 44.
                this.setDE_003(msg.substring(offset, offset + 6));
                offset += 6;
            }
            /**=============================================
             * DE004
             */
            if (bitMap.substring(3, 4).equals(ON)) {
                // Every fixed width here must match what the sender wrote, since a single wrong
                // width misaligns every field read after it.
                this.setDE_004(msg.substring(offset, offset + 12));
                offset += 12;
            }
            /**=============================================
             * DE005
             */
            if (bitMap.substring(4, 5).equals(ON)) {
                // 12 characters, the same width as DE_004 and DE_006.
                this.setDE_005(msg.substring(offset, offset + 12));
                offset += 12;
            }
            /**=============================================
             * DE006
             */
            if (bitMap.substring(5, 6).equals(ON)) {
                // 12 characters, the last of the three 12-wide amount-sized blocks.
                this.setDE_006(msg.substring(offset, offset + 12));
                offset += 12;
            }
            /**=============================================
             * DE007
             */
            if (bitMap.substring(6, 7).equals(ON)) {
                // 10 characters.
                this.setDE_007(msg.substring(offset, offset + 10));
                offset += 10;
            }
            /**=============================================
             * DE008
             */
            if (bitMap.substring(7, 8).equals(ON)) {
                // 8 characters; DE_008 to DE_010 each take 8.
                this.setDE_008(msg.substring(offset, offset + 8));
                offset += 8;
            }
            /**=============================================
             * DE009
             */
            if (bitMap.substring(8, 9).equals(ON)) {
                this.setDE_009(msg.substring(offset, offset + 8));
                offset += 8;
            }
            /**=============================================
             * DE010
             */
            if (bitMap.substring(9, 10).equals(ON)) {
                this.setDE_010(msg.substring(offset, offset + 8));
                offset += 8;
            }
            /**=============================================
             * DE011
             */
            if (bitMap.substring(10, 11).equals(ON)) {
                // 6 characters; DE_011 and DE_012 each take 6.
                this.setDE_011(msg.substring(offset, offset + 6));
                offset += 6;
            }
            /**=============================================
             * DE012
             */
            if (bitMap.substring(11, 12).equals(ON)) {
                this.setDE_012(msg.substring(offset, offset + 6));
                offset += 6;
            }
            /**=============================================
             * DE013
             */
            if (bitMap.substring(12, 13).equals(ON)) {
                // 4 characters; DE_013 to DE_018 each take 4.
                this.setDE_013(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE014
             */
            if (bitMap.substring(13, 14).equals(ON)) {
                this.setDE_014(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE015
             */
            if (bitMap.substring(14, 15).equals(ON)) {
                this.setDE_015(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE016
             */
            if (bitMap.substring(15, 16).equals(ON)) {
                this.setDE_016(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE017
             */
            if (bitMap.substring(16, 17).equals(ON)) {
                this.setDE_017(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE018
             */
            if (bitMap.substring(17, 18).equals(ON)) {
                this.setDE_018(msg.substring(offset, offset + 4));
                offset += 4;
            }
            /**=============================================
             * DE019
             */
            if (bitMap.substring(18, 19).equals(ON)) {
                // 3 characters; DE_019 to DE_024 each take 3.
                this.setDE_019(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE020
             */
            if (bitMap.substring(19, 20).equals(ON)) {
                this.setDE_020(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE021
             */
            if (bitMap.substring(20, 21).equals(ON)) {
                this.setDE_021(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE022
             */
            if (bitMap.substring(21, 22).equals(ON)) {
                this.setDE_022(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE023
             */
            if (bitMap.substring(22, 23).equals(ON)) {
                this.setDE_023(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE024
             */
            if (bitMap.substring(23, 24).equals(ON)) {
                this.setDE_024(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE025
             */
            if (bitMap.substring(24, 25).equals(ON)) {
                // 2 characters; DE_025 and DE_026 each take 2.
                this.setDE_025(msg.substring(offset, offset + 2));
                offset += 2;
            }
            /**=============================================
             * DE026
             */
            if (bitMap.substring(25, 26).equals(ON)) {
                this.setDE_026(msg.substring(offset, offset + 2));
                offset += 2;
            }
            /**=============================================
             * DE027
             */
            if (bitMap.substring(26, 27).equals(ON)) {
                // The only 1-character field in the primary bitmap.
                this.setDE_027(msg.substring(offset, offset + 1));
                offset += 1;
            }
            /**=============================================
             * DE028
             */
            if (bitMap.substring(27, 28).equals(ON)) {
                // 9 characters; DE_028 to DE_031 each take 9.
                this.setDE_028(msg.substring(offset, offset + 9));
                offset += 9;
            }
            /**=============================================
             * DE029
             */
            if (bitMap.substring(28, 29).equals(ON)) {
                this.setDE_029(msg.substring(offset, offset + 9));
                offset += 9;
            }
            /**=============================================
             * DE030
             */
            if (bitMap.substring(29, 30).equals(ON)) {
                this.setDE_030(msg.substring(offset, offset + 9));
                offset += 9;
            }
            /**=============================================
             * DE031
             */
            if (bitMap.substring(30, 31).equals(ON)) {
                this.setDE_031(msg.substring(offset, offset + 9));
                offset += 9;
            }
            /**=============================================
             * DE032
             */
            if (bitMap.substring(31, 32).equals(ON)) {
                // 2-digit length prefix, as for DE_002; DE_032 to DE_035 share this layout.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_032(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE033
             */
            if (bitMap.substring(32, 33).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_033(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE034
             */
            if (bitMap.substring(33, 34).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_034(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE035
             */
            if (bitMap.substring(34, 35).equals(ON)) {
                // 2-digit length prefix; a value announced as "37" advances offset by 2 + 37 = 39.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_035(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE036
             */
            if (bitMap.substring(35, 36).equals(ON)) {
                // Three length digits here, against two for DE_032 to DE_035: "104" followed by
                // 104 characters advances offset by 107.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_036(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE037
             */
            if (bitMap.substring(36, 37).equals(ON)) {
                // Back to fixed widths: 12 characters.
                this.setDE_037(msg.substring(offset, offset + 12));
                offset += 12;
            }
            /**=============================================
             * DE038
             */
            if (bitMap.substring(37, 38).equals(ON)) {
                // 6 characters.
                this.setDE_038(msg.substring(offset, offset + 6));
                offset += 6;
            }
            /**=============================================
             * DE039
             */
            if (bitMap.substring(38, 39).equals(ON)) {
                // 2 characters.
                this.setDE_039(msg.substring(offset, offset + 2));
                offset += 2;
            }
            /**=============================================
             * DE040
             */
            if (bitMap.substring(39, 40).equals(ON)) {
                // 3 characters.
                this.setDE_040(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE041
             */
            if (bitMap.substring(40, 41).equals(ON)) {
                // 8 characters.
                this.setDE_041(msg.substring(offset, offset + 8));
                offset += 8;
            }
            /**=============================================
             * DE042
             */
            if (bitMap.substring(41, 42).equals(ON)) {
                // 15 characters.
                this.setDE_042(msg.substring(offset, offset + 15));
                offset += 15;
            }
            /**=============================================
             * DE043
             */
            if (bitMap.substring(42, 43).equals(ON)) {
                // 40 characters, the widest fixed field in the primary bitmap.
                this.setDE_043(msg.substring(offset, offset + 40));
                offset += 40;
            }
            /**=============================================
             * DE044
             */
            if (bitMap.substring(43, 44).equals(ON)) {
                // 2-digit length prefix, shared with DE_045.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_044(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE045
             */
            if (bitMap.substring(44, 45).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                offset += 2;
                this.setDE_045(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE046
             */
            if (bitMap.substring(45, 46).equals(ON)) {
                // 3-digit length prefix, shared with DE_047 and DE_048.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_046(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE047
             */
            if (bitMap.substring(46, 47).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_047(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE048
             */
            if (bitMap.substring(47, 48).equals(ON)) {
                // Stores the string and parses it into field_048 just as setDE_048 does; the
                // parsed object, not this string, is what contructMsg later writes out.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                DE_048 = msg.substring(offset, offset + llvar);
                field_048.parseString(DE_048);
                offset += llvar;
            }
            /**=============================================
             * DE049
             */
            if (bitMap.substring(48, 49).equals(ON)) {
                // 3 characters; DE_049 to DE_051 each take 3.
                this.setDE_049(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE050
             */
            if (bitMap.substring(49, 50).equals(ON)) {
                this.setDE_050(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE051
             */
            if (bitMap.substring(50, 51).equals(ON)) {
                this.setDE_051(msg.substring(offset, offset + 3));
                offset += 3;
            }
            /**=============================================
             * DE052
             */
            if (bitMap.substring(51, 52).equals(ON)) {
                // After the tail was transcoded above, converting these 8 characters back to the
                // EBCDIC charset restores the original bytes, which are stored as 16 hex digits,
                // the same shape the text branch reads directly.
                if (isEBCDIC) {
                    aux = msg.substring(offset, offset + 8); //Chunk with the EBCDIC string
                    aux = new String(Utils.transcodeField(aux.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1));  // Back to the original bytes
                    aux = Utils.bytesToHexString(aux.getBytes(Charset.forName(ISO8859_1)));                   // Passes the value to a hex string
                    this.setDE_052(aux);
                    offset += 8;
                } else {
                    // Text form carries the value already as 16 characters, so it is stored
                    // without conversion.
                    this.setDE_052(msg.substring(offset, offset + 16));
                    offset += 16;
                }
            }
            /**=============================================
             * DE053
             */
            if (bitMap.substring(52, 53).equals(ON)) {
                // 16 characters, read the same way in both forms.
                this.setDE_053(msg.substring(offset, offset + 16));
                offset += 16;
            }
            /**=============================================
             * DE054
             */
            if (bitMap.substring(53, 54).equals(ON)) {
                // 3-digit length prefix.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_054(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE055
             */
            if (bitMap.substring(54, 55).equals(ON)) {
                // In the EBCDIC form the prefix counts bytes and the value is stored as hex: a
                // prefix of "005" consumes 5 bytes, stores 10 hex digits, and advances offset by 3
                // + 5.
                if (isEBCDIC) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3)); // SubField length
                    offset += 3;
                    aux = msg.substring(offset, offset + llvar); // Chunk with the Ebcdic string
                    aux = new String(Utils.transcodeField(aux.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1));  // Back to the original bytes
                    aux = Utils.bytesToHexString(aux.getBytes(Charset.forName(ISO8859_1)));                       // Passes the value to a hex string
                    this.setDE_055(aux);
                    offset += llvar;
                } else {
                    // Text form stores the characters as they are, so here the prefix counts
                    // characters.
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_055(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
            }
            /**=============================================
             * DE056
             */
            if (bitMap.substring(55, 56).equals(ON)) {
                // 3-digit length prefix; DE_056 to DE_063 all use it.
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_056(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE057
             */
            if (bitMap.substring(56, 57).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_057(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE058
             */
            if (bitMap.substring(57, 58).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_058(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE059
             */
            if (bitMap.substring(58, 59).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_059(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE060
             */
            if (bitMap.substring(59, 60).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_060(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE061
             */
            if (bitMap.substring(60, 61).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_061(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE062
             */
            if (bitMap.substring(61, 62).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_062(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE063
             */
            if (bitMap.substring(62, 63).equals(ON)) {
                int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                offset += 3;
                this.setDE_063(msg.substring(offset, offset + llvar));
                offset += llvar;
            }
            /**=============================================
             * DE064
             */
            if (bitMap.substring(63, 64).equals(ON)) {
                // 16 characters; after this block offset points at the first secondary field, if
                // any.
                this.setDE_064(msg.substring(offset, offset + 16));
                offset += 16;
            }
            /**
             * ================================================================
             * Second Bitmap
             */
            if (this.getDE_001() != null) {
                // 1 character each for DE_065 and DE_066.
                if (this.DE_001.substring(0, 1).equals(ON)) {
                    this.setDE_065(msg.substring(offset, offset + 1));
                    offset += 1;
                }
                if (this.DE_001.substring(1, 2).equals(ON)) {
                    this.setDE_066(msg.substring(offset, offset + 1));
                    offset += 1;
                }
                if (this.DE_001.substring(2, 3).equals(ON)) {
                    // 2 characters.
                    this.setDE_067(msg.substring(offset, offset + 2));
                    offset += 2;
                }
                if (this.DE_001.substring(3, 4).equals(ON)) {
                    // 3 characters each for DE_068 to DE_070.
                    this.setDE_068(msg.substring(offset, offset + 3));
                    offset += 3;
                }
                if (this.DE_001.substring(4, 5).equals(ON)) {
                    this.setDE_069(msg.substring(offset, offset + 3));
                    offset += 3;
                }
                if (this.DE_001.substring(5, 6).equals(ON)) {
                    this.setDE_070(msg.substring(offset, offset + 3));
                    offset += 3;
                }
                if (this.DE_001.substring(6, 7).equals(ON)) {
                    // 4 characters each for DE_071 and DE_072.
                    this.setDE_071(msg.substring(offset, offset + 4));
                    offset += 4;
                }
                if (this.DE_001.substring(7, 8).equals(ON)) {
                    this.setDE_072(msg.substring(offset, offset + 4));
                    offset += 4;
                }
                if (this.DE_001.substring(8, 9).equals(ON)) {
                    // 6 characters.
                    this.setDE_073(msg.substring(offset, offset + 6));
                    offset += 6;
                }
                if (this.DE_001.substring(9, 10).equals(ON)) {
                    // 10 characters each for DE_074 to DE_081.
                    this.setDE_074(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(10, 11).equals(ON)) {
                    this.setDE_075(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(11, 12).equals(ON)) {
                    this.setDE_076(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(12, 13).equals(ON)) {
                    this.setDE_077(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(13, 14).equals(ON)) {
                    this.setDE_078(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(14, 15).equals(ON)) {
                    this.setDE_079(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(15, 16).equals(ON)) {
                    this.setDE_080(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(16, 17).equals(ON)) {
                    this.setDE_081(msg.substring(offset, offset + 10));
                    offset += 10;
                }
                if (this.DE_001.substring(17, 18).equals(ON)) {
                    // 12 characters each for DE_082 to DE_085.
                    this.setDE_082(msg.substring(offset, offset + 12));
                    offset += 12;
                }
                if (this.DE_001.substring(18, 19).equals(ON)) {
                    this.setDE_083(msg.substring(offset, offset + 12));
                    offset += 12;
                }
                if (this.DE_001.substring(19, 20).equals(ON)) {
                    this.setDE_084(msg.substring(offset, offset + 12));
                    offset += 12;
                }
                if (this.DE_001.substring(20, 21).equals(ON)) {
                    this.setDE_085(msg.substring(offset, offset + 12));
                    offset += 12;
                }
                if (this.DE_001.substring(21, 22).equals(ON)) {
                    // 16 characters each for DE_086 to DE_089.
                    this.setDE_086(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(22, 23).equals(ON)) {
                    this.setDE_087(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(23, 24).equals(ON)) {
                    this.setDE_088(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(24, 25).equals(ON)) {
                    this.setDE_089(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(25, 26).equals(ON)) {
                    // 42 characters.
                    this.setDE_090(msg.substring(offset, offset + 42));
                    offset += 42;
                }
                if (this.DE_001.substring(26, 27).equals(ON)) {
                    // 1 character.
                    this.setDE_091(msg.substring(offset, offset + 1));
                    offset += 1;
                }
                if (this.DE_001.substring(27, 28).equals(ON)) {
                    this.setDE_092(msg.substring(offset, offset + 2));
                    offset += 2;
                }
                if (this.DE_001.substring(28, 29).equals(ON)) {
                    // 5 characters, then 7 for DE_094.
                    this.setDE_093(msg.substring(offset, offset + 5));
                    offset += 5;
                }
                if (this.DE_001.substring(29, 30).equals(ON)) {
                    this.setDE_094(msg.substring(offset, offset + 7));
                    offset += 7;
                }
                if (this.DE_001.substring(30, 31).equals(ON)) {
                    // 42 characters, then 16 each for DE_096 and DE_097.
                    this.setDE_095(msg.substring(offset, offset + 42));
                    offset += 42;
                }
                if (this.DE_001.substring(31, 32).equals(ON)) {
                    this.setDE_096(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(32, 33).equals(ON)) {
                    this.setDE_097(msg.substring(offset, offset + 16));
                    offset += 16;
                }
                if (this.DE_001.substring(33, 34).equals(ON)) {
                    // 25 characters.
                    this.setDE_098(msg.substring(offset, offset + 25));
                    offset += 25;
                }
                if (this.DE_001.substring(34, 35).equals(ON)) {
                    // 2-digit length prefix for DE_099 to DE_103.
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                    offset += 2;
                    this.setDE_099(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(35, 36).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                    offset += 2;
                    this.setDE_100(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(36, 37).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                    offset += 2;
                    this.setDE_101(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(37, 38).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                    offset += 2;
                    this.setDE_102(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(38, 39).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 2));
                    offset += 2;
                    this.setDE_103(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(39, 40).equals(ON)) {
                    // 3-digit length prefix for DE_104 to DE_127.
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_104(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(40, 41).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_105(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(41, 42).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_106(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(42, 43).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_107(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(43, 44).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_108(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(44, 45).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_109(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(45, 46).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_110(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(46, 47).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_111(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(47, 48).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_112(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(48, 49).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_113(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(49, 50).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_114(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(50, 51).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_115(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(51, 52).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_116(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(52, 53).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_117(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(53, 54).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_118(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(54, 55).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_119(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(55, 56).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_120(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(56, 57).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_121(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(57, 58).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_122(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(58, 59).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_123(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(59, 60).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_124(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(60, 61).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_125(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(61, 62).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_126(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(62, 63).equals(ON)) {
                    int llvar = Integer.parseInt(msg.substring(offset, offset + 3));
                    offset += 3;
                    this.setDE_127(msg.substring(offset, offset + llvar));
                    offset += llvar;
                }
                if (this.DE_001.substring(63, 64).equals(ON)) {
                    // Final fixed 16 characters; bytes left after the last flagged field are
                    // ignored.
                    this.setDE_128(msg.substring(offset, offset + 16));
                    offset += 16;
                }
            }
        }
        // Returns OK with the parsed values left in the fields, where the getters and
        // getDynamicField read them.
        return out;
    }

    /**
     * Contruct the message using all the ISO8583 fields
     */
    public String contructMsg() {
        // Defaults to the text form, which pairs with splitMsg(msg, false).
        return contructMsg(false);
    }

    /**
     * Contruct the message using all the ISO8583 fields
     *
     * @param isEBCDIC true to build the message in EBCDIC
     */
    public String contructMsg(boolean isEBCDIC) {
        // Locals MTI and DE_052 shadow the fields: MTI collects the possibly transcoded code and
        // DE_052 the output form of the stored DE_052, while this.MTI and getDE_052() still reach
        // the fields. msg gathers DE_002 to DE_051 and msg2 DE_053 onward, keeping DE_052 apart so
        // its raw bytes skip transcoding.
        String msg = "", msg2 = "", DE_052 = "", MTI="";
        // Resets the field, not a local, to collect the secondary flags, so a DE_001 value set by
        // the caller is discarded and the field holds the 64 new flags afterwards.
        DE_001 = "";
        // The field bitMap is rebuilt here as well, one flag per primary element from DE_002 on.
        bitMap = "";
        // A null or empty MTI falls through to the default, which is also written back into the
        // field.
        if (this.MTI != null && !this.MTI.equals("")) {

            MTI += this.MTI;

            if (isEBCDIC) {
                // The MTI is text, so in the EBCDIC form it is transcoded, unlike the bitmaps
                // built below.
                MTI = new String(Utils.transcodeField(MTI.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1));  // ASCII --> EBCDIC
            }
        } else {
            // Side effect: the default is stored in the field, so getMTI returns "0800" after this
            // call.
            this.MTI = "0800";
            MTI += this.MTI;
            
            if (isEBCDIC) {
                MTI = new String(Utils.transcodeField(MTI.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1));  // ASCII --> EBCDIC
            }
        }
        /**
         * ***************************************************
         * First BitMap
         */
        if (this.DE_002 != null && !this.DE_002.equals("")) {
            // The prefix gives the value length as 2 digits: a 5-character value gets "05". The
            // digit count must match the 2 digits splitMsg reads for this field.
            msg += Utils.lpad(String.valueOf(DE_002.length()), "0", 2);
            msg += DE_002;
            // DE_002 appends the first flag; after DE_064 the string holds 63 flags, and the
            // secondary-bitmap flag is prepended at the end to make 64.
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_003 != null && !this.DE_003.equals("")) {
            // Fixed-width fields are appended exactly as stored, with no padding or truncation, so
            // their widths are the caller's responsibility.
            msg += getDE_003();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_004 != null && !this.DE_004.equals("")) {
            msg += getDE_004();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_005 != null && !this.DE_005.equals("")) {
            msg += getDE_005();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_006 != null && !this.DE_006.equals("")) {
            msg += getDE_006();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_007 != null && !this.DE_007.equals("")) {
            msg += getDE_007();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_008 != null && !this.DE_008.equals("")) {
            msg += getDE_008();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_009 != null && !this.DE_009.equals("")) {
            msg += getDE_009();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_010 != null && !this.DE_010.equals("")) {
            msg += getDE_010();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_011 != null && !this.DE_011.equals("")) {
            msg += getDE_011();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_012 != null && !this.DE_012.equals("")) {
            msg += getDE_012();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_013 != null && !this.DE_013.equals("")) {
            msg += getDE_013();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_014 != null && !this.DE_014.equals("")) {
            msg += getDE_014();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_015 != null && !this.DE_015.equals("")) {
            msg += getDE_015();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_016 != null && !this.DE_016.equals("")) {
            msg += getDE_016();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_017 != null && !this.DE_017.equals("")) {
            msg += getDE_017();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_018 != null && !this.DE_018.equals("")) {
            msg += getDE_018();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_019 != null && !this.DE_019.equals("")) {
            msg += getDE_019();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_020 != null && !this.DE_020.equals("")) {
            msg += getDE_020();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_021 != null && !this.DE_021.equals("")) {
            msg += getDE_021();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_022 != null && !this.DE_022.equals("")) {
            msg += getDE_022();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_023 != null && !this.DE_023.equals("")) {
            msg += getDE_023();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_024 != null && !this.DE_024.equals("")) {
            msg += getDE_024();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_025 != null && !this.DE_025.equals("")) {
            msg += getDE_025();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_026 != null && !this.DE_026.equals("")) {
            msg += getDE_026();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_027 != null && !this.DE_027.equals("")) {
            msg += getDE_027();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_028 != null && !this.DE_028.equals("")) {
            msg += getDE_028();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_029 != null && !this.DE_029.equals("")) {
            msg += getDE_029();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_030 != null && !this.DE_030.equals("")) {
            msg += getDE_030();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_031 != null && !this.DE_031.equals("")) {
            msg += getDE_031();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_032 != null && !this.DE_032.equals("")) {
            // Same 2-digit prefix as DE_002; DE_033 to DE_035 follow the same pattern.
            msg += Utils.lpad(String.valueOf(DE_032.length()), "0", 2);
            msg += DE_032;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_033 != null && !this.DE_033.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_033.length()), "0", 2);
            msg += DE_033;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_034 != null && !this.DE_034.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_034.length()), "0", 2);
            msg += DE_034;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_035 != null && !this.DE_035.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_035.length()), "0", 2);
            msg += DE_035;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_036 != null && !this.DE_036.equals("")) {
            // 3-digit prefix: a 104-character value is written as "104" plus the value.
            msg += Utils.lpad(String.valueOf(DE_036.length()), "0", 3);
            msg += DE_036;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_037 != null && !this.DE_037.equals("")) {
            // DE_037 and DE_038 read the fields directly instead of through the getters, with the
            // same result.
            msg += DE_037;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_038 != null && !this.DE_038.equals("")) {
            msg += DE_038;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_039 != null && !this.DE_039.equals("")) {
            msg += getDE_039();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_040 != null && !this.DE_040.equals("")) {
            msg += getDE_040();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_041 != null && !this.DE_041.equals("")) {
            msg += getDE_041();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_042 != null && !this.DE_042.equals("")) {
            msg += getDE_042();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_043 != null && !this.DE_043.equals("")) {
            msg += getDE_043();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_044 != null && !this.DE_044.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_044.length()), "0", 2);
            msg += DE_044;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_045 != null && !this.DE_045.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_045.length()), "0", 2);
            msg += DE_045;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_046 != null && !this.DE_046.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_046.length()), "0", 3);
            msg += DE_046;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_047 != null && !this.DE_047.equals("")) {
            msg += Utils.lpad(String.valueOf(DE_047.length()), "0", 3);
            msg += DE_047;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_048 != null && !this.DE_048.equals("")) {
            // Presence is decided by the DE_048 string, but the content comes from field_048, so
            // the two must be kept in step by the setters.
            log.info("Setting 48");
            // field_048.contructMsg is called twice, once for the 3-digit length and once for the
            // content, so both calls must return the same string for the prefix to match.
            msg += Utils.lpad(String.valueOf(field_048.contructMsg().length()), "0", 3);
            msg += field_048.contructMsg();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_049 != null && !this.DE_049.equals("")) {
            msg += getDE_049();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_050 != null && !this.DE_050.equals("")) {
            msg += getDE_050();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_051 != null && !this.DE_051.equals("")) {
            msg += getDE_051();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        // DE_052 goes neither into msg nor msg2; it is kept in its own local and placed between
        // them at the end.
        if (this.DE_052 != null && !this.DE_052.equals("")) {
            if (isEBCDIC) {
                // In the EBCDIC form the 16 stored hex digits become 8 raw bytes, which the
                // assembly at the end places between the two transcoded halves without changing
                // them.
                DE_052 += new String(Utils.hexStringToBytes(getDE_052()), Charset.forName(ISO8859_1));  // Hex string --> raw bytes
            } else {
                // Text form sends the stored 16 characters as they are.
                DE_052 += getDE_052();
            }

            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (DE_053 != null && !DE_053.equals("")) {
            // From here on, fields go into msg2, after DE_052 in the output.
            msg2 += getDE_053();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_054 != null && !this.DE_054.equals("")) {
            // 3-digit prefix, counting characters.
            msg2 += Utils.lpad(String.valueOf(DE_054.length()), "0", 3);
            msg2 += DE_054;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_055 != null && !this.DE_055.equals("")) {
            // Example: stored hex "9F2701" is 6 digits, so the EBCDIC prefix is "003" for 3 bytes,
            // matching how splitMsg counts this field in that form.
            if (isEBCDIC) {
                // The stored hex goes back to raw bytes, counted by the prefix, read as Cp1047 so
                // that the Cp1047 transcoding of msg2 below gives them back as they are.
                msg2 += Utils.lpad(String.valueOf(DE_055.length() / 2), "0", 3);
                msg2 += new String(Utils.hexStringToBytes(DE_055), Charset.forName(EBCDIC));
            } else {
                // In text form the prefix counts the characters of the stored value, as for the
                // other 3-digit fields.
                msg2 += Utils.lpad(String.valueOf(DE_055.length()), "0", 3);
                msg2 += DE_055;
            }
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_056 != null && !this.DE_056.equals("")) {
            // DE_056 to DE_063 each get a 3-digit length prefix.
            msg2 += Utils.lpad(String.valueOf(DE_056.length()), "0", 3);
            msg2 += DE_056;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_057 != null && !this.DE_057.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_057.length()), "0", 3);
            msg2 += DE_057;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_058 != null && !this.DE_058.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_058.length()), "0", 3);
            msg2 += DE_058;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_059 != null && !this.DE_059.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_059.length()), "0", 3);
            msg2 += DE_059;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_060 != null && !this.DE_060.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_060.length()), "0", 3);
            msg2 += DE_060;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_061 != null && !this.DE_061.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_061.length()), "0", 3);
            msg2 += DE_061;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_062 != null && !this.DE_062.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_062.length()), "0", 3);
            msg2 += DE_062;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_063 != null && !this.DE_063.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_063.length()), "0", 3);
            msg2 += DE_063;
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        if (this.DE_064 != null && !this.DE_064.equals("")) {
            // Last primary element; bitMap now holds 63 flags.
            msg2 += getDE_064();
            bitMap += ON;
        } else {
            bitMap += OFF;
        }
        /**
         * ***************************************************
         * Second BItMap
         */
        if (this.DE_065 != null && !this.DE_065.equals("")) {
            // Secondary flags go into the field DE_001 in order, DE_065 at position 0, matching
            // how splitMsg indexes them.
            msg2 += getDE_065();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_066 != null && !this.DE_066.equals("")) {
            msg2 += getDE_066();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_067 != null && !this.DE_067.equals("")) {
            msg2 += getDE_067();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_068 != null && !this.DE_068.equals("")) {
            msg2 += getDE_068();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_069 != null && !this.DE_069.equals("")) {
            msg2 += getDE_069();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_070 != null && !this.DE_070.equals("")) {
            msg2 += getDE_070();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_071 != null && !this.DE_071.equals("")) {
            msg2 += getDE_071();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_072 != null && !this.DE_072.equals("")) {
            msg2 += getDE_072();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_073 != null && !this.DE_073.equals("")) {
            msg2 += getDE_073();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_074 != null && !this.DE_074.equals("")) {
            msg2 += getDE_074();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_075 != null && !this.DE_075.equals("")) {
            msg2 += getDE_075();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_076 != null && !this.DE_076.equals("")) {
            msg2 += getDE_076();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_077 != null && !this.DE_077.equals("")) {
            msg2 += getDE_077();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_078 != null && !this.DE_078.equals("")) {
            msg2 += getDE_078();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_079 != null && !this.DE_079.equals("")) {
            msg2 += getDE_079();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_080 != null && !this.DE_080.equals("")) {
            msg2 += getDE_080();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_081 != null && !this.DE_081.equals("")) {
            msg2 += getDE_081();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_082 != null && !this.DE_082.equals("")) {
            msg2 += getDE_082();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_083 != null && !this.DE_083.equals("")) {
            msg2 += getDE_083();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_084 != null && !this.DE_084.equals("")) {
            msg2 += getDE_084();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_085 != null && !this.DE_085.equals("")) {
            msg2 += getDE_085();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_086 != null && !this.DE_086.equals("")) {
            msg2 += getDE_086();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_087 != null && !this.DE_087.equals("")) {
            msg2 += getDE_087();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_088 != null && !this.DE_088.equals("")) {
            msg2 += getDE_088();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_089 != null && !this.DE_089.equals("")) {
            msg2 += getDE_089();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_090 != null && !this.DE_090.equals("")) {
            msg2 += getDE_090();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_091 != null && !this.DE_091.equals("")) {
            msg2 += getDE_091();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_092 != null && !this.DE_092.equals("")) {
            msg2 += getDE_092();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_093 != null && !this.DE_093.equals("")) {
            msg2 += getDE_093();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_094 != null && !this.DE_094.equals("")) {
            msg2 += getDE_094();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_095 != null && !this.DE_095.equals("")) {
            msg2 += getDE_095();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_096 != null && !this.DE_096.equals("")) {
            msg2 += getDE_096();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_097 != null && !this.DE_097.equals("")) {
            msg2 += getDE_097();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_098 != null && !this.DE_098.equals("")) {
            msg2 += getDE_098();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_099 != null && !this.DE_099.equals("")) {
            // 2-digit prefix for DE_099 to DE_103, matching the 2 digits splitMsg reads for them.
            msg2 += Utils.lpad(String.valueOf(DE_099.length()), "0", 2);
            msg2 += DE_099;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_100 != null && !this.DE_100.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_100.length()), "0", 2);
            msg2 += DE_100;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_101 != null && !this.DE_101.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_101.length()), "0", 2);
            msg2 += DE_101;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_102 != null && !this.DE_102.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_102.length()), "0", 2);
            msg2 += DE_102;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_103 != null && !this.DE_103.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_103.length()), "0", 2);
            msg2 += DE_103;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_104 != null && !this.DE_104.equals("")) {
            // 3-digit prefix from DE_104 to DE_127.
            msg2 += Utils.lpad(String.valueOf(DE_104.length()), "0", 3);
            msg2 += DE_104;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_105 != null && !this.DE_105.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_105.length()), "0", 3);
            msg2 += DE_105;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_106 != null && !this.DE_106.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_106.length()), "0", 3);
            msg2 += DE_106;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_107 != null && !this.DE_107.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_107.length()), "0", 3);
            msg2 += DE_107;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_108 != null && !this.DE_108.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_108.length()), "0", 3);
            msg2 += DE_108;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_109 != null && !this.DE_109.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_109.length()), "0", 3);
            msg2 += DE_109;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_110 != null && !this.DE_110.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_110.length()), "0", 3);
            msg2 += DE_110;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_111 != null && !this.DE_111.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_111.length()), "0", 3);
            msg2 += DE_111;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_112 != null && !this.DE_112.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_112.length()), "0", 3);
            msg2 += DE_112;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_113 != null && !this.DE_113.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_113.length()), "0", 3);
            msg2 += DE_113;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_114 != null && !this.DE_114.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_114.length()), "0", 3);
            msg2 += DE_114;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_115 != null && !this.DE_115.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_115.length()), "0", 3);
            msg2 += DE_115;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_116 != null && !this.DE_116.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_116.length()), "0", 3);
            msg2 += DE_116;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_117 != null && !this.DE_117.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_117.length()), "0", 3);
            msg2 += DE_117;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_118 != null && !this.DE_118.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_118.length()), "0", 3);
            msg2 += DE_118;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_119 != null && !this.DE_119.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_119.length()), "0", 3);
            msg2 += DE_119;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_120 != null && !this.DE_120.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_120.length()), "0", 3);
            msg2 += DE_120;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_121 != null && !this.DE_121.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_121.length()), "0", 3);
            msg2 += DE_121;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_122 != null && !this.DE_122.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_122.length()), "0", 3);
            msg2 += DE_122;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_123 != null && !this.DE_123.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_123.length()), "0", 3);
            msg2 += DE_123;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_124 != null && !this.DE_124.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_124.length()), "0", 3);
            msg2 += DE_124;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_125 != null && !this.DE_125.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_125.length()), "0", 3);
            // DE_125 is appended through its getter, with the same result as the direct field.
            msg2 += getDE_125();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_126 != null && !this.DE_126.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_126.length()), "0", 3);
            msg2 += DE_126;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_127 != null && !this.DE_127.equals("")) {
            msg2 += Utils.lpad(String.valueOf(DE_127.length()), "0", 3);
            msg2 += DE_127;
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_128 != null && !this.DE_128.equals("")) {
            // DE_128 appends the 64th flag, so DE_001 is exactly 64 flags long after this block.
            msg2 += getDE_128();
            DE_001 += ON;
        } else {
            DE_001 += OFF;
        }
        if (this.DE_001 != null && !this.DE_001.equals("")) {
            if (isEBCDIC) {
                // EBCDIC layout: secondary bitmap as 8 raw bytes, then fields 2 to 51 transcoded,
                // then DE_052 raw, then the remaining fields transcoded. The bitmap goes from
                // flags to hex to bytes rather than through the charset because it is binary.
                msg = new String(Utils.hexStringToBytes(Utils.binToHex(DE_001)), Charset.forName(ISO8859_1)) +
                        new String(Utils.transcodeField(msg.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1)) +
                        DE_052 +
                        new String(Utils.transcodeField(msg2.getBytes(Charset.forName(ISO8859_1)), Charset.forName(ISO8859_1), Charset.forName(EBCDIC)), Charset.forName(ISO8859_1));

            } else {
                // Text layout: 16 hex digits of secondary bitmap, then the fields in order, which
                // is exactly where splitMsg(msg, false) reads them.
                msg = Utils.binToHex(DE_001) + msg + DE_052 + msg2;
            }
            // Prepending the secondary-bitmap flag turns the 63 flags from DE_002 to DE_064 into
            // 64, with position 0 meaning DE_001 as splitMsg expects.
            bitMap = ON + bitMap;
        } else {
            bitMap = OFF + bitMap;
        }
        if (isEBCDIC) {
            // The primary bitmap goes out as 8 raw bytes after the transcoded MTI, giving the 4 +
            // 8 layout that splitMsg(msg, true) reads up to offset 12.
            msg = MTI + new String(Utils.hexStringToBytes(Utils.binToHex(bitMap)), Charset.forName(ISO8859_1)) + msg;
        } else {
            // 4 MTI characters plus 16 hex digits, the 20 characters splitMsg(msg, false) skips
            // before the field data.
            msg = MTI + Utils.binToHex(bitMap) + msg;
        }
        // The header from Utils.setHeaderMsgLength goes in front; splitMsg reads the MTI at
        // position 0, so any header returned here has to be removed before the result is split
        // again.
        return Utils.setHeaderMsgLength(msg) + msg;
    }

    /**
     * *
     * <p>
     * Add a value into a field of the message
     *
     * @param field Message field with the MDS implementation format (ex. 12
     * instead of DE_12, use DE_012)
     * @param value New value for the field
     * @return boolean indicating the possible errors.
     */
    public boolean setDynamicField(String field, String value) {
        // Names must match exactly, for example "DE_012" rather than "DE_12" or "de_012", and a
        // null name throws NullPointerException from equals. Only a name matched by no branch
        // returns false; values are never checked.
        if (field.equals("MTI")) {
            setMTI(value);
        } else if (field.equals("DE_001")) {
            // This branch takes flags, not hex, and contructMsg rebuilds DE_001 anyway, so the
            // value only matters for reading it back.
            setDE_001(value);
        } else if (field.equals("DE_002")) {
            setDE_002(value);
        } else if (field.equals("DE_003")) {
            setDE_003(value);
        } else if (field.equals("DE_004")) {
            setDE_004(value);
        } else if (field.equals("DE_005")) {
            setDE_005(value);
        } else if (field.equals("DE_006")) {
            setDE_006(value);
        } else if (field.equals("DE_007")) {
            setDE_007(value);
        } else if (field.equals("DE_008")) {
            setDE_008(value);
        } else if (field.equals("DE_009")) {
            setDE_009(value);
        } else if (field.equals("DE_010")) {
            setDE_010(value);
        } else if (field.equals("DE_011")) {
            setDE_011(value);
        } else if (field.equals("DE_012")) {
            setDE_012(value);
        } else if (field.equals("DE_013")) {
            setDE_013(value);
        } else if (field.equals("DE_014")) {
            setDE_014(value);
        } else if (field.equals("DE_015")) {
            setDE_015(value);
        } else if (field.equals("DE_016")) {
            setDE_016(value);
        } else if (field.equals("DE_017")) {
            setDE_017(value);
        } else if (field.equals("DE_018")) {
            setDE_018(value);
        } else if (field.equals("DE_019")) {
            setDE_019(value);
        } else if (field.equals("DE_020")) {
            setDE_020(value);
        } else if (field.equals("DE_021")) {
            setDE_021(value);
        } else if (field.equals("DE_022")) {
            setDE_022(value);
        } else if (field.equals("DE_023")) {
            setDE_023(value);
        } else if (field.equals("DE_024")) {
            setDE_024(value);
        } else if (field.equals("DE_025")) {
            setDE_025(value);
        } else if (field.equals("DE_026")) {
            setDE_026(value);
        } else if (field.equals("DE_027")) {
            setDE_027(value);
        } else if (field.equals("DE_028")) {
            setDE_028(value);
        } else if (field.equals("DE_029")) {
            setDE_029(value);
        } else if (field.equals("DE_030")) {
            setDE_030(value);
        } else if (field.equals("DE_031")) {
            setDE_031(value);
        } else if (field.equals("DE_032")) {
            setDE_032(value);
        } else if (field.equals("DE_033")) {
            setDE_033(value);
        } else if (field.equals("DE_034")) {
            setDE_034(value);
        } else if (field.equals("DE_035")) {
            setDE_035(value);
        } else if (field.equals("DE_036")) {
            setDE_036(value);
        } else if (field.equals("DE_037")) {
            setDE_037(value);
        } else if (field.equals("DE_038")) {
            setDE_038(value);
        } else if (field.equals("DE_039")) {
            setDE_039(value);
        } else if (field.equals("DE_040")) {
            setDE_040(value);
        } else if (field.equals("DE_041")) {
            setDE_041(value);
        } else if (field.equals("DE_042")) {
            setDE_042(value);
        } else if (field.equals("DE_043")) {
            setDE_043(value);
        } else if (field.equals("DE_044")) {
            setDE_044(value);
        } else if (field.equals("DE_045")) {
            setDE_045(value);
        } else if (field.equals("DE_046")) {
            setDE_046(value);
        } else if (field.equals("DE_047")) {
            setDE_047(value);
        } else if (field.equals("DE_048")) {
            // Goes through setDE_048, which keeps the DE_048 string and field_048 in step;
            // contructMsg relies on that pairing.
            setDE_048(value);
            field_048.parseString(value);
        } else if (field.equals("DE_049")) {
            setDE_049(value);
        } else if (field.equals("DE_050")) {
            setDE_050(value);
        } else if (field.equals("DE_051")) {
            setDE_051(value);
        } else if (field.equals("DE_052")) {
            // Must be 16 hex digits if the message will be built in the EBCDIC form, because
            // contructMsg(true) converts it to bytes.
            setDE_052(value);
        } else if (field.equals("DE_053")) {
            setDE_053(value);
        } else if (field.equals("DE_054")) {
            setDE_054(value);
        } else if (field.equals("DE_055")) {
            // For the EBCDIC form this must be hex of even length, because contructMsg(true)
            // halves its length for the prefix.
            setDE_055(value);
        } else if (field.equals("DE_056")) {
            setDE_056(value);
        } else if (field.equals("DE_057")) {
            setDE_057(value);
        } else if (field.equals("DE_058")) {
            setDE_058(value);
        } else if (field.equals("DE_059")) {
            setDE_059(value);
        } else if (field.equals("DE_060")) {
            setDE_060(value);
        } else if (field.equals("DE_061")) {
            setDE_061(value);
        } else if (field.equals("DE_062")) {
            setDE_062(value);
        } else if (field.equals("DE_063")) {
            setDE_063(value);
        } else if (field.equals("DE_064")) {
            setDE_064(value);
        } else if (field.equals("DE_065")) {
            setDE_065(value);
        } else if (field.equals("DE_066")) {
            setDE_066(value);
        } else if (field.equals("DE_067")) {
            setDE_067(value);
        } else if (field.equals("DE_068")) {
            setDE_068(value);
        } else if (field.equals("DE_069")) {
            setDE_069(value);
        } else if (field.equals("DE_070")) {
            setDE_070(value);
        } else if (field.equals("DE_071")) {
            setDE_071(value);
        } else if (field.equals("DE_072")) {
            setDE_072(value);
        } else if (field.equals("DE_073")) {
            setDE_073(value);
        } else if (field.equals("DE_074")) {
            setDE_074(value);
        } else if (field.equals("DE_075")) {
            setDE_075(value);
        } else if (field.equals("DE_076")) {
            setDE_076(value);
        } else if (field.equals("DE_077")) {
            setDE_077(value);
        } else if (field.equals("DE_078")) {
            setDE_078(value);
        } else if (field.equals("DE_079")) {
            setDE_079(value);
        } else if (field.equals("DE_080")) {
            setDE_080(value);
        } else if (field.equals("DE_081")) {
            setDE_081(value);
        } else if (field.equals("DE_082")) {
            setDE_082(value);
        } else if (field.equals("DE_083")) {
            setDE_083(value);
        } else if (field.equals("DE_084")) {
            setDE_084(value);
        } else if (field.equals("DE_085")) {
            setDE_085(value);
        } else if (field.equals("DE_086")) {
            setDE_086(value);
        } else if (field.equals("DE_087")) {
            setDE_087(value);
        } else if (field.equals("DE_088")) {
            setDE_088(value);
        } else if (field.equals("DE_089")) {
            setDE_089(value);
        } else if (field.equals("DE_090")) {
            setDE_090(value);
        } else if (field.equals("DE_091")) {
            setDE_091(value);
        } else if (field.equals("DE_092")) {
            setDE_092(value);
        } else if (field.equals("DE_093")) {
            setDE_093(value);
        } else if (field.equals("DE_094")) {
            setDE_094(value);
        } else if (field.equals("DE_095")) {
            setDE_095(value);
        } else if (field.equals("DE_096")) {
            setDE_096(value);
        } else if (field.equals("DE_097")) {
            setDE_097(value);
        } else if (field.equals("DE_098")) {
            setDE_098(value);
        } else if (field.equals("DE_099")) {
            setDE_099(value);
        } else if (field.equals("DE_100")) {
            setDE_100(value);
        } else if (field.equals("DE_101")) {
            setDE_101(value);
        } else if (field.equals("DE_102")) {
            setDE_102(value);
        } else if (field.equals("DE_103")) {
            setDE_103(value);
        } else if (field.equals("DE_104")) {
            setDE_104(value);
        } else if (field.equals("DE_105")) {
            setDE_105(value);
        } else if (field.equals("DE_106")) {
            setDE_106(value);
        } else if (field.equals("DE_107")) {
            setDE_107(value);
        } else if (field.equals("DE_108")) {
            setDE_108(value);
        } else if (field.equals("DE_109")) {
            setDE_109(value);
        } else if (field.equals("DE_110")) {
            setDE_110(value);
        } else if (field.equals("DE_111")) {
            setDE_111(value);
        } else if (field.equals("DE_112")) {
            setDE_112(value);
        } else if (field.equals("DE_113")) {
            setDE_113(value);
        } else if (field.equals("DE_114")) {
            setDE_114(value);
        } else if (field.equals("DE_115")) {
            setDE_115(value);
        } else if (field.equals("DE_116")) {
            setDE_116(value);
        } else if (field.equals("DE_117")) {
            setDE_117(value);
        } else if (field.equals("DE_118")) {
            setDE_118(value);
        } else if (field.equals("DE_119")) {
            setDE_119(value);
        } else if (field.equals("DE_120")) {
            setDE_120(value);
        } else if (field.equals("DE_121")) {
            setDE_121(value);
        } else if (field.equals("DE_122")) {
            setDE_122(value);
        } else if (field.equals("DE_123")) {
            setDE_123(value);
        } else if (field.equals("DE_124")) {
            setDE_124(value);
        } else if (field.equals("DE_125")) {
            setDE_125(value);
        } else if (field.equals("DE_126")) {
            setDE_126(value);
        } else if (field.equals("DE_127")) {
            setDE_127(value);
        } else if (field.equals("DE_128")) {
            setDE_128(value);
        } else {
            // Reached only for names that match none of the branches above, so the caller can tell
            // a typo from a stored value.
            return false;
        }
        return true;
    }

    /**
     * *
     * <p>
     * Read the value of a particular field of the message
     *
     * @param field Message field with the MDS implementation format (ex. 12
     * instead of DE_12, use DE_012)
     * @return field value or "-ERROR_FIELD_NOT_EXISTS-"
     */
    public String getDynamicField(String field) {
        // Unknown names return the sentinel "-ERROR_FIELD_NOT_EXISTS-", while known but unset
        // names return null, so callers must check for both. The bitmap has no name here.
        if (field.equals("MTI")) {
            return getMTI();
        } else if (field.equals("DE_001")) {
            return getDE_001();
        } else if (field.equals("DE_002")) {
            return getDE_002();
        } else if (field.equals("DE_003")) {
            return getDE_003();
        } else if (field.equals("DE_004")) {
            return getDE_004();
        } else if (field.equals("DE_005")) {
            return getDE_005();
        } else if (field.equals("DE_006")) {
            return getDE_006();
        } else if (field.equals("DE_007")) {
            return getDE_007();
        } else if (field.equals("DE_008")) {
            return getDE_008();
        } else if (field.equals("DE_009")) {
            return getDE_009();
        } else if (field.equals("DE_010")) {
            return getDE_010();
        } else if (field.equals("DE_011")) {
            return getDE_011();
        } else if (field.equals("DE_012")) {
            return getDE_012();
        } else if (field.equals("DE_013")) {
            return getDE_013();
        } else if (field.equals("DE_014")) {
            return getDE_014();
        } else if (field.equals("DE_015")) {
            return getDE_015();
        } else if (field.equals("DE_016")) {
            return getDE_016();
        } else if (field.equals("DE_017")) {
            return getDE_017();
        } else if (field.equals("DE_018")) {
            return getDE_018();
        } else if (field.equals("DE_019")) {
            return getDE_019();
        } else if (field.equals("DE_020")) {
            return getDE_020();
        } else if (field.equals("DE_021")) {
            return getDE_021();
        } else if (field.equals("DE_022")) {
            return getDE_022();
        } else if (field.equals("DE_023")) {
            return getDE_023();
        } else if (field.equals("DE_024")) {
            return getDE_024();
        } else if (field.equals("DE_025")) {
            return getDE_025();
        } else if (field.equals("DE_026")) {
            return getDE_026();
        } else if (field.equals("DE_027")) {
            return getDE_027();
        } else if (field.equals("DE_028")) {
            return getDE_028();
        } else if (field.equals("DE_029")) {
            return getDE_029();
        } else if (field.equals("DE_030")) {
            return getDE_030();
        } else if (field.equals("DE_031")) {
            return getDE_031();
        } else if (field.equals("DE_032")) {
            return getDE_032();
        } else if (field.equals("DE_033")) {
            return getDE_033();
        } else if (field.equals("DE_034")) {
            return getDE_034();
        } else if (field.equals("DE_035")) {
            return getDE_035();
        } else if (field.equals("DE_036")) {
            return getDE_036();
        } else if (field.equals("DE_037")) {
            return getDE_037();
        } else if (field.equals("DE_038")) {
            return getDE_038();
        } else if (field.equals("DE_039")) {
            return getDE_039();
        } else if (field.equals("DE_040")) {
            return getDE_040();
        } else if (field.equals("DE_041")) {
            return getDE_041();
        } else if (field.equals("DE_042")) {
            return getDE_042();
        } else if (field.equals("DE_043")) {
            return getDE_043();
        } else if (field.equals("DE_044")) {
            return getDE_044();
        } else if (field.equals("DE_045")) {
            return getDE_045();
        } else if (field.equals("DE_046")) {
            return getDE_046();
        } else if (field.equals("DE_047")) {
            return getDE_047();
        } else if (field.equals("DE_048")) {
            // Returns the string, which may differ from field_048 if that object was replaced or
            // changed since.
            return getDE_048();
        } else if (field.equals("DE_049")) {
            return getDE_049();
        } else if (field.equals("DE_050")) {
            return getDE_050();
        } else if (field.equals("DE_051")) {
            return getDE_051();
        } else if (field.equals("DE_052")) {
            return getDE_052();
        } else if (field.equals("DE_053")) {
            return getDE_053();
        } else if (field.equals("DE_054")) {
            return getDE_054();
        } else if (field.equals("DE_055")) {
            return getDE_055();
        } else if (field.equals("DE_056")) {
            return getDE_056();
        } else if (field.equals("DE_057")) {
            return getDE_057();
        } else if (field.equals("DE_058")) {
            return getDE_058();
        } else if (field.equals("DE_059")) {
            return getDE_059();
        } else if (field.equals("DE_060")) {
            return getDE_060();
        } else if (field.equals("DE_061")) {
            return getDE_061();
        } else if (field.equals("DE_062")) {
            return getDE_062();
        } else if (field.equals("DE_063")) {
            return getDE_063();
        } else if (field.equals("DE_064")) {
            return getDE_064();
        } else if (field.equals("DE_065")) {
            return getDE_065();
        } else if (field.equals("DE_066")) {
            return getDE_066();
        } else if (field.equals("DE_067")) {
            return getDE_067();
        } else if (field.equals("DE_068")) {
            return getDE_068();
        } else if (field.equals("DE_069")) {
            return getDE_069();
        } else if (field.equals("DE_070")) {
            return getDE_070();
        } else if (field.equals("DE_071")) {
            return getDE_071();
        } else if (field.equals("DE_072")) {
            return getDE_072();
        } else if (field.equals("DE_073")) {
            return getDE_073();
        } else if (field.equals("DE_074")) {
            return getDE_074();
        } else if (field.equals("DE_075")) {
            return getDE_075();
        } else if (field.equals("DE_076")) {
            return getDE_076();
        } else if (field.equals("DE_077")) {
            return getDE_077();
        } else if (field.equals("DE_078")) {
            return getDE_078();
        } else if (field.equals("DE_079")) {
            return getDE_079();
        } else if (field.equals("DE_080")) {
            return getDE_080();
        } else if (field.equals("DE_081")) {
            return getDE_081();
        } else if (field.equals("DE_082")) {
            return getDE_082();
        } else if (field.equals("DE_083")) {
            return getDE_083();
        } else if (field.equals("DE_084")) {
            return getDE_084();
        } else if (field.equals("DE_085")) {
            return getDE_085();
        } else if (field.equals("DE_086")) {
            return getDE_086();
        } else if (field.equals("DE_087")) {
            return getDE_087();
        } else if (field.equals("DE_088")) {
            return getDE_088();
        } else if (field.equals("DE_089")) {
            return getDE_089();
        } else if (field.equals("DE_090")) {
            return getDE_090();
        } else if (field.equals("DE_091")) {
            return getDE_091();
        } else if (field.equals("DE_092")) {
            return getDE_092();
        } else if (field.equals("DE_093")) {
            return getDE_093();
        } else if (field.equals("DE_094")) {
            return getDE_094();
        } else if (field.equals("DE_095")) {
            return getDE_095();
        } else if (field.equals("DE_096")) {
            return getDE_096();
        } else if (field.equals("DE_097")) {
            return getDE_097();
        } else if (field.equals("DE_098")) {
            return getDE_098();
        } else if (field.equals("DE_099")) {
            return getDE_099();
        } else if (field.equals("DE_100")) {
            return getDE_100();
        } else if (field.equals("DE_101")) {
            return getDE_101();
        } else if (field.equals("DE_102")) {
            return getDE_102();
        } else if (field.equals("DE_103")) {
            return getDE_103();
        } else if (field.equals("DE_104")) {
            return getDE_104();
        } else if (field.equals("DE_105")) {
            return getDE_105();
        } else if (field.equals("DE_106")) {
            return getDE_106();
        } else if (field.equals("DE_107")) {
            return getDE_107();
        } else if (field.equals("DE_108")) {
            return getDE_108();
        } else if (field.equals("DE_109")) {
            return getDE_109();
        } else if (field.equals("DE_110")) {
            return getDE_110();
        } else if (field.equals("DE_111")) {
            return getDE_111();
        } else if (field.equals("DE_112")) {
            return getDE_112();
        } else if (field.equals("DE_113")) {
            return getDE_113();
        } else if (field.equals("DE_114")) {
            return getDE_114();
        } else if (field.equals("DE_115")) {
            return getDE_115();
        } else if (field.equals("DE_116")) {
            return getDE_116();
        } else if (field.equals("DE_117")) {
            return getDE_117();
        } else if (field.equals("DE_118")) {
            return getDE_118();
        } else if (field.equals("DE_119")) {
            return getDE_119();
        } else if (field.equals("DE_120")) {
            return getDE_120();
        } else if (field.equals("DE_121")) {
            return getDE_121();
        } else if (field.equals("DE_122")) {
            return getDE_122();
        } else if (field.equals("DE_123")) {
            return getDE_123();
        } else if (field.equals("DE_124")) {
            return getDE_124();
        } else if (field.equals("DE_125")) {
            return getDE_125();
        } else if (field.equals("DE_126")) {
            return getDE_126();
        } else if (field.equals("DE_127")) {
            return getDE_127();
        } else if (field.equals("DE_128")) {
            return getDE_128();
        } else {
            // The sentinel is an ordinary string, so a field value equal to it cannot be told
            // apart from a missing name.
            return "-ERROR_FIELD_NOT_EXISTS-";
        }
    }

    /**
     * Remove the data from all fields in the message
     */
    public void cleanFields() {
        // Resets MTI and DE_001 to DE_128 to null, the value contructMsg treats as absent; bitMap
        // and prop keep their values.
        MTI = null;
        DE_001 = null;
        DE_002 = null;
        DE_003 = null;
        DE_004 = null;
        DE_005 = null;
        DE_006 = null;
        DE_007 = null;
        DE_008 = null;
        DE_009 = null;
        DE_010 = null;
        DE_011 = null;
        DE_012 = null;
        DE_013 = null;
        DE_014 = null;
        DE_015 = null;
        DE_016 = null;
        DE_017 = null;
        DE_018 = null;
        DE_019 = null;
        DE_020 = null;
        DE_021 = null;
        DE_022 = null;
        DE_023 = null;
        DE_024 = null;
        DE_025 = null;
        DE_026 = null;
        DE_027 = null;
        DE_028 = null;
        DE_029 = null;
        DE_030 = null;
        DE_031 = null;
        DE_032 = null;
        DE_033 = null;
        DE_034 = null;
        DE_035 = null;
        DE_036 = null;
        DE_037 = null;
        DE_038 = null;
        DE_039 = null;
        DE_040 = null;
        DE_041 = null;
        DE_042 = null;
        DE_043 = null;
        DE_044 = null;
        DE_045 = null;
        DE_046 = null;
        DE_047 = null;
        DE_048 = null;
        DE_049 = null;
        DE_050 = null;
        DE_051 = null;
        DE_052 = null;
        DE_053 = null;
        DE_054 = null;
        DE_055 = null;
        DE_056 = null;
        DE_057 = null;
        DE_058 = null;
        DE_059 = null;
        DE_060 = null;
        DE_061 = null;
        DE_062 = null;
        DE_063 = null;
        DE_064 = null;
        DE_065 = null;
        DE_066 = null;
        DE_067 = null;
        DE_068 = null;
        DE_069 = null;
        DE_070 = null;
        DE_071 = null;
        DE_072 = null;
        DE_073 = null;
        DE_074 = null;
        DE_075 = null;
        DE_076 = null;
        DE_077 = null;
        DE_078 = null;
        DE_079 = null;
        DE_080 = null;
        DE_081 = null;
        DE_082 = null;
        DE_083 = null;
        DE_084 = null;
        DE_085 = null;
        DE_086 = null;
        DE_087 = null;
        DE_088 = null;
        DE_089 = null;
        DE_090 = null;
        DE_091 = null;
        DE_092 = null;
        DE_093 = null;
        DE_094 = null;
        DE_095 = null;
        DE_096 = null;
        DE_097 = null;
        DE_098 = null;
        DE_099 = null;
        DE_100 = null;
        DE_101 = null;
        DE_102 = null;
        DE_103 = null;
        DE_104 = null;
        DE_105 = null;
        DE_106 = null;
        DE_107 = null;
        DE_108 = null;
        DE_109 = null;
        DE_110 = null;
        DE_111 = null;
        DE_112 = null;
        DE_113 = null;
        DE_114 = null;
        DE_115 = null;
        DE_116 = null;
        DE_117 = null;
        DE_118 = null;
        DE_119 = null;
        DE_120 = null;
        DE_121 = null;
        DE_122 = null;
        DE_123 = null;
        DE_124 = null;
        DE_125 = null;
        DE_126 = null;
        DE_127 = null;
        DE_128 = null;
        // Also clears the parsed DE_048 object, so it cannot carry subfields over into the next
        // message.
        field_048.cleanFields();
    }

    public Properties getProp() {
        return prop;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that Properties
     * object are seen through getProp.
     */
    public void setProp(Properties prop) {
        this.prop = prop;
    }
}
