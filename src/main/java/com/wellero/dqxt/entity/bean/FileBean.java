/*
 * Read-only file reference with an id, a name and an int fileType; Serializable so it can be
 * embedded in serialized objects.
 */
package com.wellero.dqxt.entity.bean;

import java.io.Serializable;

public class FileBean implements Serializable {
    private int pppid;
    private String name;
    private int fileType;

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
