/*
 * Holds one banner's image URL string, which is null unless the response supplies it.
 */
package com.torvenix.bamenshenqi.data.model.home;

/**
 * 首页轮播图
 */
public class BmHomeBannerData {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
