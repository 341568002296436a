/*
 * Renders the help page for topic t from Help.topics, or a 404 error page when the key is unknown;
 * sign-in is by session.
 */
package app

import controllers.{Help, SecureWebController}
import util.security.SecuritySpec

object HelpPage extends SecureWebController {
  def index(t: String) = SecureAction { implicit req =>
    Help.topics.get(t).map(text => Ok(views.html.help(t, text)))
      .getOrElse(NotFound(views.html.error("No help on " + t, NOT_FOUND)))
  }(SecuritySpec(true))
}
