/*
 * Primary device logins carry whether the user is new; secondary device logins never count as new.
 */
package com.linecorp.line.registration.model

sealed class LoginType {
    abstract fun isNewUser(): Boolean

    class PrimaryDeviceLogin(private val newUser: Boolean) : LoginType() {
        override fun isNewUser() = newUser
    }

    object SecondaryDeviceLogin : LoginType() {
        override fun isNewUser() = false
    }
}
