/*
 * Builds and parses bitmap-driven financial messages as fixed-order strings of data elements, one
 * message per instance. The constructors pre-fill fields for a message type code from a properties
 * file, and callers add per-transaction values through the setters. One of the
 * mk...MsgToTransactionManager builders then computes the primary and secondary bitmaps from which
 * fields are non-null, concatenates the fields in element order and prefixes a two-character
 * length header. splitMsg goes the other way, reading a received frame into the same fields, and
 * isValid compares a parsed reply against the message that produced it. Missing values travel as
 * the literal text null, which makes every builder return an empty string instead of a malformed
 * frame.
 */
package com.allelia.transutils.postbridge;

import com.allelia.transutils.utils.Utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Implementing the constants interface lets the message type codes, the transaction type names and
 * PROCESO_OK be used unqualified in the switches below. Instances hold unsynchronized mutable
 * state for one message at a time. splitMsg, and any builder that rejects its frame, wipe most
 * fields, so a caller still reading the old values sees them disappear.
 */
public class PostbridgeMsg implements PostbridgeConstants{
	
	/**
	 * Shared by all instances; parsing, rejected builds, isValid errors and printMsg all log
	 * through it.
	 */
	public static Logger log = Logger.getLogger(PostbridgeMsg.class.getName());
	/**
	 * Loaded only by the constructors that take arguments, and read only while they run; the
	 * no-argument constructor leaves it null.
	 */
	private Properties prop;
	
	/**
	 * Only cleared by clearData and exposed through getRc and setRc; nothing in this class
	 * computes it.
	 */
	private int rc;
	/**
	 * Collects isValid's error lines through addMsg. clearData sets it to null, which is why
	 * isValid resets it to an empty string before any check.
	 */
	private String msg;
	
	/**
	 * Two-character length prefix. splitMsg keeps the received one here when the frame starts with
	 * one, and each builder overwrites it with the length of the frame it has just built.
	 */
	private String headerMsgLength;
	/**
	 * Holds the 12-character prefix of an ISO-tagged frame after parsing, an empty string after
	 * parsing an untagged frame, or the fixed value the constructors set; no builder writes it
	 * into the output.
	 */
	private String protocolIdentifier;
	
	private String DE_0_msgId; 		

	/**
	 * Normally 16 hex digits. Inside splitMsg, hexToBin temporarily swaps in 64 binary digits so
	 * that character i stands for field i+1, and the end of splitMsg restores the hex form.
	 */
	private String DE_1_1_primaryBitMap;	
	/**
	 * Same two forms as the primary bitmap; in its binary form character i stands for field 65+i.
	 */
	private String DE_1_2_secondaryBitMap;
		
	private String DE_2_PAN;					
	private String DE_3_procesingCode;			
	private String DE_4_amountTransaction;		
	private String DE_5_amountTransactionSettlement;
	private String DE_6; 						
	private String DE_7_transmissionDateTime;	
	private String DE_8; 						
	private String DE_9_conversionRateSettlement; 
	private String DE_10; 						
	private String DE_11_systemTrace;			
	private String DE_12_timeLocalTransaction;	
	private String DE_13_dateLocalTransaction;	
	private String DE_14_dateExpiration;		
	private String DE_15_dateSettlement;		
	private String DE_16_dateConversion;		
	private String DE_17_dateLocalTransaction;		
	private String DE_18_merchantType; 			
	private String DE_19; 						
	private String DE_20; 						
	private String DE_21; 						
	private String DE_22_POSEntryMode;			
	private String DE_23_cardSequenceNumber;	
	private String DE_24;						
	private String DE_25_POSConditionCode;			
	private String DE_26_POSCaptureCode;		
	private String DE_27; 						
	private String DE_28_amountTransactionFee;	
	private String DE_29_amountTransactionFeeSettlement; 
	private String DE_30_amountTransactionProcessingFee; 
	private String DE_31_amountSettlementProcessingFee; 
	private String DE_32_acquiringInstitutionIdCode;	
	private String DE_33_forwardingInstitutionIdCode;	
	private String DE_34;						
	private String DE_35_track2Data;			
	private String DE_36;						
	private String DE_37_retrievalReferenceNumber;		
	private String DE_38_authorizationIdResponse;		
	private String DE_39_responseCode;				
	private String DE_40_serviceRestrictionCode;		
	private String DE_41_cardAcceptorIDTerm;			
	private String DE_42_cardAcceptorIDCode;			
	private String DE_43_cardAcceptorNameLocation;		
	private String DE_44_additionalResponseData; 		
	private String DE_45; 								
	private String DE_46; 								
	private String DE_47; 								
	private String DE_48_additionalData; 			
	private String DE_49_currencyCode; 					
	private String DE_50_currencyCodeSettlement; 		
	private String DE_51; 								
	private String DE_52_pinData;						
	private String DE_53_securityRelatedControlInfo; 	
	private String DE_54_additionalAmounts; 				
	/**
	 * One entry per 20-character block of field 54, filled only by splitMsg and emptied by
	 * clearData.
	 */
	private ArrayList<PostbridgeAdditionalAmounts> arrayAdditionalAmounts;
	/**
	 * The last block decoded by splitMsg, which is the same object as the final entry of the list.
	 */
	private PostbridgeAdditionalAmounts additionalAmounts;
	private String DE_55; 								
	private String DE_56_messageReasonCode; 		
	private String DE_57; 								
	private String DE_58; 								
	private String DE_59_echoData; 						
	private String DE_60_reasonCode; 					
	private String DE_61_reserved; 						
	private String DE_62; 								
	private String DE_63_reserved; 							
	private String DE_64; 								
	private String DE_65; 								
	private String DE_66; 								
	private String DE_67; 								
	private String DE_68; 								
	private String DE_69; 								
	private String DE_70_networkManagementInformationCode; 	
	private String DE_71; 								
	private String DE_72; 								
	private String DE_73; 								
	private String DE_74; 								
	private String DE_75; 								
	private String DE_76; 								
	private String DE_77; 								
	private String DE_78; 								
	private String DE_79; 								
	private String DE_80; 								
	private String DE_81; 								
	private String DE_82; 								
	private String DE_83; 								
	private String DE_84; 								
	private String DE_85; 								
	private String DE_86; 								
	private String DE_87; 								
	private String DE_88; 								
	private String DE_89; 								
	private String DE_90_originalDataElements; 		
	/**
	 * Exists only after a REVERSAL_ADVICE constructor, a parse of field 90 or
	 * setOriginalDataElements. mk0420MsgToTransactionManager and setDE_90_originalDataElements
	 * dereference it.
	 */
	private PostbridgeOriginalDataElements originalDataElements;
	private String DE_91_fileUpdateCode; 			
	private String DE_92; 								
	private String DE_93; 								
	private String DE_94; 								
	private String DE_95_replacementsAmounts; 			
	private String DE_96; 								
	private String DE_97; 								
	private String DE_98; 								
	private String DE_99; 								
	private String DE_100_receivingInstitutionIDCode; 	
	private String DE_101_fileName; 					
	private String DE_102_accountID1; 					
	private String DE_103_accountID2; 					
	private String DE_104;  	 						
	private String DE_105; 								
	private String DE_106; 								
	private String DE_107; 								
	private String DE_108_MoneySend; 					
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
	private String DE_120_reserved; 							
	private String DE_121; 								
	private String DE_122; 								
	/**
	 * Unlike its neighbours this field is public, so outside code can assign it directly and skip
	 * the setter that turns null into the text null.
	 */
	public  String DE_123_posInvoiceData;
	private String DE_124_MoneySend; 				
	private String DE_125_routingInfo; 				
	private String DE_126_issuerTraceID;  
	/**
	 * Raw text of field 127. The builders overwrite it with the text rendered from privateFields
	 * before writing, so changes to field 127 have to go through privateFields to reach the frame.
	 */
	private String DE_127_postilionPrivateField; 		
	/**
	 * Structured view of field 127; its hasData() result alone decides bit 127 of the secondary
	 * bitmap.
	 */
	private PostbridgePrivateFields privateFields;
	
	/**
	 * Empty message meant to be filled by splitMsg. Both containers are created because clearData,
	 * the bitmap builder and the setters dereference them, while prop stays null and no field is
	 * pre-filled.
	 */
	public PostbridgeMsg() {
		arrayAdditionalAmounts = new ArrayList<PostbridgeAdditionalAmounts>();
		privateFields = new PostbridgePrivateFields();
	}
	
	public PostbridgeMsg(String transactionCode, String transactionType){
		// Loads postbridge.properties and pre-fills what the type in transactionCode needs.
		// Per-type values come from keys built from transactionType: for a type T, the processing
		// code comes from T_PROCESSINGCODE and the field 43 text from T_DESC. A missing key
		// reaches the frame as the text null, so the later builder returns an empty string instead
		// of throwing.
		prop = Utils.getConfig("postbridge.properties");
		
		DE_0_msgId = transactionCode;
		arrayAdditionalAmounts = new ArrayList<PostbridgeAdditionalAmounts>();
		privateFields = new PostbridgePrivateFields();
		
		// Every recognised type sets the same fixed protocol identifier. It is kept only in
		// protocolIdentifier and never written by a builder.
		switch(transactionCode){
		case ECHOTEST_REQUEST:
			setProtocolIdentifier("EB0041");
			// Fields 7, 12 and 13 come from three separate clock reads, formatted as MMddHHmmss,
			// HHmmss and MMdd in the default time zone.
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			// setDE_11_systemTrace pads to six digits, so the echo trace is always 000000; isValid
			// compares it with the trace in the reply.
			setDE_11_systemTrace("0");
			
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case ECHOTEST_RESPONSE:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_11_systemTrace("0");
			
			// The echo reply carries PROCESO_OK, which isValid checks when it validates an
			// ECHOTEST_RESPONSE.
			setDE_39_responseCode(PROCESO_OK);
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case TRANSACTION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			// Assigned directly rather than through the setter, so a missing key leaves null here.
			// Bit 3 then stays clear, but mk0200 still concatenates the field as the text null and
			// rejects the frame.
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			DE_18_merchantType=prop.getProperty("MERCHANT_TYPE");
			// MERCHANT_TYPE must be present, because equals is called on the value. A configured
			// value of exactly 5541 is logged and replaced by 9999 before it reaches field 18.
			if(DE_18_merchantType.equals("5541")){
				log.info("propertie no leido correctametne "+ DE_18_merchantType);
				DE_18_merchantType="9999";
			}
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			
			// Only the BALANCE and RETIRO types get field 26, which also sets bit 26. Other types
			// leave it null, so the field is neither flagged nor written.
			if(transactionType.equals(BALANCE) || transactionType.equals(RETIRO)){
				DE_26_POSCaptureCode=prop.getProperty("POS_CAPTURE_CODE");
			}
			
			// The setter replaces the marker $TRANSACTIONTYPE plus a trailing space with the
			// transaction type, so one configured code serves every type.
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			// The configured name, a space and the per-type description, padded by the setter to
			// 40 characters. For example, SHOP and SALE give SHOP SALE followed by 31 spaces.
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			// Per-type key POS_INVOICE_DATA_ plus the type. A missing key becomes the text null,
			// which every builder that writes field 123 rejects.
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			break;

		case REVERSAL_ADVICE:
			setProtocolIdentifier("EB0041");
			// Reversals create the original-data holder here so setDE_90_originalDataElements can
			// be called before mk0420MsgToTransactionManager. Fields 7, 12 and 13 are not filled
			// for this type. Unless the caller sets them, mk0420 writes them as null and returns
			// an empty string.
			originalDataElements=new PostbridgeOriginalDataElements();
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			// Reversals take their description from T_REV_DESC instead of T_DESC.
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_REV_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			break;

		case ACQUIRER_FILE_UPDATE_ADVICE:
			setProtocolIdentifier("EB0041");
			// No processing code is set for this type, and mk0320MsgToTransactionManager does not
			// write field 3.
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
				
			// Fields 91 and 101 come from configuration and are written by
			// mk0320MsgToTransactionManager, field 101 behind a two-digit length.
			setDE_91_fileUpdateCode(prop.getProperty("FILE_UPDATE_CODE"));
			setDE_101_fileName(prop.getProperty("FILE_NAME"));
			
			// Seeds the structured-data part of field 127 from a configured header and body. The
			// builders later render it into field 127 through getDataPrivateFields.
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
				
			break;

		case ADMINISTRATION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
			setPrivateFields(privateFields);
			break;

		// An unknown type code leaves only field 0 set, plus the two empty containers.
		default: break;
		}
	}

	public PostbridgeMsg(String transactionCode, String transactionType, boolean isWeb){
		// Same pre-filling as the two-argument constructor, except that the properties come from
		// Utils.getConfigWeb. The boolean is never read; it only selects this overload.
		prop = Utils.getConfigWeb("postbridge.properties");
		
		DE_0_msgId = transactionCode;
		arrayAdditionalAmounts = new ArrayList<PostbridgeAdditionalAmounts>();
		privateFields = new PostbridgePrivateFields();
		
		// These cases mirror the two-argument constructor statement for statement, so a default
		// changed in one set and not the other makes the two constructors build different frames.
		switch(transactionCode){
		case ECHOTEST_REQUEST:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_11_systemTrace("0");
			
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case ECHOTEST_RESPONSE:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_11_systemTrace("0");
			
			setDE_39_responseCode(PROCESO_OK);
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case TRANSACTION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			DE_18_merchantType=prop.getProperty("MERCHANT_TYPE");
			if(DE_18_merchantType.equals("5541")){
				log.info("propertie no leido correctametne "+ DE_18_merchantType);
				DE_18_merchantType="9999";
			}
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			
			if(transactionType.equals(BALANCE) || transactionType.equals(RETIRO)){
				DE_26_POSCaptureCode=prop.getProperty("POS_CAPTURE_CODE");
			}
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			break;

		case REVERSAL_ADVICE:
			setProtocolIdentifier("EB0041");
			originalDataElements=new PostbridgeOriginalDataElements();
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_REV_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			break;

		case ACQUIRER_FILE_UPDATE_ADVICE:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
				
			setDE_91_fileUpdateCode(prop.getProperty("FILE_UPDATE_CODE"));
			setDE_101_fileName(prop.getProperty("FILE_NAME"));
			
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
				
			break;

		case ADMINISTRATION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
			setPrivateFields(privateFields);
			break;
		
		default: break;
		}
	}

