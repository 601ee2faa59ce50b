/*
 * Wraps AES in CBC mode with PKCS7 padding, with the ciphertext carried as Base64 text. An AesUtil
 * builds a key from a seed string and an IV and creates its Cipher once. It re-initialises the
 * Cipher on every encrypt or decrypt call, so one instance can alternate between both. The static
 * helpers build a fresh instance with a fixed key and IV on each call.
 */
package com.ralbelix.maiziyou.ui;

import android.util.Base64;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JsonEncryptStr {
    public static class AesUtil {
        private static final String ALGORITHM = "AES";
        private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
        /**
         * Used whenever the constructor gets a null iv.
         */
        private static final IvParameterSpec DEFAULT_IV = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        private Cipher cipher;
        private Key key;
        private IvParameterSpec iv;

        public AesUtil(String seed) {
            this(seed, 256);
        }

        public AesUtil(String seed, int keySize) {
            this(seed, keySize, null);
        }

        /**
         * Both branches build the key from the seed's raw bytes in the platform charset, so the
         * seed length, not keySize, sets the AES strength. A seed that is not 16, 24 or 32 bytes
         * fails only at the first cipher init.
         */
        public AesUtil(String seed, int keySize, String iv) {
            if (keySize == 256) {
                this.key = new SecretKeySpec(seed.getBytes(), ALGORITHM);
            } else {
                this.key = new SecretKeySpec(seed.getBytes(), ALGORITHM);
            }
            if (iv != null) {
                // The iv string must give exactly 16 bytes, the AES block size, or cipher init
                // throws.
                this.iv = new IvParameterSpec(iv.getBytes());
            } else {
                this.iv = DEFAULT_IV;
            }
            init();
        }

        private static byte[] getHash(String algorithm, String text) {
            try {
                return getHash(algorithm, text.getBytes("UTF-8"));
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        private static byte[] getHash(String algorithm, byte[] bytes) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(bytes);
                return digest.digest();
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        private void init() {
            try {
                this.cipher = Cipher.getInstance(TRANSFORMATION);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        public String encrypt(String text) {
            try {
                return encrypt(text.getBytes("UTF-8"));
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        public String encrypt(byte[] bytes) {
            try {
                // Initialising on each call restarts the CBC chain from the stored IV. Because
                // this changes the shared Cipher, one instance should not serve two threads at
                // once.
                this.cipher.init(Cipher.ENCRYPT_MODE, this.key, this.iv);
                byte[] encrypted = this.cipher.doFinal(bytes);
                // Base64.DEFAULT wraps long output into lines and ends it with a newline.
                return new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        //解码
        public String decrypt(String code) {
            try {
                return decrypt(Base64.decode(code, Base64.DEFAULT));
            } catch (Exception e) {
                // Any failure, whether bad Base64, a wrong key or bad padding, returns the input
                // unchanged, so callers cannot tell a failed decrypt from plain text.
                return code;
            }
        }

        public String decrypt(byte[] bytes) {
            try {
                this.cipher.init(Cipher.DECRYPT_MODE, this.key, this.iv);
                byte[] decrypted = this.cipher.doFinal(bytes);
                return new String(decrypted, "UTF-8");
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        //加密
        public static String encryptString(String code) {
            String token = "REPLACE_WITH_32_BYTE_AES_KEY_000";
            String ivvar = "a0b1c2d3e4f5g6h7";
            // A new AesUtil per call means no Cipher is shared between callers.
            AesUtil aes = new AesUtil(token, 256, ivvar);
            return aes.encrypt(code);
        }

        //解码
        public static String toStrDecrypt(String AESStr) {
            String decryptStr = null;
            try {
                String token = "REPLACE_WITH_32_BYTE_AES_KEY_000";
                String ivvar = "a0b1c2d3e4f5g6h7";
                AesUtil aes = new AesUtil(token, 256, ivvar);
                //解密
                decryptStr = aes.decrypt(AESStr);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null only if building the AesUtil throws; decrypt failures already come back
            // as the input text.
            return decryptStr;
        }
    }
}
