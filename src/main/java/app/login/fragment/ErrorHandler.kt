package app.login.fragment

import app.viewmodel.ErrorHandler2

/** Error handler of the login screens' view models. */
interface ErrorHandler : ErrorHandler2
