/*
 * Names the single kind of API that Api.getApi accepts.
 */
package com.jiang.common.net;

public enum ApiType {
    DOMAIN
}
