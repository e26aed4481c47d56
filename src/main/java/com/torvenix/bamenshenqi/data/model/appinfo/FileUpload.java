package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 文件上传结果
 */
public class FileUpload {
}
