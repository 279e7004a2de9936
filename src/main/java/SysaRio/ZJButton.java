/*
 * Button preset with a shared 14-point plain font, so every button built through it matches; the
 * text constructor also centres the label.
 */
package SysaRio;

import java.awt.Font;

import javax.swing.JButton;

/**
 * 自己设计的功能
 */
public class ZJButton extends JButton
{
    public ZJButton(String text)
    {
        setText(text);
        setFont(new Font("\u699b\u621c\u7d8b",Font.PLAIN,14));
        setHorizontalAlignment(JButton.CENTER);  //文本居中
    }

    public ZJButton() {
        setFont(new Font("\u699b\u621c\u7d8b",Font.PLAIN,14));
    }
}
