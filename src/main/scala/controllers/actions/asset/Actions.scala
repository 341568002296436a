/*
 * Implements the asset endpoints as SecureAction subclasses shared by the API, the session JSON
 * calls and the web pages. Each execute checks its inputs, calling fail to abort with an error
 * ResponseData, then reads or changes assets through the models and answers JSON. Successful
 * results carry the asset or page as an attachment, from which handleWebSuccess renders a page or
 * redirect for browsers. The status classes share UpdateStatusAction's execute and differ by the
 * status and check hooks; the power classes share ipmi.
 */
package controllers.actions.asset

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import java.util.Date
import models._
import play.api.libs.json.{JsObject, Json}
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results.{Status => HttpStatus, _}
import play.api.Play.current
import util.security.SecuritySpec

/** Api.createAsset gives the tag and takes `type` from the request; Resources.createAsset the other way round. */
class CreateAction(tag: Option[String], assetType: Option[String], spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Checks run in order: a missing tag answers 400 before an unknown type 404 and an existing tag
   * 409. Without a type the asset is SERVER_NODE; the type is upper-cased either way.
   */
  def execute(implicit req: Request[AnyContent]) = {
    val t = assetType.orElse(param("type")).getOrElse("SERVER_NODE").toUpperCase
    val name = tag.getOrElse(required("tag"))
    if (AssetType.find(t).isEmpty) fail(NotFound, s"No asset type $t")
    if (Asset.findByTag(name).isDefined) fail(Conflict, s"Asset $name exists already")
    val asset = Asset.create(name, t)
    ResponseData(Created, asset.toJson, attachment = Some(asset))
  }

  /**
   * A browser is redirected to stage 1 of the new asset's intake.
   */
  override def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]) =
    rd.attachment.collect { case a: Asset => Redirect(app.routes.Resources.intake(a.id, 1)) }
}

class GetAction(tag: String, location: Option[String], spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Without a location the asset is read here; with one, the request goes to the instance
   * configured under that name in locations, and an unknown name answers 404.
   */
  def execute(implicit req: Request[AnyContent]) = location match {
    case None =>
      val asset = findAsset(tag)
      ResponseData(Ok, asset.toDetailedJson, attachment = Some(asset))
    case Some(name) =>
      // A base with a trailing slash has it stripped, so the URL still has one slash before api.
      val base = current.configuration.getObject("locations").flatMap(o => Option(o.get(name))).map(_.unwrapped.toString)
      remote(new java.net.URL(base.getOrElse(fail(NotFound, s"No location $name")).stripSuffix("/") + "/api/asset/" + play.core.Router.dynamicString(tag)))
  }

  /**
   * Only the local answer carries an asset, so only it renders as the asset page; a remote answer
   * goes out as JSON.
   */
  override def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]) =
    rd.attachment.collect { case a: Asset => Ok(views.html.asset(a)) }

  /** The asset as the other instance answers it, with basic auth from the URL's user info. */
  private def remote(url: java.net.URL) = {
    // User info is URL-decoded before Base64 encoding, so a percent-encoded character in the URL's
    // user or password reaches the other instance as the literal character.
    val conn = url.openConnection.asInstanceOf[java.net.HttpURLConnection]
    Option(url.getUserInfo).foreach(u => conn.setRequestProperty("Authorization",
      "Basic " + java.util.Base64.getEncoder.encodeToString(java.net.URLDecoder.decode(u, "UTF-8").getBytes("UTF-8"))))
    // An answer of 400 or more is read from the error stream; the remote status is kept and only
    // the data member of its JSON envelope is passed on.
    val code = conn.getResponseCode
    val body = Json.parse(scala.io.Source.fromInputStream(if (code >= 400) conn.getErrorStream else conn.getInputStream, "UTF-8").mkString)
    ResponseData(HttpStatus(code), body \ "data")
  }
}

