/*
 * Holds home-page data: a list of banners, each with a link target and an optional AndroidVar, and
 * a list of Recommend entries. Both lists are returned as stored and are null if absent.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 首页：轮播图与推荐入口
 */
public class HomePageInfo {
    private List<Banner> banners;
    private List<Recommend> jobs;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Recommend> getJobs() {
        return jobs;
    }

    public static class Banner {
        private String url;  // 图片
        private String name;
        private String src;  // 网页地址
        private String android_jump;
        /**
         * Defaults to 0 when absent, which is neither of the two noted values.
         */
        private int android_type;  // 1 = 打开应用内详情，2 = 打开网页
        /**
         * android_var may be null; it carries a type string and a boxed toid, which is null when
         * absent.
         */
        private AndroidVar android_var;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getSrc() {
            return src;
        }

        public String getAndroid_jump() {
            return android_jump;
        }

        public int getAndroid_type() {
            return android_type;
        }

        public AndroidVar getAndroid_var() {
            return android_var;
        }
    }

    public static class AndroidVar {
        private String type;  // 企业详情 / 职位详情
        private Integer toid;

        public String getType() {
            return type;
        }

        public Integer getToid() {
            return toid;
        }
    }

    public static class Recommend {
        private String name;
        private String url;  // 图标
        /**
         * action and android_jump are separate strings; neither is derived from the other here.
         */
        private String action;
        private String android_jump;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getAndroid_jump() {
            return android_jump;
        }
    }
}
