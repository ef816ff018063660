/*
 * Decrypts strings through one shared static decryptor using a single fixed key.
 */
package com.ixleria.clean;

/**
 * 使用固定密钥的字符串解密器
 */
public final class StringCrypto {
    public final static StringDecryptor decryptor = new StringDecryptor();
    
    public static String decrypt(String str) {
        return decryptor.decrypt(str, "STRING_KEY_PLACEHOLDER");
    }
    
}
