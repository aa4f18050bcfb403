/*
 * Declares OSS uploads: build a remote path from an object key, upload a local file and get a
 * String back, or upload asynchronously to a given remote path, reporting through an
 * OSSCompletedCallback.
 */
package com.dranelin.hshq.data;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public interface OssData {
    String createRemoteFilePath(String objectKey);

    /**
     * uid is boxed and may be null.
     */
    String upload(Integer uid, int type, String localFilePath, boolean isObverse);

    OSSAsyncTask asyncUpload(Integer uid, int type, String remoteFilePath,
                             String localFilePath, boolean isObverse, OSSCompletedCallback callback);
}
