package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 评级链接
 */
public class RatingUrl implements Serializable {
}
