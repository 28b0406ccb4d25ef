/*
 * Reads one Postbridge message from a file and exposes its data elements by name. parseFile loads
 * the file as ISO-8859-1 text, strips one trailing line break and hands the text to the parser's
 * single PostbridgeMsg through splitMsg. getDymanicField then turns a name such as DE_011 into a
 * call to the matching getter on that same object. parseFile has to run before getDymanicField,
 * and a parser reused for several files keeps reading into that one PostbridgeMsg.
 */
package com.allelia.transutils.postbridge;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PostbridgeParserFile {

	/**
	 * Created once with the parser and never replaced, so every parseFile call and every
	 * getDymanicField lookup work on this one message object.
	 */
	private PostbridgeMsg postbridgeMsg = new PostbridgeMsg();
	/**
	 * Holds the text of the last file read, with its final line break removed; a read that fails
	 * leaves the earlier text in place.
	 */
	private String file;

	/**
	 * @param path
	 */
	public void parseFile(String path) {
		try {
			// ISO-8859-1 maps each byte to exactly one char, so character offsets in the message
			// equal byte offsets in the file. The regex removes only a line break at the very end,
			// either LF or CRLF: ABC followed by CRLF yields ABC, while a file ending in two line
			// breaks keeps the first one.
			file = new String(Files.readAllBytes(Paths.get(path)), "ISO-8859-1").replaceAll("\\r?\\n\\z", "");
			// splitMsg is reached only after a successful read, so a failed read leaves the
			// message as the previous parse left it.
			postbridgeMsg.splitMsg(file);
		} catch (IOException e) {
			// Read failures are logged through PostbridgeMsg's static logger, with the path and
			// the exception message, and are not rethrown. The caller therefore gets no sign from
			// this method that nothing was parsed.
			PostbridgeMsg.log.error("No se pudo leer la trama de [" + path + "]: " + e.getMessage());
		}
	}
	
	
	/**
	 * Returns the value of the named data element of the current message.
	 */
	public String getDymanicField(String field)  {
		// Starts as the empty string, which is what any key that matches no case returns, since
		// the default branch leaves it as is.
		String out="";

		// Keys must match exactly, with the DE_ prefix and a three-digit zero-padded number.
		// DE_007 finds the transmission date and time, while DE_7 or de_007 falls to the default
		// and returns an empty string. A null key throws NullPointerException, as any switch on a
		// String does.
		switch (field) {
		// DE_001 and DE_128, marked MTI and MAC, return an empty string without asking the
		// message.
		case "DE_001": out = ""; break;// MTI
		// Each case below maps to exactly one getter, so a new element needs a new case spelled
		// with the same DE_nnn pattern.
		case "DE_002": out = postbridgeMsg.getDE_2_PAN(); break;
		case "DE_003": out = postbridgeMsg.getDE_3_procesingCode(); break;
		case "DE_004": out = postbridgeMsg.getDE_4_amountTransaction(); break;
		case "DE_005": out = postbridgeMsg.getDE_5_amountTransactionSettlement(); break;
		case "DE_006": out = postbridgeMsg.getDE_6(); break;
		case "DE_007": out = postbridgeMsg.getDE_7_transmissionDateTime(); break;
		case "DE_008": out = postbridgeMsg.getDE_8(); break;
		case "DE_009": out = postbridgeMsg.getDE_9_conversionRateSettlement(); break;
		case "DE_010": out = postbridgeMsg.getDE_10(); break;
		case "DE_011": out = postbridgeMsg.getDE_11_systemTrace(); break;
		case "DE_012": out = postbridgeMsg.getDE_12_timeLocalTransaction(); break;
		case "DE_013": out = postbridgeMsg.getDE_13_dateLocalTransaction(); break;
		case "DE_014": out = postbridgeMsg.getDE_14_dateExpiration(); break;
		case "DE_015": out = postbridgeMsg.getDE_15_dateSettlement(); break;
		case "DE_016": out = postbridgeMsg.getDE_16_dateConversion(); break;
		case "DE_017": out = postbridgeMsg.getDE_17_dateLocalTransaction(); break;
		case "DE_018": out = postbridgeMsg.getDE_18_merchantType(); break;
		case "DE_019": out = postbridgeMsg.getDE_19(); break;
		case "DE_020": out = postbridgeMsg.getDE_20(); break;
		case "DE_021": out = postbridgeMsg.getDE_21(); break;
		case "DE_022": out = postbridgeMsg.getDE_22_POSEntryMode(); break;
		case "DE_023": out = postbridgeMsg.getDE_23_cardSequenceNumber(); break;
		case "DE_024": out = postbridgeMsg.getDE_24(); break;
		case "DE_025": out = postbridgeMsg.getDE_25_POSConditionCode(); break;
		case "DE_026": out = postbridgeMsg.getDE_26_POSCaptureCode(); break;
		case "DE_027": out = postbridgeMsg.getDE_27(); break;
		case "DE_028": out = postbridgeMsg.getDE_28_amountTransactionFee(); break;
		case "DE_029": out = postbridgeMsg.getDE_29_amountTransactionFeeSettlement(); break;
		case "DE_030": out = postbridgeMsg.getDE_30_amountTransactionProcessingFee(); break;
		case "DE_031": out = postbridgeMsg.getDE_31_amountSettlementProcessingFee(); break;
		case "DE_032": out = postbridgeMsg.getDE_32_acquiringInstitutionIdCode(); break;
		case "DE_033": out = postbridgeMsg.getDE_33_forwardingInstitutionIdCode(); break;
		case "DE_034": out = postbridgeMsg.getDE_34(); break;
		case "DE_035": out = postbridgeMsg.getDE_35_track2Data(); break;
		case "DE_036": out = postbridgeMsg.getDE_36(); break;
		case "DE_037": out = postbridgeMsg.getDE_37_retrievalReferenceNumber(); break;
		case "DE_038": out = postbridgeMsg.getDE_38_authorizationIdResponse(); break;
		case "DE_039": out = postbridgeMsg.getDE_39_responseCode(); break;
		case "DE_040": out = postbridgeMsg.getDE_40_serviceRestrictionCode(); break;
		case "DE_041": out = postbridgeMsg.getDE_41_cardAcceptorIDTerm(); break;
		case "DE_042": out = postbridgeMsg.getDE_42_cardAcceptorIDCode(); break;
		case "DE_043": out = postbridgeMsg.getDE_43_cardAcceptorNameLocation(); break;
		case "DE_044": out = postbridgeMsg.getDE_44_additionalResponseData(); break;
		case "DE_045": out = postbridgeMsg.getDE_45(); break;
		case "DE_046": out = postbridgeMsg.getDE_46(); break;
		case "DE_047": out = postbridgeMsg.getDE_47(); break;
		case "DE_048": out = postbridgeMsg.getDE_48_additionalData(); break;
		case "DE_049": out = postbridgeMsg.getDE_49_currencyCode(); break;
		case "DE_050": out = postbridgeMsg.getDE_50_currencyCodeSettlement(); break;
		case "DE_051": out = postbridgeMsg.getDE_51(); break;
		case "DE_052": out = postbridgeMsg.getDE_52_pinData(); break;
		case "DE_053": out = postbridgeMsg.getDE_53_securityRelatedControlInfo(); break;
		case "DE_054": out = postbridgeMsg.getDE_54_additionalAmounts(); break;
		case "DE_055": out = postbridgeMsg.getDE_55(); break;
		case "DE_056": out = postbridgeMsg.getDE_56_messageReasonCode(); break;
		case "DE_057": out = postbridgeMsg.getDE_57(); break;
		case "DE_058": out = postbridgeMsg.getDE_58(); break;
		case "DE_059": out = postbridgeMsg.getDE_59_echoData(); break;
		case "DE_060": out = postbridgeMsg.getDE_60_reasonCode(); break;
		case "DE_061": out = postbridgeMsg.getDE_61_reserved(); break;
		case "DE_062": out = postbridgeMsg.getDE_62(); break;
		case "DE_063": out = postbridgeMsg.getDE_63_reserved(); break;
		case "DE_064": out = postbridgeMsg.getDE_64(); break;
		case "DE_065": out = postbridgeMsg.getDE_65(); break;
		case "DE_066": out = postbridgeMsg.getDE_66(); break;
		case "DE_067": out = postbridgeMsg.getDE_67(); break;
		case "DE_068": out = postbridgeMsg.getDE_68(); break;
		case "DE_069": out = postbridgeMsg.getDE_69(); break;
		case "DE_070": out = postbridgeMsg.getDE_70_networkManagementInformationCode(); break;
		case "DE_071": out = postbridgeMsg.getDE_71(); break;
		case "DE_072": out = postbridgeMsg.getDE_72(); break;
		case "DE_073": out = postbridgeMsg.getDE_73(); break;
		case "DE_074": out = postbridgeMsg.getDE_74(); break;
		case "DE_075": out = postbridgeMsg.getDE_75(); break;
		case "DE_076": out = postbridgeMsg.getDE_76(); break;
		case "DE_077": out = postbridgeMsg.getDE_77(); break;
		case "DE_078": out = postbridgeMsg.getDE_78(); break;
		case "DE_079": out = postbridgeMsg.getDE_79(); break;
		case "DE_080": out = postbridgeMsg.getDE_80(); break;
		case "DE_081": out = postbridgeMsg.getDE_81(); break;
		case "DE_082": out = postbridgeMsg.getDE_82(); break;
		case "DE_083": out = postbridgeMsg.getDE_83(); break;
		case "DE_084": out = postbridgeMsg.getDE_84(); break;
		case "DE_085": out = postbridgeMsg.getDE_85(); break;
		case "DE_086": out = postbridgeMsg.getDE_86(); break;
		case "DE_087": out = postbridgeMsg.getDE_87(); break;
		case "DE_088": out = postbridgeMsg.getDE_88(); break;
		case "DE_089": out = postbridgeMsg.getDE_89(); break;
		case "DE_090": out = postbridgeMsg.getDE_90_originalDataElements(); break;
		case "DE_091": out = postbridgeMsg.getDE_91_fileUpdateCode(); break;
		case "DE_092": out = postbridgeMsg.getDE_92(); break;
		case "DE_093": out = postbridgeMsg.getDE_93(); break;
		case "DE_094": out = postbridgeMsg.getDE_94(); break;
		case "DE_095": out = postbridgeMsg.getDE_95_replacementsAmounts(); break;
		case "DE_096": out = postbridgeMsg.getDE_96(); break;
		case "DE_097": out = postbridgeMsg.getDE_97(); break;
		case "DE_098": out = postbridgeMsg.getDE_98(); break;
		case "DE_099": out = postbridgeMsg.getDE_99(); break;
		case "DE_100": out = postbridgeMsg.getDE_100_receivingInstitutionIDCode(); break;
		case "DE_101": out = postbridgeMsg.getDE_101_fileName(); break;
		case "DE_102": out = postbridgeMsg.getDE_102_accountID1(); break;
		case "DE_103": out = postbridgeMsg.getDE_103_accountID2(); break;
		case "DE_104": out = postbridgeMsg.getDE_104(); break;
		case "DE_105": out = postbridgeMsg.getDE_105(); break;
		case "DE_106": out = postbridgeMsg.getDE_106(); break;
		case "DE_107": out = postbridgeMsg.getDE_107(); break;
		case "DE_108": out = postbridgeMsg.getDE_108_MoneySend(); break;
		case "DE_109": out = postbridgeMsg.getDE_109(); break;
		case "DE_110": out = postbridgeMsg.getDE_110(); break;
		case "DE_111": out = postbridgeMsg.getDE_111(); break;
		case "DE_112": out = postbridgeMsg.getDE_112(); break;
		case "DE_113": out = postbridgeMsg.getDE_113(); break;
		case "DE_114": out = postbridgeMsg.getDE_114(); break;
		case "DE_115": out = postbridgeMsg.getDE_115(); break;
		case "DE_116": out = postbridgeMsg.getDE_116(); break;
		case "DE_117": out = postbridgeMsg.getDE_117(); break;
		case "DE_118": out = postbridgeMsg.getDE_118(); break;
		case "DE_119": out = postbridgeMsg.getDE_119(); break;
		case "DE_120": out = postbridgeMsg.getDE_120_reserved(); break;
		case "DE_121": out = postbridgeMsg.getDE_121(); break;
		case "DE_122": out = postbridgeMsg.getDE_122(); break;
		case "DE_123": out = postbridgeMsg.getDE_123_posInvoiceData(); break;
		case "DE_124": out = postbridgeMsg.getDE_124_MoneySend(); break;
		case "DE_125": out = postbridgeMsg.getDE_125_routingInfo(); break;
		case "DE_126": out = postbridgeMsg.getDE_126_issuerTraceID(); break;
		case "DE_127": out = postbridgeMsg.getDE_127_postilionPrivateField(); break;
		case "DE_128": out = ""; break; // MAC
		default:
			break;
		}

		// The value comes straight from the PostbridgeMsg getter with no trimming or padding, so
		// whatever that getter returns reaches the caller unchanged.
		return out;
		
	}

}
