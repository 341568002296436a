/*
 * Lets each controller decide how a request signs in: SecureAction resets the per-thread user,
 * authenticates only when the spec is secure, stores the user for getUser and runs the block, or
 * answers the controller's unauthorized result. Web controllers read the session and redirect to
 * login; API controllers read a Basic Authorization header and answer 401 JSON.
 */
package controllers

import models.User
import play.api.mvc._
import util.security.SecuritySpec

trait SecureController extends Controller {
  /**
   * One value per thread, so getUser is only meaningful on the thread running the SecureAction
   * block.
   */
  private val user = new ThreadLocal[Option[User]] { override def initialValue = None }

  def authenticate(request: Request[AnyContent]): Option[User]
  def onUnauthorized(request: Request[AnyContent]): Result

  def getUser: Option[User] = user.get
  def setUser(u: Option[User]) = user.set(u)

  def SecureAction(block: Request[AnyContent] => Result)(spec: SecuritySpec): Action[AnyContent] = Action { req =>
    // Cleared first so a user left by an earlier request on the same thread is not seen by this
    // one.
    setUser(None)
    if (!spec.isSecure) block(req)
    else authenticate(req) match {
      case None => onUnauthorized(req)
      case u => setUser(u); block(req)
    }
  }
}

trait SecureWebController extends SecureController {
  /** The request's flash scope, by the name Play 2.0's Controller gave it. */
  def flash(implicit request: RequestHeader) = request.flash

  def authenticate(request: Request[AnyContent]) = User.fromMap(request.session.data)
  def onUnauthorized(request: Request[AnyContent]) =
    // The location query parameter carries the requested URI to the login page.
    Redirect(routes.Application.login().url, Map("location" -> Seq(request.uri)))
}

trait SecureApiController extends SecureController {
  /**
   * Drops the six characters of "Basic ", decodes the rest and splits at the first colon, so a
   * password may contain colons: "user:pa:ss" gives user and pa:ss. Bad Base64 or a value without
   * a colon gives None.
   */
  def authenticate(request: Request[AnyContent]) = request.headers.get(AUTHORIZATION).filter(_.startsWith("Basic ")).flatMap { h =>
    scala.util.Try(new String(java.util.Base64.getDecoder.decode(h.drop(6).trim), "UTF-8").split(":", 2)).toOption.collect {
      case Array(username, password) => User.authenticate(username, password)
    }.flatten
  }

  /**
   * The WWW-Authenticate header names the Basic realm for the client.
   */
  def onUnauthorized(request: Request[AnyContent]) = ApiResponse.error(Results.Unauthorized, "Authentication required")
    .copy(headers = Seq(WWW_AUTHENTICATE -> "Basic realm=\"assets\"")).asResult(request)
}
