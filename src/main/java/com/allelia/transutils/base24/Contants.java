/*
 * Shared string constants: four-digit message type codes, a KEYCHANGE marker text, an ECHO_SERVER
 * template string, and the REJECT and OK result words.
 */
package com.allelia.transutils.base24;

public interface Contants {

	final String _0810 =  "0810";
	final String _0200 =  "0200";
	final String _0210 =  "0210";
	final String _0420 =  "0420";
	final String _0430 =  "0430";
	final String KEYCHANGE = "CSM(MCL/RSM RCV";
	final String ECHO_SERVER = " CISO006000010080082200000000000000400000000000000$_DATETIME_$$_SYSTRACE_$301";
	final String REJECT = "REJECT";
	final String OK = "OK";

	
}
