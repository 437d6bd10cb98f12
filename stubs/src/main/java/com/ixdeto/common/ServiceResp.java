/*
 * Stand-in for the maker's common library (com.ixdeto.common), which no registry serves:
 * the answer of a service call, with success, a message when it failed, and the data.
 */
package com.ixdeto.common;

import java.io.Serializable;

public class ServiceResp<T> implements Serializable {

    private boolean success;

    private String message;

    private T data;

    public static <T> ServiceResp<T> success(T data) {
        ServiceResp<T> resp = new ServiceResp<>();
        resp.success = true;
        resp.data = data;
        return resp;
    }

    public static <T> ServiceResp<T> fail(String message) {
        ServiceResp<T> resp = new ServiceResp<>();
        resp.message = message;
        return resp;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return success ? "success: " + data : "failed: " + message;
    }
}
