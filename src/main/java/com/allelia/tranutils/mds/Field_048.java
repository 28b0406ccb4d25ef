/*
 * Holds the subelements of one tagged data element as 99 string slots plus a one-character leading
 * code, and converts between that object form and a flat string. parseString splits an input made
 * of two-digit tag, two-digit length and value groups into the slots through setDynamicField.
 * contructMsg writes the filled slots back out in tag order. Which slots contructMsg may write is
 * decided by validateFieldStatus, which checks the DEActives rule list that the constructor fills
 * from config/Field_048.properties through loadProp. Slot 72 alone is stored transcoded and is
 * decoded again on output, and parsed values stay until cleanFields, a later parse or a setter
 * replaces them.
 */
package com.allelia.tranutils.mds;

import com.allelia.transutils.utils.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances are mutable and keep values between calls. Each new instance reads the properties file
 * again and gets its own rule list, so changes to the file show up only in objects built after the
 * change.
 */
public class Field_048 {
    /**
     * Joined in parseString with the two characters read as a tag, so tag "07" becomes the slot
     * name "DE48_07". The names tested in setDynamicField and getDynamicField use this exact
     * prefix, so the prefix and those names must change together.
     */
    private final String prefixField = "DE48_";

    /**
     * Activation rules, each a type-tag-status string split on "-", for example "ALL-05-ON". It
     * starts as an empty ArrayList, so when the file is missing or has no DEActives key,
     * validateFieldStatus finds no rule and contructMsg writes nothing. After loadProp finds
     * entries it is the fixed-size list from Arrays.asList, and add or remove on it then throws
     * UnsupportedOperationException.
     */
    private List<String> DEActives;
    /**
     * Configuration read from the properties file, from which loadProp takes the DEActives and
     * separator keys. It is created before the load is tried, so it is empty rather than null when
     * the file cannot be read.
     */
    private Properties prop;

    /**
     * Status text that, together with "1", marks a rule as active in validateFieldStatus. The
     * comparison is exact and case sensitive, so a status of "on" counts as inactive.
     */
    private final String ON = "ON";
    private final String OFF = "OFF";

    /**
     * Leading one-character code. parseString fills it only when the input starts with a letter,
     * and contructMsg writes it first with no tag or length. A round trip works because every tag
     * contructMsg writes is two digits, so a leading letter cannot be mistaken for a tag.
     */
    private String TCC;
    /**
     * Slots for subelements 01 to 99, one per two-digit tag; null means absent. contructMsg skips
     * null and empty slots alike, so a slot set to "" is never written out.
     */
    private String DE48_01;
    private String DE48_02;
    private String DE48_03;
    private String DE48_04;
    private String DE48_05;
    private String DE48_06;
    private String DE48_07;
    private String DE48_08;
    private String DE48_09;
    private String DE48_10;
    private String DE48_11;
    private String DE48_12;
    private String DE48_13;
    private String DE48_14;
    private String DE48_15;
    private String DE48_16;
    private String DE48_17;
    private String DE48_18;
    private String DE48_19;
    private String DE48_20;
    private String DE48_21;
    private String DE48_22;
    private String DE48_23;
    private String DE48_24;
    private String DE48_25;
    private String DE48_26;
    private String DE48_27;
    private String DE48_28;
    private String DE48_29;
    private String DE48_30;
    private String DE48_31;
    private String DE48_32;
    private String DE48_33;
    private String DE48_34;
    private String DE48_35;
    private String DE48_36;
    private String DE48_37;
    private String DE48_38;
    private String DE48_39;
    private String DE48_40;
    private String DE48_41;
    private String DE48_42;
    private String DE48_43;
    private String DE48_44;
    private String DE48_45;
    private String DE48_46;
    private String DE48_47;
    private String DE48_48;
    private String DE48_49;
    private String DE48_50;
    private String DE48_51;
    private String DE48_52;
    private String DE48_53;
    private String DE48_54;
    private String DE48_55;
    private String DE48_56;
    private String DE48_57;
    private String DE48_58;
    private String DE48_59;
    private String DE48_60;
    private String DE48_61;
    private String DE48_62;
    private String DE48_63;
    private String DE48_64;
    private String DE48_65;
    private String DE48_66;
    private String DE48_67;
    private String DE48_68;
    private String DE48_69;
    private String DE48_70;
    private String DE48_71;
    /**
     * Unlike the other slots, this one holds hex text rather than the subelement value itself. Any
     * code that reads or writes the field directly must keep that form, because contructMsg
     * decodes it as hex before writing.
     */
    private String DE48_72;
    private String DE48_73;
    private String DE48_74;
    private String DE48_75;
    private String DE48_76;
    private String DE48_77;
    private String DE48_78;
    private String DE48_79;
    private String DE48_80;
    private String DE48_81;
    private String DE48_82;
    private String DE48_83;
    private String DE48_84;
    private String DE48_85;
    private String DE48_86;
    private String DE48_87;
    private String DE48_88;
    private String DE48_89;
    private String DE48_90;
    private String DE48_91;
    private String DE48_92;
    private String DE48_93;
    private String DE48_94;
    private String DE48_95;
    private String DE48_96;
    private String DE48_97;
    private String DE48_98;
    private String DE48_99;

