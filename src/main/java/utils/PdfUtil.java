/*
 * Tiles a text watermark over every page of a PDF and writes the result to a separate path. The
 * document is loaded once, a Type0 font is embedded and one graphics state carries the opacity;
 * then each page gets an appended content stream that draws the text on a grid. Try-with-resources
 * closes the document after the save.
 */
package utils;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;

/**
 * pdf工具
 */
public class PdfUtil
{
    /**
     * 给pdf的每一页铺满文字水印，结果保存到outputPath，原文件不变
     */
    public static void addTextWatermark(File file, String outputPath, PdfWatermarkProperties properties) throws IOException
    {
        try (PDDocument document = PDDocument.load(file))
        {
            PDFont font;
            if (properties.getFontFile() != null)
            {
                font = PDType0Font.load(document, properties.getFontFile());
            }
            else
            {
                // The bundled font is the fallback when no font file is set, and its stream is
                // closed once the font has been loaded into the document.
                try (InputStream fontStream = PdfUtil.class.getResourceAsStream("/simfang.ttf"))
                {
                    font = PDType0Font.load(document, fontStream);
                }
            }

            int[] color = properties.getColor();
            // The colour's own alpha and the transparency both thin the text.
            PDExtendedGraphicsState graphicsState = new PDExtendedGraphicsState();
            // The graphics state is built once and shared by every page. For example, transparency
            // 0.5 with colour alpha 255 gives 0.5, while colour alpha 0 makes the text fully
            // invisible.
            graphicsState.setNonStrokingAlphaConstant(properties.getTransparency() * color[3] / 255);

            for (PDPage page : document.getPages())
            {
                PDRectangle box = page.getMediaBox();
                // APPEND puts the watermark after the page's existing content, and the final true
                // wraps that content in save/restore. This keeps any transform or state left by
                // the page from shifting or recolouring the watermark.
                try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true))
                {
                    stream.setGraphicsStateParameters(graphicsState);
                    // Only RGB is passed here because alpha is already in the graphics state.
                    stream.setNonStrokingColor(new Color(color[0], color[1], color[2]));
                    stream.beginText();
                    stream.setFont(font, properties.getFontSize());
                    //从(x,y)开始按宽高的步长重复铺满整页
                    for (int x = properties.getX(); x < box.getUpperRightX(); x += properties.getWidth())
                    {
                        for (int y = properties.getY(); y < box.getUpperRightY(); y += properties.getHeight())
                        {
                            // setTextMatrix sets the position absolutely on each pass, so offsets
                            // do not accumulate. The rotation angle is in radians.
                            stream.setTextMatrix(Matrix.getRotateInstance(properties.getRotate(), x, y));
                            stream.showText(properties.getContent());
                        }
                    }
                    stream.endText();
                }
            }
            document.save(outputPath);
        }
    }
}
