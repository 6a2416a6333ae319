/*
 * Reads and writes strings in the app's private "config" preferences. It also turns passwords into
 * salted PBKDF2 hashes that matchesPassword can check.
 */
package com.jiang.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while reads right after already see the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A password is kept as "salt:hash" (PBKDF2), never as typed; null stays null.
     */
    public static String hashPassword(String password) {
        if (password == null) {
            return null;
        }
        // A fresh random 16-byte salt on each call, so the same password gives a different stored
        // text each time.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + pbkdf2(password, salt);
    }

    public static boolean matchesPassword(String password, String stored) {
        // Base64 text holds no colon, so a valid stored value splits into exactly two parts;
        // anything else fails, and null stored text throws.
        String[] parts = stored.split(":");
        // Recomputes the hash with the stored salt and compares the Base64 texts.
        return parts.length == 2 && pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)).equals(parts[1]);
    }

    private static String pbkdf2(String password, byte[] salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Missing algorithm support becomes an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
