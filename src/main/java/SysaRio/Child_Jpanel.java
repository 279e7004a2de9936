package SysaRio;

import javax.swing.JPanel;

/**
 * 拆分PDF标签页里放置控件的子面板
 */
public class Child_Jpanel extends JPanel
{
}
