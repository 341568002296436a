/*
 * Binds the /api/ routes to actions that answer JSON, authenticating through the Basic
 * Authorization header that SecureApiController reads. Most endpoints construct a shared action
 * class from controllers.actions with spec and this as the handler. The small ones go through
 * action, which wraps a function in an anonymous SecureAction so the function can use that
 * action's helpers such as fail, param and findAsset, whose failures become error ResponseData.
 * This controller is not a SecureWebController, so its SecureActions answer the ResponseData
 * itself, never a page.
 */
package app

import controllers.{ApiResponse, ResponseData, SecureApiController}
import controllers.actions.{asset, assettype, ipaddress, logs, state, SecureAction}
import models.{Asset, IpmiInfo}
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.concurrent.Promise
import scala.concurrent.Future
import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, Request, Results}
import util.security.SecuritySpec

object Api extends SecureApiController {
  /**
   * spec passes true and open false; SecureController.SecureAction authenticates a request only
   * when the spec's isSecure is set. Only ping, errorPing and timestamp use open.
   */
  private val spec = SecuritySpec(true)
  private val open = SecuritySpec(false)

  /**
   * block gets the action first, then the request; each call builds a new action object.
   */
  private def action(s: SecuritySpec)(block: SecureAction => Request[AnyContent] => ResponseData): Action[AnyContent] =
    new SecureAction(s, this) { def execute(implicit req: Request[AnyContent]) = block(this)(req) }

  def ping() = action(open)(_ => _ => ResponseData(Results.Ok, Json.obj("message" -> "pong")))
  /**
   * A plain Play action, not a SecureAction, so no spec or authentication applies; the pong result
   * completes after sleepMs milliseconds, 1000 by the route's default.
   */
  def asyncPing(sleepMs: Long) = Action.async { implicit req =>
    Promise.timeout(ResponseData(Results.Ok, Json.obj("message" -> "pong")).asResult, sleepMs)
  }
  /**
   * The error ResponseData is returned, not thrown; with id 7 it answers 500 with message "Error
   * ping 7".
   */
  def errorPing(id: Int) = action(open)(_ => _ => ApiResponse.error(Results.InternalServerError, s"Error ping $id"))
  /**
   * Uses the controller's own SecureAction, so the answer is plain text outside the status/data
   * envelope; 1234567 ms since the epoch answers "1234".
   */
  def timestamp() = SecureAction(_ => Ok((System.currentTimeMillis / 1000).toString))(open)

  def getAssetTypes() = new assettype.GetAction(None, spec, this)
  def getAssetType(name: String) = new assettype.GetAction(Some(name), spec, this)
  def createAssetType(name: String) = new assettype.CreateAction(name, spec, this)
  def updateAssetType(name: String) = new assettype.UpdateAction(name, spec, this)
  def deleteAssetType(name: String) = new assettype.DeleteAction(name, spec, this)

  def getStates() = new state.GetAction(None, spec, this)
  def getState(name: String) = new state.GetAction(Some(name), spec, this)
  def createState(name: String) = new state.CreateAction(name, spec, this)
  def updateState(name: String) = new state.UpdateAction(name, spec, this)
  def deleteState(name: String) = new state.DeleteAction(name, spec, this)

  def getTags() = action(spec)(_ => _ => ResponseData(Results.Ok, Json.obj("tags" -> Asset.tags)))
  /**
   * An empty list answers 404 through fail, which throws and is caught in SecureAction.apply.
   */
  def getTagValues(tag: String) = action(spec)(a => _ => Asset.tagValues(tag) match {
    case Nil => a.fail(Results.NotFound, s"No asset has $tag")
    case values => ResponseData(Results.Ok, Json.obj("values" -> values))
  })

