package controllers

import models.User
import play.api.mvc._
import util.security.SecuritySpec

trait SecureController extends Controller {
  private val user = new ThreadLocal[Option[User]] { override def initialValue = None }

  def authenticate(request: Request[AnyContent]): Option[User]
  def onUnauthorized(request: Request[AnyContent]): Result

  /** The user of the request being served. */
  def getUser: Option[User] = user.get
  def setUser(u: Option[User]) = user.set(u)

  def SecureAction(block: Request[AnyContent] => Result)(spec: SecuritySpec): Action[AnyContent] = Action { req =>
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
    Redirect(routes.Application.login().url, Map("location" -> Seq(request.uri)))
}
