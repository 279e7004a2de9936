/*
 * Tab panel that watermarks one PDF with typed text. The file-choice button writes the chosen path
 * into a label after a fixed 8-character prompt, and the run button reads that label back, so the
 * label is the only state passed between the two listeners. The run button checks for text first,
 * then for a file, derives the output name and hands both to PdfUtil.addTextWatermark. It reports
 * success, or an IOException, in a dialog. Controls are placed by absolute bounds on a null
 * layout.
 */
package SysaRio;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

import utils.PdfUtil;
import utils.PdfWatermarkProperties;
import utils.get_sys_info;

/**
 * 添加水印的标签页
 */
public class ZJPanel_addwater extends JPanel {
    public ZJPanel_addwater() {
        setBackground(Color.LIGHT_GRAY);
        final JButton jb_choose = new JButton("选择文件");  //选择文件
        // Starts empty, so the run button can tell that no file has been chosen yet.
        final JLabel jl_file = new JLabel("");

        jb_choose.addActionListener(new ActionListener() {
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
                jl_file.setText("您选择的文件是："+absolutePath_file);
            }
        });
        jl_file.setBounds(20,50,450,20);
        ZJLabel jl_water = new ZJLabel("请输入水印内容:");
        final JTextField jt_water_content = new JTextField();

        // With no layout manager, each control appears only at the bounds given by its setBounds
        // call.
        setLayout(null);
        jb_choose.setBounds(20,20,120,30);
        jl_water.setBounds(20,70,130,20);
        jt_water_content.setBounds(136,70,350,20);

        /*将控件加入面板*/
        add(jb_choose);
        add(jl_file);
        add(jt_water_content);
        add(jl_water);

        JButton jbtn_addwater = new JButton("执行增加水印");
        jbtn_addwater.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String watercontent = jt_water_content.getText();
                if(watercontent.isEmpty())
                {
                    JOptionPane.showMessageDialog(null,"未填写水印内容");
                }
                else if(jl_file.getText().isEmpty())
                {
                    JOptionPane.showMessageDialog(null,"未选择PDF文件");
                }
                else
                {
                    // Drops the 8-character prompt that the chooser put in front of the path,
                    // leaving the bare absolute path.
                    String filePath = jl_file.getText().substring(8);
                    // Replaces every case-insensitive .pdf occurrence, so e.g. a.PDF becomes
                    // a-water.pdf in the same folder.
                    String outputPath = filePath.replaceAll("(?i)\\.pdf", "-water.pdf");
                    try
                    {
                        // Passes a properties object holding the typed text with default font,
                        // size, colour and placement; only IOException is caught.
                        PdfUtil.addTextWatermark(new File(filePath), outputPath, new PdfWatermarkProperties(watercontent));
                        JOptionPane.showMessageDialog(null,"水印添加成功！！");
                    }
                    catch (IOException ioException)
                    {
                        ioException.printStackTrace();
                        JOptionPane.showMessageDialog(null,"水印添加失败");
                    }
                }
            }
        });
        jbtn_addwater.setBounds(20,110,140, 30);
        add(jbtn_addwater);
        setBounds(0,0,560,400);
    }
}
