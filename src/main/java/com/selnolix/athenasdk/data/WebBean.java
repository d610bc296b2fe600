/*
 * Holds a web page address and its display size; AthenaSDK.showWebView sends it as JSON with the
 * keys url, width and height.
 */
package com.selnolix.athenasdk.data;

public class WebBean {

    /**
     * 网址
     */
    private String url;

    /**
     * 宽度
     */
    private int width;

    /**
     * 高度
     */
    private int height;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
