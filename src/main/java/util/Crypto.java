/*
 * Turns a string into Base64 text by encrypting its UTF-8 bytes with AES, and reverses that in
 * decrypt. Both methods build their own Cipher from the same fixed transformation and key. Only
 * the outer exception type differs between encrypt and decrypt failures.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of request payloads: AES (ECB, PKCS5 padding) with the key below, then Base64. Every
 * POST body travels as {"data": Crypto.encrypt(json)}; the server reverses it with decrypt.
 */
public final class Crypto {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * The key string has 16 ASCII characters, so its UTF-8 bytes make a 128-bit AES key.
     */
    private static final byte[] KEY = "tAlTeVeX-b0dY-k1".getBytes(StandardCharsets.UTF_8);

    private Crypto() {
    }

    public static String encrypt(String plain) {
        try {
            // Each call builds a new Cipher, so no cipher state is shared between callers.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 padding rounds up to whole 16-byte blocks. A 5-byte JSON becomes 16 bytes, and
            // a 16-byte JSON becomes 32.
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // Bad Base64 throws IllegalArgumentException, and a wrong length or padding throws
            // GeneralSecurityException. Both come out as one IllegalArgumentException.
            byte[] out = cipher.doFinal(Base64.getDecoder().decode(encoded));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("not an encrypted payload", e);
        }
    }
}
