/*
 * Holds a b instance and a com.xiaomi.b.a.b value captured at construction, and when run passes
 * both to b.access$12300.
 */
package com.xiaomi.b.b;

class c implements Runnable {
    final b b_3;
    final com.xiaomi.b.a.b a;

    c(b pushDispatcher, com.xiaomi.b.a.b pushPayload) {
        this.b_3 = pushDispatcher;
        this.a = pushPayload;
    }

    @Override // java.lang.Runnable
    public void run() {
        b.access$12300(this.b_3, this.a);
    }
}
