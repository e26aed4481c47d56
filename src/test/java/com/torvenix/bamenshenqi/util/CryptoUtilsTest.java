/*
 * Checks that CryptoUtils round-trips text with both the keyed and default methods, and returns
 * null on a wrong key or non-hex input.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CryptoUtilsTest {

    @Test
    public void roundTripWithKeyAndNullOnWrongKeyOrBadText() {
        String json = "{\"name\":\"互传,疯狂动物园,微信\",\"userId\":\"12345678\"}";
        String cipher = CryptoUtils.encryptWithKey(json, CryptoUtils.REPORTED_DATA_KEY);
        // Ciphertext is encoded as uppercase hex.
        assertTrue(cipher.matches("[0-9A-F]+"));
        assertEquals(json, CryptoUtils.decryptWithKey(cipher, CryptoUtils.REPORTED_DATA_KEY));
        assertEquals("abc", CryptoUtils.decrypt(CryptoUtils.encrypt("abc")));
        // Decryption failures give null instead of throwing.
        assertNull(CryptoUtils.decryptWithKey(cipher, "another key"));
        assertNull(CryptoUtils.decryptWithKey("not hex", CryptoUtils.REPORTED_DATA_KEY));
    }
}
