/*
 * Reuses ProjectHotBean's id, name and end time unchanged under its own type.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectMatchBean extends ProjectHotBean {
}
