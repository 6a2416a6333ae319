package com.wellero.dqxt.entity.bean;

import java.io.Serializable;

/**
 * A file on the server: pppid for its preview and download, fileType 1-7 (pdf, docx, pptx, xlsx,
 * jpg, png, txt).
 */
public class FileBean implements Serializable {
    private int pppid;
    private String name;
    private int fileType;

    public FileBean(int pppid, String name, int fileType) {
        this.pppid = pppid;
        this.name = name;
        this.fileType = fileType;
    }

    public int getPppid() {
        return pppid;
    }

    public String getName() {
        return name;
    }

    public int getFileType() {
        return fileType;
    }
}