class FindAction(page: Int, size: Int, sort: String, sortField: String, details: String, operation: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Validates paging, sortField (its upper-case form must be a key of Asset.SortFields) and
   * operation before reading the filters; an unknown status name answers 400 and each attribute
   * must be name;value. Type and state are upper-cased, and or is chosen when operation is or in
   * any case.
   */
  def query(implicit req: Request[AnyContent]): AssetQuery = {
    checkPaging(page, size)
    if (!Asset.SortFields.contains(sortField.toUpperCase)) fail(BadRequest, "sortField must be one of " + Asset.SortFields.keys.mkString(", "))
    if (!Seq("and", "or").contains(operation.toLowerCase)) fail(BadRequest, "operation must be and or or")
    AssetQuery(param("tag"), param("type").map(_.toUpperCase),
      param("status").map(findStatus(_).toString), param("state").map(_.toUpperCase),
      attributes, operation.equalsIgnoreCase("or"), page, size, sortField.toUpperCase, sortDesc(sort))
  }

  /**
   * details must be exactly true for each asset's detailed JSON.
   */
  def json(found: AssetPage): JsObject = Json.obj("page" -> found.page, "size" -> found.size, "total" -> found.total,
    "assets" -> found.assets.map(a => if (details == "true") a.toDetailedJson else a.toJson))

  def execute(implicit req: Request[AnyContent]) = {
    val found = Asset.find(query)
    ResponseData(Ok, json(found), attachment = Some(found))
  }

  /**
   * A browser gets the assets page rendered from the AssetPage attachment.
   */
  override def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]) =
    rd.attachment.collect { case p: AssetPage => Ok(views.html.assets(p)) }
}

/** Other assets of the same type whose values of the `similar.attributes` equal this asset's. */
class FindSimilarAction(tag: String, page: Int, size: Int, sort: String, spec: SecuritySpec, handler: SecureController)
    extends FindAction(page, size, sort, "TAG", "false", "and", spec, handler) {
  /**
   * Ignores the request's filters: the type is this asset's, the attributes are those of its own
   * named in similar.attributes, and except leaves the asset itself out. If similar.attributes
   * lists cpu and the asset has cpu 8 and ram 64, only cpu 8 must match; with no setting, only the
   * type must.
   */
  override def query(implicit req: Request[AnyContent]) = {
    checkPaging(page, size)
    val asset = findAsset(tag)
    val names = current.configuration.getStringSeq("similar.attributes").getOrElse(Nil)
    AssetQuery(assetType = Some(asset.assetType), attributes = asset.attributes.filterKeys(names.contains).toSeq,
      page = page, size = size, desc = sortDesc(sort), except = asset.id)
  }
}

/** Sets `status` and/or `state`, logging the required `reason`. */
class UpdateStatusAction(tag: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * The requested status name; subclasses override it to force or default the status.
   */
  def status(implicit req: Request[AnyContent]): Option[String] = param("status")

  /**
   * Runs after all inputs are read and before the update; it does nothing here.
   */
  def check(asset: Asset, status: Option[Status.Value]) {}

  /**
   * Inputs are read in order, so an unknown tag answers 404, an unknown status 400, an unknown
   * state 404, then a missing reason 400, before the check that status or state was given.
   */
  def execute(implicit req: Request[AnyContent]) = {
    val asset = findAsset(tag)
    val newStatus = status.map(findStatus)
    val newState = param("state").map(s => State.find(s.toUpperCase).getOrElse(fail(NotFound, s"No state $s")).name)
    val reason = required("reason")
    if (newStatus.isEmpty && newState.isEmpty) fail(BadRequest, "status or state is required")
    check(asset, newStatus)
    // A status or state not given keeps its current value; moving to Decommissioned stamps deleted
    // with the current time, any other status keeps the existing deleted value.
    val changed = Asset.update(asset.copy(status = newStatus.map(_.toString).getOrElse(asset.status), state = newState.orElse(asset.state),
      deleted = if (newStatus == Some(Status.Decommissioned)) Some(new Date) else asset.deleted))
    // The note is written against the asset as it was, giving old and new values, such as Status
    // Unallocated -> Decommissioned, state none -> none: failed disk.
    AssetLog.create(asset, user, "Note", s"Status ${asset.status} -> ${changed.status}, state ${asset.state.getOrElse("none")} -> ${changed.state.getOrElse("none")}: $reason")
    ResponseData(Ok, changed.toJson, attachment = Some(changed))
  }
}

/** Moves an asset into Maintenance or, when it is in Maintenance, out of it. */
class UpdateForMaintenanceAction(tag: String, spec: SecuritySpec, handler: SecureController) extends UpdateStatusAction(tag, spec, handler) {
  /**
   * With no status parameter the target is Maintenance.
   */
  override def status(implicit req: Request[AnyContent]) = param("status").orElse(Some(Status.Maintenance.toString))

