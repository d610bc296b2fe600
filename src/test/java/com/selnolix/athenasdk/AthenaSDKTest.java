/*
 * Tests the outbound path. Each AthenaSDK call is checked against the broadcast that Robolectric
 * records: it must be addressed to the Athena package and carry an ans JSON whose type tells the
 * calls apart (0 register, 1 text, 2 view, 3 supply, 4 web page, 5 state, 6 tips). Most tests
 * first pass an empty or null argument and expect nothing sent, then pass a real one and check
 * extraData. updateGlobalSpeechContent starts a service instead of broadcasting. A new SDK per
 * test starts with sessionId -10 and no token until the setters run.
 */
package com.selnolix.athenasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.RemoteViews;

import com.selnolix.athenasdk.data.Supply;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** What the app sends to Athena through AthenaSDK. */
@RunWith(RobolectricTestRunner.class)
public class AthenaSDKTest {

    private Application app;
    private ShadowApplication shadow;
    private AthenaSDK sdk;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadow = Shadows.shadowOf(app);
        sdk = new AthenaSDK(app);
    }

    private List<Intent> sent() {
        return shadow.getBroadcastIntents();
    }

    /** The one broadcast sent, checked as an answer to Athena, with its "ans" JSON. */
    private JSONObject answer(String action, int type) throws Exception {
        // Exactly one broadcast is required, so any extra send fails here, including one from an
        // earlier empty call.
        assertEquals(1, sent().size());
        Intent intent = sent().get(0);
        assertEquals(action, intent.getAction());
        assertEquals("com.selnolix.athena", intent.getPackage());
        JSONObject ans = new JSONObject(intent.getStringExtra("ans"));
        assertEquals(type, ans.getInt("type"));
        // pkgName must be the sending app's own package name.
        assertEquals(app.getPackageName(), ans.getString("pkgName"));
        return ans;
    }

    @Test
    public void registerSendsTheWordsAndNothingForAnEmptyList() throws Exception {
        sdk.register(Collections.<String>emptyList());
        assertTrue(sent().isEmpty());

        sdk.register(Arrays.asList("a", "b"));
        JSONObject ans = answer("selnolix.speech.action_scene_regist", 0);
        // The word list arrives as the JSON array text ["a","b"].
        assertEquals("[\"a\",\"b\"]", ans.getString("extraData"));
    }

    @Test
    public void showTextSendsTheTextAndNothingWhenEmpty() throws Exception {
        sdk.showText("", true);
        assertTrue(sent().isEmpty());

        sdk.showText("hello", true);
        JSONObject ans = answer("selnolix.intent.action.ATHENA.FEEDBACK", 1);
        assertEquals("hello", ans.getString("extraData"));
        // rounds carries the boolean that was passed to showText.
        assertTrue(ans.getBoolean("rounds"));
    }

    @Test
    public void showViewSendsTheRemoteViewsAndNothingForNull() throws Exception {
        sdk.showView(null, false);
        assertTrue(sent().isEmpty());

        RemoteViews view = new RemoteViews(app.getPackageName(), android.R.layout.simple_list_item_1);
        sdk.showView(view, false);
        JSONObject ans = answer("selnolix.intent.action.ATHENA.FEEDBACK", 2);
        assertFalse(ans.getBoolean("rounds"));
        // The RemoteViews travels as the showView parcelable extra, outside the JSON, and
        // Robolectric returns the same instance.
        assertSame(view, sent().get(0).getParcelableExtra("showView"));
    }

    @Test
    public void showSupplySendsItWithTheAppsPackageAndNothingForNull() throws Exception {
        sdk.showSupply(null, false);
        assertTrue(sent().isEmpty());

        Supply supply = new Supply();
        // The caller sets other.app, but the sent supply must carry the app's own package instead.
        supply.setPkg_name("other.app");
        sdk.showSupply(supply, false);
        JSONObject ans = answer("selnolix.intent.action.ATHENA.FEEDBACK", 3);
        assertEquals(app.getPackageName(), new JSONObject(ans.getString("extraData")).getString("pkg_name"));
    }

    @Test
    public void showWebViewSendsTheUrlAndSizeAndNothingForANonUrl() throws Exception {
        // Text that isn't a URL and an empty string are both dropped without a broadcast.
        sdk.showWebView("not a web address", 1, 2, false);
        sdk.showWebView("", 1, 2, false);
        assertTrue(sent().isEmpty());

        sdk.showWebView("https://example.com/page", 640, 480, false);
        // The width and height travel in the same JSON as the url, here 640 and 480.
        JSONObject web = new JSONObject(answer("selnolix.intent.action.ATHENA.FEEDBACK", 4).getString("extraData"));
        assertEquals("https://example.com/page", web.getString("url"));
        assertEquals(640, web.getInt("width"));
        assertEquals(480, web.getInt("height"));
    }

    @Test
    public void setFeedBackStateSendsTheCodeInDecimal() throws Exception {
        sdk.setFeedBackState(ISDK.FLAG_CLOSE_WINDOW);
        // The flag is sent as its decimal text, here 16.
        assertEquals("16", answer("selnolix.intent.action.ATHENA.FEEDBACK", 5).getString("extraData"));
    }

    @Test
    public void showTipsSendsTheTipsAndNothingWhenEmpty() throws Exception {
        sdk.showTips("");
        assertTrue(sent().isEmpty());

        sdk.showTips("say next");
        assertEquals("say next", answer("selnolix.intent.action.ATHENA.FEEDBACK", 6).getString("extraData"));
    }

    @Test
    public void updateGlobalSpeechContentStartsTheServiceAndRejectsANonObject() {
        // A JSON array is rejected with IllegalArgumentException before any service starts; the
        // content must be a JSON object.
        assertThrows(IllegalArgumentException.class, () -> sdk.updateGlobalSpeechContent("my.app", "[1]"));
        assertNull(shadow.getNextStartedService());

        sdk.updateGlobalSpeechContent("my.app", "{\"k\":1}");
        Intent intent = shadow.getNextStartedService();
        assertEquals("selnolix.intent.action.speech.UPDATE_GLOBAL_SPEECH", intent.getAction());
        assertEquals("com.selnolix.athena", intent.getPackage());
        assertEquals("my.app", intent.getStringExtra("packageName"));
        assertEquals("{\"k\":1}", intent.getStringExtra("selnolix.speech.intent.extra.UPDATE_GLOBAL_SPEECH_CONTENT"));
        // This call starts a service only and broadcasts nothing.
        assertTrue(sent().isEmpty());
    }

    @Test
    public void answersCarryTheSessionIdAndToken() throws Exception {
        sdk.showText("first", false);
        JSONObject ans = answer("selnolix.intent.action.ATHENA.FEEDBACK", 1);
        // Before setSessionId runs, answers carry -10 and leave the token key out entirely.
        assertEquals(-10, ans.getInt("sessionId"));
        assertFalse(ans.has("token"));

        // Clears the first answer so that answer() again finds exactly one broadcast.
        shadow.clearBroadcastIntents();
        sdk.setSessionId(42);
        sdk.setToken("tok");
        sdk.showText("second", false);
        ans = answer("selnolix.intent.action.ATHENA.FEEDBACK", 1);
        assertEquals(42, ans.getInt("sessionId"));
        assertEquals("tok", ans.getString("token"));
    }
}
