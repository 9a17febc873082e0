package com.mu.gymtrain.Utils;

public class IpConfig {
	/**
	 * The gym server (both former hosts were the same one); the system property gymtrain.server overrides it.
	 */
	public static final String SERVER = System.getProperty("gymtrain.server", "http://203.0.113.10:18080/");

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
