/*
 * Shared constants for Postbridge messages: text keys that name message fields, four-digit message
 * type identifiers, a properties file name, a default institution code, and processing, reason and
 * response codes grouped by the data element they belong to. Classes such as
 * PostbridgeAdditionalAmounts take them in by implementing the interface.
 */
package com.allelia.transutils.postbridge;

public interface PostbridgeConstants {

	// ********************************** VARIABLES POST BRIDGE
	// ********************************** //
	public static final String ACQUIRING_INSTITUTION_ID_CODE = "ACQUIRING_INSTITUTION_ID_CODE";
	public static final String FORWARDING_INSTITUTION_ID_CODE = "FORWARDING_INSTITUTION_ID_CODE";
	public static final String MONEY_SEND_DATA = "MONEY_SEND_DATA";
	public static final String RETRIEVAL_REFERENCE_NUMBER = "RETRIEVAL_REFERENCE_NUMBER";
	public static final String CARD_ACCEPTOR_ID_TERM = "CARD_ACCEPTOR_ID_TERM";
	public static final String CARD_ACCEPTOR_ID_CODE = "CARD_ACCEPTOR_ID_CODE";
	public static final String CARD_ACCOUNT_NAME = "CARD_ACCOUNT_NAME";
	public static final String TRANSACTION_CURRENCY_CODE = "TRANSACTION_CURRENCY_CODE";
	public static final String POS_INVOICE_DATA = "POS_INVOICE_DATA_";
	public static final String POS_CAPTURE_CODE = "POS_CAPTURE_CODE";
	public static final String ROUTING_INFORMATION = "ROUTING_INFORMATION";
	/**
	 * This key's value is _PROCESSINGCODE, not the constant's own name, and POS_INVOICE_DATA's
	 * value ends in an underscore. Code that matches keys must therefore use the constants rather
	 * than spelling the names out.
	 */
	public static final String PROCESSING_CODE = "_PROCESSINGCODE";
	public static final String MERCHANT_TYPE = "MERCHANT_TYPE";
	public static final String POS_ENTRY_MODE = "POS_ENTRY_MODE";
	public static final String POS_CONDITION_CODE = "POS_CONDITION_CODE";
	public static final String FILE_UPDATE_CODE = "FILE_UPDATE_CODE";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String STRUCTURED_DATA_HEADER = "STRUCTURED_DATA_HEADER";
	public static final String STRUCTURED_DATA_BODY = "STRUCTURED_DATA_BODY";
	public static final String NETWORK_MANAGEMENT_INFORMATION_CODE = "NETWORK_MANAGEMENT_INFORMATION_CODE";

	public static final String CARDS = "CARDS";

	// ********************************** MENSAJES POST BRIDGE
	// *********************************** //
	public static final String ECHOTEST_REQUEST = "0800";
	/**
	 * Each response type is its request type plus 10: 0800 to 0810, 0200 to 0210, 0420 to 0430,
	 * 0320 to 0330 and 0600 to 0610.
	 */
	public static final String ECHOTEST_RESPONSE = "0810";
	public static final String TRANSACTION_REQUEST = "0200";
	public static final String TRANSACTION_RESPONSE = "0210";
	public static final String REVERSAL_ADVICE = "0420";
	public static final String REVERSAL_ADVICE_RESPONSE = "0430";
	public static final String ACQUIRER_FILE_UPDATE_ADVICE = "0320";
	public static final String ACQUIRER_FILE_UPDATE_ADVICE_RESPONSE = "0330";
	public static final String ADMINISTRATION_REQUEST = "0600";
	public static final String ADMINISTRATION_RESPONSE = "0610";

	/**
	 * PROCESO_OK holds 00 and ON holds 1; both are plain text, so they are compared as strings,
	 * not numbers.
	 */
	public static final String PROCESO_OK = "00";
	public static final String ON = "1";

	// ********************************** CONFIGURACIONES POSTBRIDGE
	// *********************************** //
	public static final String NOVOTRANS = "postbridge.properties";

	/**
	 * The trailing underscore keeps this value, a three-digit code, apart from the key
	 * ACQUIRING_INSTITUTION_ID_CODE above. PostbridgeOriginalDataElements left-pads such codes to
	 * 11 digits, so 717 becomes 00000000717.
	 */
	public static final String ACQUIRING_INSTITUTION_ID_CODE_ = "717";

	// *********************************** Codigos de Procesamiento
	// *********************************** //

	// DE-3 | POS: Posicion 1 2
	public static final String SPLIT_ROWS = "?";

	/**
	 * Values here and in the positions 4 and 5 group are two characters each, so each stands for a
	 * two-character slice of the DE-3 code rather than the whole code.
	 */
	public static final String CREDIT = "21";
	public static final String CREDIT_AJUST = "22";
	public static final String CREDITMC = "28";
	public static final String BALANCE = "31";
	public static final String BALANCE_ACC = "38";

	// DE-3 | POS: Posicion 4 5
	public final static String COMPRA_MANUAL = "00";
	public final static String RETIRO = "01";
	public final static String DEBIT_AJUST = "02";
	public final static String BLOQUEO = "";

	// DE-24
	public final static String ACTUALIZACION = "99";
	public final static String CAMBIO_PIN = "92";
	
	//DE-39
	public final static String RESPONSECODE_INVALID_PIN = "55";
	public final static String RESPONSECODE_PIN_EXCEEDED = "75";
	

}
