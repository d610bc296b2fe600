package com.selnolix.athenasdk;

/**
 * @description : 事件的监听器
 * {@link IVoicesListener#onFeedBack(int, String, String, String, String, String)}
 * 语义理解所有事件的回调，
 * 可以根据具体的Namespace以及Order来专门处理特定的事件
 */
public interface IVoicesListener {

    /**
     * 语音唤起场景时的回调
     */
    void onVoicesCall();

    /**
     * 语义理解所有事件的回调
     *
     * @param sessionId 场景会话id
     * @param usrWord   用户语义
     * @param namespace 指令domain
     * @param order     指令intent
     * @param supply    补充数据
     * @param token     会话token
     * @return 是否消费掉这个会话
     */
    boolean onFeedBack(int sessionId, String usrWord, String namespace, String order, String supply, String token);
}
