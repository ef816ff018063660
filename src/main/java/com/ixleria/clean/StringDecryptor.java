package com.ixleria.clean;

/**
 * The decryptor behind StringCrypto. It decodes nothing: the project's strings are kept as written.
 */
public final class StringDecryptor {

    public String decrypt(String data, String key) {
        return data;
    }
}