  def getAssets(page: Int, size: Int, sort: String, sortField: String, details: String) =
    // The API always searches with and; only the web's /resources route chooses the operation.
    new asset.FindAction(page, size, sort, sortField, details, "and", spec, this)
  def getAsset(tag: String, location: Option[String]) = new asset.GetAction(tag, location, spec, this)
  def createAsset(tag: String) = new asset.CreateAction(Some(tag), None, spec, this)
  /**
   * The asset is looked up first, so an unknown tag answers 404 before a missing attribute answers
   * 400. fail throws, so with no attribute nothing is written; otherwise each name;value pair is
   * set in request order.
   */
  def updateAsset(tag: String) = action(spec)(a => implicit req => {
    val found = a.findAsset(tag)
    val attributes = a.attributes
    if (attributes.isEmpty) a.fail(Results.BadRequest, "attribute is required")
    attributes.foreach { case (name, value) => Asset.setAttribute(found.id, name, value) }
    ResponseData(Results.Ok, found.toDetailedJson)
  })
  def deleteAsset(tag: String) = new asset.DeleteAction(tag, false, spec, this)
  def similar(tag: String, page: Int, size: Int, sort: String) = new asset.FindSimilarAction(tag, page, size, sort, spec, this)
  def updateAssetStatus(tag: String) = new asset.UpdateStatusAction(tag, spec, this)
  def deleteAssetAttribute(tag: String, attribute: String) = new asset.DeleteAttributeAction(tag, attribute, spec, this)

  def getLogData(tag: String, page: Int, size: Int, sort: String, filter: String) = new logs.FindAction(Some(tag), page, size, sort, filter, spec, this)
  def getAllLogData(page: Int, size: Int, sort: String, filter: String) = new logs.FindAction(None, page, size, sort, filter, spec, this)
  def submitLogData(tag: String) = new logs.CreateAction(tag, spec, this)
  def searchLogs(page: Int, size: Int, sortField: String, sort: String, query: String) = new logs.SolrFindAction(page, size, sortField, sort, query, spec, this)
  /**
   * Only the exact string true waits for the reindex and reports its result; any other value, such
   * as TRUE or false, starts it in a Future on Play's default context and answers at once without
   * the result.
   */
  def repopulateSolr(waitForCompletion: String) = action(spec)(_ => _ =>
    if (waitForCompletion == "true") ResponseData(Results.Ok, Json.obj("indexed" -> util.Solr.reindex(None)))
    else { Future(util.Solr.reindex(None)); ResponseData(Results.Ok, Json.obj("indexing" -> true)) })
  /**
   * Reindexes only the asset with this tag, answering 404 when no such asset exists.
   */
  def reindexAsset(tag: String) = action(spec)(a => _ => ResponseData(Results.Ok, Json.obj("indexed" -> util.Solr.reindex(Some(a.findAsset(tag).id)))))

  def allocateAddress(tag: String) = new ipaddress.CreateAction(tag, spec, this)
  def updateAddress(tag: String) = new ipaddress.UpdateAction(tag, spec, this)
  def getForAsset(tag: String) = new ipaddress.FindByAssetAction(tag, spec, this)
  def purgeAddresses(tag: String) = new ipaddress.DeleteAction(tag, spec, this)
  def assetFromAddress(address: String) = new ipaddress.FindAssetAction(address, spec, this)
  def assetsFromPool(pool: String) = new ipaddress.FindAssetsByPoolAction(pool, spec, this)
  def getAddressPools(all: String) = new ipaddress.GetPoolsAction(all, spec, this)

  /** Sets `username`, `password`, `address` (the first three required), `gateway` and `netmask`, keeping the values not given. */
  def updateIpmi(tag: String) = action(spec)(a => implicit req => {
    // Each field takes the request parameter first, then the stored record's value. username,
    // password and address answer 400 only when neither exists, checked in that order, while
    // gateway and netmask fall back to empty. An empty parameter counts as missing, so it keeps
    // the stored value; with a stored record, a request giving only password keeps the other four
    // fields.
    val found = a.findAsset(tag)
    val old = IpmiInfo.find(found.id)
    def value(name: String, was: IpmiInfo => String) = a.param(name).orElse(old.map(was))
    def needed(name: String, was: IpmiInfo => String) = value(name, was).getOrElse(a.required(name))
    IpmiInfo.save(IpmiInfo(found.id, needed("username", _.username), needed("password", _.password), needed("address", _.address),
      value("gateway", _.gateway).getOrElse(""), value("netmask", _.netmask).getOrElse("")))
    ResponseData(Results.Ok, found.toDetailedJson)
  })
  def powerManagement(tag: String) = new asset.PowerManagementAction(tag, spec, this)
  def powerStatus(tag: String) = new asset.PowerStatusAction(tag, spec, this)
  /**
   * The same profile names ProvisionAction accepts.
   */
  def getProvisioningProfiles() = action(spec)(_ => _ => ResponseData(Results.Ok, Json.obj("profiles" -> util.Provisioner.profiles)))
  def provisionAsset(tag: String) = new asset.ProvisionAction(tag, spec, this)
}
