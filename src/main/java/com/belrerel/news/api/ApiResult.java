package com.belrerel.news.api;

/**
 * A parsed reply: the envelope {code, msg, status, data} plus errorMessage (the second news
 * source's next-page cursor). Cached copies are marked code 1, status 1, msg -1 by their callers.
 */
public class ApiResult<T> {
    /**
     * msg and status read 0 when the reply leaves them out, because the parser reads them with
     * optInt.
     */
    private int code;
    private int msg;
    private int status;
    /**
     * Null when the reply had no data or a JSON null there.
     */
    private T data;
    private String errorMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
