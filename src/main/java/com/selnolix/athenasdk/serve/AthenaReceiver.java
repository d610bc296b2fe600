/*
 * A broadcast receiver that an app creates with a Context and a Callback, registers for two
 * actions, and turns each broadcast's JSON string extra into an ExtraBean before calling back. The
 * wake-up action gives onVoicesCall the session id alone; the feedback action gives onFeedBack the
 * session id, user words, namespace, order, message and token. registerReceiver must run before
 * broadcasts can arrive, and unregisterReceiver must follow on the same instance, since both use
 * the stored Context.
 */
package com.selnolix.athenasdk.serve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.selnolix.athenasdk.Constance;
import com.selnolix.athenasdk.Logger;
import com.selnolix.athenasdk.data.ExtraBean;

public class AthenaReceiver extends BroadcastReceiver {

    public static final String ACTION_GENIE_START = Constance.ACTION_VOICE_GENIE_START;
    public static final String ACTION_FEEDBACK = Constance.ACTION_SCENE_SPEECH_FEEDBACK;
    private Callback mCallback;
    private Context mContext;

    /**
     * The context is kept so that the same context both registers and unregisters this receiver.
     */
    public AthenaReceiver(@NonNull Context context, Callback callBack) {
        mCallback = callBack;
        mContext = context;
    }

    public void onReceive(Context context, Intent intent) {
        Logger.i("接入方 sdk 收到广播" + (intent != null ? intent.toUri(0) : "intent==null"));
        // With no callback, broadcasts are accepted and dropped before any parsing.
        if (mCallback == null) {
            return;
        }

        String extra = intent.getStringExtra(Constance.EXTRA_SCEND_STRING);

        ExtraBean extraBean;
        try {
            // Gson gives null for a missing extra and throws on malformed JSON; either way the
            // broadcast is dropped.
            extraBean = new Gson().fromJson(extra, ExtraBean.class);
        } catch (Throwable t) {
            t.printStackTrace();
            Logger.i("onReceive  " + t.getMessage());
            return;
        }
        if (extraBean == null) {
            Logger.i("onReceive  extraBean == null");
            return;
        }
        Logger.i("接入方 sdk 收到广播 action:" + intent.getAction());
        // String case labels must be compile-time constants, so the two action fields must stay
        // constant expressions; any other action falls through and does nothing.
        switch (intent.getAction()) {
            case ACTION_GENIE_START:
                /*收到唤醒广播，把 sessionID 回调给 APP */
                mCallback.onVoicesCall(extraBean.getSessionId());
                break;
            case ACTION_FEEDBACK:
                /*把返回的文本和指令回调给 APP*/
                mCallback.onFeedBack(extraBean.getSessionId(), extraBean.getUserWord(), extraBean.getNamespace(),
                        extraBean.getOrder(), extraBean.getMsg(), extraBean.getToken());

                break;
        }
    }

    public void registerReceiver() {
        Logger.i("接入方  registerReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_GENIE_START);
        intentFilter.addAction(ACTION_FEEDBACK);
        // From Android 13 a runtime-registered receiver can be given an explicit export flag;
        // RECEIVER_EXPORTED lets broadcasts from other apps reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(this, intentFilter);
        }
    }

    public void unregisterReceiver() {
        Logger.i("unregisterReceiver    取消注册");
        // Android throws IllegalArgumentException if this receiver is not registered, so calling
        // this twice or before registerReceiver fails.
        mContext.unregisterReceiver(this);
    }

    /**
     * Implemented by the host app; called on the thread that delivers the broadcast, which is the
     * main thread unless registration names another handler.
     */
    public interface Callback {
        void onVoicesCall(int sessionId);

        void onFeedBack(int sessionId, String userword, String namespace, String order, String msg, String token);

    }


}
