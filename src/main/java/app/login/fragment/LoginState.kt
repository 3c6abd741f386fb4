/*
 * Gives a Resource<Unit> holder named setters, each of which funnels into the inherited k call.
 */
package app.login.fragment

import app.common.livedata.Resource

/**
 * State of a sign-in request: Idle while it runs, Loaded when it succeeded, Error when it
 * failed. Observers show the loader for Idle and move on for Loaded.
 */
class LoginState : w.s.h0_2<Resource<Unit>>() {

    /**
     * Passes any resource through, Error included.
     */
    fun setState(state: Resource<Unit>) = k(state)

    /** The request succeeded. */
    fun hideLoader() = k(Resource.Loaded(Unit))

    /** The request succeeded. */
    fun toggleTrigger() = hideLoader()
}
