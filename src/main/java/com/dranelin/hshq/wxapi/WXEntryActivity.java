/*
 * Receives callbacks from the WeChat SDK for login, share and payment requests, passes the results
 * on and then closes itself. Each incoming intent goes to the SDK's handleIntent, which calls back
 * into onResp with this activity as the handler. onResp turns the response into an event-bus post
 * or a log line and then finishes the activity.
 */
package com.dranelin.hshq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranelin.base.log.LogUtils;
import com.dranelin.hshq.data.bean.event.PayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  private IWXAPI iwxapi;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    iwxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID" ,true);
    // Sends the launching intent to this activity's onReq or onResp.
    iwxapi.handleIntent(getIntent(),this);

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so that getIntent hands the new one to the SDK.
    setIntent(intent);
    iwxapi.handleIntent(getIntent(),this);
    finish();

  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
      if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
        // Only successful auth responses are posted, so a failed or cancelled login sends no
        // event.
        EventBus.getDefault().post(baseResp);
      }

    } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
      if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
        LogUtils.i("share success");
      } else {
        LogUtils.e("share error, code is " + baseResp.errCode);
      }

    } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      // Posted as sticky so that a subscriber that registers after this post still gets the pay
      // result code.
      EventBus.getDefault().postSticky(new PayResultEvent(baseResp.errCode));
    }

    finish();

  }
}
