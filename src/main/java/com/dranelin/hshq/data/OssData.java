package com.dranelin.hshq.data;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public interface OssData {
    String createRemoteFilePath(String localFilePath);

    /**
     * Id is boxed and may be null; remoteFilePath is a boolean flag, not a path.
     */
    String upload(Integer Id, int type, String localFilePath, boolean remoteFilePath);

    OSSAsyncTask asyncUpload(Integer Id, int type, String fullPath,
                             String localFilePath, boolean remoteFilePath, OSSCompletedCallback callback);
}
