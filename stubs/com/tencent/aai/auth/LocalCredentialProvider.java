/*
 * Stand-in for the speech recognition client's signer that holds the secret key in the app
 * (com.tencent.aai.auth.LocalCredentialProvider); keeps the key only.
 */
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }
}
