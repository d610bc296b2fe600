/*
 * Holds the action names, extra keys and target package name shared by the SDK and the receiving
 * app. Intent actions and extras match by exact string equality, so changing a value here breaks
 * that part of the exchange unless the other side changes too.
 */
package com.selnolix.athenasdk;

/**
 * @description : 常量
 */
public class Constance {

    /**
     * athena广播，用于发送消息
     */
    public static final String ACTION_ATHENA_SEND = "selnolix.intent.action.ATHENA.SEND";
    /**
     * 更新全局语义内容（以Service方式启动）
     */
    public static final String ACTION_UPDATE_GLOBAL_SPEECH = "selnolix.intent.action.speech.UPDATE_GLOBAL_SPEECH";

    /**
     * 更新全局语义内容的字段定义
     */
    public static final String EXTRA_UPDATE_GLOBAL_SPEECH_CONTENT = "selnolix.speech.intent.extra.UPDATE_GLOBAL_SPEECH_CONTENT"; //json格式的内容



    /**
     * 场景语义反馈广播
     */
    public static final String ACTION_SCENE_SPEECH_FEEDBACK = "selnolix.speech.intent.action.scene_speech.FEEDBACK";

    /**
     * 用户语句字段
     */
    public static final String EXTRA_SCEND_STRING = "extra_scend";


    /**
     * SP文件名
     */

    public static final String FILE_APP_VOICE = "app_selnolix.xiri";

    /**
     * 注册场景语义(实现方式：广播)
     */
    public static final String ACTION_SCENE_REGIST = "selnolix.speech.action_scene_regist";


    /**
     * 注册场景语义的字段定义
     */
    public static final String EXTRA_SCENE_REGISTER_STRING_LIST = "selnolix.speech.action_scene_regist"; //注册的词列表

    /**
     * 唤醒场景语义
     */
    public static final String ACTION_VOICE_GENIE_START = "selnolix.speech.intent.action.VOICE_GENIE_START";

    /**
     * Intent中的包名字段
     */
    public static final String EXTRA_PACKAGE_NAME_STRING = "packageName";



    /**
     * Intent extra key for an integer session id; the outgoing AthenaSDK messages carry their id
     * inside the ans JSON instead.
     */
    public static final String EXTRA_SESSION_ID_INT = "sessionID"; //会话唯一id

    /**
     * AthenaSDK calls setPackage with this on each outgoing intent, so Android resolves those
     * intents only to components of this package.
     */
    public static final String ATHENA_PACKAGE_NAME = "com.selnolix.athena";

    /**
     * 返回语义的广播
     */
    public static final String ACTION_ANSWER_SPEECH = "selnolix.intent.action.ATHENA.FEEDBACK";

    /**
     * 广播中的消息体
     */
    public static final String EXTRA_ANS = "ans";

    /**
     * SHOW_VIEW入口
     */
    public static final String TYPE_SHOW_VIEW = "showView";


}
