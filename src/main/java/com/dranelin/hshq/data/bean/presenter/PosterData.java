package com.dranelin.hshq.data.bean.presenter;

import java.util.List;

/**
 * 推广海报
 */
public class PosterData {
    private String def;
    private String downUrl;
    private List<PosterInfo> iconList;
    private List<IconInfo> icons;
    private List<NoticeInfo> notice;

    public void setDef(String def) {
        this.def = def;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setIconList(List<PosterInfo> iconList) {
        this.iconList = iconList;
    }

    public List<IconInfo> getIcons() {
        return icons;
    }

    public void setIcons(List<IconInfo> icons) {
        this.icons = icons;
    }

    public List<NoticeInfo> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeInfo> notice) {
        this.notice = notice;
    }

    public static class PosterInfo {
        private Integer posterType;
        private String posterTypeName;
        private String showStartTime;
        private String showEndTime;
        private String posterPlaceData;
        private List<String> iconUrl;
        private List<String> iconName;
        private List<IconInfo> posterL;

        public void setPosterType(Integer posterType) {
            this.posterType = posterType;
        }

        public void setPosterTypeName(String posterTypeName) {
            this.posterTypeName = posterTypeName;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public void setPosterPlaceData(String posterPlaceData) {
            this.posterPlaceData = posterPlaceData;
        }

        public void setIconUrl(List<String> iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIconName(List<String> iconName) {
            this.iconName = iconName;
        }

        public void setPosterL(List<IconInfo> posterL) {
            this.posterL = posterL;
        }
    }

    public static class IconInfo {
        private Integer id;
        private String iconUrl;
        private String downUrl;
        private Integer uid;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }
    }

    public static class NoticeInfo {
        private String name;
        private String remarks;
        private Integer moneyNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Integer getMoneyNum() {
            return moneyNum;
        }

        public void setMoneyNum(Integer moneyNum) {
            this.moneyNum = moneyNum;
        }
    }
}
