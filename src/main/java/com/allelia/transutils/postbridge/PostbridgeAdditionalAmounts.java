/*
 * Holds one additional-amounts entry, the one the DE 54 comment marks, both as the raw text and as
 * five fixed-width fields. split fills all six fields from one string, and clearData resets them
 * to empty strings. The getters and setters each touch one field, with no checks across fields.
 */
package com.allelia.transutils.postbridge;

public class PostbridgeAdditionalAmounts implements PostbridgeConstants {

	private String additionalAmounts;
	private String DE_01_accountType;
	private String DE_02_amountType;
	private String DE_03_currencyCode;
	private String DE_04_amountSign;
	private String DE_05_amount;

	// DE 54
	/**
	 * Splits an additional amounts data element into its fields.
	 * 
	 * @param trama
	 */
	public void split(String trama) {

		// The raw input is kept whole, so characters past the 20 that the five fields use stay
		// here but reach no field.
		this.additionalAmounts = trama;

		int i = 0;
		// Widths 2, 2, 3, 1 and 12 give start offsets 0, 2, 4, 7 and 8 and an end at 20, so for a
		// 20-character input the amount is characters 8 to 19. An input shorter than 20 characters
		// makes substring throw StringIndexOutOfBoundsException after the fields before the
		// failing one have already been set.
		this.DE_01_accountType = trama.substring(i, i + 2);
		i = i + 2;
		this.DE_02_amountType = trama.substring(i, i + 2);
		i = i + 2;
		this.DE_03_currencyCode = trama.substring(i, i + 3);
		i = i + 3;
		this.DE_04_amountSign = trama.substring(i, i + 1);
		i = i + 1;
		this.DE_05_amount = trama.substring(i, i + 12);
		i = i + 12;

	}

	public void clearData() {

		this.additionalAmounts = "";

		this.DE_01_accountType = "";
		this.DE_02_amountType = "";
		this.DE_03_currencyCode = "";
		this.DE_04_amountSign = "";
		this.DE_05_amount = "";
	}

	public String getAdditionalAmounts() {
		return additionalAmounts;
	}

	public void setAdditionalAmounts(String additionalAmounts) {
		this.additionalAmounts = additionalAmounts;
	}

	public String getDE_01_accountType() {
		return DE_01_accountType;
	}

	public void setDE_01_accountType(String dE_01_accountType) {
		DE_01_accountType = dE_01_accountType;
	}

	public String getDE_02_amountType() {
		return DE_02_amountType;
	}

	public void setDE_02_amountType(String dE_02_amountType) {
		DE_02_amountType = dE_02_amountType;
	}

	public String getDE_03_currencyCode() {
		return DE_03_currencyCode;
	}

	public void setDE_03_currencyCode(String dE_03_currencyCode) {
		DE_03_currencyCode = dE_03_currencyCode;
	}

	public String getDE_04_amountSign() {
		return DE_04_amountSign;
	}

	public void setDE_04_amountSign(String dE_04_amountSign) {
		DE_04_amountSign = dE_04_amountSign;
	}

	public String getDE_05_amount() {
		return DE_05_amount;
	}

	public void setDE_05_amount(String dE_05_amount) {
		DE_05_amount = dE_05_amount;
	}



}
