/*
 * Holds a server reply's code, message and typed body; only code 200 counts as success.
 */
package com.jiang.common.imgsel;

public class ResponseInfo<T> {
    private int code;
    private String msg;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
