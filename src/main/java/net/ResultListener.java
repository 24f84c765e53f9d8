/*
 * Receives a request's outcome: data on success, or code, message and content on error.
 */
package net;

public interface ResultListener {

    void onSuccess(Object data);

    void onError(String code, String msg,String content);

}
