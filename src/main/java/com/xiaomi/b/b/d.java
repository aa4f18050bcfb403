/*
 * Holds a b instance and a com.xiaomi.b.a.c value captured at construction, and when run passes
 * both to b.access$12400.
 */
package com.xiaomi.b.b;

class d implements Runnable {
    final b b_3;
    final com.xiaomi.b.a.c a;

    d(b pushDispatcher, com.xiaomi.b.a.c pushReceipt) {
        this.b_3 = pushDispatcher;
        this.a = pushReceipt;
    }

    @Override // java.lang.Runnable
    public void run() {
        b.access$12400(this.b_3, this.a);
    }
}
