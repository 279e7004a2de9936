/*
 * Returns one line, chosen by zero-based index, from a text file; it reads every line into a list
 * first and closes the reader in a finally block.
 */
package utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//从文件里面读取指定的内容
public class GetSettingFromFile
{
    public static String GetSettingFromFile(String fpath, int index) throws IOException {

        File file = new File(fpath);
        // A missing file or an index past the last line returns a message string instead of
        // throwing; e.g. index 3 on a three-line file hits the size check below.
        if(!file.exists())
        {
            String err = "配置文件不存在";
            return err;
        }
        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        String reline;
        List<String> str_list = new ArrayList<String>();

        try
        {
            while((reline = bufferedReader.readLine()) != null)
            {
                str_list.add(reline);
            }
        }
        finally
        {
            bufferedReader.close();
        }

        if(index >= str_list.size())
        {
            return "读取配置文件错误";
        }
        return str_list.get(index);
    }

    public static void main(String[] args) throws IOException {

        String ss = GetSettingFromFile("d:\\Setting.ini",3);
        System.out.println(ss);
    }
}
