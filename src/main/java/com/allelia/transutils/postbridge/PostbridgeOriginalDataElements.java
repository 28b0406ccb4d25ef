/*
 * Builds or splits the 42-character original data elements string that the DE-90 comment names: a
 * 4-character message type, a 6-character trace, a 10-character transmission date and time, and
 * two 11-character institution codes. The five-argument setOriginalDataElements stores the parts,
 * zero-pads the two codes and joins all five. setOriginalDataElementsSplit goes the other way and
 * cuts a received string at fixed offsets. Both paths write the same six fields, so whichever ran
 * last decides what the getters return.
 */
package com.allelia.transutils.postbridge;

public class PostbridgeOriginalDataElements {

	// CAMPOS
	private String originalDataElements;

	// VARIABLES
	private String DE_01_originalMsgType;
	private String DE_02_trace;
	private String DE_03_transmissionDateTime;
	private String DE_04_acquiringInstitutionIdCode;
	private String DE_05_forwardingInstitutionIdCode;

	/**
	 * @param DE_01_originalMsgType
	 * @param DE_02_trace
	 * @param DE_03_transmissionDateTime
	 * @param DE_04_acquiringInstitutionIdCode
	 * @param DE_05_forwardingInstitutionIdCode
	 * @return the assembled original data elements
	 */
	public String setOriginalDataElements(String DE_01_originalMsgType, String DE_02_trace,
			String DE_03_transmissionDateTime, String DE_04_acquiringInstitutionIdCode,
			String DE_05_forwardingInstitutionIdCode) {

		// The reset must come first because the private builder appends to the current value;
		// without it, a second call would add the new parts onto the old result.
		this.originalDataElements = "";
		// The first three parts are stored unpadded, so callers must pass exactly 4, 6 and 10
		// characters for the result to split back at the same offsets.
		this.DE_01_originalMsgType = DE_01_originalMsgType;
		this.DE_02_trace = DE_02_trace;
		this.DE_03_transmissionDateTime = DE_03_transmissionDateTime;
		setDE_04_acquiringInstitutionIdCode(DE_04_acquiringInstitutionIdCode);
		setDE_05_forwardingInstitutionIdCode(DE_05_forwardingInstitutionIdCode);
		
		setOriginalDataElements();
		return this.originalDataElements;
	}

	/**
	 * just for dividing a data element
	 * 
	 * @param trama
	 */
	public void setOriginalDataElementsSplit(String trama) {
		this.originalDataElements = trama;
		// Offsets 0-4, 4-10, 10-20, 20-31 and 31-42 need at least 42 characters, or substring
		// throws StringIndexOutOfBoundsException. Extra characters stay only in
		// originalDataElements, and no padding is applied here.
		this.DE_01_originalMsgType = trama.substring(0, 4);
		this.DE_02_trace = trama.substring(4, 10);
		this.DE_03_transmissionDateTime = trama.substring(10, 20);
		this.DE_04_acquiringInstitutionIdCode = trama.substring(20, 31);
		this.DE_05_forwardingInstitutionIdCode = trama.substring(31, 42);

	}

	/**
	 * Entrega trama DE-90
	 */
	private void setOriginalDataElements() {
		
		this.originalDataElements = originalDataElements + this.DE_01_originalMsgType;
		this.originalDataElements = originalDataElements + this.DE_02_trace;
		this.originalDataElements = originalDataElements + this.DE_03_transmissionDateTime;
		this.originalDataElements = originalDataElements + this.DE_04_acquiringInstitutionIdCode;
		this.originalDataElements = originalDataElements + this.DE_05_forwardingInstitutionIdCode;

	}

	public void clearData() {
		this.originalDataElements = "";
		this.DE_01_originalMsgType = "";
		this.DE_02_trace = "";
		this.DE_03_transmissionDateTime = "";
		this.DE_04_acquiringInstitutionIdCode = "";
		this.DE_05_forwardingInstitutionIdCode = "";
		
	}

	// GETTER AND SETTER

	public String getOriginalDataElements() {
		return originalDataElements;
	}

	/**
	 * Stores the given text only; the five part fields keep their earlier values.
	 */
	public void setOriginalDataElements(String originalDataElements) {
		this.originalDataElements = originalDataElements;
	}

	public String getDE_01_originalMsgType() {
		return DE_01_originalMsgType;
	}

	public void setDE_01_originalMsgType(String dE_01_originalMsgType) {
		DE_01_originalMsgType = dE_01_originalMsgType;
	}

	public String getDE_02_trace() {
		return DE_02_trace;
	}

	public void setDE_02_trace(String dE_02_trace) {
		DE_02_trace = dE_02_trace;
	}

	public String getDE_03_transmissionDateTime() {
		return DE_03_transmissionDateTime;
	}

	public void setDE_03_transmissionDateTime(String dE_03_transmissionDateTime) {
		DE_03_transmissionDateTime = dE_03_transmissionDateTime;
	}

	public String getDE_04_acquiringInstitutionIdCode() {
		return DE_04_acquiringInstitutionIdCode;
	}

	public void setDE_04_acquiringInstitutionIdCode(String dE_04_acquiringInstitutionIdCode) {
		// Codes shorter than 11 characters get zeros on the left. For 717, the 11 zeros plus 717
		// make 14 characters, and substring(3) keeps the last 11: 00000000717. Codes of 11 or more
		// characters are kept unchanged, and a null code throws NullPointerException at length().
		if (dE_04_acquiringInstitutionIdCode.length()<11){
			String CERO = "00000000000";
			DE_04_acquiringInstitutionIdCode = (CERO+dE_04_acquiringInstitutionIdCode).substring(dE_04_acquiringInstitutionIdCode.length());
		}else{
			DE_04_acquiringInstitutionIdCode = dE_04_acquiringInstitutionIdCode;
		}
		
	}

	public String getDE_05_forwardingInstitutionIdCode() {
		return DE_05_forwardingInstitutionIdCode;
	}

	public void setDE_05_forwardingInstitutionIdCode(String DE_05_forwardingInstitutionIdCode) {
		// Uses the same 11-digit left padding as the acquiring code, so for example 5 becomes
		// 00000000005.
		if (DE_05_forwardingInstitutionIdCode.length()<11){
			String CERO = "00000000000";
			this.DE_05_forwardingInstitutionIdCode = (CERO+DE_05_forwardingInstitutionIdCode).substring(DE_05_forwardingInstitutionIdCode.length());
		}else{
			this.DE_05_forwardingInstitutionIdCode = DE_05_forwardingInstitutionIdCode;
		}
		
	}
}
