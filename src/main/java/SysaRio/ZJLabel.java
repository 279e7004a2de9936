/*
 * Label preset to a 14-point plain font; the text constructor also left-aligns the text.
 */
package SysaRio;

import java.awt.Font;

import javax.swing.JLabel;

public class ZJLabel extends JLabel
{
    public ZJLabel(String text) {
        setText(text);
        setFont(new Font("黑体",Font.PLAIN,14));
        setHorizontalAlignment(JLabel.LEFT);
    }

    public ZJLabel() {
        setFont(new Font("黑体",Font.PLAIN,14));
    }

}
