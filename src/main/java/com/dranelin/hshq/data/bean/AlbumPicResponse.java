/*
 * Wraps a single list of ComPicInfo entries behind a getter and setter, with no other state.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class AlbumPicResponse {
    private List<ComPicInfo> list;

    public List<ComPicInfo> getList() {
        return list;
    }

    public void setList(List<ComPicInfo> list) {
        this.list = list;
    }
}
