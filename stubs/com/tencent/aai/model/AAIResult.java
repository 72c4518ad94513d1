/*
 * Stand-in for the speech recognition client's result base class (com.tencent.aai.model
 * .AAIResult): what a network task (com.tencent.aai.net.NetworkTask) parses an answer into.
 */
package com.tencent.aai.model;

public class AAIResult {
}
