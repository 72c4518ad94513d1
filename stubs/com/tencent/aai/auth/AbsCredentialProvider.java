/*
 * Stand-in for the speech recognition client's request signer base (com.tencent.aai.auth
 * .AbsCredentialProvider). The stand-in recogniser sends no requests, so nothing is signed.
 */
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
}