	//Contructor empleado cuando se necesita especificar cardType
	public PostbridgeMsg(String transactionCode, String transactionType, String cardType){
		// Matches the two-argument constructor except in two places. The processing code key for
		// transaction, reversal and administration messages becomes T_C_PROCESSINGCODE for a
		// transactionType T and cardType C, and CREDITMC requests get an extra branch.
		prop = Utils.getConfig("postbridge.properties");
		
		DE_0_msgId = transactionCode;
		arrayAdditionalAmounts = new ArrayList<PostbridgeAdditionalAmounts>();
		privateFields = new PostbridgePrivateFields();
		
		switch(transactionCode){
		case ECHOTEST_REQUEST:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_11_systemTrace("0");
			
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case ECHOTEST_RESPONSE:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();

			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_11_systemTrace("0");
			
			setDE_39_responseCode(PROCESO_OK);
			setDE_70_networkManagementInformationCode(prop.getProperty("NETWORK_MANAGEMENT_INFORMATION_CODE"));
			
			break;

		case TRANSACTION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			// A missing type-and-card key leaves field 3 null, which shows up as the text null in
			// mk0200's frame.
			DE_3_procesingCode=prop.getProperty(transactionType+"_"+cardType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			DE_18_merchantType=prop.getProperty("MERCHANT_TYPE");
			if(DE_18_merchantType.equals("5541")){
				log.info("propertie no leido correctametne "+ DE_18_merchantType);
				DE_18_merchantType="9999";
			}
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			
			if(transactionType.equals(BALANCE) || transactionType.equals(RETIRO)){
				DE_26_POSCaptureCode=prop.getProperty("POS_CAPTURE_CODE");
			}
		
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			// For CREDITMC only, field 33 comes from FORWARDING_INSTITUTION_ID_CODE with a
			// built-in fallback, so it is never null here. The structured data of field 127 comes
			// from MONEY_SEND_DATA, defaulting to an empty string.
			if(transactionType.equals(CREDITMC)) {
				DE_33_forwardingInstitutionIdCode = prop.getProperty("FORWARDING_INSTITUTION_ID_CODE", "9000001599");
				privateFields.setStructuredDataField(prop.getProperty("MONEY_SEND_DATA", ""));
			}
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			
			break;

		case REVERSAL_ADVICE:
			setProtocolIdentifier("EB0041");
			originalDataElements=new PostbridgeOriginalDataElements();
			
			// Reversals also use the card-specific processing code, so the reversal's field 3
			// matches the request built with the same type and card.
			DE_3_procesingCode=prop.getProperty(transactionType+"_"+cardType+"_PROCESSINGCODE");
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_REV_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));			
			break;

		case ACQUIRER_FILE_UPDATE_ADVICE:
			setProtocolIdentifier("EB0041");
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			

			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
				
			setDE_91_fileUpdateCode(prop.getProperty("FILE_UPDATE_CODE"));
			setDE_101_fileName(prop.getProperty("FILE_NAME"));
			
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
				
			break;

		case ADMINISTRATION_REQUEST:
			setProtocolIdentifier("EB0041");
			
			DE_3_procesingCode=prop.getProperty(transactionType+"_"+cardType+"_PROCESSINGCODE");
			
			DE_7_transmissionDateTime=getTransmissionDateTime();
			DE_12_timeLocalTransaction=getTimeLocalTransaction();
			DE_13_dateLocalTransaction=getDateLocalTransaction();
			
			setDE_22_POSEntryMode(prop.getProperty("POS_ENTRY_MODE"));
			setDE_25_POSConditionCode(prop.getProperty("POS_CONDITION_CODE"));
			
			setDE_32_acquiringInstitutionIdCode(prop.getProperty("ACQUIRING_INSTITUTION_ID_CODE"),transactionType);
			
			setDE_41_cardAcceptorIDTerm(prop.getProperty("CARD_ACCEPTOR_ID_TERM"));
			setDE_42_cardAcceptorIDCode(prop.getProperty("CARD_ACCEPTOR_ID_CODE"));
			setDE_43_cardAcceptorNameLocation(prop.getProperty("CARD_ACCOUNT_NAME")+" "+prop.getProperty(transactionType+"_DESC"));
			setDE_49_currencyCode(prop.getProperty("TRANSACTION_CURRENCY_CODE"));
			
			setDE_123_posInvoiceData(prop.getProperty("POS_INVOICE_DATA_"+transactionType));
			
			privateFields.setStructuredDataconstr(prop.getProperty("STRUCTURED_DATA_HEADER"),prop.getProperty("STRUCTURED_DATA_BODY"));
			setPrivateFields(privateFields);
			break;

		default: break;
		}
	}

	/**
	 * Parses a frame into this instance. It clears old values, strips a header when the frame does
	 * not start with a known type code, and reads the type and both bitmaps. It then walks the
	 * fields in ascending order with the cursor inicio: fixed fields advance it by their width,
	 * variable ones first read a two- or three-digit decimal length. A short frame throws
	 * StringIndexOutOfBoundsException and a non-numeric length throws NumberFormatException;
	 * neither is caught.
	 */
	public void splitMsg(String trama){
		
		log.info("Split trama, longitud ["+trama.length()+"]");
		
		// Runs first so fields missing from this frame cannot keep values from an earlier parse or
		// build; fields that clearData does not reset can still hold old values.
		clearData();
		
		int inicio;
		// A frame that begins with one of these codes has no header. Any other frame is taken to
		// start with the two-character length header that the builders prepend, and those
		// characters are kept in headerMsgLength. A frame beginning with an ISO tag also takes
		// this branch, because the tag comes before the type code.
		if( 	!trama.startsWith(ECHOTEST_REQUEST)
			&&	!trama.startsWith(ECHOTEST_RESPONSE)
			&&	!trama.startsWith(TRANSACTION_REQUEST)
			&&	!trama.startsWith(TRANSACTION_RESPONSE)
			&&	!trama.startsWith(REVERSAL_ADVICE)
			&&	!trama.startsWith(REVERSAL_ADVICE_RESPONSE)
			&&	!trama.startsWith(ACQUIRER_FILE_UPDATE_ADVICE)
			&&	!trama.startsWith(ACQUIRER_FILE_UPDATE_ADVICE_RESPONSE)
			){
			headerMsgLength=trama.substring(0,2);
			trama=trama.substring(2);
		}
		log.info("final, longitud: "+trama.length());
		// Returns the offset of the first data element: 48 for an ISO-tagged frame, 36 otherwise.
		inicio=setMsgId(trama);
		
		int llvarLength;
		
		// From here to the end of the method the bitmaps hold binary digits, so substring(i, i+1)
		// tests field i+1 in the primary bitmap and field 65+i in the secondary one.
		hexToBin();
		// Two-digit length prefix. For example, 16 followed by 16 characters of PAN moves the
		// cursor by 18.
		if (DE_1_1_primaryBitMap.substring(1, 2).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_2_PAN=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(2, 3).equals("1")) {
			DE_3_procesingCode=trama.substring(inicio,inicio+6);
			inicio+=6;
		}
		
		if (DE_1_1_primaryBitMap.substring(3, 4).equals("1")) {

			DE_4_amountTransaction=trama.substring(inicio,inicio+12);
			inicio+=12;
		}
		
		if (DE_1_1_primaryBitMap.substring(4, 5).equals("1")) {
			DE_5_amountTransactionSettlement=trama.substring(inicio,inicio+12);
			inicio+=12;
		}
		
		// Fields 6, 8 and 10 are read with a two-digit length. The builders never flag them, so
		// they appear only in received frames.
		if (DE_1_1_primaryBitMap.substring(5, 6).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_6=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(6, 7).equals("1")) {
			DE_7_transmissionDateTime=trama.substring(inicio,inicio+10);
			inicio+=10;
		}
		
		if (DE_1_1_primaryBitMap.substring(7, 8).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_8=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		if (DE_1_1_primaryBitMap.substring(8, 9).equals("1")) {
			DE_9_conversionRateSettlement=trama.substring(inicio,inicio+8);
			inicio+=8;
		}
		if (DE_1_1_primaryBitMap.substring(9, 10).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_10=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(10, 11).equals("1")) {
			DE_11_systemTrace=trama.substring(inicio,inicio+6);
			inicio+=6;
		}
		
		if (DE_1_1_primaryBitMap.substring(11, 12).equals("1")) {
			DE_12_timeLocalTransaction=trama.substring(inicio,inicio+6);
			inicio+=6;
		}
		
		// Fields 13 to 18 are four characters each, so a date field with a different width shifts
		// everything after it.
		if (DE_1_1_primaryBitMap.substring(12, 13).equals("1")) {
			DE_13_dateLocalTransaction=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(13, 14).equals("1")) {
			DE_14_dateExpiration=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(14, 15).equals("1")) {
			DE_15_dateSettlement=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(15, 16).equals("1")) {
			DE_16_dateConversion=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(16, 17).equals("1")) {
			DE_17_dateLocalTransaction=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(17, 18).equals("1")) {
			DE_18_merchantType=trama.substring(inicio,inicio+4);
			inicio+=4;
		}
		
		if (DE_1_1_primaryBitMap.substring(18, 19).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_19=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
			
		if (DE_1_1_primaryBitMap.substring(19, 20).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_20=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(20, 21).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_21=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(21, 22).equals("1")) {
			DE_22_POSEntryMode=trama.substring(inicio,inicio+3);
			inicio+=3;
		}
		
		if (DE_1_1_primaryBitMap.substring(22, 23).equals("1")) {
			DE_23_cardSequenceNumber=trama.substring(inicio,inicio+3);
			inicio+=3;
		}
		
		if (DE_1_1_primaryBitMap.substring(23, 24).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_24=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(24, 25).equals("1")) {
			DE_25_POSConditionCode=trama.substring(inicio,inicio+2);
			inicio+=2;
		}
		
		if (DE_1_1_primaryBitMap.substring(25, 26).equals("1")) {
			DE_26_POSCaptureCode=trama.substring(inicio,inicio+2);
			inicio+=2;
		}
		
		if (DE_1_1_primaryBitMap.substring(26, 27).equals("1")) {
			DE_27=trama.substring(inicio,inicio+1);
			inicio+=1;
		}
		
		// Fields 28 to 31 are read as nine characters each. mk0200 writes field 28 as D plus the
		// stored value, so a parsed field 28 keeps that leading letter.
		if (DE_1_1_primaryBitMap.substring(27, 28).equals("1")) {
			DE_28_amountTransactionFee=trama.substring(inicio,inicio+9);
			inicio+=9;
		}
		
		if (DE_1_1_primaryBitMap.substring(28, 29).equals("1")) {
			DE_29_amountTransactionFeeSettlement=trama.substring(inicio,inicio+9);
			inicio+=9;
		}
		
		if (DE_1_1_primaryBitMap.substring(29, 30).equals("1")) {
			DE_30_amountTransactionProcessingFee=trama.substring(inicio,inicio+9);
			inicio+=9;
		}
		
		if (DE_1_1_primaryBitMap.substring(30, 31).equals("1")) {
			DE_31_amountSettlementProcessingFee=trama.substring(inicio,inicio+9);
			inicio+=9;
		}
		
		// Fields 32 to 36 each carry a two-digit length.
		if (DE_1_1_primaryBitMap.substring(31, 32).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_32_acquiringInstitutionIdCode=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(32, 33).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_33_forwardingInstitutionIdCode=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(33, 34).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_34=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(34, 35).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_35_track2Data=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(35, 36).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_36=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(36, 37).equals("1")) {
			DE_37_retrievalReferenceNumber=trama.substring(inicio,inicio+12);
			inicio+=12;
		}
		
		if (DE_1_1_primaryBitMap.substring(37, 38).equals("1")) {
			DE_38_authorizationIdResponse=trama.substring(inicio,inicio+6);
			inicio+=6;
		}
		
		if (DE_1_1_primaryBitMap.substring(38, 39).equals("1")) {
			DE_39_responseCode=trama.substring(inicio,inicio+2);
			inicio+=2;
		}
		
		if (DE_1_1_primaryBitMap.substring(39, 40).equals("1")) {
			DE_40_serviceRestrictionCode=trama.substring(inicio,inicio+3);
			inicio+=3;
		}
		
		if (DE_1_1_primaryBitMap.substring(40, 41).equals("1")) {			
			DE_41_cardAcceptorIDTerm=trama.substring(inicio,inicio+8);
			inicio+=8;
		}
		
		if (DE_1_1_primaryBitMap.substring(41, 42).equals("1")) {
			DE_42_cardAcceptorIDCode=trama.substring(inicio,inicio+15);
			inicio+=15;
		}
		
		// Read as exactly 40 characters, the width setDE_43_cardAcceptorNameLocation pads to.
		if (DE_1_1_primaryBitMap.substring(42, 43).equals("1")) {
			DE_43_cardAcceptorNameLocation=trama.substring(inicio,inicio+40);
			inicio+=40;
		}
		
		if (DE_1_1_primaryBitMap.substring(43, 44).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_44_additionalResponseData=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(44, 45).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_45=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(45, 46).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_46=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(46, 47).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_47=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		// Unlike fields 44 to 47, field 48 uses a three-digit length.
		if (DE_1_1_primaryBitMap.substring(47, 48).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_48_additionalData=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(48, 49).equals("1")) { 
			DE_49_currencyCode=trama.substring(inicio,inicio+3);
			inicio+=3;
		}
		
		if (DE_1_1_primaryBitMap.substring(49, 50).equals("1")) { 
			DE_50_currencyCodeSettlement=trama.substring(inicio,inicio+3);
			inicio+=3;
		}
		
		if (DE_1_1_primaryBitMap.substring(50, 51).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_51=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(51, 52).equals("1")) {
			DE_52_pinData=trama.substring(inicio,inicio+16);
			inicio+=16;
		}
		
		if (DE_1_1_primaryBitMap.substring(52, 53).equals("1")) {
			DE_53_securityRelatedControlInfo=trama.substring(inicio,inicio+16);
			inicio+=16;
		}
		
		// The whole field is kept as text and also cut into 20-character blocks, each decoded into
		// a new PostbridgeAdditionalAmounts and added to the list. At most seven blocks are taken,
		// since count runs 0, 20, up to 120. The cursor moves by 20 per decoded block, so a length
		// of 40 gives two blocks and leaves the cursor 40 past the prefix.
		if (DE_1_1_primaryBitMap.substring(53, 54).equals("1")) {
			int count=0;
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_54_additionalAmounts=trama.substring(inicio,inicio+llvarLength);
			while((count+20<=llvarLength)&&(count<=120)){
				additionalAmounts=new PostbridgeAdditionalAmounts();
				additionalAmounts.split(DE_54_additionalAmounts.substring(count, count+20));
				inicio+=20;
				count+=20;
				arrayAdditionalAmounts.add(additionalAmounts);
			}
		}
		
		if (DE_1_1_primaryBitMap.substring(54, 55).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_55=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		// Fields 56 to 61 each carry a three-digit length.
		if (DE_1_1_primaryBitMap.substring(55, 56).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_56_messageReasonCode=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(56, 57).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_57=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(57, 58).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_58=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(58, 59).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_59_echoData=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(59, 60).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_60_reasonCode=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(60, 61).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_61_reserved=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
				
		// Fields 62 to 64 go back to a two-digit length.
		if (DE_1_1_primaryBitMap.substring(61, 62).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_62=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_1_primaryBitMap.substring(62, 63).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_63_reserved=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
				
		if (DE_1_1_primaryBitMap.substring(63, 64).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_64=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		// Secondary fields begin here. Only the positions tested below are read.
		if (DE_1_2_secondaryBitMap.substring(0, 1).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_65=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_2_secondaryBitMap.substring(1, 2).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_66=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
				
		if (DE_1_2_secondaryBitMap.substring(2, 3).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_67=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_2_secondaryBitMap.substring(3, 4).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_68=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		if (DE_1_2_secondaryBitMap.substring(4, 5).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_69=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		// Field 70 is a fixed three characters, the value the echo constructors take from
		// NETWORK_MANAGEMENT_INFORMATION_CODE.
		if (DE_1_2_secondaryBitMap.substring(5, 6).equals("1")) {
			DE_70_networkManagementInformationCode=trama.substring(inicio,inicio+3);
			inicio+=3;
		}

		// A fixed 42 characters. A fresh holder splits it into its parts, replacing any holder
		// created by a reversal constructor.
		if (DE_1_2_secondaryBitMap.substring(25, 26).equals("1")) {
			DE_90_originalDataElements=trama.substring(inicio,inicio+42);
			originalDataElements=new PostbridgeOriginalDataElements();
			originalDataElements.setOriginalDataElementsSplit(DE_90_originalDataElements);
			inicio+=42;
		}
		
		if (DE_1_2_secondaryBitMap.substring(26, 27).equals("1")) {
			DE_91_fileUpdateCode=trama.substring(inicio,inicio+1);
			inicio+=1;
		}

		// Field 95 is read as a fixed 42 characters and kept only as raw text.
		if (DE_1_2_secondaryBitMap.substring(30, 31).equals("1")) {
			DE_95_replacementsAmounts=trama.substring(inicio,inicio+42);
			inicio+=42;
		}
		
		
		if (DE_1_2_secondaryBitMap.substring(35, 36).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_100_receivingInstitutionIDCode=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}

		if (DE_1_2_secondaryBitMap.substring(36, 37).equals("1")) {
			// Field 101 has a two-digit length prefix, as mk0320 and mk0330 write it.
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_101_fileName=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		
		if (DE_1_2_secondaryBitMap.substring(37, 38).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_102_accountID1=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		
		if (DE_1_2_secondaryBitMap.substring(38, 39).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+2));
			inicio+=2;
			DE_103_accountID2=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
				
		// Read with a three-digit length. getDE_1_2_secondaryBitMap always leaves bit 108 clear,
		// so frames built here never carry it.
		if (DE_1_2_secondaryBitMap.substring(43, 44).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_108_MoneySend=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
				
		if (DE_1_2_secondaryBitMap.substring(58, 59).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_123_posInvoiceData=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
				
		if (DE_1_2_secondaryBitMap.substring(59, 60).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_124_MoneySend=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		
		if (DE_1_2_secondaryBitMap.substring(60, 61).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			DE_125_routingInfo=trama.substring(inicio,inicio+llvarLength);
			inicio+=llvarLength;
		}
		
		
		// Field 126 is stepped over: its three-digit length is read and the cursor moved past it
		// without storing the contents.
		if (DE_1_2_secondaryBitMap.substring(61, 62).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+3));
			inicio+=3;
			inicio+=llvarLength;
		}
		
		// Six-digit length prefix. The stored text runs from the cursor to the end of the frame,
		// not just the prefixed length, and that remainder is handed to privateFields to decode.
		if (DE_1_2_secondaryBitMap.substring(62, 63).equals("1")) {
			llvarLength=Integer.parseInt(trama.substring(inicio,inicio+6));
			inicio+=6;
			DE_127_postilionPrivateField=trama.substring(inicio);
			privateFields.setPrivateFields(DE_127_postilionPrivateField);
			inicio+=llvarLength;
		}
		
		// Restores the hex bitmaps from the frame at the same offsets setMsgId used, so after
		// parsing the bitmap fields hold the received hex form rather than the binary working
		// copy.
		if (trama.substring(0,3).equalsIgnoreCase("ISO")){
			DE_1_1_primaryBitMap=trama.substring(16, 32);
			DE_1_2_secondaryBitMap=trama.substring(32, 48);
			}	
		else{
			DE_1_1_primaryBitMap=trama.substring(4, 20);
			DE_1_2_secondaryBitMap=trama.substring(20, 36);
		}
	}
	
	/**
	 * Returns campo's length in decimal, left-padded with zeros to llvarLength digits, the prefix
	 * placed before a variable-length field. A 16-character campo with llvarLength 3 gives 000
	 * plus 16, which is 00016; dropping the first two characters leaves 016. A length with more
	 * digits than requested comes back unpadded. A llvarLength above 6 throws because the zero
	 * string has six characters, and a null campo throws NullPointerException.
	 */
	public static String getLLVARLong(String campo,int llvarLength){
		String CERO="000000";
		CERO=CERO.substring(0, llvarLength);
		String longCampo=String.valueOf(campo.length());
		if(longCampo.length()<llvarLength){
			longCampo=(CERO+longCampo).substring(longCampo.length());
		}
		return longCampo;
	}

	/**
	 * Builds an echo or network-management request: the bitmaps, then fields 7, 11, 12, 13 and 70,
	 * and field 125 behind a three-digit length when set. If any of these is missing, the instance
	 * is cleared and an empty string returned, so callers must test for the empty result.
	 */
	public String mk0800MsgToTransactionManager(){
		String isoMsg="";
		// Both bitmaps are recomputed from whatever is non-null now, so fields have to be set
		// before this call. Any other field left set, such as field 2, is flagged in the bitmap
		// without being written by this method.
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		isoMsg+=DE_70_networkManagementInformationCode;
		if(DE_125_routingInfo!=null){
			isoMsg+=getLLVARLong(DE_125_routingInfo,3)+DE_125_routingInfo;
		}
		
		// The length counts characters of the frame without the header, high byte first. The
		// header is added before the null check and is discarded with the frame when it is
		// rejected.
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		// Null fields concatenate as the text null, and the setters store that same text for null
		// input, so this one test catches every missing mandatory field. It also matches any value
		// that itself contains those four letters.
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		return isoMsg;
	}
	
	/**
	 * Builds the echo reply: the same layout as mk0800MsgToTransactionManager with response code
	 * 39 between fields 13 and 70, and without field 125.
	 */
	public String mk0810MsgToTransactionManager(){
		String isoMsg="";
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		isoMsg+=DE_39_responseCode;
		isoMsg+=DE_70_networkManagementInformationCode;
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		return isoMsg;
	}
	
	/**
	 * Builds a financial transaction request. Fields 2, 14, 26, 28, 33, 35, 48, 52, 53, 100, 102,
	 * 103, 123, 124 and 127 are written only when set, each variable one behind its own length. A
	 * missing 3, 4, 7, 11, 12, 13, 18, 22, 25, 32, 37, 41, 42, 43 or 49 makes the method clear the
	 * instance and return an empty string.
	 */
	public String mk0200MsgToTransactionManager(){
		String isoMsg="";
		
		// Field 37 is derived when absent: trace 000042 and local time 153012 give 000042153012.
		// This has to happen before the bitmap is computed, or bit 37 would stay clear while the
		// field is written.
		if(DE_37_retrievalReferenceNumber==null){
			setDE_37_retrievalReferenceNumber();
		}
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		
		if(DE_2_PAN!=null){
			isoMsg+=getLLVARLong(DE_2_PAN,2)+DE_2_PAN;
		}
		
		isoMsg+=DE_3_procesingCode;
		isoMsg+=DE_4_amountTransaction;			
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		
		// setDE_14_dateExpiration stores an empty string for null. That appends nothing here, and
		// the bitmap also treats it as absent.
		if(DE_14_dateExpiration!=null){
			isoMsg+=DE_14_dateExpiration;
		}

		isoMsg+=DE_18_merchantType;
		isoMsg+=DE_22_POSEntryMode;
		isoMsg+=DE_25_POSConditionCode;
		
		if(DE_26_POSCaptureCode!=null){
			isoMsg+=DE_26_POSCaptureCode;
		}
		
		// The stored value is written after the letter D, and bit 28 is set whenever the field is
		// non-null.
		if(DE_28_amountTransactionFee!=null) {
			isoMsg+="D"+DE_28_amountTransactionFee;
		}
		
		// A missing acquiring institution code appends the text null, which forces the empty
		// result below.
		if(DE_32_acquiringInstitutionIdCode!=null){
			isoMsg+=getLLVARLong(DE_32_acquiringInstitutionIdCode,2)+DE_32_acquiringInstitutionIdCode;
		}else{
			isoMsg+="null";
		}
		
		if(DE_33_forwardingInstitutionIdCode!=null){
			isoMsg+=getLLVARLong(DE_33_forwardingInstitutionIdCode,2)+DE_33_forwardingInstitutionIdCode;
		}
		
		if(DE_35_track2Data!=null){
			isoMsg+=getLLVARLong(DE_35_track2Data,2)+DE_35_track2Data;
		}
		
		isoMsg+=DE_37_retrievalReferenceNumber;
		isoMsg+=DE_41_cardAcceptorIDTerm;
		isoMsg+=DE_42_cardAcceptorIDCode;
		isoMsg+=DE_43_cardAcceptorNameLocation;
		
		// Any non-null field 48 is replaced by a fixed literal with a three-digit length, and the
		// field keeps that prefixed text. A caller's own field 48 content is therefore never what
		// gets sent.
		if(DE_48_additionalData!=null){
			DE_48_additionalData="P710433V 7703C07";
			DE_48_additionalData=getLLVARLong(DE_48_additionalData, 3)+DE_48_additionalData;
			isoMsg+=DE_48_additionalData;
			
		}
		
		isoMsg+=DE_49_currencyCode;
		
		if(DE_52_pinData!=null){
			isoMsg+=DE_52_pinData;
		}
		
		if(DE_53_securityRelatedControlInfo!=null){
			isoMsg+=DE_53_securityRelatedControlInfo;
		}
		
		if(DE_100_receivingInstitutionIDCode!=null){
			isoMsg+=getLLVARLong(DE_100_receivingInstitutionIDCode,2)+DE_100_receivingInstitutionIDCode;
		}
		
		if(DE_102_accountID1!=null){
			isoMsg+=getLLVARLong(DE_102_accountID1,2)+DE_102_accountID1;
		}
		
		if(DE_103_accountID2!=null){
			isoMsg+=getLLVARLong(DE_103_accountID2,2)+DE_103_accountID2;
		}
		// The else branch appends nothing, so field 123 is optional here, unlike in the reply,
		// reversal and reversal-reply builders.
		if(DE_123_posInvoiceData!=null){
			isoMsg+=getLLVARLong(DE_123_posInvoiceData, 3)+DE_123_posInvoiceData;
		}else {
			isoMsg+="";
		}
		
		// As with field 48, any non-null field 124 is replaced by a fixed literal with a
		// three-digit length, and the field keeps the prefixed text.
		if(DE_124_MoneySend!=null){
			
			DE_124_MoneySend="001255763551533138"
					+ "8DM, TRANSFERENCIA T     Address                                           Lima                     PERPER"
					+ "1900      51900000000         03121978";
			DE_124_MoneySend=getLLVARLong(DE_124_MoneySend, 3)+DE_124_MoneySend;			
			isoMsg+=DE_124_MoneySend;
		}
		// Renders field 127 from privateFields before the null test below; the second call inside
		// the length computation renders the same object again.
		getDataPrivateFields();
		if(DE_127_postilionPrivateField!=null){
			// Six-digit length prefix: 85 characters of private data are preceded by 000085.
			isoMsg+=getLLVARLong(getDataPrivateFields(),6)+DE_127_postilionPrivateField;
		}
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		// Only this builder logs a rejection, together with the length of the discarded frame.
		if(isoMsg.contains("null")){
			log.error("Data contiene null, limpiando trama");
			log.error("Longitud de trama: "+isoMsg.length());
			clearData();
			return "";
		}
		//FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		// Encoding to ISO-8859-1 and decoding back replaces each character outside that charset
		// with a question mark. ISO-8859-1 is a charset every Java platform must support, so the
		// catch is not expected to run.
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
			log.error("Exception: "+ e.getMessage());
		}
		return isoMsg;
	}
	
	/**
	 * Builds a transaction reply in which every written field is mandatory, including 2, 39 and
	 * 123, and field 127 is always appended. Fields such as 18 and 32 are still flagged in the
	 * bitmap when set but are not written here. A reply built on top of a parsed request therefore
	 * needs them cleared first.
	 */
	public String mk0210MsgToTransactionManager() {
		String isoMsg = "";
		if (DE_37_retrievalReferenceNumber == null) {
			setDE_37_retrievalReferenceNumber();
		}
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg += DE_0_msgId;
		isoMsg += DE_1_1_primaryBitMap;
		isoMsg += DE_1_2_secondaryBitMap;
		if (DE_2_PAN != null) {
			isoMsg += getLLVARLong(DE_2_PAN, 2) + DE_2_PAN;
		} else {
			isoMsg += "null";
		}
		isoMsg += DE_3_procesingCode;
		isoMsg += DE_4_amountTransaction;
		isoMsg += DE_7_transmissionDateTime;
		isoMsg += DE_11_systemTrace;
		isoMsg += DE_12_timeLocalTransaction;
		isoMsg += DE_13_dateLocalTransaction;
		isoMsg += DE_22_POSEntryMode;
		isoMsg += DE_25_POSConditionCode;
		isoMsg += DE_37_retrievalReferenceNumber;
		isoMsg += DE_39_responseCode;
		isoMsg += DE_41_cardAcceptorIDTerm;
		isoMsg += DE_42_cardAcceptorIDCode;
		isoMsg += DE_43_cardAcceptorNameLocation;
		isoMsg += DE_49_currencyCode;
		if (DE_123_posInvoiceData != null) {
			isoMsg += getLLVARLong(DE_123_posInvoiceData, 3) + DE_123_posInvoiceData;
		} else {
			isoMsg += "null";
		}
		isoMsg += getLLVARLong(getDataPrivateFields(), 6) + DE_127_postilionPrivateField;
		
		setHeaderMsgLength(isoMsg);
		if (headerMsgLength != null) {
			isoMsg = headerMsgLength + isoMsg;
		}

		if (isoMsg.contains("null")) {
			clearData();
			return "";
		}

		// FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}

		return isoMsg;
	}
	
	/**
	 * Builds a reversal advice: field 32 sits between 25 and 37, and the holder's original data
	 * elements between 49 and 123. The holder must exist, which the REVERSAL_ADVICE constructors
	 * ensure. Bit 90 depends on the DE_90_originalDataElements string, so
	 * setDE_90_originalDataElements has to have run for the written data to be flagged.
	 */
	public String mk0420MsgToTransactionManager(){
		String isoMsg="";
		
		if(DE_37_retrievalReferenceNumber==null){
			setDE_37_retrievalReferenceNumber();
		}
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		
		if(DE_2_PAN!=null){
			isoMsg+=getLLVARLong(DE_2_PAN,2)+DE_2_PAN;
		}else{
			isoMsg+="null";	
		}
		
		isoMsg+=DE_3_procesingCode;
		isoMsg+=DE_4_amountTransaction;			
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		isoMsg+=DE_22_POSEntryMode;
		isoMsg+=DE_25_POSConditionCode;
		if(DE_32_acquiringInstitutionIdCode!=null){
			isoMsg+=getLLVARLong(DE_32_acquiringInstitutionIdCode,2)+DE_32_acquiringInstitutionIdCode;
		}else{
			isoMsg+="null";	
		}
		isoMsg+=DE_37_retrievalReferenceNumber;
		isoMsg+=DE_39_responseCode;
		isoMsg+=DE_41_cardAcceptorIDTerm;
		isoMsg+=DE_42_cardAcceptorIDCode;
		isoMsg+=DE_43_cardAcceptorNameLocation;
		
		isoMsg+=DE_49_currencyCode;
		isoMsg+=originalDataElements.getOriginalDataElements();
		if(DE_123_posInvoiceData!=null){
			isoMsg+=getLLVARLong(DE_123_posInvoiceData, 3)+DE_123_posInvoiceData;
		}else{
			isoMsg+="null";	
		}
		isoMsg+=getLLVARLong(getDataPrivateFields(),6)+DE_127_postilionPrivateField;
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		//FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
		
		return isoMsg;
	}
	
	/**
	 * Builds the reversal reply from plain field values. Field 90 is written as stored, so it must
	 * have come from splitMsg or setDE_90_originalDataElements. Field 37 is not derived here when
	 * missing.
	 */
	public String mk0430MsgToTransactionManager(){
		String isoMsg="";
		
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();
		
		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		
		if(DE_2_PAN!=null){
			isoMsg+=getLLVARLong(DE_2_PAN,2)+DE_2_PAN;
		}else{
			isoMsg+="null";	
		}
		
		isoMsg+=DE_3_procesingCode;
		isoMsg+=DE_4_amountTransaction;			
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		isoMsg+=DE_22_POSEntryMode;
		isoMsg+=DE_25_POSConditionCode;
		isoMsg+=DE_37_retrievalReferenceNumber;
		isoMsg+=DE_39_responseCode;
		isoMsg+=DE_41_cardAcceptorIDTerm;
		isoMsg+=DE_42_cardAcceptorIDCode;
		isoMsg+=DE_43_cardAcceptorNameLocation;
		
		isoMsg+=DE_49_currencyCode;
		isoMsg+=DE_90_originalDataElements;
		if(DE_123_posInvoiceData!=null){
			isoMsg+=getLLVARLong(DE_123_posInvoiceData, 3)+DE_123_posInvoiceData;
		}else{
			isoMsg+="null";	
		}
		isoMsg+=getLLVARLong(getDataPrivateFields(),6)+DE_127_postilionPrivateField;
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		//FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
		
		return isoMsg;
	}

	/**
	 * Builds an acquirer file update advice. DE_101_fileName is measured for its length before any
	 * null check, so a Java null there throws instead of producing an empty result; the
	 * constructors avoid this by storing the text null.
	 */
	public String mk0320MsgToTransactionManager(){
		String isoMsg="";
		
		if(DE_37_retrievalReferenceNumber==null){
			setDE_37_retrievalReferenceNumber();
		}
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();

		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		
		if(DE_2_PAN!=null){
			isoMsg+=getLLVARLong(DE_2_PAN,2)+DE_2_PAN;
		}
		
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		
		if(DE_32_acquiringInstitutionIdCode!=null){
			isoMsg+=getLLVARLong(DE_32_acquiringInstitutionIdCode,2)+DE_32_acquiringInstitutionIdCode;
		}else{
			isoMsg+="null";	
		}
		
		isoMsg+=DE_37_retrievalReferenceNumber;
		isoMsg+=DE_41_cardAcceptorIDTerm;
		isoMsg+=DE_42_cardAcceptorIDCode;
		isoMsg+=DE_43_cardAcceptorNameLocation;
		
		isoMsg+=DE_49_currencyCode;
		
		isoMsg+=DE_91_fileUpdateCode;
		isoMsg+=getLLVARLong(DE_101_fileName, 2)+DE_101_fileName;
		
		isoMsg+=getLLVARLong(getDataPrivateFields(),6)+DE_127_postilionPrivateField;
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		//FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
		
		return isoMsg;
	}
	
	/**
	 * Builds the file update reply. Compared with mk0320MsgToTransactionManager it adds settlement
	 * date 15, forwarding institution 33 and response code 39, drops 32, 43 and 49, and treats
	 * every written field as mandatory.
	 */
	public String mk0330MsgToTransactionManager(){
		String isoMsg="";
		
		getDE_1_1_primaryBitMap();
		getDE_1_2_secondaryBitMap();

		isoMsg+=DE_0_msgId;
		isoMsg+=DE_1_1_primaryBitMap;
		isoMsg+=DE_1_2_secondaryBitMap;
		
		if(DE_2_PAN!=null){
			isoMsg+=getLLVARLong(DE_2_PAN,2)+DE_2_PAN;
		}else{
			isoMsg+="null";
		}
		
		isoMsg+=DE_7_transmissionDateTime;
		isoMsg+=DE_11_systemTrace;
		isoMsg+=DE_12_timeLocalTransaction;
		isoMsg+=DE_13_dateLocalTransaction;
		
		isoMsg+=DE_15_dateSettlement;
		
		if(DE_33_forwardingInstitutionIdCode!=null){
			isoMsg+=getLLVARLong(DE_33_forwardingInstitutionIdCode,2)+DE_33_forwardingInstitutionIdCode;
		}else{
			isoMsg+="null";
		}
		
		isoMsg+=DE_37_retrievalReferenceNumber;
		isoMsg+=DE_39_responseCode;
		isoMsg+=DE_41_cardAcceptorIDTerm;
		isoMsg+=DE_42_cardAcceptorIDCode;
		isoMsg+=DE_91_fileUpdateCode;
		if(DE_101_fileName!=null){
			isoMsg+=getLLVARLong(DE_101_fileName,2)+DE_101_fileName;
		}else{
			isoMsg+="null";
		}
		isoMsg+=getLLVARLong(getDataPrivateFields(),6)+DE_127_postilionPrivateField;
		
		setHeaderMsgLength(isoMsg);
		if(headerMsgLength!=null){
			isoMsg=headerMsgLength+isoMsg;
		}
		
		if(isoMsg.contains("null")){
			clearData();
			return "";
		}
		
		//FORMATEAR A ISO-8859-1
		byte[] bytes = isoMsg.getBytes(StandardCharsets.ISO_8859_1);
		try {
			isoMsg = new String(bytes, "ISO-8859-1");
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
		
		return isoMsg;
	}
	
	/**
	 * Compares this message with another passed as request, choosing checks by this message's own
	 * type. The other must have the counterpart type and, where checked, equal processing code,
	 * amount, trace and retrieval reference. For TRANSACTION_REQUEST and REVERSAL_ADVICE a
	 * mismatch only clears the result; for the other types it adds a line to msg, which is logged
	 * and makes the result false. A null getter on request, or a null response code on this
	 * message, throws NullPointerException.
	 */
	public boolean isValid(PostbridgeMsg request){
		
		boolean valid=true;
		// addMsg calls isEmpty on msg, and clearData leaves msg null, so this reset must come
		// before any check.
		setMsg("");
		
		switch (getDE_0_msgId()){
			case ECHOTEST_REQUEST:
				
				// The error texts show this message's own values, not the other message's.
				if(!request.DE_0_msgId.equals(ECHOTEST_RESPONSE))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace))
					addMsg("Invalid SYSTEM TRACE: ["+DE_11_systemTrace+"]");
				
				if(!request.getDE_70_networkManagementInformationCode().equals(DE_70_networkManagementInformationCode))
					addMsg("Invalid NETWORK MANAGEMENT INFO CODE: ["+DE_70_networkManagementInformationCode+"]");
				
				break;
						
			case ECHOTEST_RESPONSE:
				
				if(!request.DE_0_msgId.equals(ECHOTEST_REQUEST))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace))
					addMsg("Invalid SYSTEM TRACE: ["+DE_11_systemTrace+"]");
				
				if(!request.getDE_70_networkManagementInformationCode().equals(DE_70_networkManagementInformationCode))
					addMsg("Invalid NETWORK MANAGEMENT INFO CODE: ["+DE_70_networkManagementInformationCode+"]");
				
				if(!DE_39_responseCode.equals(PROCESO_OK))
					addMsg("Invalid RESPONSE CODE: ["+DE_39_responseCode+"]");
				
				break;
				
			case TRANSACTION_REQUEST:

				if(!request.DE_0_msgId.equals(TRANSACTION_RESPONSE))
					valid=false;
								
				if(!request.getDE_3_procesingCode().equals(DE_3_procesingCode))
					valid=false;
				
				if(!request.getDE_4_amountTransaction().equals(DE_4_amountTransaction))
					valid=false;
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace)) 	
					valid=false;
				
				if(!request.getDE_37_retrievalReferenceNumber().equals(DE_37_retrievalReferenceNumber))
					valid=false;
				
				break;
							
			case TRANSACTION_RESPONSE:
				
				if(!request.DE_0_msgId.equals(TRANSACTION_REQUEST))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				
				if(!request.getDE_3_procesingCode().equals(DE_3_procesingCode))
					addMsg("Invalid PROCESSING CODE: ["+DE_3_procesingCode+"]");
				
				if(!request.getDE_4_amountTransaction().equals(DE_4_amountTransaction))
					addMsg("Invalid AMOUNT TRANSACTION: ["+DE_4_amountTransaction+"]");
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace))
					addMsg("Invalid SYSTEM TRACE: ["+DE_11_systemTrace+"]");
				
				if(!request.getDE_37_retrievalReferenceNumber().equals(DE_37_retrievalReferenceNumber))
					addMsg("Invalid RETRIEVAL REFERENCE NUMBER: ["+DE_37_retrievalReferenceNumber+"]");
				
				if(!DE_39_responseCode.equals(PROCESO_OK))
					addMsg("Invalid RESPONSE CODE: ["+DE_39_responseCode+"]");
				
				break;
				
			case REVERSAL_ADVICE:
				
				if(!request.DE_0_msgId.equals(REVERSAL_ADVICE_RESPONSE))
					valid=false;
								
				if(!request.getDE_3_procesingCode().equals(DE_3_procesingCode))
					valid=false;
				
				if(!request.getDE_4_amountTransaction().equals(DE_4_amountTransaction))
					valid=false;
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace)) 	
					valid=false;
				
				if(!request.getDE_37_retrievalReferenceNumber().equals(DE_37_retrievalReferenceNumber))
					valid=false;
				break;
				
			case REVERSAL_ADVICE_RESPONSE:
				
				if(!request.DE_0_msgId.equals(REVERSAL_ADVICE))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				
				if(!request.getDE_3_procesingCode().equals(DE_3_procesingCode))
					addMsg("Invalid PROCESSING CODE: ["+DE_3_procesingCode+"]");
				
				if(!request.getDE_4_amountTransaction().equals(DE_4_amountTransaction))
					addMsg("Invalid AMOUNT TRANSACTION: ["+DE_4_amountTransaction+"]");
				
				if(!request.getDE_11_systemTrace().equals(DE_11_systemTrace))
					addMsg("Invalid SYSTEM TRACE: ["+DE_11_systemTrace+"]");
				
				if(!request.getDE_37_retrievalReferenceNumber().equals(DE_37_retrievalReferenceNumber))
					addMsg("Invalid RETRIEVAL REFERENCE NUMBER: ["+DE_37_retrievalReferenceNumber+"]");
				
				if(!DE_39_responseCode.equals(PROCESO_OK))
					addMsg("Invalid RESPONSE CODE: ["+DE_39_responseCode+"]");
				
				break;
			
			case ACQUIRER_FILE_UPDATE_ADVICE:
				
				if(!request.DE_0_msgId.equals(ACQUIRER_FILE_UPDATE_ADVICE_RESPONSE))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				break;
				
			case ACQUIRER_FILE_UPDATE_ADVICE_RESPONSE:
				
				if(!request.DE_0_msgId.equals(ACQUIRER_FILE_UPDATE_ADVICE))
					addMsg("Invalid MSD_ID: ["+DE_0_msgId+"]");
				
				if(!DE_39_responseCode.equals(PROCESO_OK))
					addMsg("Invalid RESPONSE CODE: ["+DE_39_responseCode+"]");

				break;
				
			// Administration replies are checked only for PROCESO_OK. Types without a case fall to
			// default and are always invalid.
			case ADMINISTRATION_RESPONSE:
				
				if(!DE_39_responseCode.equals(PROCESO_OK))
					addMsg("Invalid RESPONSE CODE: ["+DE_39_responseCode+"]");

				break;
				
			default:
				addMsg("Error header, invalid msg.");
				break;
			}
		
		
		// A non-empty msg overrides the flag, so for the types that report through addMsg,
		// validity depends only on whether addMsg ran.
		if(getMsg()!=null && !getMsg().isEmpty()){
			log.error("ERROR: "+getMsg());
			valid=false;
		}
			
		
		return valid;		
	}
	
	/**
	 * Reads the type and both hex bitmaps from the start of the frame and returns the offset of
	 * the first data element. A frame whose first three characters are ISO, in any letter case,
	 * has a 12-character protocol identifier ahead of the type. The type is then at 12 to 16, the
	 * bitmaps at 16 and 32, and data starts at 48. Both bitmaps are always read, whatever bit 1 of
	 * the primary one says.
	 */
	public int setMsgId(String trama){
		int inicio;
		if (trama.substring(0,3).equalsIgnoreCase("ISO")){
			protocolIdentifier=trama.substring(0,12);
			DE_0_msgId=trama.substring(12,16);
			DE_1_1_primaryBitMap=trama.substring(16,32);
			DE_1_2_secondaryBitMap=trama.substring(32,48);
			inicio=48;
		}
		else{
			protocolIdentifier="";
			DE_0_msgId=trama.substring(0,4);
			DE_1_1_primaryBitMap=trama.substring(4, 20);
			DE_1_2_secondaryBitMap=trama.substring(20, 36);
			inicio=36;
		}
		
		return inicio;
	}
	
	/**
	 * Expands each of the 16 hex digits of both bitmaps into four binary digits, left-padded with
	 * zeros. A gives 1010, 2 gives 10 padded to 0010, and 0 gives 0000, so a bitmap starting 82
	 * begins 10000010. parseInt with radix 16 accepts either letter case and throws
	 * NumberFormatException for any other character.
	 */
	private void hexToBin(){
		String tmp;
		String bin="";
		int a;
		
		for(int i = 0 ; i < 16 ; i++){
			a=Integer.parseInt(DE_1_1_primaryBitMap.substring(i, i+1),16);
			tmp=Integer.toBinaryString(a);
			if(tmp.length()==1)
				tmp="000"+tmp;
			else if(tmp.length()==2)
				tmp="00"+tmp;
			else if(tmp.length()==3)
				tmp="0"+tmp;
			bin+=tmp;
		}
		
		DE_1_1_primaryBitMap=bin;
		bin="";
		
		for(int i = 0 ; i < 16 ; i++){
			a=Integer.parseInt(DE_1_2_secondaryBitMap.substring(i, i+1),16);
			tmp=Integer.toBinaryString(a);
			if(tmp.length()==1)
				tmp="000"+tmp;
			else if(tmp.length()==2)
				tmp="00"+tmp;
			else if(tmp.length()==3)
				tmp="0"+tmp;
			bin+=tmp;
		}
		
		DE_1_2_secondaryBitMap=bin;
	}
	
	/**
	 * Logs a fixed selection of fields through printField, skipping null ones. Track 2 data, PIN
	 * data and CVV2 are logged as one asterisk per character, so only their length shows. Indented
	 * lines list the parts of fields 54, 90 and 127 as decoded by their holder objects. Field 90
	 * only ever gets a value through its holder, so the holder exists when those lines run.
	 */
	public void printMsg() {
		log.info("-------------------------------------------------------------------------------------------");
		if(DE_0_msgId!=null)
				printField("DE_0_msgId",DE_0_msgId);
				
		if(DE_1_1_primaryBitMap!=null)
				printField("DE_1_1_primaryBitMap",DE_1_1_primaryBitMap);
		
		if(DE_1_2_secondaryBitMap!=null)
				printField ("DE_1_2_secondaryBitMap",DE_1_2_secondaryBitMap);
				
		if(DE_2_PAN!=null)
				printField("DE_2_PAN",DE_2_PAN);
		
		if(DE_3_procesingCode!=null)
				printField("DE_3_procesingCode",DE_3_procesingCode);
				
		if(DE_4_amountTransaction!=null)
				printField("DE_4_amountTransaction",DE_4_amountTransaction);
				
		if(DE_7_transmissionDateTime!=null)
				printField("DE_7_transmissionDateTime",DE_7_transmissionDateTime);
		
		if(DE_11_systemTrace!=null)
				printField("DE_11_systemTrace",DE_11_systemTrace);
		
		if(DE_12_timeLocalTransaction!=null)
					printField("DE_12_timeLocalTransaction",DE_12_timeLocalTransaction);
				
		if(DE_13_dateLocalTransaction!=null)
				printField("DE_13_dateLocalTransaction",DE_13_dateLocalTransaction);
				
		if(DE_14_dateExpiration!=null)
				printField("DE_14_dateExpiration",DE_14_dateExpiration);
				
		if(DE_15_dateSettlement!=null)
				printField("DE_15_dateSettlement",DE_15_dateSettlement);
		
		if(DE_18_merchantType!=null)
				printField("DE_18_merchantType",DE_18_merchantType);
		
		if(DE_22_POSEntryMode!=null)
				printField("DE_22_POSEntryMode",DE_22_POSEntryMode);
		
		if(DE_25_POSConditionCode!=null)
				printField("DE_25_POSConditionCode",DE_25_POSConditionCode);
		
		if(DE_26_POSCaptureCode!=null)
				printField("DE_26_POSCaptureCode",DE_26_POSCaptureCode);
		
		if(DE_28_amountTransactionFee!=null)
			printField("DE_28_amountTransactionFee",DE_28_amountTransactionFee);
		
		if(DE_30_amountTransactionProcessingFee!=null)
			printField("DE_30_amountTransactionProcessingFee",DE_30_amountTransactionProcessingFee);
				
		if(DE_32_acquiringInstitutionIdCode!=null)
				printField("DE_32_acquiringInstitutionIdCode",DE_32_acquiringInstitutionIdCode);
				
		if(DE_33_forwardingInstitutionIdCode!=null)
				printField("DE_33_forwardingInstitutionIdCode",DE_33_forwardingInstitutionIdCode);
				
		// The pattern . replaces every character except line terminators, keeping the length that
		// printField reports.
		if(DE_35_track2Data!=null)
				printField("DE_35_track2Data",DE_35_track2Data.replaceAll(".", "*"));
								
		if(DE_37_retrievalReferenceNumber!=null)
				printField("DE_37_retrievalReferenceNumber",DE_37_retrievalReferenceNumber);
				
		if(DE_38_authorizationIdResponse!=null)
				printField("DE_38_authorizationIdResponse",DE_38_authorizationIdResponse);
				
		if(DE_39_responseCode!=null)
				printField("DE_39_responseCode",DE_39_responseCode);
				
		if(DE_40_serviceRestrictionCode!=null)
				printField("DE_40_serviceRestrictionCode",DE_40_serviceRestrictionCode);
				
		if(DE_41_cardAcceptorIDTerm!=null)
				printField("DE_41_cardAcceptorIDTerm",DE_41_cardAcceptorIDTerm);
				
		if(DE_42_cardAcceptorIDCode!=null)
				printField("DE_42_cardAcceptorIDCode",DE_42_cardAcceptorIDCode);
				
		if(DE_43_cardAcceptorNameLocation!=null)
				printField("DE_43_cardAcceptorNameLocation",DE_43_cardAcceptorNameLocation);
				
		if(DE_49_currencyCode!=null)
				printField("DE_49_currencyCode",DE_49_currencyCode);
		
		if(DE_52_pinData!=null)
				printField("DE_52_PinData",DE_52_pinData.replaceAll(".", "*"));
		
		if(DE_53_securityRelatedControlInfo!=null)
			printField("DE_53_securityRelatedControlInfo",DE_53_securityRelatedControlInfo);

		if (DE_54_additionalAmounts != null) {
			printField("DE_54_additionalAmounts", DE_54_additionalAmounts);
			for (PostbridgeAdditionalAmounts addAm : arrayAdditionalAmounts) {
				if (addAm.getDE_01_accountType() != null)
					printField("       DE_01_accountType", addAm.getDE_01_accountType());
				if (addAm.getDE_02_amountType() != null)
					printField("       DE_02_amountType", addAm.getDE_02_amountType());
				if (addAm.getDE_03_currencyCode() != null)
					printField("       DE_03_currencyCode", addAm.getDE_03_currencyCode());
				if (addAm.getDE_04_amountSign() != null)
					printField("       DE_04_amountSign", addAm.getDE_04_amountSign());
				if (addAm.getDE_05_amount() != null)
					printField("       DE_05_amount", addAm.getDE_05_amount());
			}
		}
		
		if(DE_70_networkManagementInformationCode!=null)
				printField("DE_70_networkManagementInformationCode",DE_70_networkManagementInformationCode);
		
		if (DE_90_originalDataElements != null) {
			printField("DE_90_originalDataElements", DE_90_originalDataElements);
			if(originalDataElements.getDE_01_originalMsgType()!=null)
				printField("       DE_01_originalMsgType",originalDataElements.getDE_01_originalMsgType());
			if(originalDataElements.getDE_02_trace()!=null)
				printField("       DE_02_trace",originalDataElements.getDE_02_trace());
			if(originalDataElements.getDE_03_transmissionDateTime()!=null)
				printField("       DE_03_transmissionDateTime", originalDataElements.getDE_03_transmissionDateTime());
			if(originalDataElements.getDE_04_acquiringInstitutionIdCode()!=null)
				printField("       DE_04_acquiringInstitutionIdCode", originalDataElements.getDE_04_acquiringInstitutionIdCode());
			if(originalDataElements.getDE_05_forwardingInstitutionIdCode()!=null)
				printField("       DE_05_forwardingInstitutionIdCode", originalDataElements.getDE_05_forwardingInstitutionIdCode());
		}
		
		if(DE_91_fileUpdateCode!=null)
			printField("DE_91_fileUpdateCode",DE_91_fileUpdateCode);
								
		if(DE_95_replacementsAmounts!=null)
				printField("DE_95_replacementsAmounts",DE_95_replacementsAmounts);
		
		if(DE_101_fileName!=null)
			printField("DE_101_fileName",DE_101_fileName);
		
		if(DE_102_accountID1!=null)
				printField("DE_102_accountID1",DE_102_accountID1);
		
		if(DE_103_accountID2!=null)
				printField("DE_103_accountID2",DE_103_accountID2);
		
		if(DE_123_posInvoiceData!=null)
				printField("DE_123_posInvoiceData",DE_123_posInvoiceData);
		
		if (DE_125_routingInfo != null)
			printField("DE_125_routingInfo", DE_125_routingInfo);
				
		if (DE_127_postilionPrivateField != null) {
			// The raw field holds 127.10 in clear, so it is masked whole when CVV2 is set.
			printField("DE_127_postilionPrivateField", privateFields.getCVV2()!=null
					? DE_127_postilionPrivateField.replaceAll(".", "*") : DE_127_postilionPrivateField);
			if(privateFields.getBitmap()!=null)
				printField("       DE_01_bitmap", privateFields.getBitmap());
			if(privateFields.getSwitchKey()!=null)
				printField("       DE_02_switchKey", privateFields.getSwitchKey());
			if(privateFields.getRoutingInformation()!=null)
				printField("       DE_03_routingInformation", privateFields.getRoutingInformation());
			if(privateFields.getAuthProfile()!=null)
				printField("       DE_06_authProfile", privateFields.getAuthProfile());
			if(privateFields.getCVV2()!=null)
				printField("       DE_10_CVV2", privateFields.getCVV2().replaceAll(".", "*"));
			if(privateFields.getOriginalKey()!=null)
				printField("       DE_11_originalKey", privateFields.getOriginalKey());
			if(privateFields.getValidationData()!=null)
				printField("       DE_18_validationData", privateFields.getValidationData());
			if(privateFields.getAuthDateSettlement()!=null)
				printField("       DE_20_authDateSettlement", privateFields.getAuthDateSettlement());
			if(privateFields.getStructuredData()!=null)
				printField("       DE_22_structuredData", privateFields.getStructuredData());
			if(privateFields.getCardVerificationResult()!=null)
				printField("       DE_27_cardVerificationResult", privateFields.getCardVerificationResult());
		}
	}

	/**
	 * Pads the name to 45 columns, then adds a space, the value in brackets and its length in
	 * parentheses. DE_39_responseCode with 00 logs the 18-character name, 28 spaces, then [00](2).
	 * A null value would throw on length(), which is why every caller tests for null first.
	 */
	private void printField(String nameField, String infoField) {
		log.info(String.format("%-45s [%s](%s)", nameField,infoField,infoField.length()));
	}
	
	/**
	 * Resets the fields that parsing and building use, and empties the arrayAdditionalAmounts
	 * list. Fields not listed here, such as the unnamed DE_ fields, keep their values.
	 */
	private void clearData(){
		rc=0;
		msg=null;
		protocolIdentifier=null;
		DE_0_msgId=null; 
		DE_1_1_primaryBitMap=null;
		DE_1_2_secondaryBitMap=null;
		DE_2_PAN=null;
		DE_3_procesingCode=null;
		DE_4_amountTransaction=null;
		DE_7_transmissionDateTime=null;
		DE_11_systemTrace=null;
		DE_12_timeLocalTransaction=null;
		DE_13_dateLocalTransaction=null;
		DE_14_dateExpiration=null;
		DE_15_dateSettlement=null;
		DE_18_merchantType=null;		
		DE_22_POSEntryMode=null;
		DE_25_POSConditionCode=null;
		DE_26_POSCaptureCode=null;
		DE_28_amountTransactionFee=null;
		DE_30_amountTransactionProcessingFee=null;
		DE_32_acquiringInstitutionIdCode=null;
		DE_33_forwardingInstitutionIdCode=null;
		DE_35_track2Data=null;
		DE_37_retrievalReferenceNumber=null;
		DE_38_authorizationIdResponse=null;
		DE_39_responseCode=null;
		DE_40_serviceRestrictionCode=null;
		DE_41_cardAcceptorIDTerm=null;
		DE_42_cardAcceptorIDCode=null;
		DE_43_cardAcceptorNameLocation=null;
		DE_48_additionalData=null;
		DE_49_currencyCode=null;
		DE_52_pinData=null;
		DE_53_securityRelatedControlInfo=null;
		DE_54_additionalAmounts=null;
		// additionalAmounts is the same object as the list's last entry; it is wiped here, but the
		// reference is kept after the list is emptied.
		if(additionalAmounts!=null)
			additionalAmounts.clearData();
		arrayAdditionalAmounts.clear();
		DE_56_messageReasonCode=null;
		DE_70_networkManagementInformationCode=null;
		DE_90_originalDataElements=null;
		if(originalDataElements!=null)
			originalDataElements.clearData();
		DE_91_fileUpdateCode=null;
		DE_95_replacementsAmounts=null;
		DE_100_receivingInstitutionIDCode=null;
		DE_101_fileName=null;
		DE_102_accountID1=null;
		DE_103_accountID2=null;
		DE_123_posInvoiceData=null;
		DE_124_MoneySend=null;
		DE_125_routingInfo=null;
		DE_127_postilionPrivateField=null;
		// privateFields is created by every constructor, so this only throws if setPrivateFields
		// was given null.
		privateFields.clearData();
	}
	
	/**
	 * Appends one line to msg, preceded on the first call by a line naming this message's type,
	 * and a null argument adds an empty line. For type X, a first addMsg of Invalid SYSTEM TRACE:
	 * [000000] leaves Invalid Msg type: [X], a newline, that text and another newline. msg must
	 * not be null here, which isValid ensures.
	 */
	private void addMsg(String msg){
		if(msg==null)
			msg="";
		
		if(this.msg.isEmpty())
			this.msg="Invalid Msg type: ["+DE_0_msgId+"]\n";
		
		this.msg+=msg+"\n";
	}
	
	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getProtocolIdentifier() {
		return protocolIdentifier;
	}

	private void setProtocolIdentifier(String protocolIdentifier) {
		if(protocolIdentifier!=null)
			this.protocolIdentifier = protocolIdentifier;
		else this.protocolIdentifier="null";
	}

	public String getHeaderMsgLength() {
		return headerMsgLength;
	}

	/**
	 * Encodes the frame length as two characters, high byte then low byte. Before that it switches
	 * the JVM-wide file.encoding system property to ISO8859-1 whenever it holds anything else.
	 */
	private void setHeaderMsgLength(String trama) {

		if (!"ISO8859-1".equals(System.getProperty("file.encoding"))) {
			System.setProperty("file.encoding", "ISO8859-1");
		}
		
		int isoLong=trama.length();
		
		// Longitud en dos caracteres: byte alto y byte bajo
		int cont=0;
		// Subtracts 256 until the remainder fits one byte. A 300-character frame gives cont 1 and
		// remainder 44, so the header is the characters with codes 1 and 44. A length of 65536 or
		// more makes the high character exceed one byte.
		while(isoLong>255) {
			isoLong-=256;
			cont ++;
		}
		
		headerMsgLength=String.valueOf((char)cont)+(char)isoLong;
		headerMsgLength = Normalizer.normalize(headerMsgLength, Normalizer.Form.NFC);
	}

	public String getDE_0_msgId() {
		return DE_0_msgId;
	}

	/**
	 * Like most setters here, a null argument is stored as the four-letter text null rather than
	 * Java null. The bitmap then flags the field as present and the builders' null check rejects
	 * the frame, so a missing value surfaces at build time instead of silently dropping the field.
	 */
	public void setDE_0_msgId(String DE_0_msgId) {
		if(DE_0_msgId!=null)
			this.DE_0_msgId = DE_0_msgId;
		else this.DE_0_msgId="null";
	}

	/**
	 * Returns nothing; rebuilds the primary bitmap from which fields are set and stores it as
	 * upper-case hex. Bits are appended in field order starting with bit 1. Bit 1 is always 1
	 * because every builder writes a secondary bitmap, and fields this class never writes are
	 * fixed zeros.
	 */
	private void getDE_1_1_primaryBitMap() {
		String binBitmap="1";
		
		if(DE_2_PAN!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_3_procesingCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_4_amountTransaction!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap+="00";
		
		if(DE_7_transmissionDateTime!=null)
			binBitmap+="1";
		else binBitmap+="0";

		binBitmap+="000";
		
		if(DE_11_systemTrace!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_12_timeLocalTransaction!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_13_dateLocalTransaction!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		// Fields 14 and 18 count as absent when empty, matching setDE_14_dateExpiration, which
		// stores an empty string for null.
		if(DE_14_dateExpiration!=null && DE_14_dateExpiration.compareTo("")!=0)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_15_dateSettlement!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap+="00";
		
		if (DE_18_merchantType != null && DE_18_merchantType.compareTo("") != 0)
			binBitmap+="1";
		else
			binBitmap+="0";
		
		binBitmap+="000";
		
		if(DE_22_POSEntryMode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap+="00";
		
		if(DE_25_POSConditionCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if (DE_26_POSCaptureCode != null)
			binBitmap += "1";
		else
			binBitmap += "0";
		
		binBitmap += "0";
		
		if(DE_28_amountTransactionFee!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "0";
		
		if(DE_30_amountTransactionProcessingFee!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "0";
		
		if(DE_32_acquiringInstitutionIdCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_33_forwardingInstitutionIdCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap+="0";
		
		if(DE_35_track2Data!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap+="0";
		
		if(DE_37_retrievalReferenceNumber!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if (DE_38_authorizationIdResponse != null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if (DE_39_responseCode != null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "0";
		
		if(DE_41_cardAcceptorIDTerm!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_42_cardAcceptorIDCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_43_cardAcceptorNameLocation!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap += "0000";
		
		if (DE_48_additionalData != null)
			binBitmap+="1";
		else
			binBitmap+="0";
		
		if(DE_49_currencyCode!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		binBitmap += "00";
		
		if(DE_52_pinData!=null)
			binBitmap+="1";
		else binBitmap+="0";
		
		if(DE_53_securityRelatedControlInfo!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "00";
		
		if(DE_56_messageReasonCode!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "00000000";
		
		// With bit 1 set the value fills all 64 bits, so the hex text is always 16 digits and
		// needs no padding. Fields 7, 11, 12 and 13 alone give 8238000000000000.
		DE_1_1_primaryBitMap=new BigInteger(binBitmap, 2).toString(16).toUpperCase();
	}

	/**
	 * Any value set here is replaced by every builder, which recomputes the bitmap, and by
	 * splitMsg.
	 */
	public void setDE_1_1_primaryBitMap(String DE_1_1_primaryBitMap) {
		if(DE_1_1_primaryBitMap!=null)
			this.DE_1_1_primaryBitMap = DE_1_1_primaryBitMap;
		else this.DE_1_1_primaryBitMap="null";
	}

	/**
	 * Rebuilds the secondary bitmap for fields 65 to 128 in the same way. Only fields 70, 90, 91,
	 * 100 to 103, 123 to 125 and 127 can be flagged. Bit 127 follows privateFields.hasData()
	 * rather than DE_127_postilionPrivateField.
	 */
	private void getDE_1_2_secondaryBitMap() {
		String binBitmap="";
		
		binBitmap += "00000";
		
		if (DE_70_networkManagementInformationCode != null)
			binBitmap += "1";
		else
			binBitmap += "0";

		binBitmap += "0000000000000000000";
		
		if (DE_90_originalDataElements != null)
			binBitmap += "1";
		else
			binBitmap += "0";
		
		if(DE_91_fileUpdateCode!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "00000000";
		
		if(DE_100_receivingInstitutionIDCode!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if(DE_101_fileName!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if(DE_102_accountID1!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if(DE_103_accountID2!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "00000";
		
		binBitmap += "00000000000000";
		
		if(DE_123_posInvoiceData!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if(DE_124_MoneySend!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		if(DE_125_routingInfo!=null)
			binBitmap += "1";
		else binBitmap += "0";
		
		binBitmap += "0";
		
		if (privateFields.hasData())
			binBitmap += "1";
		else
			binBitmap += "0";
		
		binBitmap += "0";
		
		// Bit 65 is never set, so BigInteger drops leading zeros and the hex text can be shorter
		// than 16 digits, which the padding below restores. Field 70 alone gives binary starting
		// 000001, hex 400000000000000 of 15 digits, padded to 0400000000000000; nothing flagged
		// gives 0, padded to sixteen zeros.
		DE_1_2_secondaryBitMap=new BigInteger(binBitmap, 2).toString(16).toUpperCase();
		//Si el tamaño es menor a 16, aplica esta ayudita
		if (DE_1_2_secondaryBitMap.length() < 16) {
			String CERO = "0000000000000000";
			DE_1_2_secondaryBitMap = (CERO + DE_1_2_secondaryBitMap).substring(DE_1_2_secondaryBitMap.length());
		}
		
	}

	public void setDE_1_2_secondaryBitMap(String DE_1_2_secondaryBitMap) {
		if(DE_1_2_secondaryBitMap!=null)
			this.DE_1_2_secondaryBitMap = DE_1_2_secondaryBitMap;
		else this.DE_1_2_secondaryBitMap="null";
	}

	public String getDE_2_PAN() {
		return DE_2_PAN;
	}

	public void setDE_2_PAN(String DE_2_PAN) {
		if(DE_2_PAN!=null)
			this.DE_2_PAN = DE_2_PAN;
		else this.DE_2_PAN="null";
	}

	public String getDE_3_procesingCode() {
		return DE_3_procesingCode;
	}

	/**
	 * Left-pads with zeros to six characters: 3000 becomes 0000003000 cut from index 4, that is
	 * 003000. Longer values are kept whole.
	 */
	public void setDE_3_procesingCode(String DE_3_procesingCode) {
		if(DE_3_procesingCode!=null){
			if(DE_3_procesingCode.length()<6){
				String CERO="000000";
				this.DE_3_procesingCode=(CERO+DE_3_procesingCode).substring(DE_3_procesingCode.length());
			}else{
				this.DE_3_procesingCode = DE_3_procesingCode;	
			}
		}else this.DE_3_procesingCode="null";	
		
	}

	public String getDE_4_amountTransaction() {
		return DE_4_amountTransaction;
	}

	/**
	 * Left-pads with zeros to twelve characters, so 1500 becomes 000000001500. The argument is
	 * neither formatted nor checked for digits.
	 */
	public void setDE_4_amountTransaction(String DE_4_amountTransaction) {
		if(DE_4_amountTransaction!=null){
			if(DE_4_amountTransaction.length()<12){
				String CERO="000000000000";
				this.DE_4_amountTransaction=(CERO+DE_4_amountTransaction).substring(DE_4_amountTransaction.length());
			}else{
				this.DE_4_amountTransaction = DE_4_amountTransaction;	
			}
		}else this.DE_4_amountTransaction="null";	

		
	}

	public void setDE_7_transmissionDateTime(String DE_7_transmissionDateTime) {
		this.DE_7_transmissionDateTime = DE_7_transmissionDateTime;
	}
	
	/**
	 * Ten digits of month, day, hours, minutes and seconds in the JVM's default time zone, from a
	 * new formatter on each call.
	 */
	public String getTransmissionDateTime(){
		SimpleDateFormat sdf=new SimpleDateFormat("MMddHHmmss");
		return sdf.format(new Date());
	}

	public String getDE_7_transmissionDateTime() {
		return DE_7_transmissionDateTime;
	}

	public String getDE_11_systemTrace() {
		return DE_11_systemTrace;
	}

	/**
	 * Left-pads to six digits, so 42 becomes 000042. A longer trace is kept whole, and since
	 * splitMsg reads exactly six characters it would shift every later field of a parsed frame.
	 */
	public void setDE_11_systemTrace(String DE_11_systemTrace) {
		if(DE_11_systemTrace!=null){
			if(DE_11_systemTrace.length()<6){
				String CERO="000000";
				this.DE_11_systemTrace=(CERO+DE_11_systemTrace).substring(DE_11_systemTrace.length());
			}else{
				this.DE_11_systemTrace = DE_11_systemTrace;	
			}
		}else this.DE_11_systemTrace="null";	

	}
	
	public void setDE_12_timeLocalTransaction(String DE_12_timeLocalTransaction) {
		this.DE_12_timeLocalTransaction = DE_12_timeLocalTransaction;
	}
	
	public String getDE_12_timeLocalTransaction() {
		return DE_12_timeLocalTransaction;
	}
	
	/**
	 * Hours on the 24-hour clock, minutes and seconds, six digits.
	 */
	public String getTimeLocalTransaction(){
		SimpleDateFormat sdf=new SimpleDateFormat("HHmmss");
		return sdf.format(new Date());
	}

	public void setDE_13_dateLocalTransaction(String DE_13_dateLocalTransaction) {
		this.DE_13_dateLocalTransaction = DE_13_dateLocalTransaction;
	}

	public String getDE_13_dateLocalTransaction() {
		return DE_13_dateLocalTransaction;
	}
	
	/**
	 * Month and day, four digits.
	 */
	public String getDateLocalTransaction(){
		SimpleDateFormat sdf=new SimpleDateFormat("MMdd");
		return sdf.format(new Date());
	}

	public String getDE_14_dateExpiration() {
		return DE_14_dateExpiration;
	}

	/**
	 * Unlike most setters, null becomes an empty string. The bitmap treats that as absent and
	 * mk0200 appends it as nothing, so a message without expiry just omits field 14.
	 */
	public void setDE_14_dateExpiration(String DE_14_dateExpiration) {
		if(DE_14_dateExpiration!=null)
			this.DE_14_dateExpiration = DE_14_dateExpiration;
		else this.DE_14_dateExpiration="";
	}

	public String getDE_15_dateSettlement() {
		return DE_15_dateSettlement;
	}

	/**
	 * Plain assignment with no null conversion. mk0330MsgToTransactionManager writes this field
	 * unconditionally, so leaving it null makes that builder return an empty string.
	 */
	public void setDE_15_dateSettlement(String DE_15_dateSettlement) {
		this.DE_15_dateSettlement = DE_15_dateSettlement;
	}

	public String getDE_18_merchantType() {
		return DE_18_merchantType;
	}

	/**
	 * Plain assignment: null clears bit 18, while mk0200MsgToTransactionManager then appends the
	 * field as the text null and rejects the frame.
	 */
	public void setDE_18_merchantType(String DE_18_merchantType) {
		this.DE_18_merchantType = DE_18_merchantType;
	}

	public String getDE_22_POSEntryMode() {
		return DE_22_POSEntryMode;
	}

	public void setDE_22_POSEntryMode(String DE_22_POSEntryMode) {
		if(DE_22_POSEntryMode!=null)
			this.DE_22_POSEntryMode = DE_22_POSEntryMode;
		else this.DE_22_POSEntryMode="null";
	}

	public String getDE_25_POSConditionCode() {
		return DE_25_POSConditionCode;
	}

	public void setDE_25_POSConditionCode(String DE_25_POSConditionCode) {
		if(DE_25_POSConditionCode!=null)
			this.DE_25_POSConditionCode = DE_25_POSConditionCode;
		else this.DE_25_POSConditionCode="null";
	}

	public String getDE_26_POSCaptureCode() {
		return DE_26_POSCaptureCode;
	}

	public void setDE_26_POSCaptureCode(String DE_26_POSCaptureCode) {
		if(DE_26_POSCaptureCode!=null)
			this.DE_26_POSCaptureCode = DE_26_POSCaptureCode;
		else this.DE_26_POSCaptureCode="null";
	}

	public String getDE_32_acquiringInstitutionIdCode() {
		return DE_32_acquiringInstitutionIdCode;
	}
	
	/**
	 * The marker is replaced only together with its trailing space. A configured
	 * 12$TRANSACTIONTYPE 34 with type AB gives 12AB34, while the marker without a space is left as
	 * it is.
	 */
	public void setDE_32_acquiringInstitutionIdCode(String DE_32_acquiringInstitutionIdCode,String transactionType) {
		if(DE_32_acquiringInstitutionIdCode!=null)
			this.DE_32_acquiringInstitutionIdCode = DE_32_acquiringInstitutionIdCode.replace("$TRANSACTIONTYPE ", transactionType);
		else this.DE_32_acquiringInstitutionIdCode="null";
	}

	public String getDE_33_forwardingInstitutionIdCode() {
		return DE_33_forwardingInstitutionIdCode;
	}

	public void setDE_33_forwardingInstitutionIdCode(String DE_33_forwardingInstitutionIdCode) {
		if(DE_33_forwardingInstitutionIdCode!=null)
			this.DE_33_forwardingInstitutionIdCode = DE_33_forwardingInstitutionIdCode;
		else this.DE_33_forwardingInstitutionIdCode="null";
	}

	public String getDE_35_track2Data() {
		return DE_35_track2Data;
	}

	/**
	 * Composes track 2 text as PAN, =, expiry, service code and discretionary data, falling back
	 * to this message's PAN and expiry when arguments are null. A missing expiry or service code
	 * becomes another = rather than being dropped. PAN P, expiry E, service S and data D give
	 * P=ESD, while P with only D gives P===D. A null discretionaryData, or a PAN missing in both
	 * places, ends up as the text null and fails the build.
	 */
	public void setDE_35_track2Data(String DE_2_PAN, String DE_14_dateExpiration, String serviceRestrictionCode, String discretionaryData) {
		final String FIELD_SEPARATOR = "=";
		if (DE_2_PAN == null)
			DE_2_PAN = this.DE_2_PAN;
		if (DE_14_dateExpiration == null){
			if (this.DE_14_dateExpiration != null)
				DE_14_dateExpiration = this.DE_14_dateExpiration;
			else
				DE_14_dateExpiration = FIELD_SEPARATOR;
		}
			
		if (serviceRestrictionCode == null)
			serviceRestrictionCode = FIELD_SEPARATOR;
		
		this.DE_35_track2Data = DE_2_PAN + FIELD_SEPARATOR + DE_14_dateExpiration + serviceRestrictionCode + discretionaryData;
	}

	public String getDE_37_retrievalReferenceNumber() {
		return DE_37_retrievalReferenceNumber;
	}
	
	/**
	 * Joins the six-character trace and six-character local time into the twelve characters
	 * splitMsg reads back for field 37. If either part is missing, the text null is stored and the
	 * builder returns an empty string.
	 */
	public void setDE_37_retrievalReferenceNumber() {
		if(DE_11_systemTrace!=null && DE_12_timeLocalTransaction!=null)
			this.DE_37_retrievalReferenceNumber = DE_11_systemTrace+DE_12_timeLocalTransaction;
		else this.DE_37_retrievalReferenceNumber="null";
	}
	
	public void setDE_37_retrievalReferenceNumber(String DE_37_retrievalReferenceNumber) {
		if(DE_37_retrievalReferenceNumber!=null)
			this.DE_37_retrievalReferenceNumber = DE_37_retrievalReferenceNumber;
		else this.DE_37_retrievalReferenceNumber="null";
	}

	public String getDE_38_authorizationIdResponse() {
		return DE_38_authorizationIdResponse;
	}

	public void setDE_38_authorizationIdResponse(String DE_38_authorizationIdResponse) {
		if(DE_38_authorizationIdResponse!=null)
			this.DE_38_authorizationIdResponse = DE_38_authorizationIdResponse;
		else this.DE_38_authorizationIdResponse="null";
	}

	public String getDE_39_responseCode() {
		return DE_39_responseCode;
	}

	public void setDE_39_responseCode(String DE_39_responseCode) {
		if(DE_39_responseCode!=null)
			this.DE_39_responseCode = DE_39_responseCode;
		else this.DE_39_responseCode="null";
	}

	public String getDE_41_cardAcceptorIDTerm() {
		return DE_41_cardAcceptorIDTerm;
	}

	public void setDE_41_cardAcceptorIDTerm(String DE_41_cardAcceptorIDTerm) {
		if(DE_41_cardAcceptorIDTerm!=null)
			this.DE_41_cardAcceptorIDTerm = DE_41_cardAcceptorIDTerm;
		else this.DE_41_cardAcceptorIDTerm="null";
	}

	public String getDE_42_cardAcceptorIDCode() {
		return DE_42_cardAcceptorIDCode;
	}

	public void setDE_42_cardAcceptorIDCode(String DE_42_cardAcceptorIDCode) {
		if(DE_42_cardAcceptorIDCode!=null)
			this.DE_42_cardAcceptorIDCode = DE_42_cardAcceptorIDCode;
		else this.DE_42_cardAcceptorIDCode="null";
	}

	public String getDE_43_cardAcceptorNameLocation() {
		return DE_43_cardAcceptorNameLocation;
	}

	/**
	 * Right-pads with spaces to exactly 40 characters. A value of 40 or more is stored as given,
	 * and one longer than 40 shifts every following field when splitMsg reads back 40.
	 */
	public void setDE_43_cardAcceptorNameLocation(String DE_43_cardAcceptorNameLocation) {
		if(DE_43_cardAcceptorNameLocation!=null){
			if(DE_43_cardAcceptorNameLocation.length()<40){
				String ESPACIO="                                        ";
				this.DE_43_cardAcceptorNameLocation=(DE_43_cardAcceptorNameLocation+ESPACIO).substring(0,ESPACIO.length());
			}else{
				this.DE_43_cardAcceptorNameLocation = DE_43_cardAcceptorNameLocation;
			}
		}else this.DE_43_cardAcceptorNameLocation="null";
	}

	public String getDE_49_currencyCode() {
		return DE_49_currencyCode;
	}

	public void setDE_49_currencyCode(String DE_49_currencyCode) {
		if(DE_49_currencyCode!=null)
			this.DE_49_currencyCode = DE_49_currencyCode;
		else this.DE_49_currencyCode="null";
	}

	public String getDE_52_pinData() {
		return DE_52_pinData;
	}

	/**
	 * The PIN is stored only when the POS condition code is already set and is not 00. Condition
	 * code 00 clears the field to null so bit 52 stays off, and with no condition code yet the
	 * call leaves the field unchanged, so setDE_25_POSConditionCode must come first. A null PIN
	 * stores the text null and fails the build.
	 */
	public void setDE_52_pinData(String DE_52_pinData) {
		if(DE_52_pinData!=null){
			if(DE_25_POSConditionCode!=null)
				if (DE_25_POSConditionCode.equalsIgnoreCase("00"))
					this.DE_52_pinData = null;
				else
					this.DE_52_pinData = DE_52_pinData;
		}else
			this.DE_52_pinData="null";	
		
	}

	public String getDE_53_securityRelatedControlInfo() {
		return DE_53_securityRelatedControlInfo;
	}

	public void setDE_53_securityRelatedControlInfo(String DE_53_securityRelatedControlInfo) {
		// Stored unchecked; splitMsg reads this field back as exactly 16 characters.
		this.DE_53_securityRelatedControlInfo = DE_53_securityRelatedControlInfo;
	}

	public String getDE_70_networkManagementInformationCode() {
		return DE_70_networkManagementInformationCode;
	}

	public void setDE_70_networkManagementInformationCode(String DE_70_networkManagementInformationCode) {
		if(DE_70_networkManagementInformationCode!=null)
			this.DE_70_networkManagementInformationCode = DE_70_networkManagementInformationCode;
		else this.DE_70_networkManagementInformationCode="null";
	}

	public String getDE_90_originalDataElements() {
		return DE_90_originalDataElements;
	}

	/**
	 * Delegates formatting to the holder and keeps its result, so the holder must exist. Bit 90
	 * depends on this string, while mk0420MsgToTransactionManager writes the holder's own
	 * rendering.
	 */
	public void setDE_90_originalDataElements(String msgType,String trace, String transmissionDateTime, String acquiringInstitutionIdCode,String forwardingInstitutionIdCode) {
		DE_90_originalDataElements = originalDataElements.setOriginalDataElements(msgType, trace, transmissionDateTime, acquiringInstitutionIdCode, forwardingInstitutionIdCode);
	}

	public String getDE_91_fileUpdateCode() {
		return DE_91_fileUpdateCode;
	}

	/**
	 * Private, so field 91 only gets a value from the file update constructors or from splitMsg.
	 */
	private void setDE_91_fileUpdateCode(String DE_91_fileUpdateCode) {
		if(DE_91_fileUpdateCode!=null)
			this.DE_91_fileUpdateCode = DE_91_fileUpdateCode;
		else this.DE_91_fileUpdateCode="null";
	}
	
	public String getDE_101_fileName() {
		return DE_101_fileName;
	}

	private void setDE_101_fileName(String DE_101_fileName) {
		if(DE_101_fileName!=null)
			this.DE_101_fileName = DE_101_fileName;
		else this.DE_101_fileName="null";
	}

	public String getDE_102_accountID1() {
		return DE_102_accountID1;
	}

	/**
	 * Written only by mk0200MsgToTransactionManager, behind a two-digit length; the same holds for
	 * field 103.
	 */
	public void setDE_102_accountID1(String DE_102_accountID1) {
		this.DE_102_accountID1 = DE_102_accountID1;
	}

	public String getDE_103_accountID2() {
		return DE_103_accountID2;
	}

	public void setDE_103_accountID2(String DE_103_accountID2) {
		this.DE_103_accountID2 = DE_103_accountID2;
	}
	
	public String getDE_123_posInvoiceData() {
		return DE_123_posInvoiceData;
	}

	public void setDE_123_posInvoiceData(String DE_123_posInvoiceData) {
		if(DE_123_posInvoiceData!=null)
			this.DE_123_posInvoiceData = DE_123_posInvoiceData;
		else this.DE_123_posInvoiceData="null";
	}

	public String getDE_125_routingInfo() {
		return DE_125_routingInfo;
	}

	/**
	 * Written only by mk0800MsgToTransactionManager, behind a three-digit length.
	 */
	public void setDE_125_routingInfo(String DE_125_routingInfo) {
		if(DE_125_routingInfo!=null)
			this.DE_125_routingInfo = DE_125_routingInfo;
		else this.DE_125_routingInfo="null";
 	}
	
	public String getDE_127_postilionPrivateField() {
		return DE_127_postilionPrivateField;
	}

	/**
	 * Stores the raw text and has privateFields decode it, so the structured getters used by
	 * printMsg reflect it. The builders later replace the raw text with what privateFields
	 * renders.
	 */
	public void setDE_127_postilionPrivateField(String DE_127_postilionPrivateField) {
		if (DE_127_postilionPrivateField != null) {
			this.DE_127_postilionPrivateField = DE_127_postilionPrivateField;
			privateFields.setPrivateFields(DE_127_postilionPrivateField);
		} else
			this.DE_127_postilionPrivateField = "null";
	}
	
	/**
	 * Overwrites DE_127_postilionPrivateField with the text privateFields renders and returns it.
	 * Every builder that writes field 127 calls this first, so the frame always carries the
	 * rendered text rather than the raw value.
	 */
	public String getDataPrivateFields(){
		DE_127_postilionPrivateField=privateFields.getPrivateFields();
		return DE_127_postilionPrivateField;
	}

	public ArrayList<PostbridgeAdditionalAmounts> getArrayAdditionalAmounts() {
		return arrayAdditionalAmounts;
	}

	/**
	 * Replaces the list object that clearData later empties, so a caller's list is emptied too; a
	 * null list makes the next clearData throw.
	 */
	public void setArrayAdditionalAmounts(ArrayList<PostbridgeAdditionalAmounts> arrayAdditionalAmounts) {
		this.arrayAdditionalAmounts = arrayAdditionalAmounts;
	}

	public PostbridgeAdditionalAmounts getAdditionalAmounts() {
		return additionalAmounts;
	}

	public void setAdditionalAmounts(PostbridgeAdditionalAmounts additionalAmounts) {
		this.additionalAmounts = additionalAmounts;
	}

	public PostbridgeOriginalDataElements getOriginalDataElements() {
		return originalDataElements;
	}

	public void setOriginalDataElements(PostbridgeOriginalDataElements originalDataElements) {
		this.originalDataElements = originalDataElements;
	}

	public PostbridgePrivateFields getPrivateFields() {
		return privateFields;
	}

	/**
	 * Every builder, clearData and the bitmap dereference this object, so a null argument makes
	 * them throw.
	 */
	public void setPrivateFields(PostbridgePrivateFields privateFields) {
		this.privateFields = privateFields;
	}

	public String getDE_28_amountTransactionFee() {
		return DE_28_amountTransactionFee;
	}

	/**
	 * Stored as given. mk0200MsgToTransactionManager writes it after the letter D, and bit 28
	 * follows this field.
	 */
	public void setDE_28_amountTransactionFee(String DE_28_amountTransactionFee) {
		this.DE_28_amountTransactionFee = DE_28_amountTransactionFee;
	}

	public String getDE_48_additionalData() {
		return DE_48_additionalData;
	}

	/**
	 * Any non-null value only switches field 48 on, since mk0200MsgToTransactionManager replaces
	 * it with its fixed literal.
	 */
	public void setDE_48_additionalData(String DE_48_additionalData) {
		this.DE_48_additionalData = DE_48_additionalData;
	}

	public String getDE_108_MoneySend() {
		return DE_108_MoneySend;
	}

	/**
	 * Bit 108 is never set in a built secondary bitmap, so a value stored here is not sent.
	 */
	public void setDE_108_MoneySend(String DE_108_MoneySend) {
		this.DE_108_MoneySend = DE_108_MoneySend;
	}

	public String getDE_124_MoneySend() {
		return DE_124_MoneySend;
	}

	/**
	 * As with field 48, any non-null value only switches field 124 on, and
	 * mk0200MsgToTransactionManager sends its fixed literal instead.
	 */
	public void setDE_124_MoneySend(String DE_124_MoneySend) {
		this.DE_124_MoneySend = DE_124_MoneySend;
	}

	public String getDE_63_reserved() {
		return DE_63_reserved;
	}

	/**
	 * Field 63 is parsed by splitMsg, but no builder flags or writes it.
	 */
	public void setDE_63_reserved(String DE_63_reserved) {
		this.DE_63_reserved = DE_63_reserved;
	}

	public String getDE_100_receivingInstitutionIDCode() {
		return DE_100_receivingInstitutionIDCode;
	}

	/**
	 * Written only by mk0200MsgToTransactionManager, behind a two-digit length.
	 */
	public void setDE_100_receivingInstitutionIDCode(String DE_100_receivingInstitutionIDCode) {
		this.DE_100_receivingInstitutionIDCode = DE_100_receivingInstitutionIDCode;
	}

	public Properties getProp() {
		return prop;
	}

	/**
	 * No method reads prop after construction, so replacing it changes no field.
	 */
	public void setProp(Properties prop) {
		this.prop = prop;
	}

	public String getDE_5_amountTransactionSettlement() {
		return DE_5_amountTransactionSettlement;
	}

	public void setDE_5_amountTransactionSettlement(String dE_5_amountTransactionSettlement) {
		DE_5_amountTransactionSettlement = dE_5_amountTransactionSettlement;
	}

	public String getDE_6() {
		return DE_6;
	}

	public void setDE_6(String dE_6) {
		DE_6 = dE_6;
	}

	public String getDE_8() {
		return DE_8;
	}

	public void setDE_8(String dE_8) {
		DE_8 = dE_8;
	}

	public String getDE_9_conversionRateSettlement() {
		return DE_9_conversionRateSettlement;
	}

	public void setDE_9_conversionRateSettlement(String dE_9_conversionRateSettlement) {
		DE_9_conversionRateSettlement = dE_9_conversionRateSettlement;
	}

	public String getDE_10() {
		return DE_10;
	}

	public void setDE_10(String dE_10) {
		DE_10 = dE_10;
	}

	public String getDE_16_dateConversion() {
		return DE_16_dateConversion;
	}

	public void setDE_16_dateConversion(String dE_16_dateConversion) {
		DE_16_dateConversion = dE_16_dateConversion;
	}

	public String getDE_17_dateLocalTransaction() {
		return DE_17_dateLocalTransaction;
	}

	public void setDE_17_dateLocalTransaction(String dE_17_dateLocalTransaction) {
		DE_17_dateLocalTransaction = dE_17_dateLocalTransaction;
	}

	public String getDE_19() {
		return DE_19;
	}

	public void setDE_19(String dE_19) {
		DE_19 = dE_19;
	}

	public String getDE_20() {
		return DE_20;
	}

	public void setDE_20(String dE_20) {
		DE_20 = dE_20;
	}

	public String getDE_21() {
		return DE_21;
	}

	public void setDE_21(String dE_21) {
		DE_21 = dE_21;
	}

	public String getDE_23_cardSequenceNumber() {
		return DE_23_cardSequenceNumber;
	}

	public void setDE_23_cardSequenceNumber(String dE_23_cardSequenceNumber) {
		DE_23_cardSequenceNumber = dE_23_cardSequenceNumber;
	}

	public String getDE_24() {
		return DE_24;
	}

	public void setDE_24(String dE_24) {
		DE_24 = dE_24;
	}

	public String getDE_27() {
		return DE_27;
	}

	public void setDE_27(String dE_27) {
		DE_27 = dE_27;
	}

	public String getDE_29_amountTransactionFeeSettlement() {
		return DE_29_amountTransactionFeeSettlement;
	}

	public void setDE_29_amountTransactionFeeSettlement(String dE_29_amountTransactionFeeSettlement) {
		DE_29_amountTransactionFeeSettlement = dE_29_amountTransactionFeeSettlement;
	}

	public String getDE_30_amountTransactionProcessingFee() {
		return DE_30_amountTransactionProcessingFee;
	}

	/**
	 * Bit 30 follows this field in getDE_1_1_primaryBitMap, while none of the builders appends the
	 * field itself.
	 */
	public void setDE_30_amountTransactionProcessingFee(String dE_30_amountTransactionProcessingFee) {
		DE_30_amountTransactionProcessingFee = dE_30_amountTransactionProcessingFee;
	}

	public String getDE_31_amountSettlementProcessingFee() {
		return DE_31_amountSettlementProcessingFee;
	}

	public void setDE_31_amountSettlementProcessingFee(String dE_31_amountSettlementProcessingFee) {
		DE_31_amountSettlementProcessingFee = dE_31_amountSettlementProcessingFee;
	}

	public String getDE_34() {
		return DE_34;
	}

	public void setDE_34(String dE_34) {
		DE_34 = dE_34;
	}

	public String getDE_36() {
		return DE_36;
	}

	public void setDE_36(String dE_36) {
		DE_36 = dE_36;
	}

	public String getDE_40_serviceRestrictionCode() {
		return DE_40_serviceRestrictionCode;
	}

	public void setDE_40_serviceRestrictionCode(String dE_40_serviceRestrictionCode) {
		DE_40_serviceRestrictionCode = dE_40_serviceRestrictionCode;
	}

	public String getDE_44_additionalResponseData() {
		return DE_44_additionalResponseData;
	}

	public void setDE_44_additionalResponseData(String dE_44_additionalResponseData) {
		DE_44_additionalResponseData = dE_44_additionalResponseData;
	}

	public String getDE_45() {
		return DE_45;
	}

	public void setDE_45(String dE_45) {
		DE_45 = dE_45;
	}

	public String getDE_46() {
		return DE_46;
	}

	public void setDE_46(String dE_46) {
		DE_46 = dE_46;
	}

	public String getDE_47() {
		return DE_47;
	}

	public void setDE_47(String dE_47) {
		DE_47 = dE_47;
	}

	public String getDE_50_currencyCodeSettlement() {
		return DE_50_currencyCodeSettlement;
	}

	public void setDE_50_currencyCodeSettlement(String dE_50_currencyCodeSettlement) {
		DE_50_currencyCodeSettlement = dE_50_currencyCodeSettlement;
	}

	public String getDE_51() {
		return DE_51;
	}

	public void setDE_51(String dE_51) {
		DE_51 = dE_51;
	}

	public String getDE_54_additionalAmounts() {
		return DE_54_additionalAmounts;
	}

	/**
	 * Sets only the raw text. The list of decoded blocks is filled by splitMsg alone, and bit 54
	 * is always clear in built frames.
	 */
	public void setDE_54_additionalAmounts(String dE_54_additionalAmounts) {
		DE_54_additionalAmounts = dE_54_additionalAmounts;
	}

	public String getDE_55() {
		return DE_55;
	}

	public void setDE_55(String dE_55) {
		DE_55 = dE_55;
	}

	public String getDE_56_messageReasonCode() {
		return DE_56_messageReasonCode;
	}

	/**
	 * Bit 56 follows this field in getDE_1_1_primaryBitMap, while none of the builders appends the
	 * field itself.
	 */
	public void setDE_56_messageReasonCode(String dE_56_messageReasonCode) {
		DE_56_messageReasonCode = dE_56_messageReasonCode;
	}

	public String getDE_57() {
		return DE_57;
	}

	public void setDE_57(String dE_57) {
		DE_57 = dE_57;
	}

	public String getDE_58() {
		return DE_58;
	}

	public void setDE_58(String dE_58) {
		DE_58 = dE_58;
	}

	public String getDE_59_echoData() {
		return DE_59_echoData;
	}

	/**
	 * Field 59 is parsed by splitMsg, but no builder flags or writes it.
	 */
	public void setDE_59_echoData(String dE_59_echoData) {
		DE_59_echoData = dE_59_echoData;
	}

	public String getDE_60_reasonCode() {
		return DE_60_reasonCode;
	}

	public void setDE_60_reasonCode(String dE_60_reasonCode) {
		DE_60_reasonCode = dE_60_reasonCode;
	}

	public String getDE_61_reserved() {
		return DE_61_reserved;
	}

	public void setDE_61_reserved(String dE_61_reserved) {
		DE_61_reserved = dE_61_reserved;
	}

	public String getDE_62() {
		return DE_62;
	}

	public void setDE_62(String dE_62) {
		DE_62 = dE_62;
	}

	public String getDE_64() {
		return DE_64;
	}

	public void setDE_64(String dE_64) {
		DE_64 = dE_64;
	}

	public String getDE_65() {
		return DE_65;
	}

	public void setDE_65(String dE_65) {
		DE_65 = dE_65;
	}

	public String getDE_66() {
		return DE_66;
	}

	public void setDE_66(String dE_66) {
		DE_66 = dE_66;
	}

	public String getDE_67() {
		return DE_67;
	}

	public void setDE_67(String dE_67) {
		DE_67 = dE_67;
	}

	public String getDE_68() {
		return DE_68;
	}

	public void setDE_68(String dE_68) {
		DE_68 = dE_68;
	}

	public String getDE_69() {
		return DE_69;
	}

	public void setDE_69(String dE_69) {
		DE_69 = dE_69;
	}

	public String getDE_71() {
		return DE_71;
	}

	public void setDE_71(String dE_71) {
		DE_71 = dE_71;
	}

	public String getDE_72() {
		return DE_72;
	}

	public void setDE_72(String dE_72) {
		DE_72 = dE_72;
	}

	public String getDE_73() {
		return DE_73;
	}

	public void setDE_73(String dE_73) {
		DE_73 = dE_73;
	}

	public String getDE_74() {
		return DE_74;
	}

	public void setDE_74(String dE_74) {
		DE_74 = dE_74;
	}

	public String getDE_75() {
		return DE_75;
	}

	public void setDE_75(String dE_75) {
		DE_75 = dE_75;
	}

	public String getDE_76() {
		return DE_76;
	}

	public void setDE_76(String dE_76) {
		DE_76 = dE_76;
	}

	public String getDE_77() {
		return DE_77;
	}

	public void setDE_77(String dE_77) {
		DE_77 = dE_77;
	}

	public String getDE_78() {
		return DE_78;
	}

	public void setDE_78(String dE_78) {
		DE_78 = dE_78;
	}

	public String getDE_79() {
		return DE_79;
	}

	public void setDE_79(String dE_79) {
		DE_79 = dE_79;
	}

	public String getDE_80() {
		return DE_80;
	}

	public void setDE_80(String dE_80) {
		DE_80 = dE_80;
	}

	public String getDE_81() {
		return DE_81;
	}

	public void setDE_81(String dE_81) {
		DE_81 = dE_81;
	}

	public String getDE_82() {
		return DE_82;
	}

	public void setDE_82(String dE_82) {
		DE_82 = dE_82;
	}

	public String getDE_83() {
		return DE_83;
	}

	public void setDE_83(String dE_83) {
		DE_83 = dE_83;
	}

	public String getDE_84() {
		return DE_84;
	}

	public void setDE_84(String dE_84) {
		DE_84 = dE_84;
	}

	public String getDE_85() {
		return DE_85;
	}

	public void setDE_85(String dE_85) {
		DE_85 = dE_85;
	}

	public String getDE_86() {
		return DE_86;
	}

	public void setDE_86(String dE_86) {
		DE_86 = dE_86;
	}

	public String getDE_87() {
		return DE_87;
	}

	public void setDE_87(String dE_87) {
		DE_87 = dE_87;
	}

	public String getDE_88() {
		return DE_88;
	}

	public void setDE_88(String dE_88) {
		DE_88 = dE_88;
	}

	public String getDE_89() {
		return DE_89;
	}

	public void setDE_89(String dE_89) {
		DE_89 = dE_89;
	}

	public String getDE_92() {
		return DE_92;
	}

	public void setDE_92(String dE_92) {
		DE_92 = dE_92;
	}

	public String getDE_93() {
		return DE_93;
	}

	public void setDE_93(String dE_93) {
		DE_93 = dE_93;
	}

	public String getDE_94() {
		return DE_94;
	}

	public void setDE_94(String dE_94) {
		DE_94 = dE_94;
	}

	public String getDE_95_replacementsAmounts() {
		return DE_95_replacementsAmounts;
	}

	/**
	 * splitMsg reads this field as 42 fixed characters; built secondary bitmaps always leave bit
	 * 95 clear.
	 */
	public void setDE_95_replacementsAmounts(String dE_95_replacementsAmounts) {
		DE_95_replacementsAmounts = dE_95_replacementsAmounts;
	}

	public String getDE_96() {
		return DE_96;
	}

	public void setDE_96(String dE_96) {
		DE_96 = dE_96;
	}

	public String getDE_97() {
		return DE_97;
	}

	public void setDE_97(String dE_97) {
		DE_97 = dE_97;
	}

	public String getDE_98() {
		return DE_98;
	}

	public void setDE_98(String dE_98) {
		DE_98 = dE_98;
	}

	public String getDE_99() {
		return DE_99;
	}

	public void setDE_99(String dE_99) {
		DE_99 = dE_99;
	}

	public String getDE_104() {
		return DE_104;
	}

	public void setDE_104(String dE_104) {
		DE_104 = dE_104;
	}

	public String getDE_105() {
		return DE_105;
	}

	public void setDE_105(String dE_105) {
		DE_105 = dE_105;
	}

	public String getDE_106() {
		return DE_106;
	}

	public void setDE_106(String dE_106) {
		DE_106 = dE_106;
	}

	public String getDE_107() {
		return DE_107;
	}

	public void setDE_107(String dE_107) {
		DE_107 = dE_107;
	}

	public String getDE_109() {
		return DE_109;
	}

	public void setDE_109(String dE_109) {
		DE_109 = dE_109;
	}

	public String getDE_110() {
		return DE_110;
	}

	public void setDE_110(String dE_110) {
		DE_110 = dE_110;
	}

	public String getDE_111() {
		return DE_111;
	}

	public void setDE_111(String dE_111) {
		DE_111 = dE_111;
	}

	public String getDE_112() {
		return DE_112;
	}

	public void setDE_112(String dE_112) {
		DE_112 = dE_112;
	}

	public String getDE_113() {
		return DE_113;
	}

	public void setDE_113(String dE_113) {
		DE_113 = dE_113;
	}

	public String getDE_114() {
		return DE_114;
	}

	public void setDE_114(String dE_114) {
		DE_114 = dE_114;
	}

	public String getDE_115() {
		return DE_115;
	}

	public void setDE_115(String dE_115) {
		DE_115 = dE_115;
	}

	public String getDE_116() {
		return DE_116;
	}

	public void setDE_116(String dE_116) {
		DE_116 = dE_116;
	}

	public String getDE_117() {
		return DE_117;
	}

	public void setDE_117(String dE_117) {
		DE_117 = dE_117;
	}

	public String getDE_118() {
		return DE_118;
	}

	public void setDE_118(String dE_118) {
		DE_118 = dE_118;
	}

	public String getDE_119() {
		return DE_119;
	}

	public void setDE_119(String dE_119) {
		DE_119 = dE_119;
	}

	public String getDE_120_reserved() {
		return DE_120_reserved;
	}

	public void setDE_120_reserved(String dE_120_reserved) {
		DE_120_reserved = dE_120_reserved;
	}

	public String getDE_121() {
		return DE_121;
	}

	public void setDE_121(String dE_121) {
		DE_121 = dE_121;
	}

	public String getDE_122() {
		return DE_122;
	}

	public void setDE_122(String dE_122) {
		DE_122 = dE_122;
	}

	public String getDE_126_issuerTraceID() {
		return DE_126_issuerTraceID;
	}

	/**
	 * splitMsg steps over field 126 without storing it and no constructor sets it, so this setter
	 * is the only way it gets a value; no builder writes it.
	 */
	public void setDE_126_issuerTraceID(String dE_126_issuerTraceID) {
		DE_126_issuerTraceID = dE_126_issuerTraceID;
	}	
	
}
