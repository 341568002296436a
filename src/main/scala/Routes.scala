import play.api.mvc.{Handler, QueryStringBindable, RequestHeader}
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

  private def path(name: String)(implicit p: RouteParams) = p.fromPath[String](name)
  private def query[T: QueryStringBindable](name: String, default: T)(implicit p: RouteParams) = p.fromQuery[T](name, Some(default))

  private val table = Seq(
    r("GET", "/login")(_ => call(controllers.Application.login)),
    r("POST", "/login")(_ => call(controllers.Application.authenticate)),
    r("GET", "/logout")(_ => call(controllers.Application.logout)),
    r("GET", "/")(_ => call(app.Resources.index())),
    r("GET", "/resources")(implicit p => call(query("page", 0), query("size", 50), query("sort", "ASC"), query("operation", "and"), query("sortField", "TAG"))(app.Resources.find)),
    r("GET", "/asset/create/$assetType")(implicit p => call(path("assetType"))(app.Resources.displayCreateForm)),
    r("POST", "/asset/create/$assetType")(implicit p => call(path("assetType"))(app.Resources.createAsset)),
    r("GET", "/asset/$tag/similar")(implicit p => call(path("tag"), query("page", 0), query("size", 50), query("sort", "ASC"))(app.Resources.similar)),
    r("GET", "/resource/$id")(implicit p => call(p.fromPath[Long]("id"), query("stage", 1))(app.Resources.intake)),
    r("GET", "/help")(implicit p => call(query("t", controllers.Help.Default))(app.HelpPage.index)),
    r("GET", "/asset/$tag")(implicit p => call(path("tag"))(app.CookieApi.getAsset)),
    r("GET", "/asset/$tag/logs")(implicit p => call(path("tag"), query("page", 0), query("size", 10), query("sort", "DESC"), query("filter", ""))(app.CookieApi.getLogData)),
    r("POST", "/asset/$tag/log")(implicit p => call(path("tag"))(app.CookieApi.submitLogData)),
    r("GET", "/assets/logs")(implicit p => call(query("page", 0), query("size", 100), query("sort", "DESC"), query("filter", ""))(app.CookieApi.getAllLogData)),
    r("POST", "/asset/$tag/provision")(implicit p => call(path("tag"))(app.CookieApi.provisionAsset)),
    r("POST", "/asset/$tag/delete")(implicit p => call(path("tag"))(app.CookieApi.realDeleteAsset)),
    r("POST", "/asset/$tag/cancel")(implicit p => call(path("tag"))(app.CookieApi.cancelAsset)),
    r("POST", "/asset/$tag/power")(implicit p => call(path("tag"))(app.CookieApi.powerManagement)),
    r("GET", "/asset/$tag/power")(implicit p => call(path("tag"))(app.CookieApi.powerStatus)),
    r("POST", "/asset/$tag/maintenance")(implicit p => call(path("tag"))(app.CookieApi.updateAssetForMaintenance)),
    r("GET", "/api/ping")(_ => call(app.Api.ping())),
    r("GET", "/api/asyncPing")(implicit p => call(query("sleepMs", 1000L))(app.Api.asyncPing)),
    r("GET", "/api/errorPing")(implicit p => call(query("id", 1))(app.Api.errorPing)),
    r("GET", "/api/timestamp")(_ => call(app.Api.timestamp())),
    r("GET", "/api/assettypes")(_ => call(app.Api.getAssetTypes())),
    r("GET", "/api/assettype/$name")(implicit p => call(path("name"))(app.Api.getAssetType)),
    r("PUT", "/api/assettype/$name")(implicit p => call(path("name"))(app.Api.createAssetType)),
    r("POST", "/api/assettype/$name")(implicit p => call(path("name"))(app.Api.updateAssetType)),
    r("DELETE", "/api/assettype/$name")(implicit p => call(path("name"))(app.Api.deleteAssetType)),
    r("GET", "/api/states")(_ => call(app.Api.getStates())),
    r("GET", "/api/state/$name")(implicit p => call(path("name"))(app.Api.getState)),
    r("PUT", "/api/state/$name")(implicit p => call(path("name"))(app.Api.createState)),
    r("POST", "/api/state/$name")(implicit p => call(path("name"))(app.Api.updateState)),
    r("DELETE", "/api/state/$name")(implicit p => call(path("name"))(app.Api.deleteState)),
    r("GET", "/api/tags")(_ => call(app.Api.getTags())),
    r("GET", "/api/tag/$tag")(implicit p => call(path("tag"))(app.Api.getTagValues)),
    r("GET", "/api/assets")(implicit p => call(query("page", 0), query("size", 10), query("sort", "DESC"), query("sortField", "TAG"), query("details", "true"))(app.Api.getAssets)),
    r("GET", "/api/asset/with/address/$address")(implicit p => call(path("address"))(app.Api.assetFromAddress)),
    r("GET", "/api/assets/with/addresses/in/$pool")(implicit p => call(path("pool"))(app.Api.assetsFromPool)),
    r("GET", "/api/address/pools")(implicit p => call(query("all", "true"))(app.Api.getAddressPools)),
    r("GET", "/api/assets/logs")(implicit p => call(query("page", 0), query("size", 100), query("sort", "DESC"), query("filter", ""))(app.Api.getAllLogData)),
    r("GET", "/api/assets/logs/search")(implicit p => call(query("page", 0), query("size", 100), query("sortField", "CREATED"), query("sort", "DESC"), query("query", "*"))(app.Api.searchLogs)),
    r("GET", "/api/asset/$tag")(implicit p => call(path("tag"), p.fromQuery[Option[String]]("location"))(app.Api.getAsset)),
    r("PUT", "/api/asset/$tag")(implicit p => call(path("tag"))(app.Api.createAsset)),
    r("POST", "/api/asset/$tag")(implicit p => call(path("tag"))(app.Api.updateAsset)),
    r("DELETE", "/api/asset/$tag")(implicit p => call(path("tag"))(app.Api.deleteAsset)),
    r("GET", "/api/asset/$tag/similar")(implicit p => call(path("tag"), query("page", 0), query("size", 50), query("sort", "ASC"))(app.Api.similar)),
    r("POST", "/api/asset/$tag/status")(implicit p => call(path("tag"))(app.Api.updateAssetStatus)),
    r("DELETE", "/api/asset/$tag/attribute/$attribute")(implicit p => call(path("tag"), path("attribute"))(app.Api.deleteAssetAttribute)),
    r("GET", "/api/asset/$tag/logs")(implicit p => call(path("tag"), query("page", 0), query("size", 10), query("sort", "DESC"), query("filter", ""))(app.Api.getLogData)),
    r("PUT", "/api/asset/$tag/log")(implicit p => call(path("tag"))(app.Api.submitLogData)),
    r("GET", "/api/asset/$tag/addresses")(implicit p => call(path("tag"))(app.Api.getForAsset)),
    r("DELETE", "/api/asset/$tag/addresses")(implicit p => call(path("tag"))(app.Api.purgeAddresses)),
    r("PUT", "/api/asset/$tag/address")(implicit p => call(path("tag"))(app.Api.allocateAddress)),
    r("POST", "/api/asset/$tag/address")(implicit p => call(path("tag"))(app.Api.updateAddress)),
    r("POST", "/api/asset/$tag/ipmi")(implicit p => call(path("tag"))(app.Api.updateIpmi)),
    r("POST", "/api/asset/$tag/power")(implicit p => call(path("tag"))(app.Api.powerManagement)),
    r("GET", "/api/asset/$tag/power")(implicit p => call(path("tag"))(app.Api.powerStatus)),
    r("GET", "/api/provision/profiles")(_ => call(app.Api.getProvisioningProfiles())),
    r("POST", "/api/provision/$tag")(implicit p => call(path("tag"))(app.Api.provisionAsset)),
    r("GET", "/api/admin/solr")(implicit p => call(query("waitForCompletion", "true"))(app.Api.repopulateSolr)),
    r("GET", "/api/admin/solr/asset/$tag")(implicit p => call(path("tag"))(app.Api.reindexAsset))
  )

  def routes = Function.unlift((rh: RequestHeader) => table.view.flatMap { case (route, h) => route.unapply(rh).map(h) }.headOption)
}
