/*
 * Plain file model with public fields: an int dcsid, a name and an int documenttype.
 */
package com.wellero.dqxt.entity.model;

public class FileModel {
    public int dcsid;
    public String name;
    public int documenttype;
}
