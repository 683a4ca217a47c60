/*
 * Hashes strings into hexadecimal digests. A new MessageDigest is made per call because instances
 * keep state, and a null value throws NullPointerException.
 */
package com.dorvario.busport.qa.qaautomation.service.crypto;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;

public class CryptoService {

	/**
	 * MD5 of the UTF-8 bytes of value, in lower-case hexadecimal.
	 */
	public String encodeMD5(final String value) throws Exception {
		final MessageDigest digest = MessageDigest.getInstance(Constants.MD5);
		return Hex.encodeHexString(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
	}

}
