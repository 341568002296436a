/*
 * Maps each incoming request to a controller call: table pairs a verb and path pattern with a
 * by-name handler, and routes tries the pairs in table order, taking the first whose verb and path
 * match. While the handler is built, a DynamicVariable holds that request's RouteParams, so path
 * and query inside a handler expression read this request's values. Query parameters fall back to
 * the defaults written in the table, and an action object is built only for the route that
 * matched.
 */
import play.api.mvc.{Handler, QueryStringBindable, RequestHeader}
import play.core.{DynamicPart, PathPattern, StaticPart}
import play.core.Router._

/** The forward router: routes.txt's lines in matching order. A parameter that does not bind answers 400. */
object Routes extends play.core.Router.Routes {
  /**
   * Held only for the setPrefix and prefix members that play.core.Router.Routes asks for; the
   * patterns in table are built from their literal paths.
   */
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  /**
   * No route documentation is listed.
   */
  def documentation = Nil

  /** A path such as /asset/$tag/logs: each $name segment is a dynamic part. */
  private def r(verb: String, path: String)(handler: => Handler) = {
    // Splits on "/" and drops the empty piece before the leading slash, then turns each segment
    // into a "/" static part followed by a static part or, for $name, a dynamic part matching one
    // or more non-slash characters. "/asset/$tag/logs" gives /, asset, /, tag, /, logs. For "/"
    // the split leaves nothing, so the pattern falls back to a lone "/" static part.
    val parts = path.split("/").toSeq.drop(1).flatMap(s => Seq(StaticPart("/"), if (s.startsWith("$")) DynamicPart(s.tail, "[^/]+", true) else StaticPart(s)))
    (Route(verb, PathPattern(if (parts.isEmpty) Seq(StaticPart("/")) else parts)), (p: RouteParams) => params.withValue(p)(handler))
  }

  /**
   * Set by r's handler function only while the handler is being built, then restored; outside that
   * span it holds null, so path and query may only be called from handler expressions in table.
   */
  private val params = new scala.util.DynamicVariable[RouteParams](null)
  /**
   * Binds a path segment as a String; the Long id of /resource/$id uses fromPath[Long] directly,
   * so a non-numeric id does not bind.
   */
  private def path(name: String) = params.value.fromPath[String](name)
  /**
   * The default is the fallback for an absent query parameter, so /resources with no query string
   * reads page 0, size 50, sort ASC, operation and, sortField TAG.
   */
  private def query[T: QueryStringBindable](name: String, default: T) = params.value.fromQuery[T](name, Some(default))