    /**
     * Builds the rule list from config/Field_048.properties, a relative path resolved against the
     * process working directory. If the file is missing or cannot be read, the exception is logged
     * at SEVERE and swallowed and loadProp is skipped. The object is then left with empty
     * properties and an empty rule list, so construction does not fail on missing configuration.
     */
    public Field_048()
    {
        try {
            // Assigned before the file is opened so that DEActives is not null even if the load
            // below throws.
            DEActives = new ArrayList<String>();
            prop = new Properties();
            try (FileInputStream in = new FileInputStream("config/Field_048.properties")) {
                // Properties.load on an InputStream reads key=value lines as ISO-8859-1. A value
                // such as ALL-01-ON;ALL-72-ON arrives as one string that loadProp splits later.
                // The try-with-resources block closes the stream before loadProp runs.
                prop.load( in );
            }
            // Reached only after a successful load. An exception from prop.load jumps straight to
            // a catch and leaves DEActives as the empty list created above.
            loadProp();
        } catch (FileNotFoundException ex) {
            // Logged with a null message, so the record holds only the exception and its stack
            // trace. Execution continues and the object is still returned to the caller.
            Logger.getLogger(Field_048.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            // Any other I/O failure while reading the file takes this branch, with the same result
            // as a missing file.
            Logger.getLogger(Field_048.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * The 99 getter and setter pairs read and write the slots directly with no checks. None of
     * them transcodes; only setDynamicField applies the DE48_72 conversion.
     */
    public String getDE48_01() {
        return DE48_01;
    }

    /**
     * Accepts null and any length. For parseString to read a value back, its length must fit the
     * two-digit length that contructMsg writes, that is 0 to 99 characters.
     */
    public void setDE48_01(String DE48_01) {
        this.DE48_01 = DE48_01;
    }

    public String getDE48_02() {
        return DE48_02;
    }

    public void setDE48_02(String DE48_02) {
        this.DE48_02 = DE48_02;
    }

    public String getDE48_03() {
        return DE48_03;
    }

    public void setDE48_03(String DE48_03) {
        this.DE48_03 = DE48_03;
    }

    public String getDE48_04() {
        return DE48_04;
    }

    public void setDE48_04(String DE48_04) {
        this.DE48_04 = DE48_04;
    }

    public String getDE48_05() {
        return DE48_05;
    }

    public void setDE48_05(String DE48_05) {
        this.DE48_05 = DE48_05;
    }

    public String getDE48_06() {
        return DE48_06;
    }

    public void setDE48_06(String DE48_06) {
        this.DE48_06 = DE48_06;
    }

    public String getDE48_07() {
        return DE48_07;
    }

    public void setDE48_07(String DE48_07) {
        this.DE48_07 = DE48_07;
    }

    public String getDE48_08() {
        return DE48_08;
    }

    public void setDE48_08(String DE48_08) {
        this.DE48_08 = DE48_08;
    }

    public String getDE48_09() {
        return DE48_09;
    }

    public void setDE48_09(String DE48_09) {
        this.DE48_09 = DE48_09;
    }

    public String getDE48_10() {
        return DE48_10;
    }

    public void setDE48_10(String DE48_10) {
        this.DE48_10 = DE48_10;
    }

    public String getDE48_11() {
        return DE48_11;
    }

    public void setDE48_11(String DE48_11) {
        this.DE48_11 = DE48_11;
    }

    public String getDE48_12() {
        return DE48_12;
    }

    public void setDE48_12(String DE48_12) {
        this.DE48_12 = DE48_12;
    }

    public String getDE48_13() {
        return DE48_13;
    }

    public void setDE48_13(String DE48_13) {
        this.DE48_13 = DE48_13;
    }

    public String getDE48_14() {
        return DE48_14;
    }

    public void setDE48_14(String DE48_14) {
        this.DE48_14 = DE48_14;
    }

    public String getDE48_15() {
        return DE48_15;
    }

    public void setDE48_15(String DE48_15) {
        this.DE48_15 = DE48_15;
    }

    public String getDE48_16() {
        return DE48_16;
    }

    public void setDE48_16(String DE48_16) {
        this.DE48_16 = DE48_16;
    }

    public String getDE48_17() {
        return DE48_17;
    }

    public void setDE48_17(String DE48_17) {
        this.DE48_17 = DE48_17;
    }

    public String getDE48_18() {
        return DE48_18;
    }

    public void setDE48_18(String DE48_18) {
        this.DE48_18 = DE48_18;
    }

    public String getDE48_19() {
        return DE48_19;
    }

    public void setDE48_19(String DE48_19) {
        this.DE48_19 = DE48_19;
    }

    public String getDE48_20() {
        return DE48_20;
    }

    public void setDE48_20(String DE48_20) {
        this.DE48_20 = DE48_20;
    }

    public String getDE48_21() {
        return DE48_21;
    }

    public void setDE48_21(String DE48_21) {
        this.DE48_21 = DE48_21;
    }

    public String getDE48_22() {
        return DE48_22;
    }

    public void setDE48_22(String DE48_22) {
        this.DE48_22 = DE48_22;
    }

    public String getDE48_23() {
        return DE48_23;
    }

    public void setDE48_23(String DE48_23) {
        this.DE48_23 = DE48_23;
    }

    public String getDE48_24() {
        return DE48_24;
    }

    public void setDE48_24(String DE48_24) {
        this.DE48_24 = DE48_24;
    }

    public String getDE48_25() {
        return DE48_25;
    }

    public void setDE48_25(String DE48_25) {
        this.DE48_25 = DE48_25;
    }

    public String getDE48_26() {
        return DE48_26;
    }

    public void setDE48_26(String DE48_26) {
        this.DE48_26 = DE48_26;
    }

    public String getDE48_27() {
        return DE48_27;
    }

    public void setDE48_27(String DE48_27) {
        this.DE48_27 = DE48_27;
    }

    public String getDE48_28() {
        return DE48_28;
    }

    public void setDE48_28(String DE48_28) {
        this.DE48_28 = DE48_28;
    }

    public String getDE48_29() {
        return DE48_29;
    }

    public void setDE48_29(String DE48_29) {
        this.DE48_29 = DE48_29;
    }

    public String getDE48_30() {
        return DE48_30;
    }

    public void setDE48_30(String DE48_30) {
        this.DE48_30 = DE48_30;
    }

    public String getDE48_31() {
        return DE48_31;
    }

    public void setDE48_31(String DE48_31) {
        this.DE48_31 = DE48_31;
    }

    public String getDE48_32() {
        return DE48_32;
    }

    public void setDE48_32(String DE48_32) {
        this.DE48_32 = DE48_32;
    }

    public String getDE48_33() {
        return DE48_33;
    }

    public void setDE48_33(String DE48_33) {
        this.DE48_33 = DE48_33;
    }

    public String getDE48_34() {
        return DE48_34;
    }

    public void setDE48_34(String DE48_34) {
        this.DE48_34 = DE48_34;
    }

    public String getDE48_35() {
        return DE48_35;
    }

    public void setDE48_35(String DE48_35) {
        this.DE48_35 = DE48_35;
    }

    public String getDE48_36() {
        return DE48_36;
    }

    public void setDE48_36(String DE48_36) {
        this.DE48_36 = DE48_36;
    }

    public String getDE48_37() {
        return DE48_37;
    }

    public void setDE48_37(String DE48_37) {
        this.DE48_37 = DE48_37;
    }

    public String getDE48_38() {
        return DE48_38;
    }

    public void setDE48_38(String DE48_38) {
        this.DE48_38 = DE48_38;
    }

    public String getDE48_39() {
        return DE48_39;
    }

    public void setDE48_39(String DE48_39) {
        this.DE48_39 = DE48_39;
    }

    public String getDE48_40() {
        return DE48_40;
    }

    public void setDE48_40(String DE48_40) {
        this.DE48_40 = DE48_40;
    }

    public String getDE48_41() {
        return DE48_41;
    }

    public void setDE48_41(String DE48_41) {
        this.DE48_41 = DE48_41;
    }

    public String getDE48_42() {
        return DE48_42;
    }

    public void setDE48_42(String DE48_42) {
        this.DE48_42 = DE48_42;
    }

    public String getDE48_43() {
        return DE48_43;
    }

    public void setDE48_43(String DE48_43) {
        this.DE48_43 = DE48_43;
    }

    public String getDE48_44() {
        return DE48_44;
    }

    public void setDE48_44(String DE48_44) {
        this.DE48_44 = DE48_44;
    }

    public String getDE48_45() {
        return DE48_45;
    }

    public void setDE48_45(String DE48_45) {
        this.DE48_45 = DE48_45;
    }

    public String getDE48_46() {
        return DE48_46;
    }

    public void setDE48_46(String DE48_46) {
        this.DE48_46 = DE48_46;
    }

    public String getDE48_47() {
        return DE48_47;
    }

    public void setDE48_47(String DE48_47) {
        this.DE48_47 = DE48_47;
    }

    public String getDE48_48() {
        return DE48_48;
    }

    public void setDE48_48(String DE48_48) {
        this.DE48_48 = DE48_48;
    }

    public String getDE48_49() {
        return DE48_49;
    }

    public void setDE48_49(String DE48_49) {
        this.DE48_49 = DE48_49;
    }

    public String getDE48_50() {
        return DE48_50;
    }

    public void setDE48_50(String DE48_50) {
        this.DE48_50 = DE48_50;
    }

    public String getDE48_51() {
        return DE48_51;
    }

    public void setDE48_51(String DE48_51) {
        this.DE48_51 = DE48_51;
    }

    public String getDE48_52() {
        return DE48_52;
    }

    public void setDE48_52(String DE48_52) {
        this.DE48_52 = DE48_52;
    }

    public String getDE48_53() {
        return DE48_53;
    }

    public void setDE48_53(String DE48_53) {
        this.DE48_53 = DE48_53;
    }

    public String getDE48_54() {
        return DE48_54;
    }

    public void setDE48_54(String DE48_54) {
        this.DE48_54 = DE48_54;
    }

    public String getDE48_55() {
        return DE48_55;
    }

    public void setDE48_55(String DE48_55) {
        this.DE48_55 = DE48_55;
    }

    public String getDE48_56() {
        return DE48_56;
    }

    public void setDE48_56(String DE48_56) {
        this.DE48_56 = DE48_56;
    }

    public String getDE48_57() {
        return DE48_57;
    }

    public void setDE48_57(String DE48_57) {
        this.DE48_57 = DE48_57;
    }

    public String getDE48_58() {
        return DE48_58;
    }

    public void setDE48_58(String DE48_58) {
        this.DE48_58 = DE48_58;
    }

    public String getDE48_59() {
        return DE48_59;
    }

    public void setDE48_59(String DE48_59) {
        this.DE48_59 = DE48_59;
    }

    public String getDE48_60() {
        return DE48_60;
    }

    public void setDE48_60(String DE48_60) {
        this.DE48_60 = DE48_60;
    }

    public String getDE48_61() {
        return DE48_61;
    }

    public void setDE48_61(String DE48_61) {
        this.DE48_61 = DE48_61;
    }

    public String getDE48_62() {
        return DE48_62;
    }

    public void setDE48_62(String DE48_62) {
        this.DE48_62 = DE48_62;
    }

    public String getDE48_63() {
        return DE48_63;
    }

    public void setDE48_63(String DE48_63) {
        this.DE48_63 = DE48_63;
    }

    public String getDE48_64() {
        return DE48_64;
    }

    public void setDE48_64(String DE48_64) {
        this.DE48_64 = DE48_64;
    }

    public String getDE48_65() {
        return DE48_65;
    }

    public void setDE48_65(String DE48_65) {
        this.DE48_65 = DE48_65;
    }

    public String getDE48_66() {
        return DE48_66;
    }

    public void setDE48_66(String DE48_66) {
        this.DE48_66 = DE48_66;
    }

    public String getDE48_67() {
        return DE48_67;
    }

    public void setDE48_67(String DE48_67) {
        this.DE48_67 = DE48_67;
    }

    public String getDE48_68() {
        return DE48_68;
    }

    public void setDE48_68(String DE48_68) {
        this.DE48_68 = DE48_68;
    }

    public String getDE48_69() {
        return DE48_69;
    }

    public void setDE48_69(String DE48_69) {
        this.DE48_69 = DE48_69;
    }

    public String getDE48_70() {
        return DE48_70;
    }

    public void setDE48_70(String DE48_70) {
        this.DE48_70 = DE48_70;
    }

    public String getDE48_71() {
        return DE48_71;
    }

    public void setDE48_71(String DE48_71) {
        this.DE48_71 = DE48_71;
    }

    /**
     * Returns the stored hex form, not the text that was passed to setDynamicField;
     * getDynamicField("DE48_72") returns the same hex text.
     */
    public String getDE48_72() {
        return DE48_72;
    }

    /**
     * Stores the argument unchanged and bypasses the transcoding in setDynamicField. Pass hex text
     * here, because contructMsg decodes this slot as hex before writing it.
     */
    public void setDE48_72(String DE48_72) {
        this.DE48_72 = DE48_72;
    }

    public String getDE48_73() {
        return DE48_73;
    }

    public void setDE48_73(String DE48_73) {
        this.DE48_73 = DE48_73;
    }

    public String getDE48_74() {
        return DE48_74;
    }

    public void setDE48_74(String DE48_74) {
        this.DE48_74 = DE48_74;
    }

    public String getDE48_75() {
        return DE48_75;
    }

    public void setDE48_75(String DE48_75) {
        this.DE48_75 = DE48_75;
    }

    public String getDE48_76() {
        return DE48_76;
    }

    public void setDE48_76(String DE48_76) {
        this.DE48_76 = DE48_76;
    }

    public String getDE48_77() {
        return DE48_77;
    }

    public void setDE48_77(String DE48_77) {
        this.DE48_77 = DE48_77;
    }

    public String getDE48_78() {
        return DE48_78;
    }

    public void setDE48_78(String DE48_78) {
        this.DE48_78 = DE48_78;
    }

    public String getDE48_79() {
        return DE48_79;
    }

    public void setDE48_79(String DE48_79) {
        this.DE48_79 = DE48_79;
    }

    public String getDE48_80() {
        return DE48_80;
    }

    public void setDE48_80(String DE48_80) {
        this.DE48_80 = DE48_80;
    }

    public String getDE48_81() {
        return DE48_81;
    }

    public void setDE48_81(String DE48_81) {
        this.DE48_81 = DE48_81;
    }

    public String getDE48_82() {
        return DE48_82;
    }

    public void setDE48_82(String DE48_82) {
        this.DE48_82 = DE48_82;
    }

    public String getDE48_83() {
        return DE48_83;
    }

    public void setDE48_83(String DE48_83) {
        this.DE48_83 = DE48_83;
    }

    public String getDE48_84() {
        return DE48_84;
    }

    public void setDE48_84(String DE48_84) {
        this.DE48_84 = DE48_84;
    }

    public String getDE48_85() {
        return DE48_85;
    }

    public void setDE48_85(String DE48_85) {
        this.DE48_85 = DE48_85;
    }

    public String getDE48_86() {
        return DE48_86;
    }

    public void setDE48_86(String DE48_86) {
        this.DE48_86 = DE48_86;
    }

    public String getDE48_87() {
        return DE48_87;
    }

    public void setDE48_87(String DE48_87) {
        this.DE48_87 = DE48_87;
    }

    public String getDE48_88() {
        return DE48_88;
    }

    public void setDE48_88(String DE48_88) {
        this.DE48_88 = DE48_88;
    }

    public String getDE48_89() {
        return DE48_89;
    }

    public void setDE48_89(String DE48_89) {
        this.DE48_89 = DE48_89;
    }

    public String getDE48_90() {
        return DE48_90;
    }

    public void setDE48_90(String DE48_90) {
        this.DE48_90 = DE48_90;
    }

    public String getDE48_91() {
        return DE48_91;
    }

    public void setDE48_91(String DE48_91) {
        this.DE48_91 = DE48_91;
    }

    public String getDE48_92() {
        return DE48_92;
    }

    public void setDE48_92(String DE48_92) {
        this.DE48_92 = DE48_92;
    }

    public String getDE48_93() {
        return DE48_93;
    }

    public void setDE48_93(String DE48_93) {
        this.DE48_93 = DE48_93;
    }

    public String getDE48_94() {
        return DE48_94;
    }

    public void setDE48_94(String DE48_94) {
        this.DE48_94 = DE48_94;
    }

    public String getDE48_95() {
        return DE48_95;
    }

    public void setDE48_95(String DE48_95) {
        this.DE48_95 = DE48_95;
    }

    public String getDE48_96() {
        return DE48_96;
    }

    public void setDE48_96(String DE48_96) {
        this.DE48_96 = DE48_96;
    }

    public String getDE48_97() {
        return DE48_97;
    }

    public void setDE48_97(String DE48_97) {
        this.DE48_97 = DE48_97;
    }

    public String getDE48_98() {
        return DE48_98;
    }

    public void setDE48_98(String DE48_98) {
        this.DE48_98 = DE48_98;
    }

    /**
     * 99 is the largest tag two digits can express. That makes this the last slot parseString can
     * address and the last block contructMsg writes.
     */
    public String getDE48_99() {
        return DE48_99;
    }

    public void setDE48_99(String DE48_99) {
        this.DE48_99 = DE48_99;
    }

    /**
     * Returns null until parseString sees a leading letter or a setter assigns a value.
     */
    public String getTCC() {
        return TCC;
    }

    /**
     * There is no length check here. parseString reads back only one leading letter, so for
     * contructMsg output to parse back unchanged, TCC must be a single ASCII letter. A leading
     * digit here would be read as the first character of a tag.
     */
    public void setTCC(String TCC) {
        this.TCC = TCC;
    }

    /**
     * Fills slots from a string made of an optional TCC followed by tag, length and value groups.
     * Earlier values are not cleared, so slots missing from this input keep what they held; call
     * cleanFields first for a fresh parse. Example: "R0103ABC0202XY" gives TCC "R". At index 1 it
     * reads tag 01, length 3, value "ABC"; at index 8 it reads tag 02, length 2, value "XY"; it
     * ends at index 14. Null or empty input changes nothing.
     */
    public void parseString( String msg )
    {
        // Read position. It moves past the TCC and then past each four-character header and its
        // value.
        int i = 0;

        // Also guards the first-character substring below, which would throw
        // StringIndexOutOfBoundsException on an empty string.
        if( msg != null && !msg.isEmpty() )
        {
            // Only the first character can be a TCC, and only if it is an ASCII letter; a leading
            // digit means the string starts directly with a tag and TCC is left as it was. In the
            // assignment, i++ yields 0 before i becomes 1, so the call is substring(0, 1) and the
            // loop starts at index 1.
            if( msg.substring(i,(i + 1) ).matches("[a-zA-Z]+") )
                TCC = msg.substring(i++,i);

            // Each subelement: 2-digit tag, 2-digit length, then the value
            while ( i < msg.length() )
            {
                // Stops without error when fewer than four characters remain for a header or the
                // length part is not two decimal digits; anything after that point is ignored. A
                // trailing "01" at index 12 of a 14-character string gives 16 > 14 and ends the
                // loop. The two tag characters are not checked here.
                if( i + 4 > msg.length() || !msg.substring(i+2,i+4).matches("[0-9]{2}") )
                    break;

                // Safe to parse, because the regex above admits exactly two digits, giving 0 to
                // 99. A length of 0 stores an empty value, which contructMsg later skips.
                int len = Integer.parseInt(msg.substring(i+2,i+4));
                // Stops when the declared value runs past the end. For "0105AB" at index 0 the
                // test is 0 + 4 + 5 = 9 > 6, so the short group is dropped rather than stored cut
                // off.
                if( i + 4 + len > msg.length() )
                    break;

                // The tag is used exactly as read, so a group with tag "AB" or "00" produces a
                // name such as "DE48_AB" or "DE48_00". setDynamicField rejects such names by
                // returning false, the return value is ignored here, and parsing goes on with the
                // next group.
                setDynamicField(prefixField+msg.substring(i,i+2), msg.substring(i+4,(i+4+len)));
                // Skips tag (2), length (2) and value (len). After "0103ABC" at index 1, i becomes
                // 1 + 2 + 2 + 3 = 8.
                i = i+2+2+len;
            }
        }
    }

    /**
     * Looks a slot up by name through a chain of exact, case-sensitive equals tests. Valid names
     * are "TCC" and "DE48_01" to "DE48_99". An unset slot returns null, while an unknown name such
     * as "DE48_1" or "de48_01" returns the marker string. A null name throws NullPointerException
     * at the first test.
     */
    public String getDynamicField(String field){
        
        // TCC is tested on its own because it has no DE48_ prefix. "TCC" is also the tag
        // contructMsg passes to validateFieldStatus for this slot.
        if (field.equals("TCC")) {
            return getTCC();
        }else if(field.equals("DE48_01")){
            return getDE48_01();
        }else if(field.equals("DE48_02")){
            return getDE48_02();
        }else if(field.equals("DE48_03")){
            return getDE48_03();
        }else if(field.equals("DE48_04")){
            return getDE48_04();
        }else if(field.equals("DE48_05")){
            return getDE48_05();
        }else if(field.equals("DE48_06")){
            return getDE48_06();
        }else if(field.equals("DE48_07")){
            return getDE48_07();
        }else if(field.equals("DE48_08")){
            return getDE48_08();
        }else if(field.equals("DE48_09")){
            return getDE48_09();
        }else if(field.equals("DE48_10")){
            return getDE48_10();
        }else if(field.equals("DE48_11")){
            return getDE48_11();
        }else if(field.equals("DE48_12")){
            return getDE48_12();
        }else if(field.equals("DE48_13")){
            return getDE48_13();
        }else if(field.equals("DE48_14")){
            return getDE48_14();
        }else if(field.equals("DE48_15")){
            return getDE48_15();
        }else if(field.equals("DE48_16")){
            return getDE48_16();
        }else if(field.equals("DE48_17")){
            return getDE48_17();
        }else if(field.equals("DE48_18")){
            return getDE48_18();
        }else if(field.equals("DE48_19")){
            return getDE48_19();
        }else if(field.equals("DE48_20")){
            return getDE48_20();
        }else if(field.equals("DE48_21")){
            return getDE48_21();
        }else if(field.equals("DE48_22")){
            return getDE48_22();
        }else if(field.equals("DE48_23")){
            return getDE48_23();
        }else if(field.equals("DE48_24")){
            return getDE48_24();
        }else if(field.equals("DE48_25")){
            return getDE48_25();
        }else if(field.equals("DE48_26")){
            return getDE48_26();
        }else if(field.equals("DE48_27")){
            return getDE48_27();
        }else if(field.equals("DE48_28")){
            return getDE48_28();
        }else if(field.equals("DE48_29")){
            return getDE48_29();
        }else if(field.equals("DE48_30")){
            return getDE48_30();
        }else if(field.equals("DE48_31")){
            return getDE48_31();
        }else if(field.equals("DE48_32")){
            return getDE48_32();
        }else if(field.equals("DE48_33")){
            return getDE48_33();
        }else if(field.equals("DE48_34")){
            return getDE48_34();
        }else if(field.equals("DE48_35")){
            return getDE48_35();
        }else if(field.equals("DE48_36")){
            return getDE48_36();
        }else if(field.equals("DE48_37")){
            return getDE48_37();
        }else if(field.equals("DE48_38")){
            return getDE48_38();
        }else if(field.equals("DE48_39")){
            return getDE48_39();
        }else if(field.equals("DE48_40")){
            return getDE48_40();
        }else if(field.equals("DE48_41")){
            return getDE48_41();
        }else if(field.equals("DE48_42")){
            return getDE48_42();
        }else if(field.equals("DE48_43")){
            return getDE48_43();
        }else if(field.equals("DE48_44")){
            return getDE48_44();
        }else if(field.equals("DE48_45")){
            return getDE48_45();
        }else if(field.equals("DE48_46")){
            return getDE48_46();
        }else if(field.equals("DE48_47")){
            return getDE48_47();
        }else if(field.equals("DE48_48")){
            return getDE48_48();
        }else if(field.equals("DE48_49")){
            return getDE48_49();
        }else if(field.equals("DE48_50")){
            return getDE48_50();
        }else if(field.equals("DE48_51")){
            return getDE48_51();
        }else if(field.equals("DE48_52")){
            return getDE48_52();
        }else if(field.equals("DE48_53")){
            return getDE48_53();
        }else if(field.equals("DE48_54")){
            return getDE48_54();
        }else if(field.equals("DE48_55")){
            return getDE48_55();
        }else if(field.equals("DE48_56")){
            return getDE48_56();
        }else if(field.equals("DE48_57")){
            return getDE48_57();
        }else if(field.equals("DE48_58")){
            return getDE48_58();
        }else if(field.equals("DE48_59")){
            return getDE48_59();
        }else if(field.equals("DE48_60")){
            return getDE48_60();
        }else if(field.equals("DE48_61")){
            return getDE48_61();
        }else if(field.equals("DE48_62")){
            return getDE48_62();
        }else if(field.equals("DE48_63")){
            return getDE48_63();
        }else if(field.equals("DE48_64")){
            return getDE48_64();
        }else if(field.equals("DE48_65")){
            return getDE48_65();
        }else if(field.equals("DE48_66")){
            return getDE48_66();
        }else if(field.equals("DE48_67")){
            return getDE48_67();
        }else if(field.equals("DE48_68")){
            return getDE48_68();
        }else if(field.equals("DE48_69")){
            return getDE48_69();
        }else if(field.equals("DE48_70")){
            return getDE48_70();
        }else if(field.equals("DE48_71")){
            return getDE48_71();
        }else if(field.equals("DE48_72")){
            // Returns hex text for this slot, because setDynamicField stores it transcoded.
            return getDE48_72();
        }else if(field.equals("DE48_73")){
            return getDE48_73();
        }else if(field.equals("DE48_74")){
            return getDE48_74();
        }else if(field.equals("DE48_75")){
            return getDE48_75();
        }else if(field.equals("DE48_76")){
            return getDE48_76();
        }else if(field.equals("DE48_77")){
            return getDE48_77();
        }else if(field.equals("DE48_78")){
            return getDE48_78();
        }else if(field.equals("DE48_79")){
            return getDE48_79();
        }else if(field.equals("DE48_80")){
            return getDE48_80();
        }else if(field.equals("DE48_81")){
            return getDE48_81();
        }else if(field.equals("DE48_82")){
            return getDE48_82();
        }else if(field.equals("DE48_83")){
            return getDE48_83();
        }else if(field.equals("DE48_84")){
            return getDE48_84();
        }else if(field.equals("DE48_85")){
            return getDE48_85();
        }else if(field.equals("DE48_86")){
            return getDE48_86();
        }else if(field.equals("DE48_87")){
            return getDE48_87();
        }else if(field.equals("DE48_88")){
            return getDE48_88();
        }else if(field.equals("DE48_89")){
            return getDE48_89();
        }else if(field.equals("DE48_90")){
            return getDE48_90();
        }else if(field.equals("DE48_91")){
            return getDE48_91();
        }else if(field.equals("DE48_92")){
            return getDE48_92();
        }else if(field.equals("DE48_93")){
            return getDE48_93();
        }else if(field.equals("DE48_94")){
            return getDE48_94();
        }else if(field.equals("DE48_95")){
            return getDE48_95();
        }else if(field.equals("DE48_96")){
            return getDE48_96();
        }else if(field.equals("DE48_97")){
            return getDE48_97();
        }else if(field.equals("DE48_98")){
            return getDE48_98();
        }else if(field.equals("DE48_99")){
            return getDE48_99();
        }
        
        else {
            // Callers must compare against this marker to detect a bad name. It is not null, so it
            // cannot be confused with a valid but unset slot.
            return "-ERROR_FIELD_NOT_EXISTS-";
        }
    }

    /**
     * Stores a value in the slot named as in getDynamicField and returns true. For an unknown name
     * it returns false and changes nothing, and parseString relies on that to pass over unknown
     * tags. Values, null included, are stored as given except for DE48_72. A null name throws
     * NullPointerException.
     */
    public boolean setDynamicField(String field, String value){
        
        if (field.equals("TCC")) {
            // TCC can be set by name here, although parseString assigns the field directly.
            setTCC(value);
        }else if(field.equals("DE48_01")){
            setDE48_01(value);
        }else if(field.equals("DE48_02")){
            setDE48_02(value);
        }else if(field.equals("DE48_03")){
            setDE48_03(value);
        }else if(field.equals("DE48_04")){
            setDE48_04(value);
        }else if(field.equals("DE48_05")){
            setDE48_05(value);
        }else if(field.equals("DE48_06")){
            setDE48_06(value);
        }else if(field.equals("DE48_07")){
            setDE48_07(value);
        }else if(field.equals("DE48_08")){
            setDE48_08(value);
        }else if(field.equals("DE48_09")){
            setDE48_09(value);
        }else if(field.equals("DE48_10")){
            setDE48_10(value);
        }else if(field.equals("DE48_11")){
            setDE48_11(value);
        }else if(field.equals("DE48_12")){
            setDE48_12(value);
        }else if(field.equals("DE48_13")){
            setDE48_13(value);
        }else if(field.equals("DE48_14")){
            setDE48_14(value);
        }else if(field.equals("DE48_15")){
            setDE48_15(value);
        }else if(field.equals("DE48_16")){
            setDE48_16(value);
        }else if(field.equals("DE48_17")){
            setDE48_17(value);
        }else if(field.equals("DE48_18")){
            setDE48_18(value);
        }else if(field.equals("DE48_19")){
            setDE48_19(value);
        }else if(field.equals("DE48_20")){
            setDE48_20(value);
        }else if(field.equals("DE48_21")){
            setDE48_21(value);
        }else if(field.equals("DE48_22")){
            setDE48_22(value);
        }else if(field.equals("DE48_23")){
            setDE48_23(value);
        }else if(field.equals("DE48_24")){
            setDE48_24(value);
        }else if(field.equals("DE48_25")){
            setDE48_25(value);
        }else if(field.equals("DE48_26")){
            setDE48_26(value);
        }else if(field.equals("DE48_27")){
            setDE48_27(value);
        }else if(field.equals("DE48_28")){
            setDE48_28(value);
        }else if(field.equals("DE48_29")){
            setDE48_29(value);
        }else if(field.equals("DE48_30")){
            setDE48_30(value);
        }else if(field.equals("DE48_31")){
            setDE48_31(value);
        }else if(field.equals("DE48_32")){
            setDE48_32(value);
        }else if(field.equals("DE48_33")){
            setDE48_33(value);
        }else if(field.equals("DE48_34")){
            setDE48_34(value);
        }else if(field.equals("DE48_35")){
            setDE48_35(value);
        }else if(field.equals("DE48_36")){
            setDE48_36(value);
        }else if(field.equals("DE48_37")){
            setDE48_37(value);
        }else if(field.equals("DE48_38")){
            setDE48_38(value);
        }else if(field.equals("DE48_39")){
            setDE48_39(value);
        }else if(field.equals("DE48_40")){
            setDE48_40(value);
        }else if(field.equals("DE48_41")){
            setDE48_41(value);
        }else if(field.equals("DE48_42")){
            setDE48_42(value);
        }else if(field.equals("DE48_43")){
            setDE48_43(value);
        }else if(field.equals("DE48_44")){
            setDE48_44(value);
        }else if(field.equals("DE48_45")){
            setDE48_45(value);
        }else if(field.equals("DE48_46")){
            setDE48_46(value);
        }else if(field.equals("DE48_47")){
            setDE48_47(value);
        }else if(field.equals("DE48_48")){
            setDE48_48(value);
        }else if(field.equals("DE48_49")){
            setDE48_49(value);
        }else if(field.equals("DE48_50")){
            setDE48_50(value);
        }else if(field.equals("DE48_51")){
            setDE48_51(value);
        }else if(field.equals("DE48_52")){
            setDE48_52(value);
        }else if(field.equals("DE48_53")){
            setDE48_53(value);
        }else if(field.equals("DE48_54")){
            setDE48_54(value);
        }else if(field.equals("DE48_55")){
            setDE48_55(value);
        }else if(field.equals("DE48_56")){
            setDE48_56(value);
        }else if(field.equals("DE48_57")){
            setDE48_57(value);
        }else if(field.equals("DE48_58")){
            setDE48_58(value);
        }else if(field.equals("DE48_59")){
            setDE48_59(value);
        }else if(field.equals("DE48_60")){
            setDE48_60(value);
        }else if(field.equals("DE48_61")){
            setDE48_61(value);
        }else if(field.equals("DE48_62")){
            setDE48_62(value);
        }else if(field.equals("DE48_63")){
            setDE48_63(value);
        }else if(field.equals("DE48_64")){
            setDE48_64(value);
        }else if(field.equals("DE48_65")){
            setDE48_65(value);
        }else if(field.equals("DE48_66")){
            setDE48_66(value);
        }else if(field.equals("DE48_67")){
            setDE48_67(value);
        }else if(field.equals("DE48_68")){
            setDE48_68(value);
        }else if(field.equals("DE48_69")){
            setDE48_69(value);
        }else if(field.equals("DE48_70")){
            setDE48_70(value);
        }else if(field.equals("DE48_71")){
            setDE48_71(value);
        }else if(field.equals("DE48_72")){
            // DE48_72 alone is not stored as given. Its value is transcoded from ISO-8859-1 to
            // Cp1047 and kept as a hex string, and contructMsg turns that hex back into bytes.
            // A null value throws here.
            setDE48_72(Utils.bytesToHexString(Utils.transcodeField(value.getBytes(Charset.forName(Constants.ISO8859_1)),Charset.forName(Constants.ISO8859_1),Charset.forName(Constants.EBCDIC))));
        }else if(field.equals("DE48_73")){
            setDE48_73(value);
        }else if(field.equals("DE48_74")){
            setDE48_74(value);
        }else if(field.equals("DE48_75")){
            setDE48_75(value);
        }else if(field.equals("DE48_76")){
            setDE48_76(value);
        }else if(field.equals("DE48_77")){
            setDE48_77(value);
        }else if(field.equals("DE48_78")){
            setDE48_78(value);
        }else if(field.equals("DE48_79")){
            setDE48_79(value);
        }else if(field.equals("DE48_80")){
            setDE48_80(value);
        }else if(field.equals("DE48_81")){
            setDE48_81(value);
        }else if(field.equals("DE48_82")){
            setDE48_82(value);
        }else if(field.equals("DE48_83")){
            setDE48_83(value);
        }else if(field.equals("DE48_84")){
            setDE48_84(value);
        }else if(field.equals("DE48_85")){
            setDE48_85(value);
        }else if(field.equals("DE48_86")){
            setDE48_86(value);
        }else if(field.equals("DE48_87")){
            setDE48_87(value);
        }else if(field.equals("DE48_88")){
            setDE48_88(value);
        }else if(field.equals("DE48_89")){
            setDE48_89(value);
        }else if(field.equals("DE48_90")){
            setDE48_90(value);
        }else if(field.equals("DE48_91")){
            setDE48_91(value);
        }else if(field.equals("DE48_92")){
            setDE48_92(value);
        }else if(field.equals("DE48_93")){
            setDE48_93(value);
        }else if(field.equals("DE48_94")){
            setDE48_94(value);
        }else if(field.equals("DE48_95")){
            setDE48_95(value);
        }else if(field.equals("DE48_96")){
            setDE48_96(value);
        }else if(field.equals("DE48_97")){
            setDE48_97(value);
        }else if(field.equals("DE48_98")){
            setDE48_98(value);
        }else if(field.equals("DE48_99")){
            setDE48_99(value);
        }else {
            // Reached for any other name, including "DE48_00", which parseString builds from a
            // group with tag 00, and any name in a different case.
            return false;
        }
        
        // Reached after any of the 100 branches above, so true means exactly one slot was
        // assigned.
        return true;
    }

    /**
     * Resets TCC and all 99 slots to null; getDynamicField then returns null for them and
     * contructMsg skips them. DEActives and prop are left alone, so the rules survive. Call it
     * between parses, because parseString only overwrites the slots present in its input.
     */
    public void cleanFields()
    {
        TCC = null;
        DE48_01 = null;
        DE48_02 = null;
        DE48_03 = null;
        DE48_04 = null;
        DE48_05 = null;
        DE48_06 = null;
        DE48_07 = null;
        DE48_08 = null;
        DE48_09 = null;
        DE48_10 = null;
        DE48_11 = null;
        DE48_12 = null;
        DE48_13 = null;
        DE48_14 = null;
        DE48_15 = null;
        DE48_16 = null;
        DE48_17 = null;
        DE48_18 = null;
        DE48_19 = null;
        DE48_20 = null;
        DE48_21 = null;
        DE48_22 = null;
        DE48_23 = null;
        DE48_24 = null;
        DE48_25 = null;
        DE48_26 = null;
        DE48_27 = null;
        DE48_28 = null;
        DE48_29 = null;
        DE48_30 = null;
        DE48_31 = null;
        DE48_32 = null;
        DE48_33 = null;
        DE48_34 = null;
        DE48_35 = null;
        DE48_36 = null;
        DE48_37 = null;
        DE48_38 = null;
        DE48_39 = null;
        DE48_40 = null;
        DE48_41 = null;
        DE48_42 = null;
        DE48_43 = null;
        DE48_44 = null;
        DE48_45 = null;
        DE48_46 = null;
        DE48_47 = null;
        DE48_48 = null;
        DE48_49 = null;
        DE48_50 = null;
        DE48_51 = null;
        DE48_52 = null;
        DE48_53 = null;
        DE48_54 = null;
        DE48_55 = null;
        DE48_56 = null;
        DE48_57 = null;
        DE48_58 = null;
        DE48_59 = null;
        DE48_60 = null;
        DE48_61 = null;
        DE48_62 = null;
        DE48_63 = null;
        DE48_64 = null;
        DE48_65 = null;
        DE48_66 = null;
        DE48_67 = null;
        DE48_68 = null;
        DE48_69 = null;
        DE48_70 = null;
        DE48_71 = null;
        DE48_72 = null;
        DE48_73 = null;
        DE48_74 = null;
        DE48_75 = null;
        DE48_76 = null;
        DE48_77 = null;
        DE48_78 = null;
        DE48_79 = null;
        DE48_80 = null;
        DE48_81 = null;
        DE48_82 = null;
        DE48_83 = null;
        DE48_84 = null;
        DE48_85 = null;
        DE48_86 = null;
        DE48_87 = null;
        DE48_88 = null;
        DE48_89 = null;
        DE48_90 = null;
        DE48_91 = null;
        DE48_92 = null;
        DE48_93 = null;
        DE48_94 = null;
        DE48_95 = null;
        DE48_96 = null;
        DE48_97 = null;
        DE48_98 = null;
        DE48_99 = null;
    }

    /**
     * Builds the output string: TCC first, then each slot from 01 to 99 in ascending tag order as
     * tag, length and value. A slot is written only if it is non-null, non-empty and has an active
     * rule of type "ALL". Example: with TCC "R", DE48_01 "ABC", DE48_02 "XY" and the rules
     * ALL-TCC-ON, ALL-01-ON, ALL-02-OFF, the result is "R0103ABC". With no rules at all it returns
     * "".
     */
    public String contructMsg()
    {
        // Built by repeated String concatenation. The result is never null, and it is empty when
        // no slot qualifies.
        String msg = "";
        // Fixed rule type for every check in this method, so only DEActives entries whose first
        // part is exactly "ALL" affect the output. Rules with any other type are never consulted
        // here.
        String msgType = "ALL";
        
        // TCC is written with no tag or length and needs a rule whose tag part is "TCC", such as
        // ALL-TCC-ON.
        if( TCC != null && !TCC.equals("") && (validateFieldStatus("TCC",msgType)) )
            msg += TCC;

        // The null and empty test runs before validateFieldStatus, so the rule list is not scanned
        // for an empty slot. Both conditions must hold for the slot to appear.
        if( DE48_01 != null && !DE48_01.equals("") )
        {
            // Tags passed here are two characters with a leading zero, so a rule must name "01",
            // not "1", to match.
            if( validateFieldStatus("01",msgType) )
            {
                // Tag written literally. The order of the blocks below fixes the output order,
                // which is ascending by tag whatever order the values were set or parsed in.
                msg += "01";
                // The length is the value's character count, passed to Utils.lpad with pad "0" and
                // width 2. parseString reads back exactly two digits, so the padded result must be
                // two characters, for example "03" for "ABC", which gives the group "0103ABC".
                msg += Utils.lpad( String.valueOf( DE48_01.length() ), "0", 2 ) + DE48_01;
            }
        }

        if( DE48_02 != null && !DE48_02.equals("") )
        {
            if( validateFieldStatus("02",msgType) )
            {
                msg += "02";
                msg += Utils.lpad( String.valueOf( DE48_02.length() ), "0", 2 ) + DE48_02;
            }
        }

        if( DE48_03 != null && !DE48_03.equals("") )
        {
            if( validateFieldStatus("03",msgType) )
            {
                msg += "03";
                msg += Utils.lpad( String.valueOf( DE48_03.length() ), "0", 2 ) + DE48_03;
            }
        }

        if( DE48_04 != null && !DE48_04.equals("") )
        {
            if( validateFieldStatus("04",msgType) )
            {
                msg += "04";
                msg += Utils.lpad( String.valueOf( DE48_04.length() ), "0", 2 ) + DE48_04;
            }
        }

        if( DE48_05 != null && !DE48_05.equals("") )
        {
            if( validateFieldStatus("05",msgType) )
            {
                msg += "05";
                msg += Utils.lpad( String.valueOf( DE48_05.length() ), "0", 2 ) + DE48_05;
            }
        }

        if( DE48_06 != null && !DE48_06.equals("") )
        {
            if( validateFieldStatus("06",msgType) )
            {
                msg += "06";
                msg += Utils.lpad( String.valueOf( DE48_06.length() ), "0", 2 ) + DE48_06;
            }
        }

        if( DE48_07 != null && !DE48_07.equals("") )
        {
            if( validateFieldStatus("07",msgType) )
            {
                msg += "07";
                msg += Utils.lpad( String.valueOf( DE48_07.length() ), "0", 2 ) + DE48_07;
            }
        }

        if( DE48_08 != null && !DE48_08.equals("") )
        {
            if( validateFieldStatus("08",msgType) )
            {
                msg += "08";
                msg += Utils.lpad( String.valueOf( DE48_08.length() ), "0", 2 ) + DE48_08;
            }
        }

        if( DE48_09 != null && !DE48_09.equals("") )
        {
            if( validateFieldStatus("09",msgType) )
            {
                msg += "09";
                msg += Utils.lpad( String.valueOf( DE48_09.length() ), "0", 2 ) + DE48_09;
            }
        }

        // From tag 10 on, the literal is already two digits. The rule lookup still compares the
        // full string "10" against the tag part of each rule.
        if( DE48_10 != null && !DE48_10.equals("") )
        {
            if( validateFieldStatus("10",msgType) )
            {
                msg += "10";
                msg += Utils.lpad( String.valueOf( DE48_10.length() ), "0", 2 ) + DE48_10;
            }
        }

        if( DE48_11 != null && !DE48_11.equals("") )
        {
            if( validateFieldStatus("11",msgType) )
            {
                msg += "11";
                msg += Utils.lpad( String.valueOf( DE48_11.length() ), "0", 2 ) + DE48_11;
            }
        }

        if( DE48_12 != null && !DE48_12.equals("") )
        {
            if( validateFieldStatus("12",msgType) )
            {
                msg += "12";
                msg += Utils.lpad( String.valueOf( DE48_12.length() ), "0", 2 ) + DE48_12;
            }
        }

        if( DE48_13 != null && !DE48_13.equals("") )
        {
            if( validateFieldStatus("13",msgType) )
            {
                msg += "13";
                msg += Utils.lpad( String.valueOf( DE48_13.length() ), "0", 2 ) + DE48_13;
            }
        }

        if( DE48_14 != null && !DE48_14.equals("") )
        {
            if( validateFieldStatus("14",msgType) )
            {
                msg += "14";
                msg += Utils.lpad( String.valueOf( DE48_14.length() ), "0", 2 ) + DE48_14;
            }
        }

        if( DE48_15 != null && !DE48_15.equals("") )
        {
            if( validateFieldStatus("15",msgType) )
            {
                msg += "15";
                msg += Utils.lpad( String.valueOf( DE48_15.length() ), "0", 2 ) + DE48_15;
            }
        }

        if( DE48_16 != null && !DE48_16.equals("") )
        {
            if( validateFieldStatus("16",msgType) )
            {
                msg += "16";
                msg += Utils.lpad( String.valueOf( DE48_16.length() ), "0", 2 ) + DE48_16;
            }
        }

        if( DE48_17 != null && !DE48_17.equals("") )
        {
            if( validateFieldStatus("17",msgType) )
            {
                msg += "17";
                msg += Utils.lpad( String.valueOf( DE48_17.length() ), "0", 2 ) + DE48_17;
            }
        }

        if( DE48_18 != null && !DE48_18.equals("") )
        {
            if( validateFieldStatus("18",msgType) )
            {
                msg += "18";
                msg += Utils.lpad( String.valueOf( DE48_18.length() ), "0", 2 ) + DE48_18;
            }
        }

        if( DE48_19 != null && !DE48_19.equals("") )
        {
            if( validateFieldStatus("19",msgType) )
            {
                msg += "19";
                msg += Utils.lpad( String.valueOf( DE48_19.length() ), "0", 2 ) + DE48_19;
            }
        }

        if( DE48_20 != null && !DE48_20.equals("") )
        {
            if( validateFieldStatus("20",msgType) )
            {
                msg += "20";
                msg += Utils.lpad( String.valueOf( DE48_20.length() ), "0", 2 ) + DE48_20;
            }
        }

        if( DE48_21 != null && !DE48_21.equals("") )
        {
            if( validateFieldStatus("21",msgType) )
            {
                msg += "21";
                msg += Utils.lpad( String.valueOf( DE48_21.length() ), "0", 2 ) + DE48_21;
            }
        }

        if( DE48_22 != null && !DE48_22.equals("") )
        {
            if( validateFieldStatus("22",msgType) )
            {
                msg += "22";
                msg += Utils.lpad( String.valueOf( DE48_22.length() ), "0", 2 ) + DE48_22;
            }
        }

        if( DE48_23 != null && !DE48_23.equals("") )
        {
            if( validateFieldStatus("23",msgType) )
            {
                msg += "23";
                msg += Utils.lpad( String.valueOf( DE48_23.length() ), "0", 2 ) + DE48_23;
            }
        }

        if( DE48_24 != null && !DE48_24.equals("") )
        {
            if( validateFieldStatus("24",msgType) )
            {
                msg += "24";
                msg += Utils.lpad( String.valueOf( DE48_24.length() ), "0", 2 ) + DE48_24;
            }
        }

        if( DE48_25 != null && !DE48_25.equals("") )
        {
            if( validateFieldStatus("25",msgType) )
            {
                msg += "25";
                msg += Utils.lpad( String.valueOf( DE48_25.length() ), "0", 2 ) + DE48_25;
            }
        }

        if( DE48_26 != null && !DE48_26.equals("") )
        {
            if( validateFieldStatus("26",msgType) )
            {
                msg += "26";
                msg += Utils.lpad( String.valueOf( DE48_26.length() ), "0", 2 ) + DE48_26;
            }
        }

        if( DE48_27 != null && !DE48_27.equals("") )
        {
            if( validateFieldStatus("27",msgType) )
            {
                msg += "27";
                msg += Utils.lpad( String.valueOf( DE48_27.length() ), "0", 2 ) + DE48_27;
            }
        }

        if( DE48_28 != null && !DE48_28.equals("") )
        {
            if( validateFieldStatus("28",msgType) )
            {
                msg += "28";
                msg += Utils.lpad( String.valueOf( DE48_28.length() ), "0", 2 ) + DE48_28;
            }
        }

        if( DE48_29 != null && !DE48_29.equals("") )
        {
            if( validateFieldStatus("29",msgType) )
            {
                msg += "29";
                msg += Utils.lpad( String.valueOf( DE48_29.length() ), "0", 2 ) + DE48_29;
            }
        }

        if( DE48_30 != null && !DE48_30.equals("") )
        {
            if( validateFieldStatus("30",msgType) )
            {
                msg += "30";
                msg += Utils.lpad( String.valueOf( DE48_30.length() ), "0", 2 ) + DE48_30;
            }
        }

        if( DE48_31 != null && !DE48_31.equals("") )
        {
            if( validateFieldStatus("31",msgType) )
            {
                msg += "31";
                msg += Utils.lpad( String.valueOf( DE48_31.length() ), "0", 2 ) + DE48_31;
            }
        }

        if( DE48_32 != null && !DE48_32.equals("") )
        {
            if( validateFieldStatus("32",msgType) )
            {
                msg += "32";
                msg += Utils.lpad( String.valueOf( DE48_32.length() ), "0", 2 ) + DE48_32;
            }
        }

        if( DE48_33 != null && !DE48_33.equals("") )
        {
            if( validateFieldStatus("33",msgType) )
            {
                msg += "33";
                msg += Utils.lpad( String.valueOf( DE48_33.length() ), "0", 2 ) + DE48_33;
            }
        }

        if( DE48_34 != null && !DE48_34.equals("") )
        {
            if( validateFieldStatus("34",msgType) )
            {
                msg += "34";
                msg += Utils.lpad( String.valueOf( DE48_34.length() ), "0", 2 ) + DE48_34;
            }
        }

        if( DE48_35 != null && !DE48_35.equals("") )
        {
            if( validateFieldStatus("35",msgType) )
            {
                msg += "35";
                msg += Utils.lpad( String.valueOf( DE48_35.length() ), "0", 2 ) + DE48_35;
            }
        }

        if( DE48_36 != null && !DE48_36.equals("") )
        {
            if( validateFieldStatus("36",msgType) )
            {
                msg += "36";
                msg += Utils.lpad( String.valueOf( DE48_36.length() ), "0", 2 ) + DE48_36;
            }
        }

        if( DE48_37 != null && !DE48_37.equals("") )
        {
            if( validateFieldStatus("37",msgType) )
            {
                msg += "37";
                msg += Utils.lpad( String.valueOf( DE48_37.length() ), "0", 2 ) + DE48_37;
            }
        }

        if( DE48_38 != null && !DE48_38.equals("") )
        {
            if( validateFieldStatus("38",msgType) )
            {
                msg += "38";
                msg += Utils.lpad( String.valueOf( DE48_38.length() ), "0", 2 ) + DE48_38;
            }
        }

        if( DE48_39 != null && !DE48_39.equals("") )
        {
            if( validateFieldStatus("39",msgType) )
            {
                msg += "39";
                msg += Utils.lpad( String.valueOf( DE48_39.length() ), "0", 2 ) + DE48_39;
            }
        }

        if( DE48_40 != null && !DE48_40.equals("") )
        {
            if( validateFieldStatus("40",msgType) )
            {
                msg += "40";
                msg += Utils.lpad( String.valueOf( DE48_40.length() ), "0", 2 ) + DE48_40;
            }
        }

        if( DE48_41 != null && !DE48_41.equals("") )
        {
            if( validateFieldStatus("41",msgType) )
            {
                msg += "41";
                msg += Utils.lpad( String.valueOf( DE48_41.length() ), "0", 2 ) + DE48_41;
            }
        }

        if( DE48_42 != null && !DE48_42.equals("") )
        {
            if( validateFieldStatus("42",msgType) )
            {
                msg += "42";
                msg += Utils.lpad( String.valueOf( DE48_42.length() ), "0", 2 ) + DE48_42;
            }
        }

        if( DE48_43 != null && !DE48_43.equals("") )
        {
            if( validateFieldStatus("43",msgType) )
            {
                msg += "43";
                msg += Utils.lpad( String.valueOf( DE48_43.length() ), "0", 2 ) + DE48_43;
            }
        }

        if( DE48_44 != null && !DE48_44.equals("") )
        {
            if( validateFieldStatus("44",msgType) )
            {
                msg += "44";
                msg += Utils.lpad( String.valueOf( DE48_44.length() ), "0", 2 ) + DE48_44;
            }
        }

        if( DE48_45 != null && !DE48_45.equals("") )
        {
            if( validateFieldStatus("45",msgType) )
            {
                msg += "45";
                msg += Utils.lpad( String.valueOf( DE48_45.length() ), "0", 2 ) + DE48_45;
            }
        }

        if( DE48_46 != null && !DE48_46.equals("") )
        {
            if( validateFieldStatus("46",msgType) )
            {
                msg += "46";
                msg += Utils.lpad( String.valueOf( DE48_46.length() ), "0", 2 ) + DE48_46;
            }
        }

        if( DE48_47 != null && !DE48_47.equals("") )
        {
            if( validateFieldStatus("47",msgType) )
            {
                msg += "47";
                msg += Utils.lpad( String.valueOf( DE48_47.length() ), "0", 2 ) + DE48_47;
            }
        }

        if( DE48_48 != null && !DE48_48.equals("") )
        {
            if( validateFieldStatus("48",msgType) )
            {
                msg += "48";
                msg += Utils.lpad( String.valueOf( DE48_48.length() ), "0", 2 ) + DE48_48;
            }
        }

        if( DE48_49 != null && !DE48_49.equals("") )
        {
            if( validateFieldStatus("49",msgType) )
            {
                msg += "49";
                msg += Utils.lpad( String.valueOf( DE48_49.length() ), "0", 2 ) + DE48_49;
            }
        }

        if( DE48_50 != null && !DE48_50.equals("") )
        {
            // Every block makes its own validateFieldStatus call, and each call scans the rule
            // list from the start. One contructMsg call can therefore scan the list up to 100
            // times.
            if( validateFieldStatus("50",msgType) )
            {
                msg += "50";
                msg += Utils.lpad( String.valueOf( DE48_50.length() ), "0", 2 ) + DE48_50;
            }
        }

        if( DE48_51 != null && !DE48_51.equals("") )
        {
            if( validateFieldStatus("51",msgType) )
            {
                msg += "51";
                msg += Utils.lpad( String.valueOf( DE48_51.length() ), "0", 2 ) + DE48_51;
            }
        }

        if( DE48_52 != null && !DE48_52.equals("") )
        {
            if( validateFieldStatus("52",msgType) )
            {
                msg += "52";
                msg += Utils.lpad( String.valueOf( DE48_52.length() ), "0", 2 ) + DE48_52;
            }
        }

        if( DE48_53 != null && !DE48_53.equals("") )
        {
            if( validateFieldStatus("53",msgType) )
            {
                msg += "53";
                msg += Utils.lpad( String.valueOf( DE48_53.length() ), "0", 2 ) + DE48_53;
            }
        }

        if( DE48_54 != null && !DE48_54.equals("") )
        {
            if( validateFieldStatus("54",msgType) )
            {
                msg += "54";
                msg += Utils.lpad( String.valueOf( DE48_54.length() ), "0", 2 ) + DE48_54;
            }
        }

        if( DE48_55 != null && !DE48_55.equals("") )
        {
            if( validateFieldStatus("55",msgType) )
            {
                msg += "55";
                msg += Utils.lpad( String.valueOf( DE48_55.length() ), "0", 2 ) + DE48_55;
            }
        }

        if( DE48_56 != null && !DE48_56.equals("") )
        {
            if( validateFieldStatus("56",msgType) )
            {
                msg += "56";
                msg += Utils.lpad( String.valueOf( DE48_56.length() ), "0", 2 ) + DE48_56;
            }
        }

        if( DE48_57 != null && !DE48_57.equals("") )
        {
            if( validateFieldStatus("57",msgType) )
            {
                msg += "57";
                msg += Utils.lpad( String.valueOf( DE48_57.length() ), "0", 2 ) + DE48_57;
            }
        }

        if( DE48_58 != null && !DE48_58.equals("") )
        {
            if( validateFieldStatus("58",msgType) )
            {
                msg += "58";
                msg += Utils.lpad( String.valueOf( DE48_58.length() ), "0", 2 ) + DE48_58;
            }
        }

        if( DE48_59 != null && !DE48_59.equals("") )
        {
            if( validateFieldStatus("59",msgType) )
            {
                msg += "59";
                msg += Utils.lpad( String.valueOf( DE48_59.length() ), "0", 2 ) + DE48_59;
            }
        }

        if( DE48_60 != null && !DE48_60.equals("") )
        {
            if( validateFieldStatus("60",msgType) )
            {
                msg += "60";
                msg += Utils.lpad( String.valueOf( DE48_60.length() ), "0", 2 ) + DE48_60;
            }
        }

        if( DE48_61 != null && !DE48_61.equals("") )
        {
            if( validateFieldStatus("61",msgType) )
            {
                msg += "61";
                msg += Utils.lpad( String.valueOf( DE48_61.length() ), "0", 2 ) + DE48_61;
            }
        }

        if( DE48_62 != null && !DE48_62.equals("") )
        {
            if( validateFieldStatus("62",msgType) )
            {
                msg += "62";
                msg += Utils.lpad( String.valueOf( DE48_62.length() ), "0", 2 ) + DE48_62;
            }
        }

        if( DE48_63 != null && !DE48_63.equals("") )
        {
            if( validateFieldStatus("63",msgType) )
            {
                msg += "63";
                msg += Utils.lpad( String.valueOf( DE48_63.length() ), "0", 2 ) + DE48_63;
            }
        }

        if( DE48_64 != null && !DE48_64.equals("") )
        {
            if( validateFieldStatus("64",msgType) )
            {
                msg += "64";
                msg += Utils.lpad( String.valueOf( DE48_64.length() ), "0", 2 ) + DE48_64;
            }
        }

        if( DE48_65 != null && !DE48_65.equals("") )
        {
            if( validateFieldStatus("65",msgType) )
            {
                msg += "65";
                msg += Utils.lpad( String.valueOf( DE48_65.length() ), "0", 2 ) + DE48_65;
            }
        }

        if( DE48_66 != null && !DE48_66.equals("") )
        {
            if( validateFieldStatus("66",msgType) )
            {
                msg += "66";
                msg += Utils.lpad( String.valueOf( DE48_66.length() ), "0", 2 ) + DE48_66;
            }
        }

        if( DE48_67 != null && !DE48_67.equals("") )
        {
            if( validateFieldStatus("67",msgType) )
            {
                msg += "67";
                msg += Utils.lpad( String.valueOf( DE48_67.length() ), "0", 2 ) + DE48_67;
            }
        }

        if( DE48_68 != null && !DE48_68.equals("") )
        {
            if( validateFieldStatus("68",msgType) )
            {
                msg += "68";
                msg += Utils.lpad( String.valueOf( DE48_68.length() ), "0", 2 ) + DE48_68;
            }
        }

        if( DE48_69 != null && !DE48_69.equals("") )
        {
            if( validateFieldStatus("69",msgType) )
            {
                msg += "69";
                msg += Utils.lpad( String.valueOf( DE48_69.length() ), "0", 2 ) + DE48_69;
            }
        }

        if( DE48_70 != null && !DE48_70.equals("") )
        {
            if( validateFieldStatus("70",msgType) )
            {
                msg += "70";
                msg += Utils.lpad( String.valueOf( DE48_70.length() ), "0", 2 ) + DE48_70;
            }
        }

        if( DE48_71 != null && !DE48_71.equals("") )
        {
            if( validateFieldStatus("71",msgType) )
            {
                msg += "71";
                msg += Utils.lpad( String.valueOf( DE48_71.length() ), "0", 2 ) + DE48_71;
            }
        }

        // This test sees the stored hex form, not the original value, so it passes whenever
        // setDynamicField stored a non-empty hex string for this slot.
        if( DE48_72 != null && !DE48_72.equals("") )
        {
            if( validateFieldStatus("72",msgType) )
            {
                msg += "72";
                // Decodes the stored hex back into the transcoded bytes and builds a string from
                // them using the Constants.ISO8859_1 charset. With a one-byte-per-character
                // charset such as ISO-8859-1, the string has one char per byte and the bytes pass
                // through unchanged.
                String tmp = new String( Utils.hexStringToBytes(DE48_72), Charset.forName(Constants.ISO8859_1) );
                // The length written is that of the decoded string, not of the hex text kept in
                // the slot. Three decoded characters count as 3, not as the longer length of their
                // hex form.
                msg += Utils.lpad( String.valueOf( tmp.length() ), "0", 2 ) + tmp;
            }
        }

        if( DE48_73 != null && !DE48_73.equals("") )
        {
            if( validateFieldStatus("73",msgType) )
            {
                msg += "73";
                msg += Utils.lpad( String.valueOf( DE48_73.length() ), "0", 2 ) + DE48_73;
            }
        }

        if( DE48_74 != null && !DE48_74.equals("") )
        {
            if( validateFieldStatus("74",msgType) )
            {
                msg += "74";
                msg += Utils.lpad( String.valueOf( DE48_74.length() ), "0", 2 ) + DE48_74;
            }
        }

        if( DE48_75 != null && !DE48_75.equals("") )
        {
            if( validateFieldStatus("75",msgType) )
            {
                msg += "75";
                msg += Utils.lpad( String.valueOf( DE48_75.length() ), "0", 2 ) + DE48_75;
            }
        }

        if( DE48_76 != null && !DE48_76.equals("") )
        {
            if( validateFieldStatus("76",msgType) )
            {
                msg += "76";
                msg += Utils.lpad( String.valueOf( DE48_76.length() ), "0", 2 ) + DE48_76;
            }
        }

        if( DE48_77 != null && !DE48_77.equals("") )
        {
            if( validateFieldStatus("77",msgType) )
            {
                msg += "77";
                msg += Utils.lpad( String.valueOf( DE48_77.length() ), "0", 2 ) + DE48_77;
            }
        }

        if( DE48_78 != null && !DE48_78.equals("") )
        {
            if( validateFieldStatus("78",msgType) )
            {
                msg += "78";
                msg += Utils.lpad( String.valueOf( DE48_78.length() ), "0", 2 ) + DE48_78;
            }
        }

        if( DE48_79 != null && !DE48_79.equals("") )
        {
            if( validateFieldStatus("79",msgType) )
            {
                msg += "79";
                msg += Utils.lpad( String.valueOf( DE48_79.length() ), "0", 2 ) + DE48_79;
            }
        }

        if( DE48_80 != null && !DE48_80.equals("") )
        {
            if( validateFieldStatus("80",msgType) )
            {
                msg += "80";
                msg += Utils.lpad( String.valueOf( DE48_80.length() ), "0", 2 ) + DE48_80;
            }
        }

        if( DE48_81 != null && !DE48_81.equals("") )
        {
            if( validateFieldStatus("81",msgType) )
            {
                msg += "81";
                msg += Utils.lpad( String.valueOf( DE48_81.length() ), "0", 2 ) + DE48_81;
            }
        }

        if( DE48_82 != null && !DE48_82.equals("") )
        {
            if( validateFieldStatus("82",msgType) )
            {
                msg += "82";
                msg += Utils.lpad( String.valueOf( DE48_82.length() ), "0", 2 ) + DE48_82;
            }
        }

        if( DE48_83 != null && !DE48_83.equals("") )
        {
            if( validateFieldStatus("83",msgType) )
            {
                msg += "83";
                msg += Utils.lpad( String.valueOf( DE48_83.length() ), "0", 2 ) + DE48_83;
            }
        }

        if( DE48_84 != null && !DE48_84.equals("") )
        {
            if( validateFieldStatus("84",msgType) )
            {
                msg += "84";
                msg += Utils.lpad( String.valueOf( DE48_84.length() ), "0", 2 ) + DE48_84;
            }
        }

        if( DE48_85 != null && !DE48_85.equals("") )
        {
            if( validateFieldStatus("85",msgType) )
            {
                msg += "85";
                msg += Utils.lpad( String.valueOf( DE48_85.length() ), "0", 2 ) + DE48_85;
            }
        }

        if( DE48_86 != null && !DE48_86.equals("") )
        {
            if( validateFieldStatus("86",msgType) )
            {
                msg += "86";
                msg += Utils.lpad( String.valueOf( DE48_86.length() ), "0", 2 ) + DE48_86;
            }
        }

        if( DE48_87 != null && !DE48_87.equals("") )
        {
            if( validateFieldStatus("87",msgType) )
            {
                msg += "87";
                msg += Utils.lpad( String.valueOf( DE48_87.length() ), "0", 2 ) + DE48_87;
            }
        }

        if( DE48_88 != null && !DE48_88.equals("") )
        {
            if( validateFieldStatus("88",msgType) )
            {
                msg += "88";
                msg += Utils.lpad( String.valueOf( DE48_88.length() ), "0", 2 ) + DE48_88;
            }
        }

        if( DE48_89 != null && !DE48_89.equals("") )
        {
            if( validateFieldStatus("89",msgType) )
            {
                msg += "89";
                msg += Utils.lpad( String.valueOf( DE48_89.length() ), "0", 2 ) + DE48_89;
            }
        }

        if( DE48_90 != null && !DE48_90.equals("") )
        {
            if( validateFieldStatus("90",msgType) )
            {
                msg += "90";
                msg += Utils.lpad( String.valueOf( DE48_90.length() ), "0", 2 ) + DE48_90;
            }
        }

        if( DE48_91 != null && !DE48_91.equals("") )
        {
            if( validateFieldStatus("91",msgType) )
            {
                msg += "91";
                msg += Utils.lpad( String.valueOf( DE48_91.length() ), "0", 2 ) + DE48_91;
            }
        }

        if( DE48_92 != null && !DE48_92.equals("") )
        {
            if( validateFieldStatus("92",msgType) )
            {
                msg += "92";
                msg += Utils.lpad( String.valueOf( DE48_92.length() ), "0", 2 ) + DE48_92;
            }
        }

        if( DE48_93 != null && !DE48_93.equals("") )
        {
            if( validateFieldStatus("93",msgType) )
            {
                msg += "93";
                msg += Utils.lpad( String.valueOf( DE48_93.length() ), "0", 2 ) + DE48_93;
            }
        }

        if( DE48_94 != null && !DE48_94.equals("") )
        {
            if( validateFieldStatus("94",msgType) )
            {
                msg += "94";
                msg += Utils.lpad( String.valueOf( DE48_94.length() ), "0", 2 ) + DE48_94;
            }
        }

        if( DE48_95 != null && !DE48_95.equals("") )
        {
            if( validateFieldStatus("95",msgType) )
            {
                msg += "95";
                msg += Utils.lpad( String.valueOf( DE48_95.length() ), "0", 2 ) + DE48_95;
            }
        }

        if( DE48_96 != null && !DE48_96.equals("") )
        {
            if( validateFieldStatus("96",msgType) )
            {
                msg += "96";
                msg += Utils.lpad( String.valueOf( DE48_96.length() ), "0", 2 ) + DE48_96;
            }
        }

        if( DE48_97 != null && !DE48_97.equals("") )
        {
            if( validateFieldStatus("97",msgType) )
            {
                msg += "97";
                msg += Utils.lpad( String.valueOf( DE48_97.length() ), "0", 2 ) + DE48_97;
            }
        }

        if( DE48_98 != null && !DE48_98.equals("") )
        {
            if( validateFieldStatus("98",msgType) )
            {
                msg += "98";
                msg += Utils.lpad( String.valueOf( DE48_98.length() ), "0", 2 ) + DE48_98;
            }
        }

        if( DE48_99 != null && !DE48_99.equals("") )
        {
            if( validateFieldStatus("99",msgType) )
            {
                msg += "99";
                msg += Utils.lpad( String.valueOf( DE48_99.length() ), "0", 2 ) + DE48_99;
            }
        }
        
        // The result has no overall length of its own. Its length is the sum of its parts, for
        // example 1 + 7 = 8 for "R0103ABC".
        return msg;
    }

    /**
     * Returns the list held in the field itself, not a copy. After loadProp has found entries it
     * is fixed-size, so callers can replace elements with set but cannot add or remove them.
     */
    public List<String> getDEActives() {
        return DEActives;
    }

    /**
     * Replaces the rules that contructMsg uses, starting with its next call. Each entry needs at
     * least three dash-separated parts, and a null list makes the next validateFieldStatus call
     * throw NullPointerException when it starts to loop.
     */
    public void setDEActives(List<String> DEActives) {
        this.DEActives = DEActives;
    }

    /**
     * Returns the properties object itself, whether loaded from the file or set through setProp.
     */
    public Properties getProp() {
        return prop;
    }

    /**
     * Replacing the properties does not change DEActives. Call loadProp afterwards for the new
     * DEActives and separator keys to take effect. A null argument makes the next loadProp throw
     * NullPointerException.
     */
    public void setProp(Properties prop) {
        this.prop = prop;
    }

    /**
     * Splits the DEActives property into the rule list. Example: DEActives=ALL-01-ON;ALL-72-ON
     * with no separator key gives the list [ALL-01-ON, ALL-72-ON]. If the key is missing or empty,
     * the current list is kept unchanged rather than cleared.
     */
    public void loadProp()
    {
        // Because of the "" default, actives is never null here, so only the isEmpty test decides
        // whether the list is replaced.
        String actives = prop.getProperty("DEActives","");
        if( actives != null && !actives.isEmpty() )
        {
            // String.split treats the separator as a regular expression, so a separator such as
            // "|" or "." must be written as an escaped regex to split literally. Trailing empty
            // pieces are dropped, but an empty piece between two separators stays in the list, and
            // validateFieldStatus later fails on it. So the value must not contain two separators
            // in a row.
            String fields[] = actives.split( prop.getProperty("separator",";") );
            // Arrays.asList wraps the split array directly, and the ArrayList created in the
            // constructor is no longer used.
            this.DEActives = Arrays.asList(fields);
        }
    }

    /**
     * Reports whether the first rule matching both field and msgType has status "ON" or "1". Rules
     * are scanned in list order, so with ALL-05-OFF listed before ALL-05-ON the result for "05" is
     * false. A tag with no matching rule, or a matching rule with any other status such as "on" or
     * "0", gives false.
     */
    public boolean validateFieldStatus( String field, String msgType )
    {
        // Each entry is split on every "-", and only the first three parts are used. Any text
        // after a third dash is ignored.
        for ( String data : DEActives )
        {
            // Each rule scanned is printed to standard output, and this happens again in every
            // contructMsg block, so one build can print many lines.
            System.out.println(data);
            // An entry with fewer than three parts, such as an empty string, makes arr[1] or
            // arr[2] below throw ArrayIndexOutOfBoundsException. The exception propagates and ends
            // the contructMsg call that is running.
            String arr[] = data.split("-");
            System.out.println(Arrays.toString(arr));
            String type = arr[0];
            String DE = arr[1];
            String status = arr[2];

            System.out.println(type+"."+DE+"."+status);
                        
            // Both comparisons are exact and case sensitive. The tag part must match the form the
            // caller passes, such as "05" or "TCC".
            if( DE.equals(field) && type.equals(msgType) )
            {
                System.out.println("Dentro IF");
                // Returns on the first match, so later rules for the same type and tag are never
                // read.
                return status.equals(ON) || status.equals("1");
            }
        }

        // When no rule matches, including when the list is empty, the field counts as inactive.
        return false;
    }
}
