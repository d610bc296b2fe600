/*
 * A base started service that takes an incoming intent, parses its JSON string extra into an
 * ExtraBean and forwards the fields to the AthenaSDK that the subclass supplies. Subclasses only
 * implement getAthenaSDK; onCreate, onBind and onStartCommand are final, so every start goes
 * through the same checks, while onDestroy stays overridable. Each start first fetches the SDK
 * into mAthenaSDK, then validates and parses, and stops quietly at the first failed check.
 */
package com.selnolix.athenasdk.serve;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.selnolix.athenasdk.AthenaSDK;
import com.selnolix.athenasdk.Constance;
import com.selnolix.athenasdk.Logger;
import com.selnolix.athenasdk.data.ExtraBean;

public abstract class AthenaAppService extends Service {

    private AthenaSDK mAthenaSDK;
    protected String mSessionId;
    protected String mWord;
    protected String mNamespace;
    protected String mOrder;
    protected String mMsg;
    protected String mToken;


    /**
     * Returning null means clients cannot bind; the service is reached only through
     * startService-style intents.
     */
    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    public abstract AthenaSDK getAthenaSDK();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Fetched again on every start, so a subclass returning null skips just that delivery.
        mAthenaSDK = getAthenaSDK();
        pOnStartCommand(intent, flags, startId);

        return super.onStartCommand(intent, flags, startId);
    }

    private void pOnStartCommand(Intent intent, int flags, int startId) {

        // The system can pass a null intent when it restarts a sticky service with no pending
        // start requests.
        if (intent == null) {
            Logger.i("pOnStartCommand intent == null");
            return;
        }
        // Only this one action is handled; intents with any other action are logged and ignored.
        if (!Constance.ACTION_ATHENA_SEND.equals(intent.getAction())) {
            Logger.i("pOnStartCommand intent 不对：" + intent.getAction());
            return;
        }
        if (mAthenaSDK == null) {
            Logger.i("pOnStartCommand mAthenaSDK==null：");
            return;
        }

        String extra = intent.getStringExtra(Constance.EXTRA_SCEND_STRING);
        Logger.i("pOnStartCommand  extra:::", extra);

        ExtraBean extraBean;
        try {
            // A missing extra yields null and malformed JSON throws; both end the call without
            // reaching the SDK.
            extraBean = new Gson().fromJson(extra, ExtraBean.class);
        } catch (Throwable t) {
            t.printStackTrace();
            Logger.i("pOnStartCommand  " + t.getMessage());
            return;
        }
        if (extraBean == null) {
            Logger.i("pOnStartCommand  extraBean == null");
            return;
        }

        // Passes the six parsed fields in the order onFeedBack declares them, which must match the
        // SDK's signature.
        mAthenaSDK.onFeedBack(extraBean.getSessionId(), extraBean.getUserWord(),
                extraBean.getNamespace(), extraBean.getOrder(), extraBean.getMsg(), extraBean.getToken());

    }
}
