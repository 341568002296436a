package app

import controllers.{ApiResponse, ResponseData, SecureApiController}
import controllers.actions.{asset, assettype, state, SecureAction}
import models.Asset
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.concurrent.Promise
import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, Request, Results}
import util.security.SecuritySpec

object Api extends SecureApiController {
  private val spec = SecuritySpec(true)
  private val open = SecuritySpec(false)

  /** An action whose whole work is the given block. */
  private def action(s: SecuritySpec)(block: SecureAction => Request[AnyContent] => ResponseData): Action[AnyContent] =
    new SecureAction(s, this) { def execute(implicit req: Request[AnyContent]) = block(this)(req) }

  def ping() = action(open)(_ => _ => ResponseData(Results.Ok, Json.obj("message" -> "pong")))
  def asyncPing(sleepMs: Long) = Action.async { implicit req =>
    Promise.timeout(ResponseData(Results.Ok, Json.obj("message" -> "pong")).asResult, sleepMs)
  }
  def errorPing(id: Int) = action(open)(_ => _ => ApiResponse.error(Results.InternalServerError, s"Error ping $id"))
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
  def getTagValues(tag: String) = action(spec)(a => _ => Asset.tagValues(tag) match {
    case Nil => a.fail(Results.NotFound, s"No asset has $tag")
    case values => ResponseData(Results.Ok, Json.obj("values" -> values))
  })

  def getAssets(page: Int, size: Int, sort: String, sortField: String, details: String) =
    new asset.FindAction(page, size, sort, sortField, details, "and", spec, this)
  def getAsset(tag: String, location: Option[String]) = new asset.GetAction(tag, location, spec, this)
  def createAsset(tag: String) = new asset.CreateAction(Some(tag), None, spec, this)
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
}
