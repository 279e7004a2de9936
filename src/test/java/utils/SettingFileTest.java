/*
 * Tests reading and replacing lines in a three-line UTF-8 settings file by zero-based index. Read
 * failures come back as message strings, while modify failures throw and must leave files exactly
 * as they were.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingFileTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File settings() throws IOException
    {
        File file = folder.newFile("Setting.ini");
        // The trailing newline is part of the fixture, and the replacement test expects it kept.
        Files.write(file.toPath(), "first\nsecond\nthird\n".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void readsTheLineAtAZeroBasedIndex() throws IOException
    {
        // Index 1 selects the second line, not the first.
        assertEquals("second", GetSettingFromFile.GetSettingFromFile(settings().getPath(), 1));
    }

    @Test
    public void replacesOneLineAndKeepsTheOthers() throws IOException
    {
        File file = settings();
        ModifyTheSetting.ModifyTheSetting(file.getPath(), 1, "changed");
        assertEquals("first\nchanged\nthird\n", read(file));
    }

    @Test
    public void readErrorsComeBackAsMessages() throws IOException
    {
        assertEquals("配置文件不存在", GetSettingFromFile.GetSettingFromFile(new File(folder.getRoot(), "none.ini").getPath(), 0));
        // Index 3 is one past the last of three lines, and it yields the error message instead of
        // an exception.
        assertEquals("读取配置文件错误", GetSettingFromFile.GetSettingFromFile(settings().getPath(), 3));
    }

    @Test
    public void modifyFailuresLeaveNoFileChanged() throws IOException
    {
        File missing = new File(folder.getRoot(), "none.ini");
        try
        {
            ModifyTheSetting.ModifyTheSetting(missing.getPath(), 0, "x");
            // This is reached only if no exception was thrown.
            fail();
        }
        catch (FileNotFoundException expected)
        {
            // A failed modify must not create the missing file.
            assertEquals(false, missing.exists());
        }

        File file = settings();
        try
        {
            ModifyTheSetting.ModifyTheSetting(file.getPath(), 3, "x");
            fail();
        }
        catch (IndexOutOfBoundsException expected)
        {
            // An out-of-range index must leave the content unchanged, trailing newline included.
            assertEquals("first\nsecond\nthird\n", read(file));
        }
    }
}
