/*
 * Encrypts and decrypts byte arrays with AES-GCM under a 32-byte key derived from the configured
 * app key and a fixed 32-byte mask. encrypt appends to the ciphertext a 20-byte trailer that mixes
 * a fresh random IV with a 4-byte seed; decrypt reads its IV from the last 16 bytes of its input.
 * Both rebuild the key from ConfigStore on every call.
 */
package com.mibera.sdk.core;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    // 32-byte mask XORed into the app key to build the AES key
    public static final byte[] xorKey = new byte[32];
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public static byte [] encrypt(byte [] array, int seed) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A seed of 0 means pick one at random in [0, Integer.MAX_VALUE); any other value is
        // written as given, big-endian, so 258 gives bytes 0, 0, 1, 2.
        seed = (seed == 0) ? ThreadLocalRandom.current().nextInt(0, Integer.MAX_VALUE) : seed;
        byte[] buff = ByteBuffer.allocate(4).putInt(seed).array();
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        SecretKey key = buildKey();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; doFinal appends the 128-bit tag, so 10 plaintext bytes
        // come out as 26.
        cipher.init(1, key, new GCMParameterSpec(128, iv, 0, 16));
        byte[] data = cipher.doFinal(array);
        // Sized for ciphertext plus 16 IV bytes plus 4 seed bytes: 26 + 20 = 46 for the example
        // above.
        ByteBuffer byteBuffer = ByteBuffer.allocate(data.length + 16 + buff.length);
        byteBuffer.put(data);
        // interleave each 4-byte IV chunk with one byte of the seed
        for (int i = 0; i < buff.length; i++) {
            // Four rounds give IV bytes 0-3, seed byte 0, IV bytes 4-7, seed byte 1, and so on,
            // filling the buffer exactly.
            byteBuffer.put(iv, i * 4, 4);
            byteBuffer.put(buff[i]);
        }
        return byteBuffer.array();
    }

    public static byte[] decrypt(byte [] array) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = new byte[16];
        // Input shorter than 16 bytes gives a negative length, and arraycopy throws.
        int dataLength = array.length - 16;
        System.arraycopy(array, dataLength, iv, 0, 16);
        SecretKey key = buildKey();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE; doFinal checks the GCM tag and throws if it does not
        // match.
        cipher.init(2, key, new GCMParameterSpec(128, iv, 0, 16));
        return cipher.doFinal(array, 0, dataLength);
    }

    public static SecretKey buildKey() {
        String appKey = ConfigStore.Holder.instance.get("AppKey", String.class);
        // A null app key becomes an empty string so getBytes does not throw.
        String key = TextUtils.isEmpty(appKey) ? "" : appKey;
        byte[] keyB = key.getBytes(utf8Charset);
        // Only the first min(32, key length) bytes are masked, so a 20-byte app key masks bytes
        // 0-19.
        int minLength = Math.min(xorKey.length, keyB.length);
        for (int i = 0; i < minLength; i++) {
            keyB[i] = (byte) (keyB[i] ^ xorKey[i]);
        }
        // Short keys are padded from the mask: for a 20-byte app key, positions 20-31 take mask
        // bytes 20-31.
        if (keyB.length < xorKey.length) {
            byte[] key2 = new byte[xorKey.length];
            System.arraycopy(keyB, 0, key2, 0, keyB.length);
            System.arraycopy(xorKey, keyB.length, key2, keyB.length, xorKey.length - keyB.length);
            keyB = key2;
        }
        // Takes exactly 32 bytes, so a 40-byte app key has its last 8 bytes dropped.
        return new SecretKeySpec(keyB, 0, xorKey.length, "AES");
    }

}
