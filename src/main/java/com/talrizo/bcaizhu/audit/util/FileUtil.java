/*
 * Reads a whole file into memory by copying 2048-byte chunks into a ByteArrayOutputStream. Returns
 * null when the file cannot be opened or read, after printing the exception.
 */
package com.talrizo.bcaizhu.audit.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil {

    /**
     * 将文件读取为字节数组
     */
    public static byte[] readFileBytes(String fileName) {
        FileInputStream filereader;//文件字节输入流
        byte[] fileBytes = null;
        try {
            filereader = new FileInputStream(fileName);
            byte[] temp = new byte[2048];
            int tempInt;
            ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
            // read returns -1 at end of file. Only the count actually read is copied, so a short
            // last chunk adds no stale bytes.
            while ((tempInt = filereader.read(temp)) != -1) {
                bytesStream.write(temp, 0, tempInt);
            }
            filereader.close();
            fileBytes = bytesStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileBytes;
    }
}
