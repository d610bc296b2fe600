package com.selnolix.athenasdk;

import android.widget.RemoteViews;

import com.selnolix.athenasdk.data.Supply;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * @description :
 * 应用实现输出接口
 * 业务接口：注册场景 {@link #register(List)}
 * 通用接口：发送文字 {@link #showText(String, boolean)}
 * 发送View {@link #showView(RemoteViews, boolean)}
 * 发送WebView {@link #showWebView(String, int, int, boolean)}
 * 发送play {@link #showSupply(Supply, boolean)}
 */
public interface ISDK {

    /**
     * 注册语义
     *
     * @param words 注册的词
     */
    void register(List<String> words);

    /**
     * 设置事件监听器
     *
     * @param listener IVoicesListener接口
     */
    void setListener(IVoicesListener listener);

    /**
     * 获取当前持有的{@link IVoicesListener}监听器
     *
     * @return 当前监听器，未设置时为null
     */
    IVoicesListener getListener();

    /**
     * 发送文本信息
     *
     * @param ans 发送的文字
     */
    void showText(String ans, boolean rounds);

    /**
     * 发送RemoteViews信息
     *
     * @param view RemoteViews
     */
    void showView(RemoteViews view, boolean rounds);

    /**
     * 发送WebView
     *
     * @param url 网址
     * @param width 宽度
     * @param height 高度
     */
    void showWebView(String url, int width, int height, boolean rounds);


    /**
     * 场景模型接口服务
     *
     * @param pkgName 包名
     * @param content 新的内容，json的格式，应用自建
     */
    void updateGlobalSpeechContent(String pkgName, String content);

    /**
     * 反馈tips
     *
     * @param tips 提示文字
     */
    void showTips(String tips);

    /**
     * 反馈视频源
     *
     * @param supply 视频源数据
     */
    void showSupply(Supply supply, boolean rounds);

    /**
     * 关闭，注销广播接收器
     */
    void close();

    /**
     * 通过 code 设置反馈数据
     *
     * @param code 反馈码，见 {@link KKFeedBackFlag}
     */
    void setFeedBackState(int code);

    /**
     * 当前session 的id
     */
    void setSessionId(int sessionID);

    /**
     * 当前session 的token
     */
    void setToken(String token);
    /**
     * Athena 协议反馈码，标准
     */
    int FLAG_STANDARD = 0;
    /**
     * Athena 需要集成应用自己处理
     */
    int FLAG_HANDLE = 1;

    /**
     * Athena 关闭场景
     */
    int FLAG_CLOSE_WINDOW = 0x10;

    /**
     * This marker covers FLAG_STANDARD (0), FLAG_HANDLE (1) and FLAG_CLOSE_WINDOW (0x10, that is
     * 16). It has source retention only, so setFeedBackState accepts and sends any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface KKFeedBackFlag {
    }
}
