package com.rensalia.wayouji.chat.common;

/**
 * The outcome of an IM operation: success, or the error code it failed with.
 */
public class OperateResult<T> {
    private final T result;
    private final int errorCode;

    public OperateResult(T result) {
        this.result = result;
        this.errorCode = 0;
    }

    public OperateResult(int errorCode) {
        this.result = null;
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public T getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
