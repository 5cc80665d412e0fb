/*
 * Request that names a file to delete, plus a user id. The file is named by a directory and a file
 * name that are taken from a URL. Callers pass the file's URL to genFileEntity, which fills the
 * inner FileEntity. The getters in both classes replace a null string with an empty one and store
 * it, so later reads of the field also see the empty string.
 */
package com.peldevio.wxtraining.model.request;

import android.text.TextUtils;

public class DelFileRequest extends BaseRequest {


    private FileEntity fileEntity;
    private String userId;

    public void genFileEntity(String url) {

        if (!TextUtils.isEmpty(url)) {
            String substring = url;
            if (url.startsWith("http://")) {
                substring = url.substring("http://".length());
            } else if (url.startsWith("https://")) {
                substring = url.substring("https://".length());
            }
            // the last two path segments are the directory and the file name
            String[] split = substring.split("/");
            if (split.length >= 2) {
                String fileName = split[split.length - 1];
                String fileDir = split[split.length - 2];
                fileEntity = new FileEntity(fileDir, fileName);
            }
        }
    }

    @Override
    public String getUserId() {
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FileEntity getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(FileEntity fileEntity) {
        this.fileEntity = fileEntity;
    }

    public class FileEntity {
        private String FileDirectoryName;
        private String FileName;

        public FileEntity() {
        }

        public FileEntity(String fileDir, String fileName) {
            this.FileDirectoryName = fileDir;
            this.FileName = fileName;
        }

        public String getFileDirectoryName() {
            if (FileDirectoryName == null) {
                FileDirectoryName = "";
            }
            return FileDirectoryName;
        }

        public void setFileDirectoryName(String fileDirectoryName) {
            FileDirectoryName = fileDirectoryName;
        }

        public String getFileName() {
            if (FileName == null) {
                FileName = "";
            }
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }
    }
}
