/*
 * Wraps the list of ComAlbumPicInfo items; the list may be null.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业相册
 */
public class AlbumPicListResponse {
    private List<ComAlbumPicInfo> list;

    public List<ComAlbumPicInfo> getList() {
        return list;
    }
}
