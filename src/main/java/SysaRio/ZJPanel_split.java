/*
 * Tab panel that splits a PDF into one file per page. One button records the source PDF and
 * another the target directory, each by writing a fixed prompt plus the path into a label. The
 * split button strips those prompts, checks the file and then the folder, and passes them to
 * SplitPdf. It reports completion, or an IOException, in a dialog. All controls sit on a child
 * panel of fixed preferred size with absolute positioning.
 */
package SysaRio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import utils.SplitPdf;
import utils.get_sys_info;

/**
 * 拆分PDF的标签页
 */
public class ZJPanel_split extends JPanel
{
    public ZJPanel_split()
    {
        setBackground(Color.GRAY);
        JPanel jp_child = new Child_Jpanel();
        jp_child.setPreferredSize(new Dimension(560,400));
        // The setBounds calls below decide placement; the outer JPanel keeps its default
        // FlowLayout, which sizes the child from the preferred size set above.
        jp_child.setLayout(null);  //取消布局管理器

        ZJButton jbtn_open = new ZJButton("打开需要处理的文件");
        jbtn_open.setBounds(20,20,170,30);
        final JLabel jl_file = new ZJLabel("");
        jl_file.setBounds(20,60,420,30);
        final JLabel jl_save = new ZJLabel("");
        jl_save.setBounds(20,90,420,30);

        jbtn_open.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //点击之后的功能
                JFileChooser jFileChooser = new JFileChooser();
                jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                FileNameExtensionFilter filter = new FileNameExtensionFilter("pdf(*.pdf)","pdf");
                jFileChooser.setFileFilter(filter);
                //取消选择时不做处理
                if(jFileChooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
                {
                    return;
                }
                String absolutePath_file = "";
                if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
                {

                    absolutePath_file = jFileChooser.getSelectedFile().getAbsolutePath();
                }
                else
                {
                    absolutePath_file = jFileChooser.getSelectedFile().getAbsolutePath();

                }
                // The prompt is exactly 8 characters, which the split button removes with
                // substring(8).
                jl_file.setText("您选择的文件为:"+absolutePath_file);
            }
        });

        ZJButton jbtn_save = new ZJButton("请选择保存的位置");
        jbtn_save.setBounds(200,20,160,30);
        jbtn_save.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFileChooser jFileChooser = new JFileChooser();
                jFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                //取消选择时不做处理
                if(jFileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION)
                {
                    return;
                }
                //获取到目标文件的绝对路径
                String absolutePath_save = "";
                if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
                {

                    // A trailing separator is appended because SplitPdf builds each name by
                    // concatenation, e.g. C:\out\ plus 0.pdf gives C:\out\0.pdf; without it the
                    // files would land beside the folder as out0.pdf.
                    absolutePath_save = jFileChooser.getSelectedFile().getAbsolutePath() +  "\\";
                }
                else
                {
                    absolutePath_save = jFileChooser.getSelectedFile().getAbsolutePath() + "/";
                }

                // The prompt is 11 characters long, matching the substring(11) in the split
                // button.
                jl_save.setText("拆分后的文件将保存至-" + absolutePath_save);
            }
        });

        jp_child.add(jbtn_open);
        jp_child.add(jbtn_save);
        jp_child.add(jl_file);
        jp_child.add(jl_save);

        ZJButton btn_split = new ZJButton("执行拆分PDF");
        btn_split.setBounds(100,140,180,30);
        btn_split.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String filePath = jl_file.getText();
                // An empty label means the chooser was never confirmed, since cancelling leaves
                // the text unchanged.
                if(filePath.isEmpty())
                {
                    JOptionPane.showMessageDialog(null,"未选择PDF文件");
                }
                else
                {
                    System.out.println(filePath.substring(8));
                    filePath = filePath.substring(8);
                    String outPath = jl_save.getText();
                    if(outPath.isEmpty())
                    {
                        JOptionPane.showMessageDialog(null,"未指定拆分后存储文件夹");
                    }
                    else
                    {
                        // Strips the 11-character prompt, leaving the directory with its trailing
                        // separator.
                        outPath = outPath.substring(11);
                        // outPath is static in SplitPdf, so setting it here changes it for every
                        // SplitPdf instance.
                        SplitPdf splitPdf = new SplitPdf();
                        splitPdf.setOutPath(outPath);
                        try
                        {
                            splitPdf.splitPdf(filePath);
                            JOptionPane.showMessageDialog(null,"拆分完成");
                        }
                        catch (IOException ioException)
                        {
                            ioException.printStackTrace();
                            JOptionPane.showMessageDialog(null,"拆分失败");
                        }
                    }
                }
            }
        });
        jp_child.add(btn_split);
        add(jp_child);
    }
}
