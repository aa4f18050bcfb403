/*
 * Uploads a local file to a fixed OSS bucket and gives back its public address. Both upload paths
 * fill authUrl with the uid, the type and an MD5 hex of "uid=<uid>", build a credentials provider
 * from that URL, open a new OSSClient on the application context and put the file under the key
 * from createObjectKey. upload blocks and returns createRemoteFilePath of the key, or null on
 * failure. asyncUpload returns the SDK task and reports through the callback. getInstance keeps a
 * single instance for the process.
 */
package com.dranelin.hshq.data.remote;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.hshq.data.OssData;

public class OssManager implements OssData {
    private static OssManager INSTANCE = null;

    /**
     * Double-checked lazy creation: only the first caller's context is used, and the constructor
     * keeps its application context so the singleton does not hold an Activity.
     */
    public static OssManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (OssManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OssManager(context);
                }
            }
        }
        return INSTANCE;
    }

    private final String bucketName="hsrc-xcx";
    private final String endPoint=ServerHost.url("https://oss-cn-hangzhou.aliyuncs.com/");
    /**
     * The format takes three arguments in order: uid and type as %d, then the MD5 hex code as %s;
     * for uid 42 the code is the MD5 of "uid=42".
     */
    private final String authUrl=ServerHost.url("https://app.recruit.example//api2/webapi/oss/apposs?uid=%d&type=%d&osscode=%s");
    private final String baseUrl=ServerHost.url("https://osscdn.recruit.example/");
    private Context mContext;

    private OssManager(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public OSSAsyncTask asyncUpload(Integer uid, int type, String remoteFilePath, String localFilePath, boolean isObverse,OSSCompletedCallback callback) {
        String objectKey = createObjectKey(type, uid, isObverse);
        String Url = String.format(authUrl, uid,type, MD5Utils.md5DigestAsHex(String.format("uid=%d", uid)));
        Log.v("authUrl","authUrl: "+Url);
        OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(Url);
        OSS oss = new OSSClient(mContext.getApplicationContext(), endPoint, ossAuthCredentialsProvider);
        PutObjectRequest objectRequest = new PutObjectRequest(bucketName, objectKey, localFilePath);
        // Returns at once; success or failure arrives later on the callback.
        return oss.asyncPutObject(objectRequest,callback);
    }


    @Override
    public String upload(Integer uid, int type, String localFilePath,
                         boolean isObverse) {
        String objectKey = createObjectKey(type, uid, isObverse);
        String Url = String.format(authUrl, uid,type, MD5Utils.md5DigestAsHex(String.format("uid=%d", uid)));
        OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(Url);
        OSS oss = new OSSClient(mContext.getApplicationContext(), endPoint , ossAuthCredentialsProvider);
        PutObjectRequest objectRequest = new PutObjectRequest(bucketName, objectKey, localFilePath);
        try {
            // putObject runs synchronously, so this method blocks its calling thread until the
            // upload ends.
            oss.putObject(objectRequest);
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            return null;
        }
        // For type 1 this yields baseUrl followed by data/upload/xcxFile/avatar/<md5 of uid>.jpg.
        return createRemoteFilePath(objectRequest.getObjectKey());
    }

    /**
     * Connection settings: 30 s connect and socket timeouts, at most 5 parallel requests and 2
     * retries on error.
     */
    private ClientConfiguration getClientConfig() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30000);
        conf.setSocketTimeout(30000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return conf;
    }

    @Override
    public String createRemoteFilePath(String objectKey) {
        return baseUrl + objectKey;
    }

    /**
     * 创建对象key
     */
    private String createObjectKey(int type,Integer uid,boolean isObverse) {
        // Keys are data/upload/xcxFile plus a folder per type and an MD5 hex name. Types 1, 5, 6
        // and 8 hash the uid, so a user's repeat upload of that kind replaces the same object.
        // Types 2, 3 and 4, and any other value, hash the current milliseconds instead.
        StringBuilder objKey = new StringBuilder("data/upload/xcxFile");
        switch (type) {
            case 1://APP个人用户头像
                objKey.append("/avatar");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(uid)));
                break;
            case 2://APP企业用户营业执照上传
                objKey.append("/licence");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(System.currentTimeMillis())));
                break;
            case 3://APP用户上传海报
                objKey.append("/poster");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(System.currentTimeMillis())));
                break;
            case 4://APP用户擅长绘制
                objKey.append("/skill");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(System.currentTimeMillis())));
                break;
            case 5://APP企业用户法人身份证照片上传
                objKey.append("/idcard");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(uid)));
                // The side suffix follows the hash with no separator, as in <md5 of
                // uid>obverse.jpg, so the two faces get separate keys.
                objKey.append(isObverse ? "obverse" : "reverse");
                break;
            case 6://企业logo
                objKey.append("/logo");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(uid)));
                break;
            case 8://用户简历
                objKey.append("/resume");
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(uid)));
                break;
            default:
                objKey.append("/");
                // Unlisted types, 7 included, go into a yyyyMMdd folder; the time is passed to
                // DateUtils in seconds.
                objKey.append(DateUtils.toDate("yyyyMMdd", System.currentTimeMillis()/1000));
                objKey.append("/");
                objKey.append(MD5Utils.md5DigestAsHex(String.valueOf(System.currentTimeMillis())));
                break;
        }
        // Only type 8 is stored as .pdf; every other type, the default included, gets .jpg
        // whatever the local file holds.
        if(type!=8){
            objKey.append(".jpg");
        }else{
            objKey.append(".pdf");
        }
        return objKey.toString();
    }
}
