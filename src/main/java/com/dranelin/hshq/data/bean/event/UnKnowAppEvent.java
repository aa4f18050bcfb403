/*
 * Event carrying one Android Uri, passed in through the constructor.
 */
package com.dranelin.hshq.data.bean.event;

import android.net.Uri;

public class UnKnowAppEvent {

    public Uri uri;

    public UnKnowAppEvent(Uri uri) {
        this.uri = uri;
    }
}
