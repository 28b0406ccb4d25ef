package com.allelia.transutils.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilidades comunes: configuracion, conversiones hexadecimales y binarias, relleno y cabecera de
 * longitud de las tramas.
 */
public class Utils {

    private static final Log log = LogFactory.getLog(Utils.class.getName());

    /**
     * Loads config/<name> from the working directory. A missing file is logged and gives empty
     * Properties.
     */
    public static Properties getConfig(String name) {
        // The path is relative to the working directory.
        return loadProperties("config/" + name);
    }

    /**
     * Loads <catalina.home>/parametros/<name>, the path built as DatosConsultor builds its web one.
     */
    public static Properties getConfigWeb(String name) {
        return loadProperties(System.getProperty("catalina.home", ".")
                + System.getProperty("file.separator") + "parametros"
                + System.getProperty("file.separator") + name);
    }

    private static Properties loadProperties(String path) {
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(path)) {
            prop.load(in);
        } catch (IOException ex) {
            // The failure is only logged, so callers get null for every key instead of an
            // exception.
            log.error("No se pudo cargar [" + path + "]: " + ex.getMessage());
        }
        return prop;
    }

    /**
     * Four '0'/'1' characters per hex digit. Example: "A1" gives "10100001".
     */
    public static String hexToBin(String hex) {
        StringBuilder bin = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            // Integer.toBinaryString drops leading zeros, so each nibble is padded back to four:
            // "1" gives "0001". A character that is not hex throws NumberFormatException.
            String nibble = Integer.toBinaryString(Integer.parseInt(hex.substring(i, i + 1), 16));
            bin.append(lpad(nibble, "0", 4));
        }
        return bin.toString();
    }

    /**
     * One upper-case hex digit per four bits, leading zeros kept: 64 bits give 16 digits.
     */
    public static String binToHex(String bin) {
        StringBuilder hex = new StringBuilder();
        // Bits left over past the last full group of four are ignored: "101" gives "".
        for (int i = 0; i + 4 <= bin.length(); i += 4) {
            hex.append(Integer.toHexString(Integer.parseInt(bin.substring(i, i + 4), 2)));
        }
        return hex.toString().toUpperCase();
    }

    /**
     * Two upper-case hex digits per byte.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // The mask keeps a negative byte to two digits: -1 gives "FF", not "FFFFFFFF".
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * One byte per two hex digits.
     */
    public static byte[] hexStringToBytes(String hex) {
        // With an odd number of digits, the last one is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * The bytes decoded with one charset and encoded with the other, e.g. ISO-8859-1 to Cp1047.
     */
    public static byte[] transcodeField(byte[] data, Charset from, Charset to) {
        return new String(data, from).getBytes(to);
    }

    /**
     * Left-pads value with pad up to length characters. Example: lpad("7", "0", 3) gives "007".
     */
    public static String lpad(String value, String pad, int length) {
        // A value already at or past length is returned unchanged.
        while (value.length() < length) {
            value = pad + value;
        }
        return value;
    }

    /**
     * The two-character length of msg: high byte, then low byte, each as a char.
     */
    public static String setHeaderMsgLength(String msg) {
        return String.valueOf((char) (msg.length() / 256)) + (char) (msg.length() % 256);
    }
}
