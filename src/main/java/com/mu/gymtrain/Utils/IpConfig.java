package com.mu.gymtrain.Utils;

public class IpConfig {
	public static final String HTTP = "";

	public static String COMMENT = "";

	/**
	 * Key names read from every server response.
	 */
	public static final String RESPONSE_CODE = "Resultcode";
	public static final String RESPONSE_MSG = "Resultmsg";
	public static final String RESPONSE_BODY = "data";

	/**
	 * Result code that marks a successful response.
	 */
	public static final int RESPONSE_SUCCESS = 10000;
}
