// Stand-in for the Tencent IM SDK (not served): an image message's file path.
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
