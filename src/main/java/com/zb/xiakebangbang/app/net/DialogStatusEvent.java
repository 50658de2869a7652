/*
 * A mutable holder pairing a message with an integer type. Its fields are public and can be set
 * directly or through the two-argument constructor.
 */
package com.zb.xiakebangbang.app.net;

public class DialogStatusEvent {
    public DialogStatusEvent() {
    }

    public DialogStatusEvent(String msg, int type) {
        this.type = type;
        this.msg = msg;
    }
    public String msg;
    public int type;

}
