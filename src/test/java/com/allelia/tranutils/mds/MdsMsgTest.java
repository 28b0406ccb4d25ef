/*
 * Builds one MDS message, turns it into a frame and parses it back, first as EBCDIC and then as
 * ASCII, and checks that every value comes back, including the DE 48 parts that Field_048 splits
 * out. It also covers get and set by field name, on the message and on Field_048, and how DE 48 is
 * written and read. body() checks the two-character length header and strips it before parsing.
 */
package com.allelia.tranutils.mds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MdsMsgTest {

    /**
     * Several fields are numbered above 64 (70, 72, 73, 106, 107, 125), which in ISO 8583 requires
     * the secondary bitmap.
     */
    private static MdsMsg message() {
        MdsMsg msg = new MdsMsg();
        msg.setMTI("0100");
        msg.setDE_002("5413330089020011");
        msg.setDE_003("000000");
        msg.setDE_004("000000001500");
        msg.setDE_007("1212101010");
        msg.setDE_011("000123");
        // Read as TCC R, then subelement 05 of length 03 holding ABC, then subelement 20 of length
        // 01 holding Y.
        msg.setDE_048("R0503ABC2001Y");
        msg.setDE_052("0A1B2C3D4E5F6071");
        msg.setDE_055("9F2608A1B2C3D4E5F60718");
        msg.setDE_056("PAD123");
        msg.setDE_070("301");
        msg.setDE_072("1234");
        msg.setDE_073("261212");
        msg.setDE_106("MULTI");
        msg.setDE_107("XY");
        msg.setDE_125("NEWPIN01");
        return msg;
    }

    /** The frame's first two characters give the length of the rest, which is returned. */
    private static String body(String frame) {
        String rest = frame.substring(2);
        // The header's first char is the high byte and its second the low byte; for example, chars
        // 1 and 21 mean 277 characters follow.
        assertEquals(rest.length(), frame.charAt(0) * 256 + frame.charAt(1));
        return rest;
    }

    private static void assertFieldsBack(MdsMsg parsed) {
        assertEquals("0100", parsed.getMTI());
        assertEquals("5413330089020011", parsed.getDE_002());
        assertEquals("000000", parsed.getDE_003());
        assertEquals("000000001500", parsed.getDE_004());
        assertEquals("1212101010", parsed.getDE_007());
        assertEquals("000123", parsed.getDE_011());
        assertEquals("R0503ABC2001Y", parsed.getDE_048());
        assertEquals("R", parsed.getField_048().getTCC());
        assertEquals("ABC", parsed.getField_048().getDE48_05());
        assertEquals("Y", parsed.getField_048().getDE48_20());
        assertEquals("0A1B2C3D4E5F6071", parsed.getDE_052());
        assertEquals("9F2608A1B2C3D4E5F60718", parsed.getDE_055());
        assertEquals("PAD123", parsed.getDE_056());
        assertEquals("301", parsed.getDE_070());
        assertEquals("1234", parsed.getDE_072());
        assertEquals("261212", parsed.getDE_073());
        assertEquals("MULTI", parsed.getDE_106());
        assertEquals("XY", parsed.getDE_107());
        assertEquals("NEWPIN01", parsed.getDE_125());
    }

    @Test
    public void ebcdicMessageParsesBack() {
        MdsMsg parsed = new MdsMsg();
        // contructMsg(true) gives EBCDIC, and the one-argument splitMsg reads that form.
        parsed.splitMsg(body(message().contructMsg(true)));
        assertFieldsBack(parsed);
    }

    @Test
    public void asciiMessageParsesBack() {
        MdsMsg parsed = new MdsMsg();
        // The no-argument contructMsg gives ASCII, so splitMsg is passed false.
        parsed.splitMsg(body(message().contructMsg()), false);
        assertFieldsBack(parsed);
    }

    @Test
    public void fieldsByName() {
        MdsMsg msg = new MdsMsg();
        assertTrue(msg.setDynamicField("DE_048", "R0503ABC"));
        assertEquals("ABC", msg.getField_048().getDE48_05());
        assertEquals("R0503ABC", msg.getDynamicField("DE_048"));
        // An unknown name makes the setter return false and the getter return a marker string;
        // neither throws.
        assertFalse(msg.setDynamicField("DE_200", "X"));
        assertEquals("-ERROR_FIELD_NOT_EXISTS-", msg.getDynamicField("DE_200"));

        Field_048 field = new Field_048();
        assertTrue(field.setDynamicField("DE48_05", "XYZ"));
        assertEquals("XYZ", field.getDynamicField("DE48_05"));
        assertTrue(field.setDynamicField("DE48_72", "AB"));
        // DE48_72 is stored as hex: AB comes back as C1C2, the hex of its EBCDIC bytes.
        assertEquals("C1C2", field.getDE48_72());
        assertFalse(field.setDynamicField("DE48_100", "X"));
        assertEquals("-ERROR_FIELD_NOT_EXISTS-", field.getDynamicField("DE48_100"));
    }

    @Test
    public void field048WritesOnlyActiveSubelementsAndStopsParsingAtABadLength() {
        Field_048 field = new Field_048();
        field.setTCC("R");
        field.setDE48_05("ABC");
        field.setDE48_33("NOENTRY");
        field.setDE48_61("OFF");
        // Subelements 33 and 61 are set but left out, and only TCC and 05 are written.
        assertEquals("R0503ABC", field.contructMsg());

        Field_048 parsed = new Field_048();
        // After ABC, tag 20 is followed by the non-numeric length XY, so parsing stops there: 05
        // keeps its value and 20 stays null.
        parsed.parseString("R0503ABC20XYY");
        assertEquals("ABC", parsed.getDE48_05());
        assertNull(parsed.getDE48_20());
    }
}
