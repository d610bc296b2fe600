/*
 * Checks that Logger writes at info, error and debug levels under the tag Athena-scene, joining
 * its arguments with no separator.
 */
package com.selnolix.athenasdk;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsUnderTheTagAtEachLevelWithPiecesJoined() {
        ShadowLog.clear();
        Logger.i("a", "b");
        // A null piece is written as the text null, giving cnull.
        Logger.e("c", null);
        // An empty piece adds nothing, so d, an empty string and e give de.
        Logger.d("d", "", "e");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Athena-scene");
        assertEquals(3, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("ab", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("cnull", logs.get(1).msg);
        assertEquals(Log.DEBUG, logs.get(2).type);
        assertEquals("de", logs.get(2).msg);
    }
}
