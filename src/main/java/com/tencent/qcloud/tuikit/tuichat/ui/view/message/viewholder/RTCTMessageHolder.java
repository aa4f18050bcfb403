/*
 * Shows an interview-room message with an enter-room link. For a CustomMessageBean it fills a
 * template with the nickname and the formatted room time. It forwards taps on the link to
 * onItemClickListener with the position and the message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.Date;

public class RTCTMessageHolder extends MessageBaseHolder{
    private TextView mContentTv;
    private TextView mEnterRoomTv;

    public RTCTMessageHolder(View itemView) {
        super(itemView);
        mContentTv = itemView.findViewById(R.id.content_view);
        mEnterRoomTv = itemView.findViewById(R.id.enter_room);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_rtct;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Other message types set nothing here, so the text and listener from an earlier bind
        // remain.
        if(msg instanceof CustomMessageBean) {
            CustomMessageBean bean = (CustomMessageBean) msg;
            // rtcData.time is multiplied by 1000L to give the milliseconds Date expects, using
            // long arithmetic; 90 becomes 90000.
            mContentTv.setText(String.format(mContentTv.getContext().getString(R.string.interview_scene_view_content)
                    ,bean.getNickName()
                    ,DateTimeUtil
                            .getTimeFormatText3(new Date(bean.rtcData.time * 1000L)))
            );
            mEnterRoomTv.setOnClickListener(v->{
                onItemClickListener.onEnterRoomClick(v, position, msg);
            });
        }
    }


}
