package com.dranelin.hshq.data.bean;

/*
   Describe 任务（大转盘、签到......）红包
 */
public class RedEnvelopesTask {
}
