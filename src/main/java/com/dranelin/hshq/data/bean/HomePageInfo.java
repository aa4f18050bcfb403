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
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Recommend {
        private String name;
        private String url;  // 图标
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
