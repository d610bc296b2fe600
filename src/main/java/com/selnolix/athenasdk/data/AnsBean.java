package com.selnolix.athenasdk.data;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnsBean {

    /**
     * @param type 0 注册状态广播
     * @param type 1 只有文本
     * @param type 2 需要显示view
     * @param type 3 需要补充输入
     * @param type 4 显示 web
     * @param type 5 返回 定制的广播包传递的交互的信息
     * @param type 6 弹窗显示语音提示内容
     */
    @IntDef(value = {TYPE_REGISTER, TYPE_SHOW_TEXT, TYPE_SHOW_VIEW, TYPE_SHOW_SUPPLY, TYPE_SHOW_WEB, TYPE_BACK_STATE, TYPE_SHOW_TIPS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface KKAnsType {
    }

    /**
     * type  0 注册状态广播
     */
    public static final int TYPE_REGISTER = 0;

    /**
     * type 1 只有文本广播
     */
    public static final int TYPE_SHOW_TEXT = 1;

    /**
     * @param type 2 需要显示view广播
     */
    public static final int TYPE_SHOW_VIEW = 2;

    /**
     * @param type 3 需要补充
     */
    public static final int TYPE_SHOW_SUPPLY = 3;

    /**
     * @param type 4 显示 webview
     */
    public static final int TYPE_SHOW_WEB = 4;

    /**
     * @param type 5 返回 定制的广播包传递的交互的信息
     */
    public static final int TYPE_BACK_STATE = 5;

    /**
     * @param type 6 弹窗显示语音提示内容
     */
    public static final int TYPE_SHOW_TIPS = 6;

    /**
     * 返回类型
     */
    private int type;

    /**
     * 会话ID
     */
    private int sessionId;

    /**
     * 标识符
     */
    private String token;

    /**
     * 额外的大json 包
     */
    private String extraData;

    /**
     * 来源包名
     */
    private String pkgName;


    /**
     * 是否是收尾音
     */
    private boolean rounds;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public boolean isRounds() {
        return rounds;
    }

    public void setRounds(boolean rounds) {
        this.rounds = rounds;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
