/*
 * Holds watermark settings: the text given to the constructor plus fixed defaults for font size,
 * RGBA colour, transparency, rotation, position and size, exposed through getters. Only the font
 * file can change after construction, and it stays null until setFontFile is called.
 */
package utils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * pdf水印属性
 *
 */
public class PdfWatermarkProperties {
    private String content = "";

    private File fontFile = null;

    private float fontSize = 13;

    //RGB颜色+alpha透明度
    private int[] color = {0, 0, 0, 210};

    private float transparency = 0.3F;

    private double rotate = 0.3D;

    private int x = -10;
    private int y = 10;

    private int width = 200;
    private int height = 200;


    public PdfWatermarkProperties(String content) throws FileNotFoundException
    {
        this.content = content;
    }

    public File getFontFile() {
        return fontFile;
    }

    public Float getTransparency() {
        return transparency;
    }

    /**
     * Returns the array itself, so a caller writing into it changes this object's colour.
     */
    public int[] getColor() {
        return color;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getY() {
        return y;
    }
    public int getHeight()
    {
        return height;
    }
    public int getX() {
        return x;
    }
    public int getWidth() {
        return width;
    }
    public double getRotate() {
        return rotate;
    }
    public String getContent() {
        return content;
    }
    public void setFontFile(File file)
    {
        this.fontFile = file;
    }
}
