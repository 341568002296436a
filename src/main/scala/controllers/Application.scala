/*
 * Serves sign-in and sign-out. The login page calls setUser(None) and may prefill a return
 * location from the query string. The form post checks the credentials, puts User.toMap of the
 * user into the session and redirects to the given location only if it passes isLocalPath, else to
 * the resources index.
 */
package controllers

import models.User
import play.api.data.Form
import play.api.data.Forms._
import play.api.mvc.Action
import util.security.SecuritySpec

object Application extends SecureWebController {

  val loginForm = Form(
    tuple(
      "username" -> nonEmptyText,
      "password" -> nonEmptyText(minLength = 3),
      "location" -> optional(text)
    ) verifying ("Invalid username or password", result => result match {
      // Credentials are checked while the form binds, so a failed login comes back as a form
      // error.
      case (u, p, _) => User.authenticate(u, p).isDefined
    })
  )

  def login = Action {
    implicit req =>
      setUser(None)
      req.queryString.get("location") match {
        case None => Ok(views.html.login(loginForm, flash, req))
        case Some(location) =>
          Ok(views.html.login(loginForm.fill(("", "", Some(location.head))).copy(errors = Nil), flash, req))
      }
  }

  def authenticate = Action {
    implicit req =>
      setUser(None)

      loginForm.bindFromRequest.fold(
        formWithErrors => {
          // The password is dropped from the form data so the error page never shows it again.
          BadRequest(views.html.login(formWithErrors.copy(data = formWithErrors.data - "password"), flash, req))
        },
        user => {
          val u = User.toMap(User.authenticate(user._1, user._2))
          user._3.filter(isLocalPath) match {
            case Some(r) => Redirect(r).withSession(u.toSeq: _*)
            case None => Redirect(app.routes.Resources.index()).withSession(u.toSeq: _*)
          }
        }
      )
  }

  private def isLocalPath(location: String): Boolean =
    // For example, "/a" passes, while "//host" and "/\host" fail because browsers may read them as
    // another host.
    location.startsWith("/") && !location.startsWith("//") && !location.startsWith("/\\")

  def logout = SecureAction {
    implicit req =>
      setUser(None)
      Redirect(routes.Application.login()).withNewSession.flashing(
        "success" -> "You have been logged out"
      )
  }(SecuritySpec(true))
}
