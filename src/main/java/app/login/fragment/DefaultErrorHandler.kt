package app.login.fragment

/** The app's default error handling, for the login screens. */
class DefaultErrorHandler : app.viewmodel.DefaultErrorHandler(), ErrorHandler
