package com.tencent.liteav.videoproducer.capture.b;

/**
 * Runnable that hands a stored int value back to its {@link a} instance.
 */
final class b implements Runnable {
    private final a   a_4;
    private final int b;

    private b(a outer, int value) {
        this.a_4 = outer;
        this.b = value;
    }

    /**
     * Static factory; the value is captured at creation and passed unchanged when run.
     */
    public static Runnable a(a outer, int value) {
        return new b(outer, value);
    }

    @Override
    public final void run() {
        a.access$13300(a_4, b);
    }
}
