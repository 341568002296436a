package controllers.actions.resources

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import models.{Asset, AssetLog, Status}
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results._
import util.security.SecuritySpec

/** The assets search rendered as an HTML list with paging links. */
class FindAction(page: Int, size: Int, sort: String, operation: String, sortField: String, spec: SecuritySpec, handler: SecureController)
  extends controllers.actions.asset.FindAction(page, size, sort, sortField, "false", operation, spec, handler)

/** Intake brings a new asset into service in two stages. */
trait IntakeAction { self: SecureAction =>
  def id: Long
  def intakeAsset: Asset = Asset.findById(id).getOrElse(fail(NotFound, s"No asset $id"))
}

/** Stage 1: the asset and a form for CHASSIS_TAG and RACK_POSITION. */
case class IntakeStage1Action(id: Long, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) with IntakeAction {
  def execute(implicit req: Request[AnyContent]) = {
    val asset = intakeAsset
    ResponseData(Ok, asset.toDetailedJson, attachment = Some(asset))
  }

  override def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]) =
    rd.attachment.collect { case a: Asset => Ok(views.html.intake(a)) }
}

/** Stage 2: sets both attributes, makes the asset Unallocated and logs it. */
case class IntakeStage2Action(id: Long, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) with IntakeAction {
  def execute(implicit req: Request[AnyContent]) = {
    val asset = intakeAsset
    val values = Seq("CHASSIS_TAG", "RACK_POSITION").map(name => name -> required(name))
    values.foreach { case (name, value) => Asset.setAttribute(asset.id, name, value) }
    val changed = Asset.update(asset.copy(status = Status.Unallocated.toString))
    AssetLog.create(asset, user, "Informational", "Intake: " + values.map { case (k, v) => s"$k $v" }.mkString(", "))
    ResponseData(Ok, changed.toDetailedJson, attachment = Some(changed))
  }

  override def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]) =
    rd.attachment.collect { case a: Asset => Redirect(app.routes.CookieApi.getAsset(a.tag)) }
}