  /**
   * Fails when the asset's being in Maintenance equals the target's being Maintenance: Unallocated
   * to Maintenance and Maintenance to Unallocated pass, while Maintenance to Maintenance or
   * Unallocated to Provisioning answer 409.
   */
  override def check(asset: Asset, status: Option[Status.Value]) =
    if ((asset.status == Status.Maintenance.toString) == status.contains(Status.Maintenance))
      fail(Conflict, s"Asset ${asset.tag} is ${asset.status}: it can only go into Maintenance or out of it")
}

/** Decommissions the asset, or with realDelete removes it and all its rows. */
class DeleteAction(tag: String, realDelete: Boolean, spec: SecuritySpec, handler: SecureController) extends UpdateStatusAction(tag, spec, handler) {
  /**
   * Always Decommissioned, whatever status the request sends; the reason is still required.
   */
  override def status(implicit req: Request[AnyContent]) = Some(Status.Decommissioned.toString)

  /**
   * Removal skips the status checks, the reason and the log note.
   */
  override def execute(implicit req: Request[AnyContent]) =
    if (!realDelete) super.execute
    else {
      Asset.delete(findAsset(tag).id)
      ResponseData(Ok, Json.obj("deleted" -> tag))
    }
}

class DeleteAttributeAction(tag: String, attribute: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) =
    // An unknown tag answers 404 before anything is deleted.
    ResponseData(Ok, Json.obj("deleted" -> Asset.deleteAttribute(findAsset(tag).id, attribute)))
}

/** Runs the provisioner with `profile` on an Unallocated asset, which then is Provisioning. */
class ProvisionAction(tag: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Checks in order: unknown asset 404, absent profile 400, unknown profile 404, asset not
   * Unallocated 409. succeeded turns a provisioner result whose code is not 0 into 500 with its
   * text, so a failed run changes no status and writes no log; on success the status becomes
   * Provisioning and the output is logged.
   */
  def execute(implicit req: Request[AnyContent]) = {
    val asset = findAsset(tag)
    val profile = required("profile")
    if (!util.Provisioner.profiles.contains(profile)) fail(NotFound, s"No profile $profile")
    if (asset.status != Status.Unallocated.toString) fail(Conflict, s"Asset $tag is ${asset.status}, not Unallocated")
    val output = succeeded(util.Provisioner.run(tag, profile))
    val changed = Asset.update(asset.copy(status = Status.Provisioning.toString))
    AssetLog.create(asset, user, "Informational", s"Provisioned with $profile: $output")
    ResponseData(Ok, changed.toJson, attachment = Some(changed))
  }
}

/** Runs an IPMI command against the asset's management controller. */
abstract class IpmiAction(tag: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Answers 409 when the asset has no stored IPMI details and 500 with the command's text when its
   * code is not 0; otherwise the asset and the output.
   */
  def ipmi(command: String): (Asset, String) = {
    val asset = findAsset(tag)
    val info = IpmiInfo.find(asset.id).getOrElse(fail(Conflict, s"Asset $tag has no IPMI details"))
    (asset, succeeded(util.PowerManagement.run(info, command)))
  }
}

/** `action` powerOff, powerOn, powerSoft, rebootHard or identify. */
class PowerManagementAction(tag: String, spec: SecuritySpec, handler: SecureController) extends IpmiAction(tag, spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val action = required("action")
    // The action name is mapped through PowerManagement.Actions to the command to run; a name not
    // in the map answers 400 before the asset is looked up.
    val (asset, output) = ipmi(util.PowerManagement.Actions.getOrElse(action, fail(BadRequest, s"No power action $action")))
    AssetLog.create(asset, user, "Notice", s"$action: $output")
    ResponseData(Ok, Json.obj("output" -> output))
  }
}

class PowerStatusAction(tag: String, spec: SecuritySpec, handler: SecureController) extends IpmiAction(tag, spec, handler) {
  def execute(implicit req: Request[AnyContent]) =
    // The trimmed status output decides: text ending in on, such as "Power is on" with a trailing
    // newline, answers on; anything else answers off.
    ResponseData(Ok, Json.obj("power" -> (if (ipmi(util.PowerManagement.Status)._2.trim.endsWith("on")) "on" else "off")))
}
