/*
 * Decodes the checkAppUpdate response. It holds a status code, a package name and a nested
 * VersionInfo with the package, force flag, prompt frequency, download URL and update notes. Only
 * a status of 1 counts as success. Any other value fails, including 0, which is the int default
 * when the field is never set.
 */
package com.torvenix.bamenshenqi.data.model.appinfo;

import java.io.Serializable;

/**
 * 版本更新检查结果
 */
public class UpdateVersion {

    private int status;
    private String packageName;
    private VersionInfo content;

    public boolean isRequestSuccess() {
        return status == 1;
    }

    public String getPackageName() {
        return packageName;
    }

    public VersionInfo getContent() {
        return content;
    }

    /**
     * Serializable, so a VersionInfo can be passed whole through Java serialization, while the
     * outer wrapper cannot.
     */
    public static class VersionInfo implements Serializable {

        private String packageName;
        /** 1：强制更新 */
        private String isForceUpdate;
        /** 2：每天提示一次 */
        private int dialogFrequency;
        private String fileDownloadUrl;
        /** 更新说明 */
        private String updateContent;

        public String getPackageName() {
            return packageName;
        }

        /**
         * The force flag is held as a String, so it is compared as text, for example with equals
         * against "1", not as a number.
         */
        public String getIsForceUpdate() {
            return isForceUpdate;
        }

        public int getDialogFrequency() {
            return dialogFrequency;
        }

        public String getFileDownloadUrl() {
            return fileDownloadUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }
    }
}
