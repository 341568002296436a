/*
 * Fixed reverse routes for signing in and out; the login form and its submission share one path.
 */
package controllers

import play.api.mvc.Call

object routes {
  object Application {
    def login() = Call("GET", "/login")
    def authenticate() = Call("POST", "/login")
    def logout() = Call("GET", "/logout")
  }
}
