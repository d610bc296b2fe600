/*
 * Runs the whole flow in one test and prints each step. The app creates an AthenaSDK, sets a
 * listener that prints each call, and registers two phrases. Athena's part follows: a wake-up
 * broadcast, a feedback broadcast, and a service start with ATHENA.SEND that delivers a second
 * feedback. Last, the app answers with text, and every broadcast addressed to the Athena package
 * is printed with its ans JSON.
 */
package com.selnolix.athenasdk.example;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selnolix.athenasdk.AthenaSDK;
import com.selnolix.athenasdk.IVoicesListener;
import com.selnolix.athenasdk.serve.AthenaAppService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The library's example, run with: mvn -q test -Dtest=AthenaExample
 * An app talks to Athena; Athena's part (wake-up, feedback, starting the app's service) is played here.
 */
@RunWith(RobolectricTestRunner.class)
public class AthenaExample {

    /**
     * Static so that AppService, which Robolectric builds itself, can hand this SDK to the service
     * through getAthenaSDK.
     */
    static AthenaSDK sdk;

    /** The app's AthenaAppService, which the app declares in its manifest. */
    public static class AppService extends AthenaAppService {
        @Override
        public AthenaSDK getAthenaSDK() {
            return sdk;
        }
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();

        // The app's part.
        sdk = new AthenaSDK(app);
        sdk.setListener(new IVoicesListener() {
            @Override
            public void onVoicesCall() {
                System.out.println("listener: onVoicesCall()");
            }

            @Override
            public boolean onFeedBack(int sessionId, String usrWord, String namespace, String order, String supply, String token) {
                System.out.println("listener: onFeedBack(" + sessionId + ", " + usrWord + ", " + namespace + ", "
                        + order + ", " + supply + ", " + token + ")");
                return true;
            }
        });
        sdk.register(Arrays.asList("next episode", "previous episode"));

        // Athena's part.
        app.sendBroadcast(new Intent("selnolix.speech.intent.action.VOICE_GENIE_START")
                .putExtra("extra_scend", "{\"sessionId\":3}"));
        app.sendBroadcast(new Intent("selnolix.speech.intent.action.scene_speech.FEEDBACK")
                .putExtra("extra_scend", "{\"sessionId\":3,\"userWord\":\"next episode\",\"namespace\":\"tv.player\","
                        + "\"order\":\"Next\",\"token\":\"t-3\"}"));
        // Both broadcasts stay queued until the main looper idles, so the wake-up and then the
        // feedback reach the listener here, in the order sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Delivered through AthenaAppService instead of a broadcast. The service handles it at
        // once, so no looper idle follows.
        Robolectric.buildService(AppService.class, new Intent("selnolix.intent.action.ATHENA.SEND")
                .putExtra("extra_scend", "{\"sessionId\":4,\"userWord\":\"pause\",\"namespace\":\"tv.player\","
                        + "\"order\":\"Pause\",\"token\":\"t-4\"}")).create().startCommand(0, 1);

        // The app answers.
        sdk.showText("Playing the next episode", true);

        // The recorded broadcasts also include the two sent as Athena, which name no package. This
        // filter keeps only what the app sent to Athena: the register and showText answers.
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.selnolix.athena".equals(intent.getPackage())) {
                System.out.println("sent to Athena: " + intent.getAction() + " ans=" + intent.getStringExtra("ans"));
            }
        }
    }
}
