/*
 * Stores a capture result, its request and the object to report them to, then forwards all three
 * in one static call when run executes. The private constructor leaves the factory as the only way
 * to build one.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Runnable that passes a finished capture result and its request back to the capture callback.
 */
final class c implements Runnable {
    private final a$4                a_4;
    private final TotalCaptureResult b;
    private final CaptureRequest     c;

    private c(a$4 callback, TotalCaptureResult result,
        CaptureRequest request) {
        this.a_4 = callback;
        this.b = result;
        this.c = request;
    }

    /**
     * Arguments are stored exactly as passed, with no null checks, so any null reaches the
     * forwarding call unchanged.
     */
    public static Runnable a(a$4                callback,
                             TotalCaptureResult result,
                             CaptureRequest     request) {
        return new c(callback, result, request);
    }

    @Override
    public final void run() {
        // The stored values are passed in the same order the factory received them.
        a$4.access$12300(a_4, b, c);
    }
}
