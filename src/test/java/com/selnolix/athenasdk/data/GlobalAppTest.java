/*
 * Tests GlobalApp's JSON handling on a sample app config: parsing into fields and directive lists,
 * copying with clone, and a round trip through toString.
 */
package com.selnolix.athenasdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.List;

import org.junit.Test;

public class GlobalAppTest {

    private static final String SAMPLE = "{\"appName\":\"沙盒1\",\"appId\":\"<APP_ID>\",\"appKey\":\"<APP_KEY>\","
            + "\"channel\":\"offline\",\"priority\":10,\"packageName\":\"com.example.mysandboxdemo1\",\"directives\":["
            + "{\"nameSpace\":\"speech\",\"name\":[\"RecognizeResult\"]},"
            + "{\"nameSpace\":\"avs\",\"name\":[\"speak\",\"playVideo\",\"playAudio\"]}]}";

    @Test
    public void parsesTheSampleConfig() {
        GlobalApp app = GlobalApp.objectFromData(SAMPLE);
        assertEquals("沙盒1", app.getAppName());
        assertEquals("<APP_ID>", app.getAppId());
        assertEquals("<APP_KEY>", app.getAppKey());
        assertEquals("offline", app.getChannel());
        assertEquals(10, app.getPriority());
        // The JSON key packageName is read back through getPkgName.
        assertEquals("com.example.mysandboxdemo1", app.getPkgName());
        List<GlobalApp.DirectivesBean> directives = app.getDirectives();
        assertEquals(2, directives.size());
        assertEquals("avs", directives.get(1).getNameSpace());
        // Each directive keeps its names as a list, in the order the JSON array gives them.
        assertEquals(List.of("speak", "playVideo", "playAudio"), directives.get(1).getName());
    }

    @Test
    public void cloneCopiesEveryFieldIntoAListOfItsOwn() {
        GlobalApp app = GlobalApp.objectFromData(SAMPLE);
        app.setRawJson(SAMPLE);
        // clone takes its source as an argument. Equal toString output shows every field was
        // copied, and assertNotSame shows the directives list is a new list.
        GlobalApp copy = app.clone(app);
        assertEquals(app.toString(), copy.toString());
        assertNotSame(app.getDirectives(), copy.getDirectives());
    }

    @Test
    public void toStringReadsBackToTheSameValues() {
        GlobalApp app = GlobalApp.objectFromData(SAMPLE);
        // Parsing toString's output and printing it again gives the same text.
        assertEquals(app.toString(), GlobalApp.objectFromData(app.toString()).toString());
        // Keys missing from the input are left out of toString, so a two-key config prints only
        // those two keys, in this order.
        assertEquals("{\"appName\":\"a\",\"priority\":10}", GlobalApp.objectFromData("{\"appName\":\"a\",\"priority\":10}").toString());
    }
}
