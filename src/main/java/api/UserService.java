/*
 * Shared instance whose Retrofit API is the LoginApi interface, built on first getService call.
 */
package api;

import base.BaseService;

public class UserService extends BaseService<LoginApi> {

    public static UserService instance = new UserService();


}
