package app

import controllers.SecureWebController
import util.security.SecuritySpec

object Resources extends SecureWebController {
  def index() = SecureAction { implicit req => Ok(views.html.index()) }(SecuritySpec(true))
}
