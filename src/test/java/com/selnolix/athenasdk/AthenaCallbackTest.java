/*
 * Tests the inbound path. Broadcasts sent through Robolectric play Athena's part, the SDK's
 * receiver parses the extra_scend JSON and calls the IVoicesListener, and later answers read back
 * the session id and token it kept. setUp builds a new SDK and listener before every test. Each
 * listener call is recorded as a string in calls, so each assertion compares a whole list. The
 * nested AthenaAppService subclass reaches the SDK only through the static sdk field, because
 * Robolectric creates that service itself.
 */
package com.selnolix.athenasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selnolix.athenasdk.serve.AthenaAppService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What Athena sends reaches the app's listener through AthenaSDK. */
@RunWith(RobolectricTestRunner.class)
public class AthenaCallbackTest {

    /**
     * Feedback with every field set. The listener records it as 9,next,tv.player,Next,m,t9, so msg
     * reaches the listener as its supply argument.
     */
    private static final String FEEDBACK_EXTRA = "{\"sessionId\":9,\"userWord\":\"next\",\"namespace\":\"tv.player\","
            + "\"order\":\"Next\",\"msg\":\"m\",\"token\":\"t9\"}";

    /**
     * Static so that AppService, which Robolectric builds itself, can return the SDK that setUp
     * created for the current test.
     */
    static AthenaSDK sdk;
    private Application app;
    /**
     * Listener calls in the order they arrived; a new instance per test means it starts empty each
     * time.
     */
    private final List<String> calls = new ArrayList<>();

    /** The app's service that Athena starts. */
    public static class AppService extends AthenaAppService {
        @Override
        public AthenaSDK getAthenaSDK() {
            return sdk;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sdk = new AthenaSDK(app);
        sdk.setListener(new IVoicesListener() {
            @Override
            public void onVoicesCall() {
                calls.add("voicesCall");
            }

            @Override
            public boolean onFeedBack(int sessionId, String usrWord, String namespace, String order, String supply, String token) {
                // Joins all six arguments with commas, so a single string comparison checks every
                // one of them.
                calls.add(sessionId + "," + usrWord + "," + namespace + "," + order + "," + supply + "," + token);
                return true;
            }
        });
    }

    /**
     * Delivers an action as Athena would, then runs the queued main-looper work, so the receiver
     * has handled the intent before the caller asserts. A null extra sends the action with no
     * extra_scend at all.
     */
    private void athenaBroadcasts(String action, String extra) {
        Intent intent = new Intent(action);
        if (extra != null) {
            intent.putExtra("extra_scend", extra);
        }
        app.sendBroadcast(intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the SDK send an answer and parses the ans JSON of the latest broadcast, which shows
     * the session id and token the SDK holds now.
     */
    private JSONObject nextAnswer() throws Exception {
        sdk.showText("answer", false);
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        return new JSONObject(sent.get(sent.size() - 1).getStringExtra("ans"));
    }

    @Test
    public void wakeUpCallsTheListenerAndKeepsTheSessionId() throws Exception {
        // Athena is another app: the receiver must be exported, or Android 14 refuses to register it
        int flags = Shadows.shadowOf(app).getRegisteredReceivers().get(0).flags;
        // Masks the flags so that other bits set at registration don't fail the check.
        assertEquals(Context.RECEIVER_EXPORTED, flags & Context.RECEIVER_EXPORTED);

        athenaBroadcasts("selnolix.speech.intent.action.VOICE_GENIE_START", "{\"sessionId\":7}");
        assertEquals(List.of("voicesCall"), calls);
        // The wake-up's sessionId 7 was stored, so the next answer carries 7.
        assertEquals(7, nextAnswer().getInt("sessionId"));

        // With no listener, a wake-up with sessionId 8 still changes the session, so storing it
        // doesn't depend on a listener being set.
        sdk.setListener(null);
        athenaBroadcasts("selnolix.speech.intent.action.VOICE_GENIE_START", "{\"sessionId\":8}");
        assertEquals(8, nextAnswer().getInt("sessionId"));
    }

    @Test
    public void feedbackReachesTheListenerAndLaterAnswersCarryItsSession() throws Exception {
        // A feedback broadcast without extra_scend must not reach the listener.
        athenaBroadcasts("selnolix.speech.intent.action.scene_speech.FEEDBACK", null);
        assertTrue(calls.isEmpty());

        athenaBroadcasts("selnolix.speech.intent.action.scene_speech.FEEDBACK", FEEDBACK_EXTRA);
        assertEquals(List.of("9,next,tv.player,Next,m,t9"), calls);
        // The feedback stored both sessionId 9 and token t9, and the next answer carries both.
        JSONObject ans = nextAnswer();
        assertEquals(9, ans.getInt("sessionId"));
        assertEquals("t9", ans.getString("token"));
    }

    @Test
    public void closeStopsBroadcastsFromReachingTheListener() {
        // After close, wake-ups no longer reach the listener, so calls stays empty.
        sdk.close();
        athenaBroadcasts("selnolix.speech.intent.action.VOICE_GENIE_START", "{\"sessionId\":7}");
        assertTrue(calls.isEmpty());
    }

    @Test
    public void appServiceHandsOnlyAthenaSendToTheSdk() {
        // The service must ignore an intent whose action isn't ATHENA.SEND, even when it carries a
        // valid payload.
        Intent other = new Intent("other.action").putExtra("extra_scend", FEEDBACK_EXTRA);
        // startCommand(0, 1) drives onStartCommand with flags 0 and start id 1. It runs at once,
        // so no looper idle is needed.
        Robolectric.buildService(AppService.class, other).create().startCommand(0, 1);
        assertTrue(calls.isEmpty());

        Intent send = new Intent("selnolix.intent.action.ATHENA.SEND").putExtra("extra_scend", FEEDBACK_EXTRA);
        Robolectric.buildService(AppService.class, send).create().startCommand(0, 1);
        // The same payload given to the service produces the same listener call as the feedback
        // broadcast.
        assertEquals(List.of("9,next,tv.player,Next,m,t9"), calls);
    }
}
