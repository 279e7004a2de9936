/*
 * Splits a PDF into one file per page, numbered from 0, under a path prefix held in a static field
 * shared by all instances.
 */
package utils;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

/**
 * 分割PDF
 */
public class SplitPdf
{
    /*分割后的文件的存放路径*/
    private static String outPath = "";

    public void setOutPath(String  outPath)
    {
        SplitPdf.outPath = outPath;
    }
    public String getOutPath()
    {
        return outPath;
    }

    public void splitPdf(String filePath) throws IOException
    {
        try (PDDocument pdDocument = PDDocument.load(new File(filePath)))
        {
            int i = 0;
            for (PDPage page : pdDocument.getPages())
            {
                // Each page goes into its own new document, which is saved and closed before the
                // next; the source stays open until the loop ends.
                try (PDDocument pdf = new PDDocument())
                {
                    pdf.addPage(page);
                    pdf.save(getOutput(i));
                }
                i++;
            }
        }
    }

    public static String getOutput(int i)
    {
        // The prefix is joined directly to the number, e.g. /tmp/out/ and page 2 give
        // /tmp/out/2.pdf.
        return String.format(outPath+"%s.pdf", i);
    }
}
