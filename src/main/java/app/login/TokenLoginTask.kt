package app.login

import common.util.AppUtils

/**
 * Exchanges the one-key login token for a login on the server; [TokenLoginCallback] goes on from
 * there.
 */
class TokenLoginTask(val token: String, val helper: LoginHelper) : Runnable {
    override fun run() {
        // Each run sends one request with the same token.
        AppUtils.tokenLogin(token, TokenLoginCallback(helper))
    }
}
