/*
 * Returns the operating system name as the JVM reports it.
 */
package utils;

/**
 * 获取操作系统的名称
 */
public class get_sys_info
{
    public static String get_sys_name()
    {
        return System.getProperty("os.name");
    }
}
