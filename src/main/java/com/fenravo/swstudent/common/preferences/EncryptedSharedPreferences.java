/*
 * Wraps the app's default SharedPreferences so that both the names and the values of entries are
 * AES-encrypted and Base64-encoded before they reach storage. The constructor finds or creates a
 * random AES key. It stores that key unencrypted, under a name derived with PBKDF2 from the
 * package name and the device ANDROID_ID, and keeps it in static fields that encrypt, decrypt and
 * the nested editor all read. Every primitive is written as an encrypted string and parsed back on
 * read. The constructor must run before any getter or editor is used, since those static fields
 * start out null.
 */
package com.fenravo.swstudent.common.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedSharedPreferences implements SharedPreferences {
    /**
     * Shared by every instance and by each EncryptedEditor; only the first constructor call fills
     * it, so contexts passed later reuse the same preferences file.
     */
    private static SharedPreferences delegate;
    /**
     * Raw AES key bytes, 16, 24 or 32 long depending on which size generateKey could init;
     * replaced on each construction with the key read from the slot.
     */
    private static byte[] secretKey;
    /**
     * Name of the entry holding the Base64 key; getAll skips it and EncryptedEditor.clear writes
     * it back.
     */
    private static String keySlot;

    public EncryptedSharedPreferences(Context context) {
        //Obtain the default preferences
        if (delegate == null)
            delegate = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            //Derive the key
            String key = deriveKey(context);
            keySlot = key;
            // The slot entry is plain text, read and written straight through the delegate without
            // encrypt.
            String storedKey = delegate.getString(key, null);
            if (storedKey == null) {
                //A key does not yet exist. Generate the key and store it.
                storedKey = generateKey();
                // commit writes synchronously, so the key is on disk before this constructor
                // returns and before any value encrypted with it can be saved.
                delegate.edit().putString(key, storedKey).commit();
            }
            secretKey = decodeBase64(storedKey);
        } catch (Exception e) {
            // Any failure in deriving, generating or decoding the key stops construction, so no
            // instance is returned without a key.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Produces the slot name, not the encryption key: PBKDF2 with the package name as password and
     * the ANDROID_ID bytes as salt gives 256 bits as a Base64 string. The same package on the same
     * device always yields the same name, which is how the key is found again after a restart.
     */
    private static String deriveKey(Context context) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] chPassword = context.getPackageName().toCharArray();
        byte[] baSalt = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).getBytes();
        int iterations = 1000;
        int outputKeyLength = 256;
        PBEKeySpec keySpec = new PBEKeySpec(chPassword, baSalt, iterations, outputKeyLength);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
        return encodeBase64(secretKey.getEncoded());
    }

    /**
     * Encode and decode pass the same flags, so every string written here decodes back to the same
     * bytes; changing one without the other breaks reading stored data.
     */
    private static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, 3);
    }

    private static byte[] decodeBase64(String data) {
        return Base64.decode(data, 3);
    }

    /**
     * Tries 256 bits, then 192, then 128; the first init that does not throw sets the key length,
     * so keys on different devices may differ in size.
     */
    private static String generateKey() throws NoSuchAlgorithmException {
        SecureRandom secureRandom = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        try {
            keyGenerator.init(256, secureRandom);
        } catch (Exception e) {
            //Fall back to 192 bit if 256 bit fails
            try {
                keyGenerator.init(192, secureRandom);
            } catch (Exception e1) {
                //Fall back to 128 bit if 192 bit fails
                keyGenerator.init(128, secureRandom);
            }
        }
        SecretKey key = keyGenerator.generateKey();
        return encodeBase64(key.getEncoded());
    }

    /**
     * Null and empty input come back unchanged without touching the cipher; any failure, such as
     * text written under a different key, is logged and yields null.
     */
    private static String decrypt(String encrypted) {
        String decrypted = encrypted;
        if (encrypted != null && encrypted.length() != 0) {
            try {
                // Must use the same transformation string as encrypt, since both depend on the
                // provider's defaults for "AES".
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey, "AES"));
                decrypted = new String(cipher.doFinal(decodeBase64(encrypted)), "UTF-8");
            } catch (Exception e) {
                Log.w(EncryptedSharedPreferences.class.getName(), "decrypt", e);
                decrypted = null;
            }
        }
        return decrypted;
    }

    /**
     * Used for names as well as values. Lookups work only because encrypting the same text under
     * the same key gives the same output every time, so encrypt(key) at read time matches the
     * stored name. Null and empty pass through; failures are logged and yield null.
     */
    private static String encrypt(String decrypted) {
        String encrypted = decrypted;
        if (decrypted != null && decrypted.length() != 0) {
            try {
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey, "AES"));
                encrypted = encodeBase64(cipher.doFinal(decrypted.getBytes("UTF-8")));
            } catch (Exception e) {
                Log.w(EncryptedSharedPreferences.class.getName(), "encrypt", e);
                encrypted = null;
            }
        }
        return encrypted;
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(encrypt(key));
    }

    @Override
    public EncryptedEditor edit() {
        return new EncryptedEditor();
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, ?> encryptedMap = delegate.getAll();
        // Scalars come back as decrypted strings, because they are stored as strings; an int saved
        // as 5 appears here as "5", not as an Integer.
        Map<String, Object> decryptedMap = new HashMap<>(encryptedMap.size());
        for (Map.Entry<String, ?> entry : encryptedMap.entrySet()) {
            try {
                // The key slot, and entries whose name fails to decrypt, are skipped; a string set
                // is decrypted member by member.
                String key = entry.getKey().equals(keySlot) ? null : decrypt(entry.getKey());
                if (key != null) {
                    decryptedMap.put(key, entry.getValue() instanceof Set
                            ? getStringSet(key, null) : decrypt(entry.getValue().toString()));
                }
            } catch (Exception e) {
                //Ignore the entry
            }
        }
        return decryptedMap;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Values are always stored as encrypted strings, so the primitive getters read a string
        // and parse it.
        String encryptedValue = delegate.getString(encrypt(key), null);
        if (encryptedValue == null)
            return defaultValue;
        try {
            // parseBoolean maps anything except "true" (case ignored) to false, including a null
            // from a failed decrypt.
            return Boolean.parseBoolean(decrypt(encryptedValue));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        String encryptedValue = delegate.getString(encrypt(key), null);
        if (encryptedValue == null)
            return defaultValue;
        try {
            return Float.parseFloat(decrypt(encryptedValue));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        String encryptedValue = delegate.getString(encrypt(key), null);
        if (encryptedValue == null)
            return defaultValue;
        try {
            // A parse failure becomes ClassCastException, the exception SharedPreferences getters
            // use for a wrong type; e.g. a value saved with putString("n", "abc") and read with
            // getInt("n", 0) fails here.
            return Integer.parseInt(decrypt(encryptedValue));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        String encryptedValue = delegate.getString(encrypt(key), null);
        if (encryptedValue == null)
            return defaultValue;
        try {
            return Long.parseLong(decrypt(encryptedValue));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        String encryptedValue = delegate.getString(encrypt(key), null);
        // An entry that exists but fails to decrypt returns null, not the default.
        return encryptedValue != null ? decrypt(encryptedValue) : defaultValue;
    }

    @Override
    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Members are decrypted one by one into a new set; a member that fails to decrypt is added
        // as null.
        Set<String> encryptedSet = delegate.getStringSet(encrypt(key), null);
        if (encryptedSet == null)
            return defaultValue;
        Set<String> decryptedSet = new HashSet<>(encryptedSet.size());
        for (String encryptedValue : encryptedSet) {
            String decryptedValue = decrypt(encryptedValue);
            decryptedSet.add(decryptedValue);
        }
        return decryptedSet;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners are registered on the underlying preferences, so the names they receive are
        // the encrypted ones.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Collects changes on an editor of the shared delegate, encrypting each name and value on the
     * way in; nothing is stored until apply or commit runs.
     */
    public static class EncryptedEditor implements Editor {
        private Editor delegate;

        /**
         * Private, so instances come only from edit(); it needs the static delegate that the outer
         * constructor sets.
         */
        private EncryptedEditor() {
            delegate = EncryptedSharedPreferences.delegate.edit();
        }

        @TargetApi(9)
        @Override
        public void apply() {
            delegate.apply();
        }

        @Override
        public Editor clear() {
            // The key slot is written again, so values stored after the clear are still read
            // with the same key after a restart.
            delegate.clear().putString(keySlot, encodeBase64(secretKey));
            return this;
        }

        @Override
        public boolean commit() {
            return delegate.commit();
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            // Primitives are turned into text and stored as encrypted strings, which is why the
            // getters parse them back.
            delegate.putString(encrypt(key), encrypt(Boolean.toString(value)));
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            delegate.putString(encrypt(key), encrypt(Float.toString(value)));
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            delegate.putString(encrypt(key), encrypt(Integer.toString(value)));
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            delegate.putString(encrypt(key), encrypt(Long.toString(value)));
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            delegate.putString(encrypt(key), encrypt(value));
            return this;
        }

        @TargetApi(11)
        @Override
        public Editor putStringSet(String key, Set<String> values) {
            // Each member is encrypted on its own so that getStringSet can decrypt them one by
            // one.
            Set<String> encryptedValues = new HashSet<>(values.size());
            for (String value : values) {
                String encryptedValue = encrypt(value);
                encryptedValues.add(encryptedValue);
            }
            delegate.putStringSet(encrypt(key), encryptedValues);
            return this;
        }

        @Override
        public Editor remove(String s) {
            // The name is encrypted so that it matches the stored entry.
            delegate.remove(encrypt(s));
            return this;
        }
    }
}
