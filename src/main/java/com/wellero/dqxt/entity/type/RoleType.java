/*
 * Fixes a numeric code for each role. getValue returns that code, not the ordinal; for example,
 * STUDENT gives 10 and ROBOT gives -1.
 */
package com.wellero.dqxt.entity.type;

/**
 * 角色类型
 */
public enum RoleType {
    /**
     * 机器人
     */
    ROBOT(-1),
    /**
     * 系统管理员
     */
    SYSADMIN(1),
    /**
     * 平台负责人
     */
    PLATFORM(2),
    /**
     * 人资专员
     */
    HR(3),
    /**
     * 实验室管理
     */
    EXPT(4),
    /**
     * 学生
     */
    STUDENT(10),
    /**
     * 政府
     */
    GOV(16),
    /**
     * 企业
     */
    COMPANY(22),
    ;
    private final int value;

    RoleType(int v) {
        this.value = v;
    }

    public int getValue() {
        return value;
    }
}
