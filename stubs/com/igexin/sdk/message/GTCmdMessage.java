/*
 * Stand-in for the push service's command answer (com.igexin.sdk.message.GTCmdMessage): the
 * action code of a command (e.g. setting a tag) the push service answered.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
