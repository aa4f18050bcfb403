package com.dranelin.hshq.data.bean;

/**
 * 手机号绑定微信结果
 */
public class BindWxResp {
}
