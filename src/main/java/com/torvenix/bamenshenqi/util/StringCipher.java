/*
 * AES in ECB mode with PKCS5 padding over UTF-8 text. The constructor turns any key string into a
 * 16-byte AES key with MD5. encrypt outputs uppercase hex, and decrypt parses the hex back before
 * decrypting.
 */
package com.torvenix.bamenshenqi.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 字符串加解密：任意长度的密钥经 MD5 得到 128 位密钥，密文为大写十六进制
 */
public class StringCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final SecretKeySpec keySpec;

    public StringCipher(String key) {
        try {
            // MD5 always gives 16 bytes, so a key of any length yields AES-128.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            keySpec = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String content) throws GeneralSecurityException {
        // A new Cipher is made on each call, so no cipher state is shared between calls.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // Padding rounds up to whole 16-byte blocks: 5 input bytes become 16 bytes and 32 hex
        // characters, while exactly 16 bytes become 32 bytes and 64 characters.
        byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask keeps negative bytes positive: byte -1 becomes 255, written FF.
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    public String decrypt(String hex) throws GeneralSecurityException {
        if (hex.length() % 2 != 0) {
            throw new GeneralSecurityException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts either case and returns -1 for anything else; the pair A5
            // gives hi 10 and lo 5, so the byte is 0xA5.
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new GeneralSecurityException("not hex: " + hex);
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }
}
