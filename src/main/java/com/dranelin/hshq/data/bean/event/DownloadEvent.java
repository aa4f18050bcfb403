package com.dranelin.hshq.data.bean.event;

public class DownloadEvent {
    /**
     * Starts at 0 and is stored as given; no range is enforced.
     */
    public int progress;
    public DownloadEvent() {
    }
}
