package app.login

/**
 * One look of the one-key login page: [show] configures the page before the token request,
 * [release] clears the configuration afterwards.
 */
interface AuthController {
    /**
     * The default show only applies the UI, so implementers override configureAuthUi, not show.
     */
    fun show() {
        configureAuthUi()
    }

    fun configureAuthUi()

    fun release()
}
