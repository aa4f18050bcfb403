package com.dranelin.hshq.data.bean;

/**
 * 添加相册图片后的列表项
 */
public class ComPicInfo {
}
