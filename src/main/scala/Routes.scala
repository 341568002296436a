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
    r("GET", "/help")(p => call(p.fromQuery[String]("t", Some(controllers.Help.Default)))(app.HelpPage.index)),
    r("GET", "/api/ping")(p => call(app.Api.ping())),
    r("GET", "/api/asyncPing")(p => call(p.fromQuery[Long]("sleepMs", Some(1000L)))(app.Api.asyncPing)),
    r("GET", "/api/errorPing")(p => call(p.fromQuery[Int]("id", Some(1)))(app.Api.errorPing)),
    r("GET", "/api/timestamp")(p => call(app.Api.timestamp())),
    r("GET", "/api/assettypes")(p => call(app.Api.getAssetTypes())),
    r("GET", "/api/assettype/$name")(p => call(p.fromPath[String]("name"))(app.Api.getAssetType)),
    r("PUT", "/api/assettype/$name")(p => call(p.fromPath[String]("name"))(app.Api.createAssetType)),
    r("POST", "/api/assettype/$name")(p => call(p.fromPath[String]("name"))(app.Api.updateAssetType)),
    r("DELETE", "/api/assettype/$name")(p => call(p.fromPath[String]("name"))(app.Api.deleteAssetType)),
    r("GET", "/api/states")(p => call(app.Api.getStates())),
    r("GET", "/api/state/$name")(p => call(p.fromPath[String]("name"))(app.Api.getState)),
    r("PUT", "/api/state/$name")(p => call(p.fromPath[String]("name"))(app.Api.createState)),
    r("POST", "/api/state/$name")(p => call(p.fromPath[String]("name"))(app.Api.updateState)),
    r("DELETE", "/api/state/$name")(p => call(p.fromPath[String]("name"))(app.Api.deleteState)),
    r("GET", "/api/tags")(p => call(app.Api.getTags())),
    r("GET", "/api/tag/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.getTagValues)),
    r("GET", "/api/assets")(p => call(p.fromQuery[Int]("page", Some(0)), p.fromQuery[Int]("size", Some(10)), p.fromQuery[String]("sort", Some("DESC")),
      p.fromQuery[String]("sortField", Some("TAG")), p.fromQuery[String]("details", Some("true")))(app.Api.getAssets)),
    r("GET", "/api/asset/with/address/$address")(p => call(p.fromPath[String]("address"))(app.Api.assetFromAddress)),
    r("GET", "/api/assets/with/addresses/in/$pool")(p => call(p.fromPath[String]("pool"))(app.Api.assetsFromPool)),
    r("GET", "/api/address/pools")(p => call(p.fromQuery[String]("all", Some("true")))(app.Api.getAddressPools)),
    r("GET", "/api/assets/logs")(p => call(p.fromQuery[Int]("page", Some(0)), p.fromQuery[Int]("size", Some(100)), p.fromQuery[String]("sort", Some("DESC")),
      p.fromQuery[String]("filter", Some("")))(app.Api.getAllLogData)),
    r("GET", "/api/assets/logs/search")(p => call(p.fromQuery[Int]("page", Some(0)), p.fromQuery[Int]("size", Some(100)),
      p.fromQuery[String]("sortField", Some("CREATED")), p.fromQuery[String]("sort", Some("DESC")), p.fromQuery[String]("query", Some("*")))(app.Api.searchLogs)),
    r("GET", "/api/asset/$tag")(p => call(p.fromPath[String]("tag"), p.fromQuery[Option[String]]("location"))(app.Api.getAsset)),
    r("PUT", "/api/asset/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.createAsset)),
    r("POST", "/api/asset/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.updateAsset)),
    r("DELETE", "/api/asset/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.deleteAsset)),
    r("GET", "/api/asset/$tag/similar")(p => call(p.fromPath[String]("tag"), p.fromQuery[Int]("page", Some(0)), p.fromQuery[Int]("size", Some(50)),
      p.fromQuery[String]("sort", Some("ASC")))(app.Api.similar)),
    r("POST", "/api/asset/$tag/status")(p => call(p.fromPath[String]("tag"))(app.Api.updateAssetStatus)),
    r("DELETE", "/api/asset/$tag/attribute/$attribute")(p => call(p.fromPath[String]("tag"), p.fromPath[String]("attribute"))(app.Api.deleteAssetAttribute)),
    r("GET", "/api/asset/$tag/logs")(p => call(p.fromPath[String]("tag"), p.fromQuery[Int]("page", Some(0)), p.fromQuery[Int]("size", Some(10)),
      p.fromQuery[String]("sort", Some("DESC")), p.fromQuery[String]("filter", Some("")))(app.Api.getLogData)),
    r("PUT", "/api/asset/$tag/log")(p => call(p.fromPath[String]("tag"))(app.Api.submitLogData)),
    r("GET", "/api/asset/$tag/addresses")(p => call(p.fromPath[String]("tag"))(app.Api.getForAsset)),
    r("DELETE", "/api/asset/$tag/addresses")(p => call(p.fromPath[String]("tag"))(app.Api.purgeAddresses)),
    r("PUT", "/api/asset/$tag/address")(p => call(p.fromPath[String]("tag"))(app.Api.allocateAddress)),
    r("POST", "/api/asset/$tag/address")(p => call(p.fromPath[String]("tag"))(app.Api.updateAddress)),
    r("POST", "/api/asset/$tag/ipmi")(p => call(p.fromPath[String]("tag"))(app.Api.updateIpmi)),
    r("POST", "/api/asset/$tag/power")(p => call(p.fromPath[String]("tag"))(app.Api.powerManagement)),
    r("GET", "/api/asset/$tag/power")(p => call(p.fromPath[String]("tag"))(app.Api.powerStatus)),
    r("GET", "/api/provision/profiles")(p => call(app.Api.getProvisioningProfiles())),
    r("POST", "/api/provision/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.provisionAsset)),
    r("GET", "/api/admin/solr")(p => call(p.fromQuery[String]("waitForCompletion", Some("true")))(app.Api.repopulateSolr)),
    r("GET", "/api/admin/solr/asset/$tag")(p => call(p.fromPath[String]("tag"))(app.Api.reindexAsset))
  )

  def routes = Function.unlift((rh: RequestHeader) => table.view.flatMap { case (route, h) => route.unapply(rh).map(h) }.headOption)
}
