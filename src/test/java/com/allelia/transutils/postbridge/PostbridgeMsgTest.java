package com.allelia.transutils.postbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Function;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PostbridgeMsgTest {

    static final String PAN = "4557880123456789";

    /** The 0210 the switch sends for {@link #request0200()}, length header first. */
    static final String REPLY_0210 = "\u0000\u00EB"
            + "0210F23804800AE080000000000000000022164557880123456789311000000000001500121210101000012310101012120210000012310101000"
            + "ALLE0001ALLELIA00000001ALLELIA LIMA CONSULTA SALDO             6040152112012133440020000284000000000000000100000000042";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An 0200 of type 31 with fixed times, so its RRN is 000123101010. */
    static PostbridgeMsg request0200() {
        PostbridgeMsg msg = new PostbridgeMsg("0200", "31");
        msg.setDE_2_PAN(PAN);
        msg.setDE_4_amountTransaction("1500");
        msg.setDE_7_transmissionDateTime("1212101010");
        msg.setDE_11_systemTrace("123");
        msg.setDE_12_timeLocalTransaction("101010");
        msg.setDE_13_dateLocalTransaction("1212");
        msg.getPrivateFields().setSwitchKey("0000000042");
        return msg;
    }

    static PostbridgeMsg parse(String frame) {
        PostbridgeMsg msg = new PostbridgeMsg();
        msg.splitMsg(frame);
        return msg;
    }

    @Test
    public void echo0800ParsesBack() {
        PostbridgeMsg parsed = parse(new PostbridgeMsg("0800", "").mk0800MsgToTransactionManager());

        assertEquals("0800", parsed.getDE_0_msgId());
        assertEquals("000000", parsed.getDE_11_systemTrace());
        assertEquals("301", parsed.getDE_70_networkManagementInformationCode());
    }

    @Test
    public void financialRequestParsesBackWithConfiguredAndCallerFields() {
        PostbridgeMsg parsed = parse(request0200().mk0200MsgToTransactionManager());

        assertEquals(PAN, parsed.getDE_2_PAN());
        assertEquals("311000", parsed.getDE_3_procesingCode());
        assertEquals("000000001500", parsed.getDE_4_amountTransaction());
        assertEquals("000123101010", parsed.getDE_37_retrievalReferenceNumber());
        assertEquals(String.format("%-40s", "ALLELIA LIMA CONSULTA SALDO"), parsed.getDE_43_cardAcceptorNameLocation());
        assertEquals("0000000042", parsed.getPrivateFields().getSwitchKey());
    }

    @Test
    public void privateFieldsPastBit30ParseBackAtTheirOwnBits() {
        PostbridgeMsg request = request0200();
        request.getPrivateFields().setDE_31("AB");
        request.getPrivateFields().setDE_35("XYZ");

        PostbridgePrivateFields parsed = parse(request.mk0200MsgToTransactionManager()).getPrivateFields();

        assertEquals("AB", parsed.getDE_31());
        assertEquals("XYZ", parsed.getDE_35());
    }

    @Test
    public void cardTypeConstructorAndType28() {
        assertEquals("313000", new PostbridgeMsg("0200", "31", "CREDIT").getDE_3_procesingCode());

        PostbridgeMsg request = new PostbridgeMsg("0200", "28", "DEBIT");
        request.setDE_2_PAN(PAN);
        request.setDE_4_amountTransaction("1500");
        request.setDE_11_systemTrace("123");
        PostbridgeMsg parsed = parse(request.mk0200MsgToTransactionManager());

        assertEquals("281000", parsed.getDE_3_procesingCode());
        assertEquals("9000001599", parsed.getDE_33_forwardingInstitutionIdCode());
        assertEquals("19MoneySend13Yes", parsed.getPrivateFields().getStructuredData());
    }

    @Test
    public void webConstructorReadsCatalinaHomeParametros() throws Exception {
        File parametros = folder.newFolder("parametros");
        String config = new String(Files.readAllBytes(Paths.get("config/postbridge.properties")), "ISO-8859-1");
        Files.write(new File(parametros, "postbridge.properties").toPath(),
                config.replace("31_PROCESSINGCODE=311000", "31_PROCESSINGCODE=319000").getBytes("ISO-8859-1"));
        System.setProperty("catalina.home", folder.getRoot().getPath());

        assertEquals("319000", new PostbridgeMsg("0200", "31", true).getDE_3_procesingCode());
    }

    @Test
    public void requestMissingARequiredValueIsNotBuilt() {
        PostbridgeMsg request = new PostbridgeMsg("0200", "99");
        request.setDE_2_PAN(PAN);
        request.setDE_4_amountTransaction("1500");
        request.setDE_11_systemTrace("123");

        assertEquals("", request.mk0200MsgToTransactionManager());
    }

    /** The reply parses, matches its request both ways and its mk method gives it back. */
    private static void assertReply(PostbridgeMsg request, String reply, Function<PostbridgeMsg, String> mk) {
        PostbridgeMsg parsed = parse(reply);
        assertTrue(parsed.getMsg(), parsed.isValid(request));
        assertTrue(request.getMsg(), request.isValid(parsed));
        assertEquals(reply, mk.apply(parsed));
    }

    @Test
    public void repliesParseMatchTheirRequestAndBuildTheSameFrame() {
        PostbridgeMsg echo = new PostbridgeMsg("0800", "");
        echo.mk0800MsgToTransactionManager();
        assertReply(echo, "\u0000\u0043"
                + "0810823800000200000004000000000000001212101010000000101010121200301",
                PostbridgeMsg::mk0810MsgToTransactionManager);

        PostbridgeMsg request = request0200();
        assertFalse(request.mk0200MsgToTransactionManager().isEmpty());
        assertReply(request, REPLY_0210, PostbridgeMsg::mk0210MsgToTransactionManager);

        PostbridgeMsg reversal = reversal0420();
        assertFalse(reversal.mk0420MsgToTransactionManager().isEmpty());
        assertReply(reversal, "\u0001\u0015"
                + "0430F23804800AE080000000004000000022164557880123456789011000000000001500121210101000012410101012120210000012410101000"
                + "ALLE0001ALLELIA00000001ALLELIA LIMA REVERSA RETIRO             6040200000123121210101000000000717090000015990152112"
                + "012133440020000284000000000000000100000000042",
                PostbridgeMsg::mk0430MsgToTransactionManager);

        PostbridgeMsg fileUpdate = fileUpdate0320();
        assertFalse(fileUpdate.mk0320MsgToTransactionManager().isEmpty());
        assertReply(fileUpdate, "\u0000\u00B9"
                + "0330C23A00008AC00000000000200800000216455788012345678912121010100001251010101212121310900000159900012510101000"
                + "ALLE0001ALLELIA00000001115CARDS00000000010000284000000000000000100000000042",
                PostbridgeMsg::mk0330MsgToTransactionManager);
    }

    private static PostbridgeMsg reversal0420() {
        PostbridgeMsg msg = new PostbridgeMsg("0420", "01");
        msg.setDE_2_PAN(PAN);
        msg.setDE_4_amountTransaction("1500");
        msg.setDE_7_transmissionDateTime("1212101010");
        msg.setDE_11_systemTrace("124");
        msg.setDE_12_timeLocalTransaction("101010");
        msg.setDE_13_dateLocalTransaction("1212");
        msg.setDE_39_responseCode("00");
        msg.setDE_90_originalDataElements("0200", "000123", "1212101010", "717", "9000001599");
        msg.getPrivateFields().setSwitchKey("0000000042");
        return msg;
    }

    private static PostbridgeMsg fileUpdate0320() {
        PostbridgeMsg msg = new PostbridgeMsg("0320", PostbridgeConstants.CARDS);
        msg.setDE_11_systemTrace("125");
        PostbridgePrivateFields privateFields = msg.getPrivateFields();
        privateFields.setStructuredData("CARDS0000000001", privateFields.mkStructuredDataBody("4557880123456789;A?5413330089020011;B"));
        return msg;
    }

    @Test
    public void reversalParsesBackWithOriginalDataElementsSplit() {
        PostbridgeOriginalDataElements original = parse(reversal0420().mk0420MsgToTransactionManager()).getOriginalDataElements();

        assertEquals("0200", original.getDE_01_originalMsgType());
        assertEquals("000123", original.getDE_02_trace());
        assertEquals("1212101010", original.getDE_03_transmissionDateTime());
        assertEquals("00000000717", original.getDE_04_acquiringInstitutionIdCode());
        assertEquals("09000001599", original.getDE_05_forwardingInstitutionIdCode());
    }

    @Test
    public void fileUpdateParsesBackWithBothStructuredDataRows() {
        PostbridgeMsg parsed = parse(fileUpdate0320().mk0320MsgToTransactionManager());

        assertEquals("CARDS0000000001", parsed.getDE_101_fileName());
        assertTrue(parsed.getPrivateFields().getStructuredData().endsWith("<CardFile><FileName>CARDS0000000001</FileName>"
                + "<FileRow>4557880123456789;A</FileRow><FileRow>5413330089020011;B</FileRow></CardFile>"));
    }

    @Test
    public void splitsProtocolPrefixAdditionalAmountsAndPrivateFieldsAndMasksSecretsInTheLog() {
        String body = "0200F0000000200014000000000000000002164557880123456789311000000000001500"
                + "364557880123456789=25121010000000000001234567890ABCDEF0401002604C0000000123451001604D000000000100"
                + "0000314040000000000000100000000042123";
        PostbridgeMsg parsed = parse("\u0000\u00DAISO016000010" + body);

        assertEquals("ISO016000010", parsed.getProtocolIdentifier());
        assertEquals(2, parsed.getArrayAdditionalAmounts().size());
        PostbridgeAdditionalAmounts second = parsed.getArrayAdditionalAmounts().get(1);
        assertEquals("01", second.getDE_02_amountType());
        assertEquals("D", second.getDE_04_amountSign());
        assertEquals("000000000100", second.getDE_05_amount());
        assertEquals("123", parsed.getPrivateFields().getCVV2());
        assertEquals(PAN, parse(body).getDE_2_PAN());

        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        PostbridgeMsg.log.addAppender(appender);
        try {
            parsed.printMsg();
        } finally {
            PostbridgeMsg.log.removeAppender(appender);
        }
        assertTrue(log.toString().contains("[************************************](36)"));
        assertTrue(log.toString().contains("[****************](16)"));
        assertTrue(log.toString().contains("[***](3)"));
        assertFalse(log.toString().contains("=2512"));
        assertFalse(log.toString().contains("1234567890ABCDEF"));
        assertFalse(log.toString().contains("0000000042123"));
    }

    @Test
    public void reusedInstanceKeepsNoPrivateFieldOfTheEarlierFrame() {
        PostbridgeMsg request = request0200();
        request.getPrivateFields().setDE_13("ABCDEFGHIJKLMNOPQ");
        PostbridgeMsg parsed = parse(request.mk0200MsgToTransactionManager());
        assertEquals("ABCDEFGHIJKLMNOPQ", parsed.getPrivateFields().getDE_13());

        parsed.splitMsg(request0200().mk0200MsgToTransactionManager());
        assertNull(parsed.getPrivateFields().getDE_13());
    }

    @Test
    public void replyWithWrongResponseCodeOrTraceIsInvalid() {
        PostbridgeMsg request = request0200();
        request.mk0200MsgToTransactionManager();

        PostbridgeMsg declined = parse(REPLY_0210);
        declined.setDE_39_responseCode("05");
        assertFalse(declined.isValid(request));
        assertTrue(declined.getMsg().contains("Invalid RESPONSE CODE: [05]"));

        PostbridgeMsg otherTrace = parse(REPLY_0210);
        otherTrace.setDE_11_systemTrace("999999");
        assertFalse(otherTrace.isValid(request));
        assertTrue(otherTrace.getMsg().contains("Invalid SYSTEM TRACE: [999999]"));
    }
}
