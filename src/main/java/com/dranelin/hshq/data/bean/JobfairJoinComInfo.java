package com.dranelin.hshq.data.bean;

/**
 * 参加招聘会的企业
 */
public class JobfairJoinComInfo {
}
