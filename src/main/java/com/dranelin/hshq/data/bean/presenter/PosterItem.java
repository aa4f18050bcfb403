package com.dranelin.hshq.data.bean.presenter;

/**
 * 海报模板
 */
public class PosterItem {
    private Integer uid;
    private String posterUrl;
    private String downUrl;
    private PlaceData placeData;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public PlaceData getPlaceData() {
        return placeData;
    }

    public void setPlaceData(PlaceData placeData) {
        this.placeData = placeData;
    }

    public static class PlaceData {
        private int qrcodeX;
        private int qrcodeY;
        private int qrcodeWidth;
        private int qrcodeHeight;

        public int getQrcodeX() {
            return qrcodeX;
        }

        public void setQrcodeX(int qrcodeX) {
            this.qrcodeX = qrcodeX;
        }

        public int getQrcodeY() {
            return qrcodeY;
        }

        public void setQrcodeY(int qrcodeY) {
            this.qrcodeY = qrcodeY;
        }

        public int getQrcodeWidth() {
            return qrcodeWidth;
        }

        public void setQrcodeWidth(int qrcodeWidth) {
            this.qrcodeWidth = qrcodeWidth;
        }

        public int getQrcodeHeight() {
            return qrcodeHeight;
        }

        public void setQrcodeHeight(int qrcodeHeight) {
            this.qrcodeHeight = qrcodeHeight;
        }
    }
}
