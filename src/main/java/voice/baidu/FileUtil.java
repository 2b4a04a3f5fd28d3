/*
 * Reads an app raw resource or a file on disk fully into a byte array by copying it in 1024-byte
 * chunks into a growing ByteArrayOutputStream, and writes a list of boxed bytes out as a file. The
 * raw-resource reader catches IOException and returns null, while the two file readers pass it to
 * the caller. saveTtsAudio also catches write errors and only logs them.
 */
package voice.baidu;

import com.fenrotor.chuguansmart.Base.DemoApp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * 文件读写工具类：将raw资源或二进制文件读为byte[]，并保存音频数据
 */
public class FileUtil {


    /**
     * 读取raw资源文件的内容为byte[]
     */
    public static byte[] readRawFileToByteArray(int resId) {
        // Stays null, and is returned as null, if opening or reading the resource throws.
        byte[] byteArray = null;
        try {
            // 打开原始数据文件的输入流
            InputStream inputStream = DemoApp.getInstance().getResources().openRawResource(resId);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream; only bytesRead bytes are written, so a short final
            // chunk adds no stale bytes from the buffer.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            byteArray = outputStream.toByteArray();

            // 关闭输入流和输出流
            inputStream.close();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * 读取二进制文件中的内容为byte[]
     *
     * @return 二进制文件转换的字节数组
     */
    public static byte[] readFromByteFile(String filename) throws IOException {
        // 索引路径，生成文件文件对象
        File file = new File(filename);
        // 文件输入流创建
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        while (true) {
            int len = bis.read(buffer);
            if (len == -1) {
                break;
            }
            byteStream.write(buffer, 0, len);
        }
        bis.close();
        return byteStream.toByteArray();
    }


    /**
     * 读取二进制文件中的内容为byte[]
     *
     * @return 二进制文件转换的字节数组
     */
    public static byte[] readFromByteFile(File filename) throws IOException {
        // 文件输入流创建
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filename));
        // Same loop as the String overload, taking the File directly.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        while (true) {
            int len = bis.read(buffer);
            if (len == -1) {
                break;
            }
            byteStream.write(buffer, 0, len);
        }
        bis.close();
        return byteStream.toByteArray();
    }


    public static void saveTtsAudio(List<Byte> receiveBinaryData, String path) {
        // An empty list writes nothing and leaves any existing file at path unchanged.
        if (receiveBinaryData.size() <= 0) {
            return;
        }
        try {
            Path filePath = Paths.get(path);  //文件保存路径

            // Each boxed Byte is copied into a primitive array, one slot per list element.
            byte[] audioBytes = new byte[receiveBinaryData.size()]; // 音频数据

            for (int i = 0; i < receiveBinaryData.size(); i++) {
                audioBytes[i] = receiveBinaryData.get(i);
            }

            // Files.write with no options creates the file, or truncates an existing one before
            // writing.
            Files.write(filePath, audioBytes);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
