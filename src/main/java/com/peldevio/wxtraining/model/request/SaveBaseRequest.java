package com.peldevio.wxtraining.model.request;

/**
 * Wraps an entity that is posted on its own as the form field "json".
 */
public class SaveBaseRequest<T> extends SaveRequest {
    /**
     * Keep this field named json; the posted form field takes its name.
     */
    private T json;

    public SaveBaseRequest(T json) {
        this.json = json;
    }

    public T getJson() {
        return json;
    }
}
