package app.login

/**
 * The look of the one-key login page that [LoginHelper.startAuth] opens.
 */
enum class LoginType {
    QUICK_LOGIN,
    CUSTOM,
    PHONE_AUTH,
    FULL_PORT
}
