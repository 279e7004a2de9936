/*
 * Builds the main window with two tabs, one for splitting a PDF and one for adding a text
 * watermark, centres it on screen and shows it. It then runs a trial check against a settings file
 * whose path depends on whether the OS name contains WIN. While the trial lasts, a dialog shows
 * its end date and the window stays open; otherwise the process exits. The icon is set only after
 * the check passes.
 */
import SysaRio.ZJPanel_addwater;
import SysaRio.ZJPanel_split;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import utils.get_create_time;
import utils.get_sys_info;

/**
 * PDF工具
 */
public class PdfTool
{
    public static void main(String[] args)
    {
        //获取屏幕的默认宽高
        int Width0 = Toolkit.getDefaultToolkit().getScreenSize().width;
        int Height0 = Toolkit.getDefaultToolkit().getScreenSize().height;

        /*初始化窗口和标签面板*/
        JFrame zjFrame = new JFrame();
        JTabbedPane jTabbedPane = new JTabbedPane();

        // Looks the font up relative to this class and prints its file path; the resource has to
        // be present for startup to continue.
        System.out.println(PdfTool.class.getResource("simfang.ttf").getFile());

        //加入标签页
        jTabbedPane.add("拆分PDF",new ZJPanel_split());
        jTabbedPane.add("增加水印",new ZJPanel_addwater());
        zjFrame.add(jTabbedPane);
        zjFrame.setBounds(130,130,580,420);
        // Centres the frame using the size from setBounds; e.g. on a 1920x1080 screen x = 960 -
        // 290 = 670 and y = 540 - 210 = 330.
        zjFrame.setLocation(Width0/2 - zjFrame.getWidth()/2,Height0/2 - zjFrame.getHeight()/2);
        zjFrame.setResizable(false);
        zjFrame.setTitle("示例科技-PDF工具");
        zjFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        zjFrame.setVisible(true);



        String str_path = "";
        if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
        {
            str_path = "d:\\Setting.ini";
        }
        else
        {
            str_path = "/usr/share/applications/zhuoaninfo.pdftool.desktop";
        }

        // The frame is already visible here, so the dialogs have a parent; a missing settings file
        // is treated the same as an expired trial.
        if(get_create_time.TryIsOver(str_path,30))
        {
            JOptionPane.showMessageDialog(zjFrame,"您使用的是试用版本，试用期至"+get_create_time.The_Date_Tryover(str_path,30)+"  更多产品详情，请查阅www.sample-vendor.example");
            zjFrame.setVisible(true);
        }
        else
        {
            JOptionPane.showMessageDialog(zjFrame,"感谢您的试用，试用期结束，请联系厂商-000-0000-0000");
            System.exit(0);
        }

        /*设置图标*/
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Image image = toolkit.createImage(PdfTool.class.getResource("zhuoaninfo.pdftool.png"));
        zjFrame.setIconImage(image);
    }
}