  /**
   * The handler expressions are by-name, so no controller action is created when the table is
   * built, only after its route matches a request.
   */
  private val table = Seq(
    r("GET", "/login")(call(controllers.Application.login)),
    r("POST", "/login")(call(controllers.Application.authenticate)),
    r("GET", "/logout")(call(controllers.Application.logout)),
    r("GET", "/")(call(app.Resources.index())),
    r("GET", "/resources")(call(query("page", 0), query("size", 50), query("sort", "ASC"), query("operation", "and"), query("sortField", "TAG"))(app.Resources.find)),
    r("GET", "/asset/create/$assetType")(call(path("assetType"))(app.Resources.displayCreateForm)),
    r("POST", "/asset/create/$assetType")(call(path("assetType"))(app.Resources.createAsset)),
    r("GET", "/asset/$tag/similar")(call(path("tag"), query("page", 0), query("size", 50), query("sort", "ASC"))(app.Resources.similar)),
    r("GET", "/resource/$id")(call(params.value.fromPath[Long]("id"), query("stage", 1))(app.Resources.intake)),
    r("GET", "/help")(call(query("t", controllers.Help.Default))(app.HelpPage.index)),
    r("GET", "/asset/$tag")(call(path("tag"))(app.CookieApi.getAsset)),
    r("GET", "/asset/$tag/logs")(call(path("tag"), query("page", 0), query("size", 10), query("sort", "DESC"), query("filter", ""))(app.CookieApi.getLogData)),
    r("POST", "/asset/$tag/log")(call(path("tag"))(app.CookieApi.submitLogData)),
    r("GET", "/assets/logs")(call(query("page", 0), query("size", 100), query("sort", "DESC"), query("filter", ""))(app.CookieApi.getAllLogData)),
    r("POST", "/asset/$tag/provision")(call(path("tag"))(app.CookieApi.provisionAsset)),
    r("POST", "/asset/$tag/delete")(call(path("tag"))(app.CookieApi.realDeleteAsset)),
    r("POST", "/asset/$tag/cancel")(call(path("tag"))(app.CookieApi.cancelAsset)),
    r("POST", "/asset/$tag/power")(call(path("tag"))(app.CookieApi.powerManagement)),
    r("GET", "/asset/$tag/power")(call(path("tag"))(app.CookieApi.powerStatus)),
    r("POST", "/asset/$tag/maintenance")(call(path("tag"))(app.CookieApi.updateAssetForMaintenance)),
    r("GET", "/api/ping")(call(app.Api.ping())),
    r("GET", "/api/asyncPing")(call(query("sleepMs", 1000L))(app.Api.asyncPing)),
    r("GET", "/api/errorPing")(call(query("id", 1))(app.Api.errorPing)),
    r("GET", "/api/timestamp")(call(app.Api.timestamp())),
    r("GET", "/api/assettypes")(call(app.Api.getAssetTypes())),
    r("GET", "/api/assettype/$name")(call(path("name"))(app.Api.getAssetType)),
    r("PUT", "/api/assettype/$name")(call(path("name"))(app.Api.createAssetType)),
    r("POST", "/api/assettype/$name")(call(path("name"))(app.Api.updateAssetType)),
    r("DELETE", "/api/assettype/$name")(call(path("name"))(app.Api.deleteAssetType)),
    r("GET", "/api/states")(call(app.Api.getStates())),
    r("GET", "/api/state/$name")(call(path("name"))(app.Api.getState)),
    r("PUT", "/api/state/$name")(call(path("name"))(app.Api.createState)),
    r("POST", "/api/state/$name")(call(path("name"))(app.Api.updateState)),
    r("DELETE", "/api/state/$name")(call(path("name"))(app.Api.deleteState)),
    r("GET", "/api/tags")(call(app.Api.getTags())),
    r("GET", "/api/tag/$tag")(call(path("tag"))(app.Api.getTagValues)),
    r("GET", "/api/assets")(call(query("page", 0), query("size", 10), query("sort", "DESC"), query("sortField", "TAG"), query("details", "true"))(app.Api.getAssets)),
    r("GET", "/api/asset/with/address/$address")(call(path("address"))(app.Api.assetFromAddress)),
    r("GET", "/api/assets/with/addresses/in/$pool")(call(path("pool"))(app.Api.assetsFromPool)),
    r("GET", "/api/address/pools")(call(query("all", "true"))(app.Api.getAddressPools)),
    r("GET", "/api/assets/logs")(call(query("page", 0), query("size", 100), query("sort", "DESC"), query("filter", ""))(app.Api.getAllLogData)),
    r("GET", "/api/assets/logs/search")(call(query("page", 0), query("size", 100), query("sortField", "CREATED"), query("sort", "DESC"), query("query", "*"))(app.Api.searchLogs)),
    r("GET", "/api/asset/$tag")(call(path("tag"), params.value.fromQuery[Option[String]]("location"))(app.Api.getAsset)),
    r("PUT", "/api/asset/$tag")(call(path("tag"))(app.Api.createAsset)),
    r("POST", "/api/asset/$tag")(call(path("tag"))(app.Api.updateAsset)),
    r("DELETE", "/api/asset/$tag")(call(path("tag"))(app.Api.deleteAsset)),
    r("GET", "/api/asset/$tag/similar")(call(path("tag"), query("page", 0), query("size", 50), query("sort", "ASC"))(app.Api.similar)),
    r("POST", "/api/asset/$tag/status")(call(path("tag"))(app.Api.updateAssetStatus)),
    r("DELETE", "/api/asset/$tag/attribute/$attribute")(call(path("tag"), path("attribute"))(app.Api.deleteAssetAttribute)),
    r("GET", "/api/asset/$tag/logs")(call(path("tag"), query("page", 0), query("size", 10), query("sort", "DESC"), query("filter", ""))(app.Api.getLogData)),
    r("PUT", "/api/asset/$tag/log")(call(path("tag"))(app.Api.submitLogData)),
    r("GET", "/api/asset/$tag/addresses")(call(path("tag"))(app.Api.getForAsset)),
    r("DELETE", "/api/asset/$tag/addresses")(call(path("tag"))(app.Api.purgeAddresses)),
    r("PUT", "/api/asset/$tag/address")(call(path("tag"))(app.Api.allocateAddress)),
    r("POST", "/api/asset/$tag/address")(call(path("tag"))(app.Api.updateAddress)),
    r("POST", "/api/asset/$tag/ipmi")(call(path("tag"))(app.Api.updateIpmi)),
    r("POST", "/api/asset/$tag/power")(call(path("tag"))(app.Api.powerManagement)),
    r("GET", "/api/asset/$tag/power")(call(path("tag"))(app.Api.powerStatus)),
    r("GET", "/api/provision/profiles")(call(app.Api.getProvisioningProfiles())),
    r("POST", "/api/provision/$tag")(call(path("tag"))(app.Api.provisionAsset)),
    r("GET", "/api/admin/solr")(call(query("waitForCompletion", "true"))(app.Api.repopulateSolr)),
    r("GET", "/api/admin/solr/asset/$tag")(call(path("tag"))(app.Api.reindexAsset))
  )

  /**
   * Turns the first match into the partial function Play expects: the view makes flatMap lazy, so
   * headOption stops at the first route whose unapply yields RouteParams and only that handler is
   * built. A request no route matches is outside the function's domain.
   */
  def routes = Function.unlift((rh: RequestHeader) => table.view.flatMap { case (route, h) => route.unapply(rh).map(h) }.headOption)
}
