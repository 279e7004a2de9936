/*
 * Decides whether a trial period has run out. When the OS name contains WIN, the start date comes
 * from the creation time in a cmd dir listing; otherwise it comes from
 * GetTheFileCreateTime.GetTheTime. Both are parsed with java.sql.Date.valueOf, moved forward by
 * the given number of days with Calendar, then compared with now or formatted as yyyy-MM-dd.
 */
package utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class get_create_time
{
    /**
     * 获取指定路径的文件的创建时间
     */
    public static String getCreateTime(String filePath) {
        String strTime = null;
        try {
            // Takes the first 10 characters of the first listing line ending in .ini as the date;
            // it returns null if no such line appears or the command fails.
            Process p = Runtime.getRuntime().exec("cmd /C dir "+ filePath + "/tc");
            InputStream is = p.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line ;
            while ((line = br.readLine()) != null) {
                if (line.endsWith(".ini")) {
                    strTime = line.substring(0,10);
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return strTime;
    }
    /*path是指的配置文件的路径*/
    public static boolean TryIsOver(String path,int days)
    {
        //第一阶段判断文件是否存在
        File file = new File(path);
        if(!file.exists())
        {
            return false;
        }
        String str_start = "";
        if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
        {
            // Slashes become hyphens because java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d
            // form and throws IllegalArgumentException otherwise; a null from getCreateTime makes
            // replace throw NullPointerException.
            str_start = getCreateTime("d:\\Setting.ini").replace("/", "-");
        }
        else
        {
            str_start = GetTheFileCreateTime.GetTheTime();
        }

        Date date_start = java.sql.Date.valueOf(str_start);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date_start);
        calendar.add(Calendar.DAY_OF_MONTH,days);
        Date date_end = calendar.getTime();
        // The trial counts as over only when now is strictly after start plus days, so the end
        // instant itself is still within it.
        Date date_try = new Date();  //当前的时间

        //判断是否超过试用期
        if(date_try.after(date_end))
        {
            return false;
        }
        return true;
    }

    public static String The_Date_Tryover(String path,int days)
    {
        String str_start = "";
        if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
        {
            str_start = getCreateTime(path).replace("/", "-");
        }
        else
        {
            str_start = GetTheFileCreateTime.GetTheTime();
        }

        Date date_start = java.sql.Date.valueOf(str_start);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date_start);
        calendar.add(Calendar.DAY_OF_MONTH,days);
        Date date_end = calendar.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String str_date_end = simpleDateFormat.format(date_end);
        return str_date_end;
    }

    /*
     * 在指定的时间上增加几天
    */
    public static Date addDays(Date date,int day)
    {
        long time = date.getTime();
        // Casting to long before multiplying avoids int overflow: 30 days is 2,592,000,000 ms,
        // above Integer.MAX_VALUE of 2,147,483,647.
        time += (long) day*24*60*60*1000;
        return new Date(time);
    }
}
