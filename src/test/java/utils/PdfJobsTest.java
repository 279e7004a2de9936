/*
 * Runs end-to-end checks of PDF splitting, text watermarking through PdfUtil, and the watermark
 * tab's button. Each test builds its own input with makePdf in a temporary folder. pageText reads
 * a single page back, so results are checked page by page.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import SysaRio.ZJPanel_addwater;

public class PdfJobsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a PDF whose page i reads "page i". */
    private File makePdf(int pages) throws IOException
    {
        // TemporaryFolder.newFile throws if the name already exists, so makePdf can run only once
        // per test.
        File file = folder.newFile("in.pdf");
        try (PDDocument document = new PDDocument())
        {
            for (int i = 0; i < pages; i++)
            {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page))
                {
                    stream.beginText();
                    stream.setFont(PDType1Font.HELVETICA, 12);
                    stream.newLineAtOffset(100, 700);
                    stream.showText("page " + i);
                    stream.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /**
     * PDFTextStripper pages are 1-based, and equal start and end pages limit extraction to that
     * one page.
     */
    private static String pageText(PDDocument document, int page) throws IOException
    {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        return stripper.getText(document);
    }

    @Test
    public void splitWritesOneFilePerPage() throws IOException
    {
        File input = makePdf(3);
        File out = folder.newFolder("out");
        SplitPdf splitPdf = new SplitPdf();
        splitPdf.setOutPath(out.getAbsolutePath() + File.separator);
        // Files named 0.pdf to 2.pdf are expected directly in out, one per input page, with
        // zero-based names.
        splitPdf.splitPdf(input.getAbsolutePath());

        for (int i = 0; i < 3; i++)
        {
            try (PDDocument part = PDDocument.load(new File(out, i + ".pdf")))
            {
                assertEquals(1, part.getNumberOfPages());
                // Input page i must land in file i.pdf, so the order of pages is checked as well
                // as their count.
                assertTrue(pageText(part, 1).contains("page " + i));
            }
        }
        // Exactly three entries confirm the split writes nothing else into the output folder.
        assertEquals(3, out.list().length);
    }

    @Test
    public void watermarkOnEveryPageAndInputUnchanged() throws IOException
    {
        File input = makePdf(2);
        byte[] before = Files.readAllBytes(input.toPath());
        File output = new File(folder.getRoot(), "in-water.pdf");
        // Only the content is given, so the other settings come from the properties' defaults. The
        // text mixes Chinese and Latin characters, so the embedded font has to encode both.
        PdfUtil.addTextWatermark(input, output.getAbsolutePath(), new PdfWatermarkProperties("机密 Confidential"));

        try (PDDocument document = PDDocument.load(output))
        {
            assertEquals(2, document.getNumberOfPages());
            for (int page = 1; page <= 2; page++)
            {
                // The rotated text comes out in pieces, so compare without white space.
                String text = pageText(document, page).replaceAll("\\s", "");
                assertTrue(text.contains("机密Confidential"));
                // The page's own text must survive, which shows the watermark was added rather
                // than replacing the content. PDF page p holds "page p-1".
                assertTrue(text.contains("page" + (page - 1)));
            }
        }
        // A byte-for-byte comparison shows the input file itself was never rewritten.
        assertArrayEquals(before, Files.readAllBytes(input.toPath()));
    }

    @Test
    public void watermarkTabKeepsUpperCaseInput() throws IOException
    {
        // The upper-case name tests how the panel derives the output name, since makePdf always
        // creates in.pdf.
        File input = new File(folder.getRoot(), "IN.PDF");
        assertTrue(makePdf(1).renameTo(input));
        byte[] before = Files.readAllBytes(input.toPath());
        // The components are reached by index 1, 2 and 4, so the test depends on the order in
        // which the panel adds them.
        ZJPanel_addwater panel = new ZJPanel_addwater();
        // The file label as the chooser leaves it: the 8-character prompt, then the path.
        ((JLabel) panel.getComponent(1)).setText("您选择的文件是：" + input.getAbsolutePath());
        ((JTextField) panel.getComponent(2)).setText("Confidential");
        // doClick runs the listener synchronously. Without a display, the result dialog throws
        // HeadlessException, and the checks below cover work done before that point.
        try
        {
            ((JButton) panel.getComponent(4)).doClick();
        }
        catch (HeadlessException e)
        {
            // The result dialog cannot open here.
        }
        assertArrayEquals(before, Files.readAllBytes(input.toPath()));
        // The stem keeps its case, "IN", and "-water.pdf" replaces the upper-case ".PDF"
        // extension.
        assertTrue(new File(folder.getRoot(), "IN-water.pdf").exists());
    }
}
