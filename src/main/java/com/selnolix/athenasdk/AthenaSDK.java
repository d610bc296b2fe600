/*
 * Client side of a broadcast protocol with the app whose package is Constance.ATHENA_PACKAGE_NAME.
 * Each outgoing call builds an AnsBean through getAnsBean, stamped with the current session id,
 * token, rounds flag, type and this app's package name. It serialises the bean with Gson and sends
 * it as the ans extra of a broadcast addressed to that package; updateGlobalSpeechContent starts a
 * service instead. Incoming events reach onVoicesCall and onFeedBack through the AthenaReceiver
 * registered in the constructor; they store the session id and token that later answers reuse,
 * then forward to the listener, and close unregisters that receiver.
 */
package com.selnolix.athenasdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.selnolix.athenasdk.data.AnsBean;
import com.selnolix.athenasdk.data.Supply;
import com.selnolix.athenasdk.data.WebBean;
import com.selnolix.athenasdk.serve.AthenaReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description : Sdk 实现类
 * 业务接口：注册场景 {@link #register(List)}
 * 通用接口：发送文字 {@link #showText(String, boolean)}
 * 发送View {@link #showView(RemoteViews, boolean)}
 * 发送WebView {@link #showWebView(String, int, int, boolean)}
 * 发送play {@link #showSupply(Supply, boolean)}
 */
public final class AthenaSDK implements ISDK, AthenaReceiver.Callback {

    /**
     * Used both to send every broadcast or service intent and to supply the package name stamped
     * into each message.
     */
    Context mContext;
    AthenaReceiver mAthenaReceiver;
    IVoicesListener mAthenaListener;
    /**
     * Starts at -10 and is sent unchanged until setSessionId or an incoming event replaces it;
     * each later message carries whichever value was stored last.
     */
    int mSessionId = -10;
    /**
     * Null until setToken or onFeedBack sets it; getAnsBean copies it into each outgoing message.
     */
    String mToken;
    List<String> mWords;

    @Override
    public void register(List<String> words) {
        // A null or empty list sends nothing, so no empty registration reaches the receiving app.
        if (words == null || words.size() == 0) {
            return;
        }

        Intent intent = new Intent(Constance.ACTION_SCENE_REGIST);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);

        // Registration is never multi-round: rounds is fixed to false.
        AnsBean answerBean = getAnsBean(false, AnsBean.TYPE_REGISTER);
        // The word list becomes a JSON array string, e.g. ["next","back"], stored as extraData;
        // the whole bean is then serialised again, so the receiver finds the list as a string
        // inside the outer JSON.
        answerBean.setExtraData(new Gson().toJson(words));
        String ansStr = new Gson().toJson(answerBean);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        mContext.sendBroadcast(intent);
        Logger.i("注册广播：" + intent.toUri(0));
    }

    @Override
    public void setListener(IVoicesListener listener) {
        mAthenaListener = listener;
    }

    @Override
    public IVoicesListener getListener() {
        return mAthenaListener;
    }

    @Override
    public void showText(String text, boolean rounds) {
        // Null and empty text are both dropped silently.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        AnsBean answerBean = getAnsBean(rounds, AnsBean.TYPE_SHOW_TEXT);
        answerBean.setExtraData(text);
        String ansStr = new Gson().toJson(answerBean);
        Logger.i("showText ansString" + ansStr);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        mContext.sendBroadcast(intent);
        Logger.i("showText" + intent.toUri(0));

    }

    @Override
    public void showView(RemoteViews view, boolean rounds) {
        // A null view is dropped without logging, unlike showSupply, which logs the case.
        if (view == null) {
            return;
        }
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        AnsBean answerBean = getAnsBean(rounds, AnsBean.TYPE_SHOW_VIEW);
        String ansStr = new Gson().toJson(answerBean);
        Logger.i("showview ansString" + ansStr);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        // RemoteViews cannot go into the JSON body, so it travels as a separate parcelable extra.
        // For TYPE_SHOW_VIEW, extraData is left unset.
        intent.putExtra(Constance.TYPE_SHOW_VIEW, view);
        mContext.sendBroadcast(intent);
        Logger.i("showview" + intent.toUri(0));

    }

    @Override
    public void showTips(String tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        // Tips always go out with rounds false, on the same answer action as text but with their
        // own type.
        AnsBean answerBean = getAnsBean(false, AnsBean.TYPE_SHOW_TIPS);
        answerBean.setExtraData(tips);

        String ansStr = new Gson().toJson(answerBean);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        Logger.i("showTips  intent:::" + intent.toUri(0));
        mContext.sendBroadcast(intent);
    }

    @Override
    public void showSupply(Supply supply, boolean rounds) {
        if (supply == null) {
            Logger.i("showSupply  supply == null: :");
            return;
        }
        // Overwrites the package name on the passed Supply object itself, so the caller's instance
        // changes too; its JSON then becomes the string extraData nested inside the bean JSON.
        supply.setPkg_name(mContext.getPackageName());
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        AnsBean answerBean = getAnsBean(rounds, AnsBean.TYPE_SHOW_SUPPLY);
        String supplyStr = new Gson().toJson(supply);
        answerBean.setExtraData(supplyStr);
        String ansStr = new Gson().toJson(answerBean);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        Logger.i("showSupply ansString" + ansStr);
        mContext.sendBroadcast(intent);
        Logger.i("showSupply  intent:::" + intent.toUri(0));

    }

    @Override
    public void showWebView(String url, int width, int height, boolean rounds) {
        // Two checks come before sending: a null or empty url, then the platform WEB_URL pattern
        // matched against the whole string. Either failure logs an error and sends nothing, while
        // width and height are passed on unchecked.
        if (TextUtils.isEmpty(url)) {
            Logger.e(" showWebView error : url is null");
            return;
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            Logger.e(" showWebView error : url is not matcher WEB_URL");
            return;
        }
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        AnsBean answerBean = getAnsBean(rounds, AnsBean.TYPE_SHOW_WEB);
        WebBean webBean = new WebBean();
        webBean.setUrl(url);
        webBean.setHeight(height);
        webBean.setWidth(width);
        answerBean.setExtraData(new Gson().toJson(webBean));
        String ansStr = new Gson().toJson(answerBean);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        mContext.sendBroadcast(intent);
        Logger.i("showWebView  intent:::" + intent.toUri(0));
    }

    /**
     * 通用语义-更新场景详情的数据
     *
     * @param pkgName 包名
     * @param content 新的内容，json的格式，应用自建
     * @throws IllegalArgumentException content 不是合法的json对象时
     */
    @Override
    public void updateGlobalSpeechContent(String pkgName, String content) {
        // Parsing only checks that content is a JSON object; the parsed result is discarded and
        // the original string is sent. A JSON array such as [1] fails here and surfaces as
        // IllegalArgumentException rather than JSONException.
        try {
            new JSONObject(content);
        } catch (JSONException e) {
            throw new IllegalArgumentException("illegal data format!");
        }
        Intent intent = new Intent(Constance.ACTION_UPDATE_GLOBAL_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        // Unlike the other messages, the package name is whatever the caller passes rather than
        // this app's package, and no AnsBean, session id or token is attached.
        intent.putExtra(Constance.EXTRA_PACKAGE_NAME_STRING, pkgName);
        intent.putExtra(Constance.EXTRA_UPDATE_GLOBAL_SPEECH_CONTENT, content);
        // Delivered by starting a service in the target package, not by broadcast.
        mContext.startService(intent);
    }

    @Override
    public void close() {
        // Only unregisters the receiver set up in the constructor; the outgoing methods still use
        // mContext and can still send after this.
        mAthenaReceiver.unregisterReceiver();
    }

    @Override
    public void setFeedBackState(@KKFeedBackFlag int code) {
        Intent intent = new Intent(Constance.ACTION_ANSWER_SPEECH);
        intent.setPackage(Constance.ATHENA_PACKAGE_NAME);
        AnsBean answerBean = getAnsBean(false, AnsBean.TYPE_BACK_STATE);
        // The code travels as decimal text, so FLAG_CLOSE_WINDOW (0x10) becomes "16" and
        // FLAG_HANDLE becomes "1"; nothing limits code to the defined flags.
        answerBean.setExtraData(String.valueOf(code));
        String ansStr = new Gson().toJson(answerBean);
        intent.putExtra(Constance.EXTRA_ANS, ansStr);
        Logger.i("setFeedBackState  intent:::" + intent.toUri(0));
        mContext.sendBroadcast(intent);
    }

    @Override
    public void setSessionId(int sessionID) {
        mSessionId = sessionID;
    }

    @Override
    public void setToken(String token) {
        mToken = token;
    }

    @Override
    public void onVoicesCall(int sessionID) {
        // The session id is stored before the listener check, so later answers use the new session
        // even when no listener is set.
        mSessionId = sessionID;
        if (mAthenaListener == null) {
            return;
        }
        mAthenaListener.onVoicesCall();
    }

    @Override
    public void onFeedBack(int sessionID, String usrWord, String nameSpace, String order, String supply, String token) {
        mSessionId = sessionID;
        // Session id and token are stored first for the same reason, and the listener's boolean
        // result is not used here.
        mToken = token;
        if (mAthenaListener == null) {
            Logger.i("onFeedBack  mAthenaListener == null");
            return;
        }
        mAthenaListener.onFeedBack(sessionID, usrWord, nameSpace, order, supply, token);
    }

    /**
     * Builds the envelope shared by the outgoing broadcasts and reads the fields at call time, so
     * setSessionId or setToken must run before a show call for that call to carry the new values.
     */
    private AnsBean getAnsBean(boolean rounds, @AnsBean.KKAnsType int type) {
        AnsBean answerBean = new AnsBean();
        answerBean.setSessionId(mSessionId);
        answerBean.setToken(mToken);
        answerBean.setRounds(rounds);
        answerBean.setType(type);
        answerBean.setPkgName(mContext.getPackageName());
        return answerBean;
    }

    public AthenaSDK(Context context) {
        mWords = new ArrayList<>();
        mContext = context;
        // The receiver gets this instance as its callback and is registered last, after mContext
        // and mWords are assigned; callbacks can then arrive at any time until close.
        mAthenaReceiver = new AthenaReceiver(context, this);
        mAthenaReceiver.registerReceiver();
    }

}
