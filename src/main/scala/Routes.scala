import play.api.mvc.{Handler, RequestHeader}
import play.core.{DynamicPart, PathPattern, StaticPart}
import play.core.Router._

/** The forward router: routes.txt's lines in matching order. A parameter that does not bind answers 400. */
object Routes extends play.core.Router.Routes {
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  def documentation = Nil

  /** A path such as /asset/$tag/logs: each $name segment is a dynamic part. */
  private def r(verb: String, path: String)(handler: RouteParams => Handler) = {
    val parts = path.split("/").toSeq.drop(1).flatMap(s => Seq(StaticPart("/"), if (s.startsWith("$")) DynamicPart(s.tail, "[^/]+", true) else StaticPart(s)))
    (Route(verb, PathPattern(if (parts.isEmpty) Seq(StaticPart("/")) else parts)), handler)
  }

  private val table = Seq(
    r("GET", "/login")(p => call(controllers.Application.login)),
    r("POST", "/login")(p => call(controllers.Application.authenticate)),
    r("GET", "/logout")(p => call(controllers.Application.logout)),
    r("GET", "/")(p => call(app.Resources.index())),
    r("GET", "/help")(p => call(p.fromQuery[String]("t", Some(controllers.Help.Default)))(app.HelpPage.index))
  )

  def routes = Function.unlift((rh: RequestHeader) => table.view.flatMap { case (route, h) => route.unapply(rh).map(h) }.headOption)
}
