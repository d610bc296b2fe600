/*
 * Read-only record of one Athena message. Its fields match the keys of the extra_scend JSON used
 * in the tests: sessionId, userWord, namespace, order, msg and token. There are no setters, so
 * once filled its values stay the same.
 */
package com.selnolix.athenasdk.data;

/**
 * Athena 通过 extra_scend 发来的数据
 */
public class ExtraBean {

    /**
     * 会话ID
     */
    private int sessionId;

    /**
     * 用户语义
     */
    private String userWord;

    /**
     * 指令domain
     */
    private String namespace;

    /**
     * 指令intent
     */
    private String order;

    /**
     * 补充数据
     */
    private String msg;

    /**
     * 会话token
     */
    private String token;

    /**
     * Returns 0 when sessionId was never set, because an int field defaults to zero.
     */
    public int getSessionId() {
        return sessionId;
    }

    public String getUserWord() {
        return userWord;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getOrder() {
        return order;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
