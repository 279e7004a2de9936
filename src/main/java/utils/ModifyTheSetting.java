/*
 * Replaces one zero-based line of a text file and rewrites the whole file. All lines are read into
 * a list, the chosen one is swapped, and every line is written back ending in \n. The constructor
 * just runs the static method of the same name, which Java allows because methods and constructors
 * are resolved separately.
 */
package utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModifyTheSetting
{
    public ModifyTheSetting(String fpath,int index,String newContent) throws IOException
    {
        ModifyTheSetting(fpath,index,newContent);
    }
    public static void ModifyTheSetting(String fpath,int index,String newContent) throws IOException
    {
        File file = new File(fpath);
        if(!file.exists())
        {
            String err = "\u95b0\u5d87\u7586\u93c2\u56e6\u6b22\u6d93\u5d85\u74e8\u9366\ufffd";
        }

        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        String reline;
        List<String> str_list = new ArrayList<String>();

        while((reline = bufferedReader.readLine()) != null)
        {
            str_list.add(reline);
        }

        // An index at or past the line count only prints a message; the set below then throws
        // IndexOutOfBoundsException and the file is left unwritten.
        if(index >= str_list.size())
        {
            System.out.println("the file is error");
        }

        bufferedReader.close();
        fileReader.close();

        str_list.set(index, newContent);

        // Opening the writer truncates the file, so the list must be fully read and edited before
        // this point.
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

        for(int jj = 0; jj < str_list.size(); jj++)
        {
            bufferedWriter.write(str_list.get(jj) + "\n");
        }

        bufferedWriter.flush();
        bufferedWriter.close();
        fileWriter.close();
    }

    public static void main(String[] args) throws IOException
    {
        ModifyTheSetting("d:/11.txt",2,"yes ,i am the party");
        System.out.println("it is success!");
    }
}
