/*
 * Reads and builds a private-field block made of a 16-digit hex bitmap followed by the data of
 * each field whose bit is set, in ascending bit order. setPrivateFields walks an input string with
 * a running offset, reading fields that are either fixed-width or preceded by a decimal length of
 * 2, 3 or 5 digits. getPrivateFields does the reverse: it rebuilds the bitmap from which handled
 * fields are non-null and joins their data in the same order. Named setters fill fields for
 * outgoing messages, some from the configuration properties or the current date. hasData and
 * clearData test and reset the handled fields so one instance can be reused.
 */
package com.allelia.transutils.postbridge;

import com.allelia.transutils.utils.Utils;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class PostbridgePrivateFields implements PostbridgeConstants{
    /**
     * Filled once per instance by Utils.getConfig with the name postbridge.properties;
     * setRoutingInformation reads the ROUTING_INFORMATION entry from it, and setProp can replace
     * it.
     */
    private Properties prop = Utils.getConfig("postbridge.properties");
    /**
     * Holds the last string returned by getPrivateFields; clearData resets it.
     */
    private String postilionPrivateField;
    /**
     * Hex text between calls, but a 64-character string of 0 and 1 while setPrivateFields runs,
     * since each field test there picks one character by bit position.
     */
    private String DE_01_bitmap;
    private String DE_02_switchKey;
    private String DE_03_routingInformation;
    /**
     * Fields with no case in setPrivateFields or getPrivateFields, such as this one, DE_05, DE_12
     * or DE_36 to DE_64, are only held through their accessors; they are never serialized, checked
     * by hasData or reset by clearData.
     */
    private String DE_04;
    private String DE_05; 
    private String DE_06_authProfile; 
    private String DE_07; 
    private String DE_08;
    private String DE_09;
    private String DE_10_CVV2;
    private String DE_11_originalKey;
    private String DE_12;
    private String DE_13;
    private String DE_14; 
    private String DE_15; 
    private String DE_16; 
    private String DE_17; 
    private String DE_18_validationData;
    private String DE_19;
    private String DE_20_authDateSettlement;
    private String DE_21;
    private String DE_22_structuredData;
    /**
     * Header and body templates for DE_22, stored by setStructuredDataconstr and combined by
     * setStructuredData, which rewrites the body in place.
     */
    private String DE_22_structuredDataHeader;
    private String DE_22_structuredDataBody;
    private String DE_23; 
    private String DE_24;
    private String DE_25; 
    private String DE_26; 
    private String DE_27_cardVerificationResult; //card verification result
    private String DE_28;
    private String DE_29;
    private String DE_30;
    private String DE_31;
    private String DE_32;
    private String DE_33;
    private String DE_34;
    private String DE_35;
    private String DE_36;
    private String DE_37;
    private String DE_38;
    private String DE_39;
    private String DE_40;
    private String DE_41;
    private String DE_42;
    private String DE_43;
    private String DE_44;
    private String DE_45;
    private String DE_46;
    private String DE_47;
    private String DE_48;
    private String DE_49;
    private String DE_50;
    private String DE_51;
    private String DE_52;
    private String DE_53;
    private String DE_54;
    private String DE_55;
    private String DE_56;
    private String DE_57;
    private String DE_58;
    private String DE_59;
    private String DE_60;
    private String DE_61;
    private String DE_62;
    private String DE_63;
    private String DE_64;
    
    
    
    /**
     * Reads trama from offset 0: 16 hex bitmap characters, then each handled field in ascending
     * bit order, advancing i by the field's width. Only bits 2, 3, 6, 9, 10, 11, 13, 18, 20, 22,
     * 24, 27, 31, 32, 33 and 35 are read, so the input must set no other bit, as nothing here
     * consumes another field's data. Input that is too short throws
     * StringIndexOutOfBoundsException, and a non-numeric length throws NumberFormatException.
     */
    public void setPrivateFields(String trama){
        int i=0;
        
        DE_01_bitmap=trama.substring(i,i+16);
        i+=16;
        // Must run before any bit test: it expands the hex bitmap to 64 binary characters, so
        // substring(n-1, n) is bit n, for example substring(1, 2) is bit 2.
        hexToBin();
                
        if(DE_01_bitmap.substring(1, 2).equals("1")){      //get DE_02_switchKey
            // With bitmap 4000000000000000 followed by 05ABCDE, only bit 2 is set; the length 05
            // gives DE_02 = ABCDE, and i ends at 16 + 2 + 5 = 23.
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_02_switchKey=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(2, 3).equals("1")){      //get DE_03_routingInformation
            // This fixed-width field has no length prefix, nor do DE_06, DE_10, DE_13, DE_20,
            // DE_27 and DE_33. Their width must match exactly what was written, or every later
            // field is read from a wrong offset.
            DE_03_routingInformation=trama.substring(i, i+48);
            i+=48;
        }
        
        if(DE_01_bitmap.substring(5, 6).equals("1")){      //get DE_06_authProfile
            DE_06_authProfile=trama.substring(i, i+2);
            i+=2;
        }
        
        if(DE_01_bitmap.substring(8, 9).equals("1")){      //get DE_09
            // DE_09 takes a 3-digit length, so it can carry up to 999 characters.
            int llvar = Integer.parseInt(trama.substring(i, i+3));
            i+=3;
            DE_09=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(9, 10).equals("1")){      //get DE_10_CVV2
            DE_10_CVV2=trama.substring(i, i+3);
            i+=3;
        }
        
        if(DE_01_bitmap.substring(10, 11).equals("1")){      //get DE_11_originalKey
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_11_originalKey=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(12, 13).equals("1")){      //get DE_13
            DE_13=trama.substring(i, i+17);
            i+=17;
        }
        
        if(DE_01_bitmap.substring(17, 18).equals("1")){      //get DE_18_validationData 
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_18_validationData=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(19, 20).equals("1")){      //get DE_20_authDateSettlement
            DE_20_authDateSettlement=trama.substring(i, i+8);
            i+=8;
        }
        
        if(DE_01_bitmap.substring(21, 22).equals("1")){      //get DE_22_structuredData
            // DE_22 takes a 5-digit length, up to 99999 characters; it is separate from the length
            // prefix setStructuredData builds inside the body.
            int llvar = Integer.parseInt(trama.substring(i, i+5));
            i+=5;
            DE_22_structuredData=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(23, 24).equals("1")){      //get DE_24
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_24=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(26, 27).equals("1")){      //get DE_27_cardVerificationResult
            DE_27_cardVerificationResult=trama.substring(i, i+1);
            i+=1;
        }
        
        if(DE_01_bitmap.substring(30, 31).equals("1")){      //get DE_31
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_31=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(31, 32).equals("1")){      //get DE_32
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_32=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        if(DE_01_bitmap.substring(32, 33).equals("1")){      //get DE_33
            DE_33=trama.substring(i, i+4);
            i+=4;
        }
        
        if(DE_01_bitmap.substring(34, 35).equals("1")){      //get DE_35
            int llvar = Integer.parseInt(trama.substring(i, i+2));
            i+=2;
            DE_35=trama.substring(i, i+llvar);
            i+=llvar;
        }
        
        
        // Turns the binary back to upper-case hex for getBitmap. BigInteger drops leading zero
        // digits and nothing pads here, so with only bit 6 set, 0400000000000000 is stored as the
        // 15 digits 400000000000000, unlike the padded bitmap getPrivateFields builds.
        DE_01_bitmap = new BigInteger(DE_01_bitmap,2).toString(16).toUpperCase();
    }
    
    /**
     * Expands the first 16 hex digits of DE_01_bitmap to 4 bits each, giving 64 characters; a
     * non-hex digit throws NumberFormatException.
     */
    private void hexToBin(){
        String bin = ""; 
        for(int i=0;i<16;i++){
            int digit=Integer.parseInt(DE_01_bitmap.substring(i, i+1),16);
            String tmp=Integer.toBinaryString(digit);
            // toBinaryString gives no leading zeros, so the branches left-pad to four characters:
            // digit 1 gives 1 and becomes 0001, digit 0 becomes 0000, and A gives 1010 unchanged.
            if(tmp.length()==1)
                tmp="000"+tmp;
            else if(tmp.length()==2)
                tmp="00"+tmp;
            else if(tmp.length()==3)
                tmp="0"+tmp;
            bin=bin+tmp;
        }
        DE_01_bitmap = bin;
    }
    
    
    /**
     * Appends one bitmap character per bit from bit 1 up while adding field data in the same
     * ascending order setPrivateFields reads, so the two stay aligned. Variable fields get a
     * length prefix from PostbridgeMsg.getLLVARLong with the same digit count setPrivateFields
     * reads. Any non-null value counts, including the text null stored by the named setters.
     */
    public String getPrivateFields(){
        // The first 0 is the bit 1 position, which is never set here; the field checks then append
        // bit 2 onward.
        String binBitmap = "0",isoMsg = "";
        
        if(DE_02_switchKey!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_02_switchKey,2)+DE_02_switchKey;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        if(DE_03_routingInformation!=null){
            isoMsg+=DE_03_routingInformation;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bits 4 and 5.
        binBitmap+="00";//NO implementados
        
        if(DE_06_authProfile!=null){
            isoMsg+=DE_06_authProfile;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bits 7 and 8.
        binBitmap+="00";//NO implementados
        
        if(DE_09!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_09,3)+DE_09;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        if(DE_10_CVV2!=null){
            isoMsg+=DE_10_CVV2;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
                
        if(DE_11_originalKey!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_11_originalKey,2)+DE_11_originalKey;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bit 12.
        binBitmap+="0";//NO implementado
        
        if(DE_13!=null){
            isoMsg+=DE_13;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bits 14 to 17.
        binBitmap+="0000";//NO implementados
        
        if(DE_18_validationData!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_18_validationData,2)+DE_18_validationData;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bit 19.
        binBitmap+="0";//NO implementado
        
        if(DE_20_authDateSettlement!=null){
            isoMsg+=DE_20_authDateSettlement;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bit 21.
        binBitmap+="0"; //NO implementado
        
        if(DE_22_structuredData!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_22_structuredData,5)+DE_22_structuredData;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Bit 23.
        binBitmap+="0";   //NO implementado
        
        if(DE_24!=null){
            // Writes the DE_24 value to standard output on every build.
            System.out.println("SALIO DATA EN 24: ["+DE_24+"]");
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_24,2)+DE_24;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Six placeholder bits, 25 to 30.
        binBitmap+="000000";//NO implementados
        
        if(DE_31!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_31,2)+DE_31;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        if(DE_32!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_32,2)+DE_32;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        if(DE_33!=null){
            isoMsg+=DE_33;
            binBitmap+="1";        
        }else{
            binBitmap+="0";
        }
        
        // Bit 34.
        binBitmap+="0"; //NO implementado
        
        if(DE_35!=null){
            isoMsg+=PostbridgeMsg.getLLVARLong(DE_35,2)+DE_35;
            binBitmap+="1";
        }else{
            binBitmap+="0";
        }
        
        // Pads the bitmap to 64 bits: the 35 bits appended above plus these 29 zeros.
        binBitmap+="00000000000000000000000000000"; //29 ceros NO APLICAN
        // BigInteger reads the 64 characters as base 2 and prints hex without leading zeros. Since
        // bit 1 is always 0, the first digit is below 8, and it is dropped when bits 2 to 4 are
        // all 0.
        DE_01_bitmap = new BigInteger(binBitmap,2).toString(16).toUpperCase();
        
        if(DE_01_bitmap.length() < 16){ //rellena con ceros a la izquierda hasta 16 caracteres
                String CERO = "0000000000000000";
                // Prepends 16 zeros, then keeps the last 16 characters. With only DE_13 set, the
                // hex is 8000000000000 (13 digits), the joined string has 29, and substring(13)
                // leaves 0008000000000000.
                DE_01_bitmap=(CERO+DE_01_bitmap).substring(DE_01_bitmap.length());
            }
        // The bitmap goes first, matching the 16 characters setPrivateFields reads before any
        // field.
        isoMsg = DE_01_bitmap+isoMsg;        
        
        postilionPrivateField=isoMsg;
        return postilionPrivateField;
    }
    /**
     * Verifica que existan otros campos postilion
     * @return true si existe algun campo distinto al default
     */
    public boolean hasData(){
        // Checks the fields getPrivateFields emits plus DE_27; the bitmap and the DE_22 templates
        // do not count.
        if(DE_02_switchKey!=null)
            return true;
        if(DE_03_routingInformation!=null)
            return true;
        if(DE_06_authProfile!=null)
            return true;
        if(DE_09!=null)
            return true;
        if(DE_10_CVV2!=null)
            return true;
        if(DE_11_originalKey!=null)
            return true;
        if(DE_13!=null)
            return true;
        if(DE_18_validationData!=null)
            return true;
        if(DE_20_authDateSettlement!=null)
            return true;
        if(DE_22_structuredData!=null)
            return true;
        if(DE_27_cardVerificationResult!=null)
            return true;
        if(DE_24!=null)
            return true;
        if(DE_31!=null)
            return true;
        if(DE_32!=null)
            return true;
        if(DE_33!=null)
            return true;
        if(DE_35!=null)
            return true;
        return false;
    }
    
    
    /**
     * Resets every field that setPrivateFields, getPrivateFields or hasData use, plus the DE_22
     * templates, so an instance can be reused. The accessor-only fields such as DE_04, and prop,
     * are left as they are.
     */
    public void clearData(){
        postilionPrivateField=null;
        DE_01_bitmap=null;
        DE_02_switchKey=null;
        DE_03_routingInformation=null;
        DE_06_authProfile=null;
        DE_09=null;
        DE_10_CVV2=null;
        DE_11_originalKey=null;
        DE_13=null;
        DE_18_validationData=null;
        DE_20_authDateSettlement=null;
        DE_22_structuredData=null;
        DE_22_structuredDataHeader=null;
        DE_22_structuredDataBody=null;
        DE_24=null;
        DE_27_cardVerificationResult=null;
        DE_31=null;
        DE_32=null;
        DE_33=null;
        DE_35=null;
    }
    
    /**
     * Splits rows on each ? (escaped because split takes a regular expression) and wraps every
     * piece in FileRow tags: a?b gives <FileRow>a</FileRow><FileRow>b</FileRow>. split drops
     * trailing empty pieces, so a?b? gives the same result. An empty rows yields one empty FileRow
     * pair, and null throws NullPointerException.
     */
    public String mkStructuredDataBody(String rows){
        String finalRows = "";
        String[] rowsArray = rows.split("\\?");        
        for(int i=0;i<rowsArray.length;i++){
            finalRows+="<FileRow>"+rowsArray[i]+"</FileRow>";
        }        
        return finalRows;
    }
    
    /**
     * Stores any text as given. getPrivateFields recomputes the bitmap and setPrivateFields reads
     * it from its input, so this value only lasts until one of those runs.
     */
    public void setBitmap(String bitmap){
        DE_01_bitmap=bitmap;
    }
    
    public String getBitmap(){
        return DE_01_bitmap;
    }
    
    public String getSwitchKey() {
        return DE_02_switchKey;
    }
    
    public void setSwitchKey(String switchKey) {
        // A null argument stores the four-letter text null, not null itself, so hasData returns
        // true and getPrivateFields writes those characters as the field. The same holds for the
        // other named setters here that test for null.
        if(switchKey!=null)
            DE_02_switchKey = switchKey;
        else
            DE_02_switchKey = "null";
    }
    
    public String getRoutingInformation() {
        return DE_03_routingInformation;
    }
    
    public void setRoutingInformation(String systemTrace) {
        // Replaces the text $TRACE followed by one space in the ROUTING_INFORMATION property with
        // the trace written twice. getPrivateFields emits the result with no length prefix, and
        // setPrivateFields reads it back as exactly 48 characters. A missing property makes
        // getProperty return null and replace throw NullPointerException.
        if(systemTrace!=null)
            DE_03_routingInformation = prop.getProperty("ROUTING_INFORMATION").replace("$TRACE ", systemTrace+systemTrace);
        else
            DE_03_routingInformation = "null";
    }
    
    public String getAuthProfile(){
        return DE_06_authProfile;
    }
    
    public void setAuthProfile(String authProfile) {
        if(authProfile!=null)
            DE_06_authProfile = authProfile;
        else
            DE_06_authProfile = "null";
    }
    
    public String getCVV2() {
        return DE_10_CVV2;
    }
    
    public void setCVV2(String CVV2) {
        if(CVV2!=null)
            DE_10_CVV2 = CVV2;
        else
            DE_10_CVV2 = "null";
    }
    
    public String getOriginalKey() {
        return DE_11_originalKey;
    }
    
    public void setOriginalKey(String originalKey) {
        if(originalKey!=null)
            DE_11_originalKey = originalKey;
        else
            DE_11_originalKey = "null";
    }
    
    public String getValidationData(){
        return DE_18_validationData;
    }
    
    public void setValidationData(String validationData){
        if(validationData!=null)
            DE_18_validationData = validationData;
        else
            DE_18_validationData = "null";
    }
    
    public String getAuthDateSettlement() {
        return DE_20_authDateSettlement;
    }
    
    public void setAuthDateSettlement(String authDateSettlement) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        // The argument is overwritten with today's date as yyMMdd in the default time zone, six
        // digits; prepending 00 gives the 8 characters setPrivateFields reads for this field.
        authDateSettlement = sdf.format(new Date());
        
        if(authDateSettlement!=null)
            DE_20_authDateSettlement = "00"+authDateSettlement;
        else
            DE_20_authDateSettlement = "null";
    }
    
    public String getStructuredData(){
        return DE_22_structuredData;
    }
    
    /**
     * Stores header and body templates for a later setStructuredData; if either is null, all three
     * DE_22 values become the text null.
     */
    public void setStructuredDataconstr(String structuredDataHeader,String structuredDataBody){
        if(structuredDataHeader!=null && structuredDataBody!=null){
            DE_22_structuredDataHeader = structuredDataHeader;
            DE_22_structuredDataBody = structuredDataBody;
        }else{
            DE_22_structuredDataHeader = "null";
            DE_22_structuredDataBody = "null";
            DE_22_structuredData = "null";
        }
    }
    
    /**
     * Must follow setStructuredDataconstr. It fills $NOMBREARCHIVO and $ROWS in the body, prefixes
     * the body with its length, preceded by the digit count of that length, then joins header and
     * body into DE_22. A second call finds the placeholders gone and adds another prefix, so
     * setStructuredDataconstr has to run again first; a null nombreArchivo or rows throws
     * NullPointerException.
     */
    public void setStructuredData(String nombreArchivo, String rows){
        if(DE_22_structuredDataHeader!=null && DE_22_structuredDataBody!=null){
            DE_22_structuredDataBody=DE_22_structuredDataBody.replace("$NOMBREARCHIVO", nombreArchivo);
            DE_22_structuredDataBody=DE_22_structuredDataBody.replace("$ROWS", rows);
            // A 250-character body gets the digit count 3 and then 250, so it becomes 3250
            // followed by the body; a 9-character body gets 19.
            DE_22_structuredDataBody = String.valueOf(String.valueOf(DE_22_structuredDataBody.length()).length())+String.valueOf(DE_22_structuredDataBody.length())+DE_22_structuredDataBody;
            DE_22_structuredData = DE_22_structuredDataHeader+DE_22_structuredDataBody;
        }else{
            DE_22_structuredData="null";
        }
    }
    
    /**
     * Sets the whole DE_22 value directly, bypassing the templates; getPrivateFields then adds its
     * 5-digit length prefix.
     */
    public void setStructuredDataField(String field){
        DE_22_structuredData=field;
    }
    
    public String getCardVerificationResult() {
        return DE_27_cardVerificationResult;
    }
    
    public void setCardVerificationResult(String cardVerificationResult) {
        // Unlike the named setters above, stores null as is.
        DE_27_cardVerificationResult = cardVerificationResult;
    }

    public String getDE_35() {
        return DE_35;
    }

    public void setDE_35(String DE_35) {
        this.DE_35 = DE_35;
    }

    public String getDE_31() {
        return DE_31;
    }

    public void setDE_31(String DE_31) {
        this.DE_31 = DE_31;
    }

    public String getDE_09() {
        return DE_09;
    }

    public void setDE_09(String DE_09) {
        this.DE_09 = DE_09;
    }

    public String getDE_32() {
        return DE_32;
    }

    public void setDE_32(String DE_32) {
        this.DE_32 = DE_32;
    }

    public String getDE_13() {
        return DE_13;
    }

    public void setDE_13(String DE_13) {
        this.DE_13 = DE_13;
    }

    public String getDE_33() {
        return DE_33;
    }

    public void setDE_33(String DE_33) {
        this.DE_33 = DE_33;
    }

    public String getDE_24() {
        return DE_24;
    }

    public void setDE_24(String DE_24) {
        this.DE_24 = DE_24;
    }

    public String getDE_01_bitmap() {
        return DE_01_bitmap;
    }

    public void setDE_01_bitmap(String DE_01_bitmap) {
        this.DE_01_bitmap = DE_01_bitmap;
    }

    public String getDE_02_switchKey() {
        return DE_02_switchKey;
    }

    /**
     * These DE_ setters store any value as is, null included. So null here removes the field from
     * getPrivateFields and hasData, while setSwitchKey(null) stores the text null.
     */
    public void setDE_02_switchKey(String DE_02_switchKey) {
        this.DE_02_switchKey = DE_02_switchKey;
    }


    public String getDE_03_routingInformation() {
        return DE_03_routingInformation;
    }

    public void setDE_03_routingInformation(String DE_03_routingInformation) {
        this.DE_03_routingInformation = DE_03_routingInformation;
    }

    public String getDE_04() {
        return DE_04;
    }

    public void setDE_04(String DE_04) {
        this.DE_04 = DE_04;
    }

    public String getDE_05() {
        return DE_05;
    }

    public void setDE_05(String DE_05) {
        this.DE_05 = DE_05;
    }

    public String getDE_06_authProfile() {
        return DE_06_authProfile;
    }

    public void setDE_06_authProfile(String DE_06_authProfile) {
        this.DE_06_authProfile = DE_06_authProfile;
    }

    public String getDE_07() {
        return DE_07;
    }

    public void setDE_07(String DE_07) {
        this.DE_07 = DE_07;
    }

    public String getDE_08() {
        return DE_08;
    }

    public void setDE_08(String DE_08) {
        this.DE_08 = DE_08;
    }

    public String getDE_10_CVV2() {
        return DE_10_CVV2;
    }

    public void setDE_10_CVV2(String DE_10_CVV2) {
        this.DE_10_CVV2 = DE_10_CVV2;
    }

    public String getDE_11_originalKey() {
        return DE_11_originalKey;
    }

    public void setDE_11_originalKey(String DE_11_originalKey) {
        this.DE_11_originalKey = DE_11_originalKey;
    }

    public String getDE_12() {
        return DE_12;
    }

    public void setDE_12(String DE_12) {
        this.DE_12 = DE_12;
    }

    public String getDE_14() {
        return DE_14;
    }

    public void setDE_14(String DE_14) {
        this.DE_14 = DE_14;
    }

    public String getDE_15() {
        return DE_15;
    }

    public void setDE_15(String DE_15) {
        this.DE_15 = DE_15;
    }

    public String getDE_16() {
        return DE_16;
    }

    public void setDE_16(String DE_16) {
        this.DE_16 = DE_16;
    }

    public String getDE_17() {
        return DE_17;
    }

    public void setDE_17(String DE_17) {
        this.DE_17 = DE_17;
    }

    public String getDE_18_validationData() {
        return DE_18_validationData;
    }

    public void setDE_18_validationData(String DE_18_validationData) {
        this.DE_18_validationData = DE_18_validationData;
    }

    public String getDE_19() {
        return DE_19;
    }

    public void setDE_19(String DE_19) {
        this.DE_19 = DE_19;
    }

    public String getDE_20_authDateSettlement() {
        return DE_20_authDateSettlement;
    }

    public void setDE_20_authDateSettlement(String DE_20_authDateSettlement) {
        this.DE_20_authDateSettlement = DE_20_authDateSettlement;
    }

    public String getDE_21() {
        return DE_21;
    }

    public void setDE_21(String DE_21) {
        this.DE_21 = DE_21;
    }

    public String getDE_22_structuredData() {
        return DE_22_structuredData;
    }

    public void setDE_22_structuredData(String DE_22_structuredData) {
        this.DE_22_structuredData = DE_22_structuredData;
    }

    public String getDE_22_structuredDataHeader() {
        return DE_22_structuredDataHeader;
    }

    public void setDE_22_structuredDataHeader(String DE_22_structuredDataHeader) {
        this.DE_22_structuredDataHeader = DE_22_structuredDataHeader;
    }

    public String getDE_22_structuredDataBody() {
        return DE_22_structuredDataBody;
    }

    public void setDE_22_structuredDataBody(String DE_22_structuredDataBody) {
        this.DE_22_structuredDataBody = DE_22_structuredDataBody;
    }

    public String getDE_23() {
        return DE_23;
    }

    public void setDE_23(String DE_23) {
        this.DE_23 = DE_23;
    }

    public String getDE_25() {
        return DE_25;
    }

    public void setDE_25(String DE_25) {
        this.DE_25 = DE_25;
    }

    public String getDE_26() {
        return DE_26;
    }

    public void setDE_26(String DE_26) {
        this.DE_26 = DE_26;
    }

    public String getDE_27_cardVerificationResult() {
        return DE_27_cardVerificationResult;
    }

    public void setDE_27_cardVerificationResult(String DE_27_cardVerificationResult) {
        this.DE_27_cardVerificationResult = DE_27_cardVerificationResult;
    }

    public String getDE_28() {
        return DE_28;
    }

    public void setDE_28(String DE_28) {
        this.DE_28 = DE_28;
    }

    public String getDE_29() {
        return DE_29;
    }

    public void setDE_29(String DE_29) {
        this.DE_29 = DE_29;
    }

    public String getDE_30() {
        return DE_30;
    }

    public void setDE_30(String DE_30) {
        this.DE_30 = DE_30;
    }

    public String getDE_34() {
        return DE_34;
    }

    public void setDE_34(String DE_34) {
        this.DE_34 = DE_34;
    }

    public String getDE_36() {
        return DE_36;
    }

    public void setDE_36(String DE_36) {
        this.DE_36 = DE_36;
    }

    public String getDE_37() {
        return DE_37;
    }

    public void setDE_37(String DE_37) {
        this.DE_37 = DE_37;
    }

    public String getDE_38() {
        return DE_38;
    }

    public void setDE_38(String DE_38) {
        this.DE_38 = DE_38;
    }

    public String getDE_39() {
        return DE_39;
    }

    public void setDE_39(String DE_39) {
        this.DE_39 = DE_39;
    }

    public String getDE_40() {
        return DE_40;
    }

    public void setDE_40(String DE_40) {
        this.DE_40 = DE_40;
    }

    public String getDE_41() {
        return DE_41;
    }

    public void setDE_41(String DE_41) {
        this.DE_41 = DE_41;
    }

    public String getDE_42() {
        return DE_42;
    }

    public void setDE_42(String DE_42) {
        this.DE_42 = DE_42;
    }

    public String getDE_43() {
        return DE_43;
    }

    public void setDE_43(String DE_43) {
        this.DE_43 = DE_43;
    }

    public String getDE_44() {
        return DE_44;
    }

    public void setDE_44(String DE_44) {
        this.DE_44 = DE_44;
    }

    public String getDE_45() {
        return DE_45;
    }

    public void setDE_45(String DE_45) {
        this.DE_45 = DE_45;
    }

    public String getDE_46() {
        return DE_46;
    }

    public void setDE_46(String DE_46) {
        this.DE_46 = DE_46;
    }

    public String getDE_47() {
        return DE_47;
    }

    public void setDE_47(String DE_47) {
        this.DE_47 = DE_47;
    }

    public String getDE_48() {
        return DE_48;
    }

    public void setDE_48(String DE_48) {
        this.DE_48 = DE_48;
    }

    public String getDE_49() {
        return DE_49;
    }

    public void setDE_49(String DE_49) {
        this.DE_49 = DE_49;
    }

    public String getDE_50() {
        return DE_50;
    }

    public void setDE_50(String DE_50) {
        this.DE_50 = DE_50;
    }

    public String getDE_51() {
        return DE_51;
    }

    public void setDE_51(String DE_51) {
        this.DE_51 = DE_51;
    }

    public String getDE_52() {
        return DE_52;
    }

    public void setDE_52(String DE_52) {
        this.DE_52 = DE_52;
    }

    public String getDE_53() {
        return DE_53;
    }

    public void setDE_53(String DE_53) {
        this.DE_53 = DE_53;
    }

    public String getDE_54() {
        return DE_54;
    }

    public void setDE_54(String DE_54) {
        this.DE_54 = DE_54;
    }

    public String getDE_55() {
        return DE_55;
    }

    public void setDE_55(String DE_55) {
        this.DE_55 = DE_55;
    }

    public String getDE_56() {
        return DE_56;
    }

    public void setDE_56(String DE_56) {
        this.DE_56 = DE_56;
    }

    public String getDE_57() {
        return DE_57;
    }

    public void setDE_57(String DE_57) {
        this.DE_57 = DE_57;
    }

    public String getDE_58() {
        return DE_58;
    }

    public void setDE_58(String DE_58) {
        this.DE_58 = DE_58;
    }

    public String getDE_59() {
        return DE_59;
    }

    public void setDE_59(String DE_59) {
        this.DE_59 = DE_59;
    }

    public String getDE_60() {
        return DE_60;
    }

    public void setDE_60(String DE_60) {
        this.DE_60 = DE_60;
    }

    public String getDE_61() {
        return DE_61;
    }

    public void setDE_61(String DE_61) {
        this.DE_61 = DE_61;
    }

    public String getDE_62() {
        return DE_62;
    }

    public void setDE_62(String DE_62) {
        this.DE_62 = DE_62;
    }

    public String getDE_63() {
        return DE_63;
    }

    public void setDE_63(String DE_63) {
        this.DE_63 = DE_63;
    }

    public String getDE_64() {
        return DE_64;
    }

    public void setDE_64(String DE_64) {
        this.DE_64 = DE_64;
    }
    
    public Properties getProp() {
        return prop;
    }

    /**
     * Replacing prop affects only later setRoutingInformation calls; a routing value already built
     * stays as it is.
     */
    public void setProp(Properties prop) {
        this.prop = prop;
    }
    
}
