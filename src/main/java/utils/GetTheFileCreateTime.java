package utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 非Windows系统下获取安装标记文件的创建时间
 */
public class GetTheFileCreateTime
{
    /**
     * Returns the install marker's creation date as yyyy-MM-dd, or null if it cannot be read.
     */
    public static String GetTheTime()
    {
        String strTime = null;
        try
        {
            BasicFileAttributes attributes = Files.readAttributes(Paths.get("/usr/share/applications/zhuoaninfo.pdftool.desktop"), BasicFileAttributes.class);
            strTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(attributes.creationTime().toMillis()));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return strTime;
    }
}
