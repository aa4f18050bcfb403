// Stand-in for TPNS XGPushTextMessage: a pass-through message. This stand-in's service sends none.
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
