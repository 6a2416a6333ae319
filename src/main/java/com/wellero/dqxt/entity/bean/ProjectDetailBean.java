/*
 * Same fields as ProjectHotBean, under a distinct type name.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectDetailBean extends ProjectHotBean {
}
