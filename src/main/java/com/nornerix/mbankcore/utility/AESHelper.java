/*
 * Encrypts and decrypts strings with an AES/CBC/PKCS7 key that lives in the Android keystore and
 * is created on first use. encrypt lets the cipher pick a fresh IV and stores it with the cipher
 * text. decrypt splits the two apart again, and it must receive a string made by encrypt with the
 * same key.
 */
package com.nornerix.mbankcore.utility;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts the stored PIN with an AES key kept in the Android keystore. The text form is the
 * Base64 IV and the Base64 cipher text joined by ":".
 */
public class AESHelper {

    private static final String KEY_ALIAS = "mbankPinKey";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    public static String encrypt(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey());
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // For a 4-character PIN there is one 16-byte padded block and a 16-byte IV, each 24 Base64
        // characters, so the result is 49 characters with the colon. NO_WRAP keeps line breaks out
        // of both parts.
        return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String encryptedText) throws Exception {
        // Base64 never contains ':', so a string made by encrypt splits into exactly the IV and
        // the cipher text.
        String[] parts = encryptedText.split(":");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV written by encrypt must be given back; CBC decryption with another IV garbles the
        // first block.
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(Base64.decode(parts[0], Base64.NO_WRAP)));
        return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * The key is made on first use and kept under its alias from then on.
     */
    private static SecretKey getKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before aliases can be checked; null means no stream or
        // password.
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // No user-authentication requirement is set, so the key works without a fingerprint or
        // lock-screen check.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        return keyGenerator.generateKey();
    }
}
