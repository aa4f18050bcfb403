/*
 * Declares no methods; it only groups three nested enums naming call events, participant roles and
 * audio or video media.
 */
package com.tencent.qcloud.tuicore.interfaces;

public interface ITUICalling {
    enum Event {
        CALL_START,
        CALL_SUCCEED,
        CALL_END,
        CALL_FAILED
    }

    enum Role {
        CALL,
        CALLED
    }

    enum Type {
        AUDIO,
        VIDEO
    }
}
