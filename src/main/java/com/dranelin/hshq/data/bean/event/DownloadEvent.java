package com.dranelin.hshq.data.bean.event;

public class DownloadEvent {
    /**
     * Starts at 0 and is stored as given; no range is enforced. -1 marks a failed download.
     */
    public int progress;
    public DownloadEvent() {
    }
}
