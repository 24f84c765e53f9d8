/*
 * Shared instance whose Retrofit API is the LoginApi interface, built on first getService call.
 */
package api;

import base.BaseService;

public class OrderService extends BaseService<LoginApi> {

    public static OrderService instance = new OrderService();


}
