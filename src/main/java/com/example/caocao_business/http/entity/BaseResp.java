package com.example.caocao_business.http.entity;

// code 100 is success; page is the page of a list.
public class BaseResp<T> {
    /**
     * A field absent from the reply stays at its default, so page reads 0.
     */
    private int code, page;
    private String msg;
    private T data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public T getData() { return data; }

    public int getPage() { return page; }
}
