/*
 * Tests get_create_time's trial check when the marker file is absent, and checks that addDays
 * handles large millisecond totals.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class get_create_timeTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void trialIsOverWithoutTheMarker()
    {
        // With no marker at the given path, TryIsOver returns false.
        assertFalse(get_create_time.TryIsOver(new File(folder.getRoot(), "zhuoaninfo.pdftool.desktop").getPath(), 30));
    }

    @Test
    public void addDaysPastIntMilliseconds()
    {
        // 25 days is 2,160,000,000 ms, which exceeds Integer.MAX_VALUE, so addDays must add in
        // long.
        assertEquals(25L * 24 * 60 * 60 * 1000, get_create_time.addDays(new Date(0), 25).getTime());
    }
}
