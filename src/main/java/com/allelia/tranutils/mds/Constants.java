/*
 * Holds shared constants: two status strings and two Java charset names.
 */
package com.allelia.tranutils.mds;

    public interface Constants {

        final static String OK = "OK";
        final static String UNKNOWN = "UNKNOWN";

        /**
         * Charset names usable with String.getBytes or new String(bytes, name).
         */
        final static String EBCDIC = "Cp1047";
        final static String ISO8859_1 = "ISO-8859-1";
    
}
